/*
 * Connects RecyclerView drag gestures to an adapter through ItemTouchHelperContract: a long press
 * starts a vertical drag, each move over another row reports source and target positions, and drag
 * start and end are reported only for DriverColumnViewHolder rows. Swiping is off in both places
 * it can be enabled.
 */
package biz.valsanor.assettracker.utils;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.ui.viewholder.DriverColumnViewHolder;

public class ItemMoveCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperContract mAdapter;

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // The adapter must reorder its data and notify; returning true tells ItemTouchHelper the
        // move happened.
        mAdapter.onRowMoved(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // We only want the active item to change
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // Other holder types are ignored.
            if (viewHolder instanceof DriverColumnViewHolder) {
                DriverColumnViewHolder myViewHolder =
                        (DriverColumnViewHolder) viewHolder;
                mAdapter.onRowSelected(myViewHolder);
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Called when the drag ends; super restores the view's default state before the adapter is
        // told.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof DriverColumnViewHolder) {
            DriverColumnViewHolder myViewHolder =
                    (DriverColumnViewHolder) viewHolder;
            mAdapter.onRowClear(myViewHolder);
        }
    }

    /**
     * onRowSelected fires at drag start and onRowClear at drag end, letting the adapter style the
     * active row.
     */
    public interface ItemTouchHelperContract {
        void onRowMoved(int fromPosition, int toPosition);
        void onRowSelected(DriverColumnViewHolder myViewHolder);
        void onRowClear(DriverColumnViewHolder myViewHolder);
    }

}
