/*
 * Recycler adapter listing Contacts as editable rows. Each row is bound through
 * EditContactsViewHolder, and the adapter itself wires the row's delete button to the
 * ContactModificationListener set with setViewHolderClickListener.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.databinding.RowEditContactsBinding;
import biz.valsanor.assettracker.model.report.alert.Contacts;
import biz.valsanor.assettracker.ui.listener.ContactModificationListener;
import biz.valsanor.assettracker.ui.viewholder.EditContactsViewHolder;
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class EditContactsAdapter extends BaseRecyclerViewAdapter<Contacts> {


    private ContactModificationListener clickListener;

    public EditContactsAdapter(Context context, List<Contacts> recentStops) {
        super(context, recentStops);
    }

    public void setViewHolderClickListener(ContactModificationListener clickListener) {
        this.clickListener = clickListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowEditContactsBinding binding = RowEditContactsBinding.inflate(inflater, parent, false);
        return new EditContactsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Logs the current listener at info level under the tag TagAdapter on every bind.
        Log.i("TagAdapter", clickListener + "");
        ((EditContactsViewHolder) holder).bind(getItem(position));
        // A tap reports the item and the position captured at bind time to onContactEdit.
        // clickListener must be set before the tap, since it is dereferenced only when the click
        // fires.
        holder.itemView.findViewById(R.id.btnDelete).setOnClickListener(v -> clickListener.onContactEdit(getItem(position), position));
    }
}
