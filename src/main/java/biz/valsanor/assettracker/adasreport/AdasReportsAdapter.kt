/*
 * Shows ADAS events in a RecyclerView by filling each inflated row with device name, event type,
 * location and a reformatted creation time, using a dash for missing text. The adapter keeps its
 * own list for counting and binding, and updateList replaces that list and redraws every row.
 */
package biz.valsanor.assettracker.adasreport

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import biz.valsanor.assettracker.adasreport.data.AdasEvent
import biz.valsanor.assettracker.databinding.ItemAdasReportBinding
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

class AdasReportsAdapter(
    context: Context,
    private var adasEvents: List<AdasEvent>
) : BaseRecyclerViewAdapter<AdasEvent>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAdasReportBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(adasEvents[position])
    }

    override fun getItemCount(): Int = adasEvents.size

    /**
     * A null list keeps the current rows but still triggers a full redraw.
     */
    override fun updateList(newData: List<AdasEvent>?) {
        super.updateList(newData)
        newData?.let { adasEvents = it }
        notifyDataSetChanged()
    }

    fun getItemAt(position: Int): AdasEvent {
        return adasEvents[position]
    }

    inner class ViewHolder(private val binding: ItemAdasReportBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(event: AdasEvent) {
            binding.tvDeviceName.text = event.deviceName ?: "-"
            binding.tvEvent.text = event.adasTypeName ?: "-"
            binding.tvLocation.text = event.locationLevel ?: "-"
            // A missing date becomes a dash, which matches no pattern and is shown unchanged.
            binding.tvCreatedAt.text = formatDateTime(event.createdDate?:"-")
        }
    }

    /**
     * Tries each pattern in order and returns the first successful parse, written as
     * day-month-year followed by the time. A fraction must have exactly the number of digits its
     * pattern names, and the third pattern expects a colon before a single digit. Any other shape
     * falls back to the raw string.
     */
    fun formatDateTime(isoString: String): String {
        val patterns = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss.SS",
            "yyyy-MM-dd'T'HH:mm:ss:S",
            "yyyy-MM-dd'T'HH:mm:ss"
        )

        for (pattern in patterns) {
            try {
                val formatter = DateTimeFormatter.ofPattern(pattern)
                val targetFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy, HH:mm:ss")
                return LocalDateTime.parse(isoString, formatter).format(targetFormatter)
            } catch (e: DateTimeParseException) {
                // Try next
            }
        }
        return isoString // fallback if no match
    }

}
