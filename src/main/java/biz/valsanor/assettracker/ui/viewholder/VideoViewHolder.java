/*
 * Shows one video row with a check mark the user can toggle. bind puts the AllVideos model into
 * the binding and draws its state. Each tap on the row flips the model's checked flag and redraws,
 * so the selection lives on the AllVideos object.
 */
package biz.valsanor.assettracker.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.databinding.RowVideosBinding;
import biz.valsanor.assettracker.model.AllVideos;
import biz.pelmemex.ui.holder.BaseViewHolder;

public class VideoViewHolder extends BaseViewHolder {
    private RowVideosBinding binding;

    public VideoViewHolder(@NonNull RowVideosBinding rowVideosBinding) {
        super(rowVideosBinding.getRoot());
        binding = rowVideosBinding;
    }

    public void bind(AllVideos videos) {
        binding.setModel(videos);
        updateView(videos);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        binding.getModel().setChecked(!binding.getModel().isChecked());
        updateView(binding.getModel());
    }

    private void updateView(AllVideos videos) {
        // The checked state is shown by swapping the tick view's background drawable between the
        // checked and unchecked vectors.
        if (videos.isChecked()) {
            binding.imgTick.setBackgroundResource(R.drawable.ic_vector_checked);
        } else
            binding.imgTick.setBackgroundResource(R.drawable.ic_vector_unchecked);

    }
}
