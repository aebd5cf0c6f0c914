/*
 * Fills a RecyclerView with a constant 24 rows, each a ChartNumberHolder bound with no item or
 * position, so every row gets the same bind from this adapter.
 */
package biz.valsanor.assettracker.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import biz.valsanor.assettracker.databinding.RowChartNumbersBinding
import biz.valsanor.assettracker.ui.viewholder.ChartNumberHolder
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter

class ChartNumberAdapter(context: Context?) : BaseRecyclerViewAdapter<String>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowChartNumbersBinding.inflate(inflater,parent,false)
        return ChartNumberHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chartNumberHolder = holder as ChartNumberHolder
        chartNumberHolder.bind()
    }

    /**
     * The fixed count means the base adapter's item list is never consulted.
     */
    override fun getItemCount(): Int {
        return 24
    }
}
