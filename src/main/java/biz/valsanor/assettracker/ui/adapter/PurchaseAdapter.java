/*
 * Shows purchase strings in RowItemPurchaseListBinding rows, each paired with an icon taken from a
 * TypedArray at the same index.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.databinding.RowItemPurchaseListBinding;
import biz.valsanor.assettracker.ui.viewholder.PurchaseViewHolder;
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class PurchaseAdapter extends BaseRecyclerViewAdapter<String> {

    TypedArray assetPurchaseDrawableIds;

    public PurchaseAdapter(Context context, List<String> assetPurchaseList) {
        super(context, assetPurchaseList);
    }

    /**
     * Must be called before any row binds, since onBindViewHolder reads this array without a null
     * check.
     */
    public void setAssetPurchaseDrawableIds(TypedArray assetPurchaseDrawableIds) {
        this.assetPurchaseDrawableIds = assetPurchaseDrawableIds;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowItemPurchaseListBinding binding = RowItemPurchaseListBinding.inflate(inflater, parent, false);
        return new PurchaseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PurchaseViewHolder purchaseViewHolder = (PurchaseViewHolder) holder;
        // One position indexes both the string list and the drawable array, so the two must be in
        // the same order. The array must hold at least as many entries as the list; for example,
        // item 3 gets drawable 3.
        purchaseViewHolder.bind(assetPurchaseDrawableIds.getDrawable(position), getItem(position));
    }

}
