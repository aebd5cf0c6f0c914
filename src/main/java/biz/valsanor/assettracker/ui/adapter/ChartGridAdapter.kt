/*
 * Supplies a fixed grid of 96 cells to a RecyclerView and binds every cell to the same map of
 * LogDetail lists, plus an optional LogsData. setViewHolderClickListener must be called before the
 * first view holder is created, because creation dereferences that listener with !! and throws on
 * null.
 */
package biz.valsanor.assettracker.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import biz.valsanor.assettracker.data.logs.LogDetail
import biz.valsanor.assettracker.data.logs.LogsData
import biz.valsanor.assettracker.databinding.RowChartGridBinding
import biz.valsanor.assettracker.ui.viewholder.ChartGridViewHolder
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter
import biz.pelmemex.ui.holder.BaseViewHolder
import java.util.ArrayList
import java.util.HashMap

class ChartGridAdapter(
    context: Context?,
    private var hashMap: HashMap<String, ArrayList<LogDetail>>,
    private var mastLogDetail: LogDetail?
) : BaseRecyclerViewAdapter<String>(context) {
    private var viewHolderClickListener: BaseViewHolder.ViewHolderClickListener? = null
    private var logsData: LogsData? = null

    fun setViewHolderClickListener(viewHolderClickListener: BaseViewHolder.ViewHolderClickListener?) {
        this.viewHolderClickListener = viewHolderClickListener
    }

    fun setLogsData(logsData: LogsData?) {
        this.logsData = logsData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowChartGridBinding.inflate(inflater, parent, false)
        return ChartGridViewHolder(binding, viewHolderClickListener!!, mastLogDetail)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChartGridViewHolder).setIsRecyclable(false)
        // No position is passed, so each cell receives the whole map.
        holder.bind(hashMap)
        holder.setParentLogData(logsData)
    }

    /**
     * Swaps the map and rebinds all cells; setLogsData does not notify, so a new LogsData reaches
     * cells only on their next bind.
     */
    fun updateList(newData: HashMap<String, ArrayList<LogDetail>>) {
        hashMap = newData
        notifyDataSetChanged()
    }

    /**
     * The count is constant and does not follow the map's size.
     */
    override fun getItemCount(): Int {
        return 96
    }
}
