/*
 * Lists Contacts rows, each with an edit icon that opens EditContactActivity for that contact and
 * an optional checkbox for picking contacts. Row data come from the base adapter's getItem, while
 * selectedList decides which rows start checked by matching IDs. Checkbox changes made by touch go
 * to a ContactsModificationListener. updateListData and updateListContactDataAfterDelete only
 * reassign fields and do not notify RecyclerView.
 */
package biz.valsanor.assettracker.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.databinding.RowContactsBinding
import biz.valsanor.assettracker.model.report.alert.Contacts
import biz.valsanor.assettracker.ui.activity.EditContactActivity
import biz.valsanor.assettracker.ui.fragment.CreateUpdateAlertFragments
import biz.valsanor.assettracker.ui.listener.ContactsModificationListener
import biz.valsanor.assettracker.ui.viewholder.ContactsViewHolder
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter

class ContactAdapter(
    context: Context?,
    private var selectedList: List<Contacts>?,
    private var contactsObjectsList: List<Contacts>,
    private val isShowingCheckBox: Boolean, var from: String
) :
    BaseRecyclerViewAdapter<Contacts>(context, contactsObjectsList) {

    /**
     * Holds the row whose edit icon was last tapped; it is sent as SINGLE_CONTACT.
     */
    var contact: Contacts? = null
    private var listener: ContactsModificationListener? = null

    fun setViewHolderClickListener(clickListener: ContactsModificationListener?) {
        this.listener = clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowContactsBinding.inflate(inflater, parent, false)
        return ContactsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ContactsViewHolder
        viewHolder.bind(getItem(position))
        val image = viewHolder.itemView.findViewById<ImageView>(R.id.editContact)
        image.tag = position
        image.setOnClickListener {
            contact = getItem(position)
            val intent = Intent(context, EditContactActivity::class.java)
            // The cast throws unless the list is an ArrayList, and context must be an Activity;
            // the result returns with request code CreateUpdateAlertFragments.EDIT_CONTACT_REQUEST.
            intent.putExtra("ALERT_CONTACT", contactsObjectsList as ArrayList<out Parcelable?>)
            intent.putExtra("SINGLE_CONTACT", contact)
            intent.putExtra("from", from)
            (context as Activity).startActivityForResult(intent, CreateUpdateAlertFragments.EDIT_CONTACT_REQUEST)
        }

        if (isShowingCheckBox) {
            viewHolder.itemView.findViewById<CheckBox>(R.id.assets).visibility = View.VISIBLE
        } else {
            viewHolder.itemView.findViewById<CheckBox>(R.id.assets).visibility = View.GONE
        }
        // Every bind resets the box to unchecked before the selectedList scan, so a recycled row
        // does not keep the previous contact's tick. This assignment can fire a listener left from
        // an earlier bind, and the isPressed test below ignores that.
        viewHolder.itemView.findViewById<CheckBox>(R.id.assets).isChecked = false
        // A null item or a null moileNoCode makes this comparison false, so the number stays
        // visible and only an empty string hides it; the email check below works the same way.
        if (getItem(position)?.moileNoCode?.isEmpty() == true) {
            viewHolder.itemView.findViewById<TextView>(R.id.assetsMobileNo).visibility = View.GONE
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.assetsMobileNo).visibility = View.VISIBLE
        }
        if (getItem(position)?.email?.isEmpty() == true) {
            viewHolder.itemView.findViewById<TextView>(R.id.assetsEmailId).visibility = View.GONE
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.assetsEmailId).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            viewHolder.itemView.findViewById<TextView>(R.id.assetsEmailId).visibility = View.VISIBLE
        }
        if (selectedList != null) {
            for (selected in selectedList!!) {
                // Any exception, such as the !! on a null item, is logged and the scan moves on to
                // the next selected entry.
                try {
                    // Because && binds tighter than ||, a row is checked when its ID equals either
                    // a selected entry's ID or that entry's notificationContactId. For example, a
                    // selected entry with ID null and notificationContactId 7 checks the row whose
                    // ID is 7.
                    if (selected.getID() != null && selected.getID() == getItem(position)!!.getID() || selected.notificationContactId != null && selected.notificationContactId == getItem(position)!!.getID()) {
                        viewHolder.itemView.findViewById<CheckBox>(R.id.assets).isChecked = true
                        break
                    }
                } catch (e: Exception) {
                    e.message?.let { Log.e("ContactAdapter", it) }
                }
            }
        }
        viewHolder.itemView.findViewById<CheckBox>(R.id.assets)
            .setOnCheckedChangeListener { compoundButton: CompoundButton, value: Boolean ->
                if (compoundButton.isPressed) {
                    // The listener's !! throws if setViewHolderClickListener was never called or
                    // was given null; position is the one captured at bind time.
                    listener!!.onContactSelected(getItem(position), value)
                }
            }
    }

    /**
     * Replaces both lists without notifying, so checkbox states on screen change only when rows
     * are next bound.
     */
    fun updateListData(
        listSelectedContactData: List<Contacts>?,
        listContactData: List<Contacts>
    ) {
        selectedList = listSelectedContactData
        contactsObjectsList = listContactData
    }

    /**
     * Replaces only the contact list and leaves selectedList as it was.
     */
    fun updateListContactDataAfterDelete(listContactData: List<Contacts>) {
        contactsObjectsList = listContactData
    }
}
