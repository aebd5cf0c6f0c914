/*
 * Adds click forwarding to the base holder: as a View.OnClickListener it passes each click, with
 * the holder's adapter position, to an optional ViewHolderClickListener.
 */
package biz.valsanor.assettracker.core.holder;

import android.view.View;

public abstract class BaseViewHolder extends BaseRecyclerHolder implements View.OnClickListener {

    protected ViewHolderClickListener viewHolderClickListener = null;

    public BaseViewHolder(View itemview) {
        super(itemview);
    }

    public void setViewClickListener(ViewHolderClickListener clickListener) {
        this.viewHolderClickListener = clickListener;
    }

    public interface ViewHolderClickListener
    {
        void onViewHolderViewClicked(View view, int position);
    }

    /**
     * Clicks before setViewClickListener are dropped, and getAdapterPosition can be
     * RecyclerView.NO_POSITION while the item's layout is pending.
     */
    @Override
    public void onClick(View view) {
        if (viewHolderClickListener != null) {
            viewHolderClickListener.onViewHolderViewClicked(view, getAdapterPosition());
        }
    }
}
