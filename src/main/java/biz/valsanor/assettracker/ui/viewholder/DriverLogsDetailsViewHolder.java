/*
 * Binds a LogDetail row and reports taps on the edit control or the row root to the given
 * listener, passing the tapped view so the listener can tell the two apart.
 */
package biz.valsanor.assettracker.ui.viewholder;

import biz.valsanor.assettracker.data.logs.LogDetail;
import biz.valsanor.assettracker.databinding.ColumnLogsDetailsBinding;
import biz.pelmemex.ui.holder.BaseViewHolder;

public class DriverLogsDetailsViewHolder extends BaseViewHolder {
    private ColumnLogsDetailsBinding binding;

    public DriverLogsDetailsViewHolder(ColumnLogsDetailsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(ViewHolderClickListener listener, LogDetail logDetail) {
        binding.setData(logDetail);
        // getLayoutPosition is read when the tap happens, not at bind time, so it gives the row's
        // place in the current layout.
        binding.txtEdit.setOnClickListener(v -> listener.onViewHolderViewClicked(binding.txtEdit, getLayoutPosition()));
        binding.itemRootView.setOnClickListener(v -> listener.onViewHolderViewClicked(binding.itemRootView, getLayoutPosition()));
    }
}
