/*
 * Shows one expandable card per log entry in logsResponse.data, with the date, odometer begin, end
 * and distance, and a nested grid chart built by ChartGridAdapter from the entry's active details.
 * Tapping a card flips the entry's expand flag and redraws the list. Taps on the edit area and the
 * chart area tag the view with the entry's LogsData and pass to viewHolderClickListener. The
 * adapter also registers itself as each chart grid's click listener and forwards those clicks the
 * same way. The data list must be non-null, and the listener must be set before any forwarded
 * click.
 */
package biz.valsanor.assettracker.ui.adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.data.logs.LogDetail
import biz.valsanor.assettracker.data.logs.LogsData
import biz.valsanor.assettracker.data.logs.LogsResponse
import biz.valsanor.assettracker.databinding.RootLogItemBinding
import biz.valsanor.assettracker.utils.ChartUtils
import biz.valsanor.assettracker.utils.DateTimeUtils
import biz.pelmemex.ui.holder.BaseViewHolder.ViewHolderClickListener

class LogsExpandableAdapter(private val context: Context, private var logsResponse: LogsResponse) :
    RecyclerView.Adapter<LogsExpandableAdapter.ViewHolder>(), ViewHolderClickListener {
    /**
     * Used through !!, so it must be set before a forwarded click arrives.
     */
    private var viewHolderClickListener: ViewHolderClickListener? = null

    protected var checkedClickListener: CheckChangeListener? = null

    /**
     * Replaced on every bind, so it holds the grid adapter of the row bound most recently.
     */
    lateinit var chartGridAdapter: ChartGridAdapter

    fun setViewHolderClickListener(viewHolderClickListener1: ViewHolderClickListener) {
        viewHolderClickListener = viewHolderClickListener1
    }
    fun setCheckedListener(checkedClickListener: CheckChangeListener) {
        this.checkedClickListener = checkedClickListener
    }

    /**
     * Callback carrying an odometer mileage and a log date, both as strings.
     */
    interface CheckChangeListener {
        fun onCheckedChange(odometerMile: String,logDate : String)
    }

    inner class ViewHolder(val binding: RootLogItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RootLogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The expand flag lives on the LogsData, so each row's state survives view recycling and
        // rebinding.
        setLogsData(holder.binding, logsResponse.data!![position])
        holder.binding.expandedView.visibility =
            if (logsResponse.data!![position].expand) View.VISIBLE else View.GONE

        // The background colour follows the visibility just set, one colour when expanded and
        // another when collapsed.
        if (holder.binding.expandedView.visibility == View.VISIBLE) {
            holder.binding.cardLayout.setBackgroundColor(Color.parseColor("#eff9fc"))
        } else {
                    holder.binding.cardLayout.setBackgroundColor(Color.parseColor("#f5f5f5"))
        }

        // Handle specific click on item
        holder.binding.rlEdit.setOnClickListener(View.OnClickListener {
            // Edit clicks are forwarded only for editable entries; the entry is stored under
            // R.id.specificTags so the receiver can read it from the view.
            if (logsResponse.data!![position].isEditable) {
                holder.binding.rlEdit.setTag(R.id.specificTags, logsResponse.data!![position])
                viewHolderClickListener!!.onViewHolderViewClicked(
                    holder.binding.rlEdit,
                    holder.bindingAdapterPosition
                )
            }
        })
        holder.binding.rlRecyclerView.setOnClickListener(View.OnClickListener {

            Log.d("postion : " + position, "rlRecyclerView clicked")
            holder.binding.rlRecyclerView.setTag(R.id.specificTags, logsResponse.data!![position])
                viewHolderClickListener!!.onViewHolderViewClicked(
                    holder.binding.rlRecyclerView,
                    holder.bindingAdapterPosition
                )


        })
        holder.binding.cardLayout.setOnClickListener(View.OnClickListener {
            // notifyDataSetChanged rebinds every row, so each card redraws from its own flag.
            logsResponse.data!![position].expand = !logsResponse.data!![position].expand
            notifyDataSetChanged()
        })
    }

    private fun setLogsData(binding: RootLogItemBinding, logsData: LogsData?) {
        binding.logsdata = logsData
        binding.tvLogDate.text = DateTimeUtils.getLogsDateFormat(logsData!!.logDate)
        // Odometer strings are parsed as Float and truncated toward zero, so "1234.7" shows
        // "1234". Null or empty values leave the text as it is, and non-numeric text throws
        // NumberFormatException.
        if(logsData!!.beginOdoMeterMiles != null && logsData!!.beginOdoMeterMiles!!.isNotEmpty()) {
            val value = logsData.beginOdoMeterMiles.toString()
            binding.tvBegin.text = (value.toFloat().toInt().toString())
        }
        if(logsData!!.endOdoMeterMiles != null && logsData!!.endOdoMeterMiles!!.isNotEmpty()) {
            val value = logsData.endOdoMeterMiles.toString()
            binding.tvEnd.text = (value.toFloat().toInt().toString())
        }
        if(logsData!!.distinaceOdoMeterMiles != null && logsData!!.distinaceOdoMeterMiles!!.isNotEmpty()) {
            val value = logsData.distinaceOdoMeterMiles.toString()
            binding.tvDistance.text = (value.toFloat().toInt().toString() + " mi")
        }
        // The chart grid is laid out in 24 columns.
        val linearLayoutManager = GridLayoutManager(context, 24)
        binding.recyclerView.layoutManager = linearLayoutManager
        // Only details whose recordStatus equals "Active" reach the chart; the ArrayList cast
        // depends on the runtime type that filter returns.
        val activeViewList = logsData.logDetail!!.filter {
            it.recordStatus.equals("Active")
        }
        chartGridAdapter = ChartGridAdapter(context, ChartUtils.convertListToHashMap(activeViewList as ArrayList<LogDetail>), null)
        chartGridAdapter.setViewHolderClickListener(this)
        binding.recyclerView.adapter = chartGridAdapter
        // Suppressing layout blocks layout requests and scrolling in the nested grid, so it acts
        // as a fixed picture.
        binding.recyclerView.suppressLayout(true)
        chartGridAdapter.setLogsData(logsData!!)
    }

    override fun getItemCount(): Int {
        return logsResponse.data!!.size
    }

    /**
     * Replaces only the data list inside the existing response object, then rebinds every row.
     */
    fun updateData(language: LogsResponse) {
        this.logsResponse.data = language.data
        if (language.data!!.size >= 0) {
            notifyDataSetChanged()
        }
    }

    /**
     * Forwards a chart grid click, so the position is the one that grid reports, not this
     * adapter's row.
     */
    override fun onViewHolderViewClicked(view: View?, position: Int) {
        Log.d("postion : " + position, "onViewHolderViewClicked clicked")
        viewHolderClickListener!!.onViewHolderViewClicked(view, position)
    }

}
