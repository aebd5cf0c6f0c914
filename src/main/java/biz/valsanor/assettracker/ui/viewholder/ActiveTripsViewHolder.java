/*
 * Binds a Trip row, shows the status view only for finished trips, and reports each row tap to the
 * ViewHolderClickListener.
 */
package biz.valsanor.assettracker.ui.viewholder;

import android.view.View;

import biz.valsanor.assettracker.databinding.RowItemTripsBinding;
import biz.valsanor.assettracker.model.trips.Trip;
import biz.pelmemex.ui.holder.BaseViewHolder;

public class ActiveTripsViewHolder extends BaseViewHolder {
    private RowItemTripsBinding binding;
    private ViewHolderClickListener holderClickListener;
    public ActiveTripsViewHolder(RowItemTripsBinding binding, ViewHolderClickListener holderClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.holderClickListener = holderClickListener;
    }

    public void bind(Trip trips , String status) {
        binding.setTrip(trips);
         // The status must equal "Finished Trips" exactly, case included; any other value hides
         // the status view, and a null status throws.
         if (status.equals("Finished Trips"))
             binding.setStatusVisible(true);
         else
             binding.setStatusVisible(false);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The position is read at click time, so it follows the row if items moved since bind.
        holderClickListener.onViewHolderViewClicked(view, getBindingAdapterPosition());
    }
}
