/*
 * Shows a list of RoleData rows in a RecyclerView, building each row from a RowRoleBinding inside
 * a RoleViewHolder. The role name given at construction and the two listeners stored on the
 * adapter are handed to every holder on each bind. A listener set after rows are already shown
 * therefore reaches those rows only when they are bound again.
 */
package biz.valsanor.assettracker.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import biz.valsanor.assettracker.data.roles.RoleData
import biz.valsanor.assettracker.databinding.RowRoleBinding
import biz.valsanor.assettracker.ui.listener.OnRoleListListener
import biz.valsanor.assettracker.ui.viewholder.RoleViewHolder
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter
import biz.pelmemex.ui.holder.BaseViewHolder

class RoleAdapter(context: Context?, objectsList: List<RoleData>?, private val roleName: String) :
    BaseRecyclerViewAdapter<RoleData>(context, objectsList) {

    private var onRoleListListener: OnRoleListListener? = null

    fun setOnRoleListListner(onRoleListListener: OnRoleListListener) {
        this.onRoleListListener = onRoleListListener
    }

    private var viewHolderClickListener: BaseViewHolder.ViewHolderClickListener? = null

    fun setViewHolderClickListener(viewHolderClickListener: BaseViewHolder.ViewHolderClickListener?) {
        this.viewHolderClickListener = viewHolderClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = RowRoleBinding.inflate(inflater, parent, false)
        return RoleViewHolder(itemBinding)
    }

    /**
     * A recycled holder gets the current listeners again here, so it never keeps one from an
     * earlier bind; a null listener is passed through as it is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RoleViewHolder).setViewClickListener(viewHolderClickListener)
        (holder).setOnRoleListListner(onRoleListListener)
        holder.bind(getItem(position), roleName)
    }

}
