/*
 * Lists incidents with a single selection marker and a header that appears only on the first row.
 * onItemChanged moves the marker by flipping isSelected on the new and the previous item, then
 * redraws both rows. The bind step reads that flag to show or hide the marker view.
 */
package biz.valsanor.assettracker.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import biz.valsanor.assettracker.databinding.RowIncidentDetailBinding
import biz.valsanor.assettracker.model.Incident
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter
import biz.pelmemex.ui.holder.BaseViewHolder
import biz.pelmemex.ui.holder.BaseViewHolder.ViewHolderClickListener

class IncidentDetailAdapter(context: Context, objectsList: List<Incident?>?) :
    BaseRecyclerViewAdapter<Incident?>(context, objectsList) {
    /**
     * Index whose item was last marked selected; it starts at 0, so the first move clears item 0.
     */
    private var lastSelectedPosition = 0
    private var viewHolderClickListener: ViewHolderClickListener? = null
    
    fun setViewHolderClickListener(viewHolderClickListener: ViewHolderClickListener?) {
        this.viewHolderClickListener = viewHolderClickListener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowIncidentDetailBinding.inflate(inflater, parent, false)
        return IncidentDetailViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val detailHolder = holder as IncidentDetailViewHolder
        detailHolder.setViewClickListener(viewHolderClickListener)
        detailHolder.bind(position,getItem(position))
       
    }
    /**
     * Example: last index 0, call with 3, so item 3 is set true and item 0 false, rows 3 and 0 are
     * redrawn, and last becomes 3. Both items must be non-null because of the !! calls.
     */
    fun onItemChanged(position: Int) {
        getItem(position)!!.isSelected = true
        getItem(lastSelectedPosition)!!.isSelected =false
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = position
    }
    private class IncidentDetailViewHolder(private val binding: RowIncidentDetailBinding) :
        BaseViewHolder(
            binding.root
        ) {
        /**
         * The row is tagged with its incident so the holder's click handling can read it; incident
         * must be non-null for the marker check.
         */
        fun bind( position: Int,incident: Incident?){
            binding.incident = incident
            binding.incidentRow.tag = incident
            binding.incidentRow.setOnClickListener(this)
            binding.txtIncident.visibility = if(position == 0 ) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // INVISIBLE keeps the marker's space, so selected and unselected rows keep the same
            // layout.
            binding.view.visibility = if (incident!!.isSelected) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
    }
}
