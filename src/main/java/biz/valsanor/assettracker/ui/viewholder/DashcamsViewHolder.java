/*
 * A checkable dash-cam row in which each tap flips the model's checked flag and redraws the tick,
 * so the selection lives in the AllDashcams objects rather than in the views.
 */
package biz.valsanor.assettracker.ui.viewholder;

import android.view.View;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.databinding.RowDashcamsBinding;
import biz.valsanor.assettracker.model.AllDashcams;
import biz.pelmemex.ui.holder.BaseViewHolder;

public class DashcamsViewHolder extends BaseViewHolder {
    private RowDashcamsBinding binding;

    public DashcamsViewHolder(RowDashcamsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(AllDashcams item) {
        binding.setModel(item);
        updateView(item);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Acts on the item of the latest bind and skips super.onClick, so only this toggle runs on
        // a tap.
        binding.getModel().setChecked(!binding.getModel().isChecked());
        updateView(binding.getModel());
    }

    private void updateView(AllDashcams item) {
        if (item.isChecked())
            binding.imgTick.setBackgroundResource(R.drawable.ic_vector_checked);
        else
            binding.imgTick.setBackgroundResource(R.drawable.ic_vector_unchecked);
    }
}
