/*
 * Shows AlertsReport entries in a RecyclerView, each row with an on/off switch, and reports row
 * taps and switch flips to an EditAlertListener. The adapter keeps a reference to a list that
 * updateListData replaces and redraws, while updateStatus changes one entry without redrawing. The
 * click and switch listeners capture the position at bind time but read oblist when they fire, so
 * they see whichever list is current then.
 */
package biz.valsanor.assettracker.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.adapter.BaseRecyclerViewAdapter
import biz.valsanor.assettracker.databinding.RowViewAlertBinding
import biz.valsanor.assettracker.model.report.alert.AlertsReport
import biz.valsanor.assettracker.ui.listener.EditAlertListener
import biz.valsanor.assettracker.ui.viewholder.AlertReportViewHolder

class AlertReportAdapter(context: Context?, private val listener: EditAlertListener, objectList: MutableList<AlertsReport>) :
    BaseRecyclerViewAdapter<AlertsReport>(context) {
    /**
     * The caller's list is kept by reference, so later edits the caller makes to it show up on the
     * next bind.
     */
    private var oblist = objectList

    /**
     * Replaces the whole backing list and has RecyclerView rebind every row.
     */
    fun updateListData(objList: MutableList<AlertsReport>) {
        this.oblist = objList
        notifyDataSetChanged()
    }

    /**
     * Writes one entry without notifying, so the row on screen keeps its old views until it is
     * next bound; pos outside 0 until size throws IndexOutOfBoundsException.
     */
    fun updateStatus(pos: Int, report: AlertsReport) {
        oblist[pos] = report
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowViewAlertBinding.inflate(inflater, parent, false)
        return AlertReportViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AlertReportViewHolder
        viewHolder.itemView.setOnClickListener {
            listener.onEdit(oblist[position])
        }
        if (oblist[position].status == null) {

            // Comparing with true maps both null and false to an unchecked switch.
            viewHolder.itemView.findViewById<SwitchCompat>(R.id.switchCompat).isChecked =
                oblist[position].status == true

        } else {
            viewHolder.itemView.findViewById<SwitchCompat>(R.id.switchCompat).isChecked =
                oblist[position].status == true
        }
        // The isPressed test drops changes made in code, such as the isChecked assignment above
        // firing a listener left on a recycled row by an earlier bind, so only user toggles reach
        // onCheckChange.
        viewHolder.itemView.findViewById<SwitchCompat>(R.id.switchCompat)
            .setOnCheckedChangeListener { compoundButton, value ->
                if (compoundButton.isPressed) {
                    if (oblist[position].id == null)
                        listener.onCheckChange(position, oblist[position].id, value)
                    else
                        listener.onCheckChange(position, oblist[position].id, value)
                }
            }
        viewHolder.bind(oblist[position])
    }

    /**
     * getCount and getItemCount both report the backing list's size, so the base adapter and
     * RecyclerView agree on the row count.
     */
    override fun getCount(): Int {
        return oblist.size
    }

    override fun getItemCount(): Int {
        return oblist.size
    }
}
