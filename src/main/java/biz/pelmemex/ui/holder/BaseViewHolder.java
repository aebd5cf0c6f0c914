/*
 * Row holder that can itself serve as a click listener for its views and forwards each click, with
 * the row's current adapter position, to one registered callback.
 */
package biz.pelmemex.ui.holder;

import android.view.View;

public abstract class BaseViewHolder extends BaseRecyclerHolder implements View.OnClickListener {

    public interface ViewHolderClickListener {
        void onViewHolderViewClicked(View view, int adapterPosition);
    }

    protected ViewHolderClickListener viewHolderClickListener = null;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void setViewClickListener(ViewHolderClickListener viewHolderClickListener) {
        // Replaces any earlier callback; passing null makes later clicks do nothing.
        this.viewHolderClickListener = viewHolderClickListener;
    }

    @Override
    public void onClick(View view) {
        if (viewHolderClickListener != null) {
            // The position is read at click time, so it can be RecyclerView.NO_POSITION while the
            // row is being removed.
            viewHolderClickListener.onViewHolderViewClicked(view, getAdapterPosition());
        }
    }
}
