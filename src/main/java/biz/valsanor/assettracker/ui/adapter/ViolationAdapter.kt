/*
 * Binds DriverDetail items into ViolationItemHolder rows built from ViolationItemBinding layouts.
 * The list is held here in oblist rather than handed to the base adapter, so getCount,
 * getItemCount and onBindViewHolder all read it, and updateListData swaps it and redraws.
 */
package biz.valsanor.assettracker.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import biz.valsanor.assettracker.core.adapter.BaseRecyclerViewAdapter
import biz.valsanor.assettracker.databinding.ViolationItemBinding
import biz.valsanor.assettracker.model.DriverDetail
import biz.valsanor.assettracker.ui.viewholder.ViolationItemHolder
import biz.pelmemex.ui.holder.BaseViewHolder

class ViolationAdapter(context: Context?, objectList: List<DriverDetail>) :
    BaseRecyclerViewAdapter<DriverDetail>(context) {

    private var oblist: List<DriverDetail>

    init {
        this.oblist = objectList
    }

    private var viewHolderClickListener: BaseViewHolder.ViewHolderClickListener? = null

    fun setViewHolderClickListener(viewHolderClickListener: BaseViewHolder.ViewHolderClickListener?) {
        this.viewHolderClickListener = viewHolderClickListener
    }

    /**
     * notifyDataSetChanged makes the RecyclerView rebind every visible row from the new list, with
     * no per-item change animations.
     */
    fun updateListData(objList: List<DriverDetail>) {
        this.oblist = objList
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViolationItemBinding.inflate(inflater, parent, false)
        return ViolationItemHolder(binding)
    }

    /**
     * The click listener is set again on each bind, so a recycled holder follows the latest
     * setViewHolderClickListener value.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViolationItemHolder).setViewClickListener(viewHolderClickListener)
        holder.bind(oblist[position])
    }

    override fun getCount(): Int {
        return oblist.size
    }

    override fun getItemCount(): Int {
        return oblist.size
    }
}
