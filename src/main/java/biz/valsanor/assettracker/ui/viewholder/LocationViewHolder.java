/*
 * Binds one driver location row and routes its clicks. bind fills the layout from a
 * DriverLocationData, paints the status seek bar and makes this holder the click listener for the
 * row, the location history control and the logs control. onClick tells the three apart by view id
 * and forwards either the whole model or its user id to one of the two listeners passed to the
 * constructor.
 */
package biz.valsanor.assettracker.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.databinding.RowLocationBinding;
import biz.valsanor.assettracker.model.DriverLocationData;
import biz.valsanor.assettracker.ui.listener.OnLocationListListener;
import biz.valsanor.assettracker.ui.listener.OnViewHolderClickListener;
import biz.valsanor.assettracker.utils.AppUtils;
import biz.pelmemex.ui.holder.BaseViewHolder;

public class LocationViewHolder extends BaseViewHolder {
    private RowLocationBinding binding;
    private OnViewHolderClickListener viewHolderClickListener;
    private OnLocationListListener locationListListener;

    public LocationViewHolder(@NonNull RowLocationBinding itemView, OnViewHolderClickListener viewHolderClickListener, OnLocationListListener locationListListener) {
        super(itemView.getRoot());
        binding = itemView;
        this.viewHolderClickListener = viewHolderClickListener;
        this.locationListListener = locationListListener;
    }

    public void bind(DriverLocationData driverLocationData) {
        // The seek bar only displays status here: its padding is cleared, input is disabled and
        // its color comes from the model's color status.
        binding.seekBar.setPadding(0, 0, 0, 0);
        binding.seekBar.setEnabled(false);
        AppUtils.changeSeekBarColor(binding.getRoot().getContext(), binding.seekBar, driverLocationData.getColorStatus());
        binding.setModel(driverLocationData);
        binding.getRoot().setOnClickListener(this);
        binding.getRoot().findViewById(R.id.locationHistory).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.logs).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The model is read back from the binding at click time, so it is always the one from the
        // latest bind.
        switch (v.getId()) {
            case R.id.rootview:
                viewHolderClickListener.onRowClick(binding.getModel());
                break;

            case R.id.locationHistory:

                locationListListener.onLocationHistoryClick(binding.getModel().getUserId());
                break;

            case R.id.logs:
                locationListListener.onLogsClick(binding.getModel().getUserId());
                break;
        }

    }
}
