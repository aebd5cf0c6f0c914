/*
 * Lists SpecificAssets rows and keeps at most one of them checked. Each row's holder reports
 * clicks back to this adapter. The adapter then unchecks the previously recorded position in the
 * list given to setOriginalAsset, redraws that row, and records the clicked position.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.core.holder.BaseViewHolder;
import biz.valsanor.assettracker.databinding.RowSpeicificAssetsBinding;
import biz.valsanor.assettracker.model.report.alert.SpecificAssets;
import biz.valsanor.assettracker.ui.viewholder.SpecificAssetsViewHolder;
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class SpecificAssetsAdapter extends BaseRecyclerViewAdapter<SpecificAssets> implements BaseViewHolder.ViewHolderClickListener {

    /**
     * Looked up by row position on clicks, so it must be set before a click arrives while
     * lastPosition is 0 or more. Its order must match the displayed rows.
     */
    private List<SpecificAssets> originalAssets;

    /**
     * A value of -1 means no row is recorded yet; setLastPosition can seed a preselected row.
     */
    private int lastPosition = -1;
    private boolean isCreateTrip;

    public SpecificAssetsAdapter(Context context, List<SpecificAssets> assets, boolean isCreateTrip) {
        super(context, assets);
        this.isCreateTrip = isCreateTrip;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowSpeicificAssetsBinding binding = RowSpeicificAssetsBinding.inflate(inflater, parent, false);
        return new SpecificAssetsViewHolder(binding, isCreateTrip, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpecificAssetsViewHolder specificAssetsViewHolder = (SpecificAssetsViewHolder) holder;
        specificAssetsViewHolder.bind(getItem(position));
        // The click listener is handed over again on each bind, in addition to the constructor
        // argument.
        specificAssetsViewHolder.setViewClickListener(this);
    }

    @Override
    public void onViewHolderViewClicked(View view, int viewPosition) {
        // For example, tapping row 2 and then row 5 skips this block the first time and records 2.
        // The second tap unchecks item 2, redraws row 2 and records 5.
        if (lastPosition >= 0) {
            originalAssets.get(lastPosition).setChecked(false);
            notifyItemChanged(lastPosition);
        }
        lastPosition = viewPosition;
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public void setOriginalAsset(List<SpecificAssets> assetList) {
        this.originalAssets = assetList;
    }
}
