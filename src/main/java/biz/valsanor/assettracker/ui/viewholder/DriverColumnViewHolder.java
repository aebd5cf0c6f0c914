/*
 * Holds a single driver-column text cell; bind sets the layout's data string, and getBinding
 * exposes the binding so callers can reach its views directly.
 */
package biz.valsanor.assettracker.ui.viewholder;

import biz.valsanor.assettracker.databinding.RowDriverColumnBinding;
import biz.pelmemex.ui.holder.BaseViewHolder;

public class DriverColumnViewHolder extends BaseViewHolder {
    private RowDriverColumnBinding binding;

    public DriverColumnViewHolder(RowDriverColumnBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public RowDriverColumnBinding getBinding() {
        return binding;
    }

    public void bind(String txt) {
        binding.setData(txt);
    }
}
