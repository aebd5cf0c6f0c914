/*
 * Shows a popup of chips, one per ADAS event type, lets the user pick several and reports the
 * choice through OnAdasTagSelectionListener. showPopup builds the chips and wires the apply and
 * cancel toggle. Chip clicks update adasTagMap, which is keyed by tag name and shared by the click
 * handler, apply and cancel. Chip clicks also reveal or hide the action buttons as the selection
 * moves between empty and non-empty.
 */
package biz.valsanor.assettracker.adasreport

import android.view.LayoutInflater
import android.view.View
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.adasreport.data.AdasEventType
import biz.valsanor.assettracker.ui.widget.BasePopupWindow
import biz.valsanor.assettracker.utils.AnimUtils
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class AdasTagsPopupWindow(
    view: View,
    private var tagSelectionListener: OnAdasTagSelectionListener?
) : BasePopupWindow(view) {

    /**
     * Callbacks for the host: apply receives the selected tags, clear follows a cancel, and
     * dismiss is sent from onDismiss.
     */
    interface OnAdasTagSelectionListener {
        fun onAdasTagApply(selectedTags: List<AdasEventType>)
        fun onAdasTagClear()
        fun onAdasTagDismiss()
    }

    /**
     * Selected tags keyed by name; a tag with a null name is never stored, and two tags sharing a
     * name keep only the later one.
     */
    private val adasTagMap = mutableMapOf<String, AdasEventType>()
    private var prevTagSize = 0
    private var actionView: View? = null

    /**
     * Flips the clicked tag, then animates the action buttons only when the selection crosses
     * zero. Going from none to one tag (hidden buttons, size 1) opens the reveal, and unchecking
     * the last tag (shown buttons, size 0) closes it.
     */
    private val adasChipClickListener = View.OnClickListener {
        val tagItem = it.tag as? AdasEventType ?: return@OnClickListener
        if (tagItem.isChecked) setTagUnchecked(tagItem) else setTagChecked(tagItem)

        if (actionView!!.isShown.not() && adasTagMap.size >= 1) {
            mPopupView.let { view ->
                AnimUtils.circularRevealAnimOpen(actionView, view)
            }
        } else if (actionView?.isShown == true && adasTagMap.isEmpty()) {
            mPopupView.let { view ->
                AnimUtils.circularRevealAnimClose(actionView, view)
            }
        }
    }

    override fun getPopupView(): Int {
        return R.layout.tags_popup_view
    }

    override fun onDismiss() {
        tagSelectionListener?.onAdasTagDismiss()
    }

    fun setTagSelectionListener(listener: OnAdasTagSelectionListener) {
        tagSelectionListener = listener
    }

    fun showPopup(tags: List<AdasEventType>, viewModel: AdasReportViewModel) {
        val popupWindow = getPopupWindow()
        // Looked up before the chips are added so that pre-checked tags can make the action
        // buttons visible.
        actionView = mPopupView.findViewById(R.id.chipDialogActionBtn)
        val applyBtn: View? = actionView?.findViewById(R.id.actionApply)
        applyBtn?.visibility = View.VISIBLE

        val tagChipGroup: ChipGroup = mPopupView.findViewById(R.id.tagChipGroup)
        addAdasTags(tagChipGroup, tags)

        val chipAction: MaterialButtonToggleGroup = mPopupView.findViewById(R.id.toggleChipAction)
        // Clearing first keeps repeated showPopup calls from stacking listeners that would fire
        // apply or clear more than once.
        chipAction.clearOnButtonCheckedListeners()
        chipAction.addOnButtonCheckedListener { _, checkedId, _ ->
            when (checkedId) {
                R.id.actionApply -> {
                    // An empty selection sends no apply, yet the popup is still dismissed below.
                    if (adasTagMap.isNotEmpty())
                        tagSelectionListener?.onAdasTagApply(adasTagMap.values.toList())
                }
                R.id.actionCancel -> {
                    tagChipGroup.clearCheck()
                    adasTagMap.clear()
                    viewModel.clearTags(tags)
                    tagSelectionListener?.onAdasTagClear()
                }
            }
            popupWindow.dismiss()
        }
    }

    private fun addAdasTags(chipGroup: ChipGroup, tags: List<AdasEventType>) {
        // Rebuilds the chips from scratch, but adasTagMap is not cleared here, so tags selected in
        // an earlier call stay in it.
        chipGroup.removeAllViews()
        val inflater = LayoutInflater.from(mPopupView.context)
        for (tag in tags) {
            val chip = inflater.inflate(R.layout.row_item_tag, chipGroup, false) as Chip
            chip.text = tag.name
            chip.tag = tag
            chip.isChecked = tag.isChecked
            chip.setOnClickListener(adasChipClickListener)
            chipGroup.addView(chip)
            if (tag.isChecked) {
                actionView?.visibility = View.VISIBLE
                tag.name?.let { adasTagMap[it] = tag }
            }
        }
        if (adasTagMap.isNotEmpty()) prevTagSize = adasTagMap.size
    }

    private fun setTagChecked(tag: AdasEventType) {
        tag.isChecked = true
        tag.name?.let { adasTagMap[it] = tag }
        actionView?.findViewById<View>(R.id.actionApply)?.run {
            visibility = View.VISIBLE
        }
    }

    private fun setTagUnchecked(tag: AdasEventType) {
        tag.isChecked = false
        // Removing with a null name leaves the map unchanged.
        adasTagMap.remove(tag.name)
    }
}
