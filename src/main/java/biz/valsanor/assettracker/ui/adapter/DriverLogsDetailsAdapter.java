/*
 * Recycler adapter that renders LogDetail entries as rows of a driver log. onCreateViewHolder
 * inflates each row through its generated binding. onBindViewHolder passes the item and the stored
 * click listener to DriverLogsDetailsViewHolder, then sets several fields directly: the start
 * time, a status label with its short code, text colours by selection, and an info line for
 * non-editable or inactive entries. setViewHolderClickListener should run before rows are bound,
 * since bind reads the field at that moment.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.data.logs.LogDetail;
import biz.valsanor.assettracker.databinding.ColumnLogsDetailsBinding;
import biz.valsanor.assettracker.ui.viewholder.DriverLogsDetailsViewHolder;
import biz.valsanor.assettracker.utils.DateTimeUtils;
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter;
import biz.pelmemex.ui.holder.BaseViewHolder;

import java.util.List;

public class DriverLogsDetailsAdapter extends BaseRecyclerViewAdapter<LogDetail> {

    private BaseViewHolder.ViewHolderClickListener viewHolderClickListener;
    /**
     * Holds only the most recently inflated row's binding; onBindViewHolder does not use it and
     * looks up each holder's own binding instead.
     */
    private ColumnLogsDetailsBinding binding;

    public DriverLogsDetailsAdapter(Context context, List<LogDetail> countries) {
        super(context, countries);
    }

    public void setViewHolderClickListener(BaseViewHolder.ViewHolderClickListener viewHolderClickListener) {
        this.viewHolderClickListener = viewHolderClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = ColumnLogsDetailsBinding.inflate(inflater, parent, false);
        return new DriverLogsDetailsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DriverLogsDetailsViewHolder logsDetailsViewHolder = (DriverLogsDetailsViewHolder) holder;
        // Fetches the binding attached to this holder's item view, so every field set below
        // belongs to the row being bound.
        ColumnLogsDetailsBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Marks the holder as not recyclable, so RecyclerView keeps it out of its recycled pool
        // while the flag is set.
        logsDetailsViewHolder.setIsRecyclable(false);
        ((DriverLogsDetailsViewHolder) holder).bind(viewHolderClickListener, getItem(position));
        if (getItem(position).getFromTime() != null) {

            // Joins the first two elements returned by extractTime with a colon; for example,
            // {"08","30",...} gives "08:30". With a null fromTime the field keeps whatever text it
            // already has.
            String[] dateTime = DateTimeUtils.extractTime(getItem(position).getFromTime());
            binding.txtStartTime.setText(dateTime[0] + ":" + dateTime[1]);
        }


        // Stores the LogDetail as the root view's tag so it can be read back with getTag().
        binding.itemRootView.setTag(getItem(position));


        if (getItem(position).getStatus() != null) {

            // Appends a short code to the raw status; for example, "Sleeper" becomes "Sleeper
            // (SB)". PersonalConveyance and YardMoves use localized labels instead of the raw
            // value. Any other status leaves txtStatus unchanged.
            if (getItem(position).getStatus().equals("Sleeper")) {
                binding.txtStatus.setText(getItem(position).getStatus() + " (SB)");
            } else if (getItem(position).getStatus().equals("OffDuty")) {
                binding.txtStatus.setText(getItem(position).getStatus() + " (OFF)");
            } else if (getItem(position).getStatus().equals("OnDuty")) {
                binding.txtStatus.setText(getItem(position).getStatus() + " (ON)");
            } else if (getItem(position).getStatus().equals("Driving")) {
                binding.txtStatus.setText(getItem(position).getStatus() + " (D)");
            } else if (getItem(position).getStatus().equals("PersonalConveyance")) {
                binding.txtStatus.setText(binding.getRoot().getContext().getString(R.string.personal_conveyance) + " (PC)");
            } else if (getItem(position).getStatus().equals("YardMoves")) {
                binding.txtStatus.setText(binding.getRoot().getContext().getString(R.string.yard_moves) + " (Y)");
            }

            // Selected entries show black text on all five fields; unselected ones show gray.
            if (getItem(position).getIfSelected()) {
                binding.txtStatus.setTextColor(binding.itemRootView.getContext().getColor(R.color.black));
                binding.txtStartTime.setTextColor(binding.itemRootView.getContext().getColor(R.color.black));
                binding.txtDuration.setTextColor(binding.itemRootView.getContext().getColor(R.color.black));
                binding.txtLocation.setTextColor(binding.itemRootView.getContext().getColor(R.color.black));
                binding.txtNotes.setTextColor(binding.itemRootView.getContext().getColor(R.color.black));
            } else {
                binding.txtStatus.setTextColor(binding.itemRootView.getContext().getColor(R.color.gray));
                binding.txtStartTime.setTextColor(binding.itemRootView.getContext().getColor(R.color.gray));
                binding.txtDuration.setTextColor(binding.itemRootView.getContext().getColor(R.color.gray));
                binding.txtLocation.setTextColor(binding.itemRootView.getContext().getColor(R.color.gray));
                binding.txtNotes.setTextColor(binding.itemRootView.getContext().getColor(R.color.gray));
            }
            // A Driving entry that is not editable shows the edit notice. Otherwise a record
            // status of InactiveChanged shows the not-shown notice, so getRecordStatus must be
            // non-null whenever this branch is reached. When neither case applies, txtStatusInfo
            // is left untouched.
            if (getItem(position).getStatus().equalsIgnoreCase("Driving") && !getItem(position).isEditable()) {
                binding.txtStatusInfo.setVisibility(View.VISIBLE);
                binding.txtStatusInfo.setText(R.string.edit_event_text);
            } else if (getItem(position).getRecordStatus().equalsIgnoreCase("InactiveChanged")) {
                binding.txtStatusInfo.setVisibility(View.VISIBLE);
                binding.txtStatusInfo.setText(R.string.log_not_shown);
            }
        }
    }
}
