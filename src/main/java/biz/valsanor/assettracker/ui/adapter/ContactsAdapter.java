/*
 * Lists contacts in a RecyclerView with an optional checkbox and an edit icon per row. On each
 * bind the checkbox is shown or hidden by isShowingCheckBox, cleared, then ticked if an entry of
 * selectedList matches the row's contact. Only user taps on the checkbox reach the
 * ContactModificationListener. Tapping the edit icon starts EditContactActivity with the whole
 * contact list, the tapped contact and the from string. The update methods only replace stored
 * references and call no notify method.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.databinding.RowContactsBinding;
import biz.valsanor.assettracker.model.report.alert.Contacts;
import biz.valsanor.assettracker.ui.activity.EditContactActivity;
import biz.valsanor.assettracker.ui.fragment.CreateUpdateAlertFragments;
import biz.valsanor.assettracker.ui.listener.ContactModificationListener;
import biz.valsanor.assettracker.ui.viewholder.ContactsViewHolder;
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends BaseRecyclerViewAdapter<Contacts> {

    /**
     * Contacts already chosen, read on every bind to decide which checkboxes start ticked; when
     * null, no row is ticked.
     */
    private List<Contacts> selectedList;
    /**
     * The list sent in full to EditContactActivity; it starts as the same list passed to the base
     * adapter.
     */
    private List<Contacts> contactsObjectsList;
    private Boolean isShowingCheckBox;
    private ContactModificationListener listener;
    String from;
    /**
     * Contact last opened for editing, set inside the edit click handler.
     */
    Contacts contact;


    public ContactsAdapter(Context context, List<Contacts> selectedList, List<Contacts> contactsArrayList, Boolean isShowingCheckBox, String from) {
        super(context,contactsArrayList);
        this.selectedList = selectedList;
        this.contactsObjectsList = contactsArrayList;
        this.isShowingCheckBox = isShowingCheckBox;
        this.from = from;
    }

    public void setViewHolderClickListener(ContactModificationListener viewHolderClickListener) {
        this.listener = viewHolderClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        RowContactsBinding contactsRowBinding = RowContactsBinding.inflate(inflater, parent, false);
        return new ContactsViewHolder(contactsRowBinding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((ContactsViewHolder) holder).bind(getItem(position));
        ImageView tv = holder.itemView.findViewById(R.id.editContact);
        tv.setTag(position);
        // The click reads the item at the position captured at bind time. context must be an
        // Activity for the result to come back under request code
        // CreateUpdateAlertFragments.EDIT_CONTACT_REQUEST.
        tv.setOnClickListener(view -> {
            contact = getItem(position);
            Intent intent = new Intent(context, EditContactActivity.class);
            // The cast requires the stored list to be an ArrayList; any other List implementation
            // throws ClassCastException when the icon is tapped.
            intent.putExtra("ALERT_CONTACT", (ArrayList<Contacts>)contactsObjectsList);
            intent.putExtra("SINGLE_CONTACT",contact);
            intent.putExtra("from",from);
            ((Activity)context).startActivityForResult(intent,CreateUpdateAlertFragments.EDIT_CONTACT_REQUEST);

        });

        // isShowingCheckBox is a Boolean object, so a null value passed to the constructor fails
        // here on unboxing.
        if (isShowingCheckBox) {
            holder.itemView.findViewById(R.id.assets).setVisibility(View.VISIBLE);
        } else {
            holder.itemView.findViewById(R.id.assets).setVisibility(View.GONE);
        }
        ((CheckBox) holder.itemView.findViewById(R.id.assets)).setChecked(false);

        if (selectedList != null) {
            for (Contacts contact : selectedList) {
                try {
                    // A row counts as selected when a selected entry's ID, or its notification
                    // contact ID, equals the row's ID. && binds tighter than ||, so each side is
                    // its own null-checked test. For example, an entry with no ID but a
                    // notification contact ID equal to the row's ID still ticks the row.
                    if (contact.getID() != null && contact.getID().equals(getItem(position).getID())
                            || contact.getNotificationContactId() != null && contact.getNotificationContactId().equals(getItem(position).getID())) {
                        ((CheckBox) holder.itemView.findViewById(R.id.assets)).setChecked(true);
                        break;
                    }
                }catch (Exception e) {
                    // An error in one comparison is logged, and the loop moves on to the next
                    // selected entry.
                    Log.e("ContactsAdapter",e.getMessage());
                }

            }
        }
        ((CheckBox) holder.itemView.findViewById(R.id.assets)).setOnCheckedChangeListener((buttonView, isSelected) -> {
            // isPressed filters out changes made by setChecked during binding, so only a user tap
            // is forwarded. listener must already be set by then.
            if (buttonView.isPressed()) {
                listener.onContactSelected(getItem(position), isSelected);
            }
        });
    }

    /**
     * Replaces both lists without touching the base adapter's items, so getItem still reads the
     * list given to the constructor. The new selection only shows on rows bound after this call.
     */
    public void updateListData(List<Contacts> selectedList, List<Contacts> contactsArrayList) {
        this.selectedList = selectedList;
        this.contactsObjectsList = contactsArrayList;
    }

    // Replaces the contact list after a contact is edited or deleted
    public void updateListContactDataAfterDelete( List<Contacts> contactsArrayList) {
        // Only the list sent to EditContactActivity changes; rows keep reading their items through
        // getItem.
        this.contactsObjectsList = contactsArrayList;
    }

}
