/*
 * Feeds a spinner whose closed view shows the plain strings from groupArray and whose drop-down
 * rows show a group name, a tick for the checked group and a bracketed description. The drop-down
 * rows read list and modifiedList by row position, so both must have entries for every position
 * groupArray covers. updateItem sets the checked flags on the models, and the ticks follow them
 * the next time drop-down rows are built. Each description joins three consecutive modifiedList
 * entries.
 */
package biz.valsanor.assettracker.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.model.GroupModel

class GroupsAdapter(context: Context,
                    groupArray: Array<String>,
                    val list: List<GroupModel?>,
                    val modifiedList: List<String>) : ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line, groupArray) {
    
    /**
     * Only the drop-down rows use the custom layout; the closed spinner keeps the ArrayAdapter's
     * default one-line view.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView)
    }
    
    /**
     * Marks only the model at position as checked and clears all others, skipping null entries; a
     * position outside the list leaves every entry unchecked. Nothing is notified here, so the
     * tick moves only when the rows are bound again.
     */
    fun updateItem(position: Int) {
        for (i in list.indices) {
            val model = list[i]
            model?.isChecked = (i == position)
        }
    }
    
    /**
     * Reuses convertView when given and keeps its child views in a ViewHolder tag, so findViewById
     * runs only for newly inflated rows.
     */
    private fun getCustomView(position: Int, convertView: View?): View {
        var getViewHolder: ViewHolder? = null
        val mViewHolder: ViewHolder
        val view: View
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.row_spinner, null)
            getViewHolder = ViewHolder().apply {
                this.mTextView = view.findViewById(R.id.txtGroupName)
                this.mImage = view.findViewById(R.id.imgTick)
                this.mTextDesc = view.findViewById(R.id.txtGroupDesc)
            }
            
            view.setTag(getViewHolder)
        } else {
            view = convertView
            // A recycled view must carry the ViewHolder tag set above, or the !! on the next line
            // throws.
            getViewHolder = convertView.getTag() as ViewHolder?
        }
        mViewHolder = getViewHolder!!
        mViewHolder.mTextView?.text = list[position]?.name
        // INVISIBLE rather than GONE keeps the tick's space, so names line up whether or not they
        // are checked.
        mViewHolder.mImage?.setVisibility(if (list[position]?.isChecked == true) View.VISIBLE else View.INVISIBLE)
        mViewHolder.mTextDesc?.text = getDescription(position)
        return view
    }
    
    /**
     * Row n reads entries 3n, 3n+1 and 3n+2; row 1 gives "(e3, e4, e5)". Rows 0 to 5 are handled,
     * so row 5 needs 18 entries, and any other index yields an empty string.
     */
    private fun getDescription(index: Int): String {
        when (index) {
            0 -> return "" + "(" + modifiedList.get(0) + ", " + modifiedList.get(1) + ", " + modifiedList.get(2) + ")"
            1 -> return "" + "(" + modifiedList.get(3) + ", " + modifiedList.get(4) + ", " + modifiedList.get(5) + ")"
            2 -> return (("" + "(" + modifiedList.get(6)).toString() + ", " + modifiedList.get(7)
                    .toString() + ", " + modifiedList.get(8)
                    .toString() + ")")
            3 -> return (("" + "(" + modifiedList.get(9)).toString() + ", " + modifiedList.get(10)
                    .toString() + ", " + modifiedList.get(11)
                    .toString() + ")")
            4 -> return ("" + "(" + modifiedList.get(12) + ", " + modifiedList.get(13) + ", " + modifiedList.get(14) + ")")
            5 -> return ("" + "(" + modifiedList.get(15) + ", " + modifiedList.get(16) + ", " + modifiedList.get(17) + ")")
        }
        return ""
    }
    
    private class ViewHolder {
        var mTextView: TextView? = null
        var mImage: ImageView? = null
        var mTextDesc: TextView? = null
    }
}
