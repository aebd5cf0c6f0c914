/*
 * Shows ViolationDetail items in a RecyclerView, each inflated from ItemViolationDetailBinding
 * into a ViolationDetailsViewHolder. The list goes to the base adapter at construction, and
 * onBindViewHolder reads objectsList from there by position. The click listener set on the adapter
 * is given to each holder as it is bound.
 */
package biz.valsanor.assettracker.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import biz.valsanor.assettracker.databinding.ItemViolationDetailBinding
import biz.valsanor.assettracker.model.ViolationDetail
import biz.valsanor.assettracker.ui.listener.OnLocationListListener
import biz.valsanor.assettracker.ui.viewholder.ViolationDetailsViewHolder
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter
import biz.pelmemex.ui.holder.BaseViewHolder

class ViolationDetailsAdpater(
    context: Context?, objectsList: List<ViolationDetail>
) :
    BaseRecyclerViewAdapter<ViolationDetail?>(context, objectsList) {
    private var viewHolderClickListener: BaseViewHolder.ViewHolderClickListener? = null
    private var locationListListener: OnLocationListListener<*>? = null

    fun setViewHolderClickListener(viewHolderClickListener: BaseViewHolder.ViewHolderClickListener?) {
        this.viewHolderClickListener = viewHolderClickListener
    }

    fun setLocationListListClickListener(locationListListener: OnLocationListListener<*>) {
        this.locationListListener = locationListListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemViolationDetailBinding.inflate(inflater, parent, false)
        return ViolationDetailsViewHolder(itemBinding)
    }

    /**
     * Setting the listener on every bind keeps recycled holders in step with the latest
     * setViewHolderClickListener call, including a null one.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int){
        (holder as ViolationDetailsViewHolder).setViewClickListener(viewHolderClickListener)
        holder.bind(objectsList[position])
    }



}
