/*
 * Feeds a list of driver names to an adapter view, one text row per DriversNameData. getView
 * reuses a recycled row when one is passed in and keeps its TextView in an ItemHolder stored as
 * the view tag, so each row looks up its label only once.
 */
package biz.valsanor.assettracker.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.model.DriversNameData

class SpinnerAdapter (val context: Context,
                      var dataSource: List<DriversNameData>) : BaseAdapter()
{

    private val inflater: LayoutInflater
            = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    /**
     * The position serves as the id, so ids follow list order rather than the data.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ItemHolder
        if (convertView == null) {
           view = inflater.inflate(R.layout.spinner_item, parent, false)
           holder = ItemHolder(view)
           view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ItemHolder
        }

        // Only the first entry is shortened when its name is too long
        if((dataSource[position].name as String).length > 15){
            // For example, a 20-character name at position 0 shows its first 12 characters plus
            // three dots, 15 characters in all. The same name at any other position is shown
            // whole, as are names of 15 characters or fewer.
            if (position==0){
                holder.label.text = dataSource[position].name.toString().substring(0,12) + "..."
            }else{
                holder.label.text = dataSource[position].name.toString()
            }

        }
        else {holder.label.text = dataSource[position].name.toString() }

     return view
    }

    private class ItemHolder(row: View?) {
        val label: TextView = row!!.findViewById(R.id.text) as TextView
    }
}
