/*
 * Renders one entry of an asset's GPS trip history in one of three layouts chosen by the trip type
 * id: 0, 1, or any other value. Each branch sets the visibility of every dot, block and label it
 * relies on, because a recycled row still carries the previous item's state. Rows of type 0 or 1
 * route root taps to this holder's onClick; the third layout sets no listener here.
 */
package biz.valsanor.assettracker.ui.viewholder;

import android.view.View;

import biz.valsanor.assettracker.data.AssetGpsTripDetail;
import biz.valsanor.assettracker.databinding.VideoHistoryBinding;
import biz.pelmemex.ui.holder.BaseViewHolder;

public class AssetDetailsHistoryListViewHolder extends BaseViewHolder {
    private VideoHistoryBinding binding;

    public AssetDetailsHistoryListViewHolder(VideoHistoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(AssetGpsTripDetail item) {
        // Set Date formate
        String dateFormate = "";
        // The header shows "start-end" when the end date is present and non-empty, otherwise the
        // start date alone; e.g. start "10:00" and end "11:30" give "10:00-11:30".
        if ((item.getEndDate() != null) && (!item.getEndDate().isEmpty()))
            dateFormate = item.getStartDate() + "-" + item.getEndDate();
        else
            dateFormate = item.getStartDate();

        binding.dateVariant.setText(dateFormate);

        // Type 0: the start block with the moving icon and no end icon, no duration or stationary
        // rows; only the start address and date are filled.
        if (item.getTripTypeId() == 0) {

            binding.dot1.setVisibility(View.GONE);
            binding.dot2.setVisibility(View.GONE);
            binding.dootedLayout.setVisibility(View.VISIBLE);
            binding.endLayout.setVisibility(View.VISIBLE);
            binding.movingIcon.setVisibility(View.VISIBLE);
            binding.endIcon.setVisibility(View.GONE);
            binding.dateVariant.setVisibility(View.VISIBLE);
            binding.label1.setText(item.getEndTripShortLabel());

            binding.startLayout.setVisibility(View.VISIBLE);
            binding.stationeryTimeHead.setVisibility(View.GONE);
            binding.stationeryTime.setVisibility(View.GONE);
            binding.stationeryTimeView.setVisibility(View.GONE);
            binding.duration.setVisibility(View.GONE);


            binding.startTripAddress.setText(item.getStarTripLocationAddress());
            binding.startDate.setText(item.getStartFullDate());
            // Root taps go to this holder's onClick, inherited from BaseViewHolder.
            binding.rootView.setOnClickListener(this);
            binding.arrowUp.setVisibility(View.VISIBLE);
        }
        else if (item.getTripTypeId() == 1){

            binding.dootedLayout.setVisibility(View.VISIBLE);
            binding.label1.setText(item.getEndTripShortLabel());

            binding.endLayout.setVisibility(View.VISIBLE);
            binding.startLayout.setVisibility(View.VISIBLE);
            binding.movingIcon.setVisibility(View.GONE);
            binding.endIcon.setVisibility(View.VISIBLE);

            binding.stationeryTimeHead.setVisibility(View.GONE);
            binding.stationeryTime.setVisibility(View.GONE);
            binding.stationeryTimeView.setVisibility(View.GONE);
            binding.dateVariant.setVisibility(View.VISIBLE);
            binding.duration.setVisibility(View.VISIBLE);

            binding.startTripAddress.setText(item.getStarTripLocationAddress());
            binding.endTripAddress.setText(item.getEndripLocationAddress());
            binding.startDate.setText(item.getStartFullDate());
            binding.endTripDate.setText(item.getEndFullDate());

            binding.dot1.setVisibility(View.VISIBLE);
            binding.dot2.setVisibility(View.GONE);
            binding.rootView.setOnClickListener(this);
            binding.arrowUp.setVisibility(View.VISIBLE);
        }
        else {

            binding.dot1.setVisibility(View.GONE);
            binding.dot2.setVisibility(View.VISIBLE);
            binding.dootedLayout.setVisibility(View.GONE);
            binding.endLayout.setVisibility(View.GONE);
            binding.startLayout.setVisibility(View.GONE);

            binding.stationeryTimeHead.setVisibility(View.VISIBLE);
            binding.stationeryTimeHead.setText(item.getStartTripShortLabel());
            binding.stationeryTime.setVisibility(View.VISIBLE);
            binding.stationeryTimeView.setVisibility(View.VISIBLE);
            binding.duration.setVisibility(View.GONE);
            binding.dateVariant.setVisibility(View.GONE);
            binding.arrowUp.setVisibility(View.GONE);

            binding.stationeryTime.setText(item.getTripDuration());
        }

        // Set for every type, even while its view is hidden, so the text already matches if a
        // later bind shows it.
        binding.duration.setText(item.getTripDuration());
    } }
