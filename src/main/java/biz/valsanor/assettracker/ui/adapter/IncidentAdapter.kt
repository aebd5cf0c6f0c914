/*
 * Shows Incident items in a RecyclerView, inflating each row from RowIncidentBinding and handing
 * it to IncidentViewHolder, which fills it. The stored click listener is passed to the holder on
 * each bind, so a listener set later reaches a row only when that row is bound again.
 */
package biz.valsanor.assettracker.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import biz.valsanor.assettracker.databinding.RowIncidentBinding
import biz.valsanor.assettracker.model.Incident
import biz.valsanor.assettracker.ui.viewholder.IncidentViewHolder
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter
import biz.pelmemex.ui.holder.BaseViewHolder.ViewHolderClickListener

class IncidentAdapter(context: Context, objectsList: List<Incident?>?) :
    BaseRecyclerViewAdapter<Incident?>(context, objectsList) {
    
    private var viewHolderClickListener: ViewHolderClickListener? = null
    
    fun setViewHolderClickListener(viewHolderClickListener: ViewHolderClickListener?) {
        this.viewHolderClickListener = viewHolderClickListener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Uses the base adapter's inflater; attachToRoot is false because RecyclerView attaches
        // the row itself.
        val binding = RowIncidentBinding.inflate(inflater, parent, false)
        return IncidentViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       
        // The cast holds because onCreateViewHolder creates only IncidentViewHolder instances.
        val incidentHolder = holder as IncidentViewHolder
        // Set on every bind so a recycled holder picks up the current listener, including null.
        incidentHolder.setViewClickListener(viewHolderClickListener)
        incidentHolder.bind(getItem(position))
    }
    
}
