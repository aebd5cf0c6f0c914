/*
 * Shows column names as rows the user can drag to reorder, through the ItemMoveCallback contract.
 * onRowMoved reorders the base adapter's objectsList and tells RecyclerView about the move, while
 * onRowSelected and onRowClear shade the dragged row. getModifiedColumnList returns that same
 * list, so after dragging it holds the new order.
 */
package biz.valsanor.assettracker.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import biz.valsanor.assettracker.databinding.RowDriverColumnBinding
import biz.valsanor.assettracker.ui.viewholder.DriverColumnViewHolder
import biz.valsanor.assettracker.utils.ItemMoveCallback
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter
import biz.pelmemex.ui.holder.BaseViewHolder
import java.util.Collections

class DriverColumnAdapter(context: Context?, objectsList: List<String>) :
    BaseRecyclerViewAdapter<String>(context, objectsList.toList()) , ItemMoveCallback.ItemTouchHelperContract {
    private var viewHolderClickListener: BaseViewHolder.ViewHolderClickListener? = null

    fun setViewHolderClickListener(viewHolderClickListener: BaseViewHolder.ViewHolderClickListener?) {
        this.viewHolderClickListener = viewHolderClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowDriverColumnBinding.inflate(inflater, parent, false)
        return DriverColumnViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DriverColumnViewHolder).bind(objectsList[position])
    }

    fun getModifiedColumnList(): List<String> {
        return objectsList
    }

    /**
     * Moves the item by adjacent swaps, which shifts the items in between to fill the gap. For
     * example, moving from 1 to 3 on [a,b,c,d] swaps 1 with 2 and then 2 with 3, giving [a,c,d,b].
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(objectsList, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(objectsList, i, i - 1)
            }
        }
        // notifyItemMoved animates the single move instead of rebinding every row.
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Grey marks the held row, and onRowClear sets it back to white; a null holder throws at the
     * !!.
     */
    override fun onRowSelected(viewHolder: DriverColumnViewHolder?) {
        viewHolder!!.binding.root.setBackgroundColor(Color.LTGRAY)
    }

    override fun onRowClear(viewHolder: DriverColumnViewHolder?) {
        viewHolder!!.binding.root.setBackgroundColor(Color.WHITE)
    }
}
