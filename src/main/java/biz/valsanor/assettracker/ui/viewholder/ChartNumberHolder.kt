/*
 * Shows the holder's own adapter position as its label text, and clicks fall through to the base
 * class handling.
 */
package biz.valsanor.assettracker.ui.viewholder

import android.view.View
import biz.valsanor.assettracker.databinding.RowChartNumbersBinding
import biz.pelmemex.ui.holder.BaseViewHolder

class ChartNumberHolder(private val binding: RowChartNumbersBinding) :
    BaseViewHolder(binding.root) {

    fun bind() {
        binding.txtNumbers.text = layoutPosition.toString()
    }


    override fun onClick(v: View) {
        super.onClick(v)

    }
}
