/*
 * Shows a popup with one driver's violations for a date, listing them in a recycler view with the
 * driver name, formatted date and count. It also has a logs button that passes the driver's user
 * id to the listener. Each openDialog call builds a fresh Dialog and adapter, replacing the
 * fields, so onClick always acts on the most recently opened dialog.
 */
package biz.valsanor.assettracker.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View

import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.databinding.ViolationDetailsDialogBinding
import biz.valsanor.assettracker.model.DriverDetail
import biz.valsanor.assettracker.model.ViolationData
import biz.valsanor.assettracker.model.ViolationDetail
import biz.valsanor.assettracker.ui.adapter.ViolationDetailsAdpater
import biz.valsanor.assettracker.ui.listener.OnLocationListListener
import biz.valsanor.assettracker.utils.DateTimeUtils

class ViolationCustomDialog(private val context: Context) : View.OnClickListener {

    private var dialog: Dialog? = null
    private var adapter: ViolationDetailsAdpater? = null

    fun openDialog(
        modifiedColumnList: DriverDetail,
        onLocationListListener: OnLocationListListener<ViolationData>
    ) {
        // Any dialog still showing is dismissed before the field is overwritten, so two popups
        // never stack.
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
        val mBinding = ViolationDetailsDialogBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context)
        // A transparent window background lets only the inflated layout's own shape show.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setContentView(mBinding.root)
        val mViolationList: List<ViolationDetail> = modifiedColumnList.violationDetails
        adapter = ViolationDetailsAdpater(context, mViolationList)
        mBinding.recyclerView.adapter = (adapter)
        mBinding.textDriverValue.text = modifiedColumnList.driverName
        mBinding.textDateValue.text = DateTimeUtils.displayVoilationDate(modifiedColumnList.date)
        // The count is the list size as text, so three violations show "3".
        mBinding.countValue.text = "" + modifiedColumnList.violationDetails.size
        // The listener is notified first and the dialog is closed afterwards, so the logs screen
        // can open in its place.
        mBinding.logButton.setOnClickListener {
            onLocationListListener.onLogsClick(modifiedColumnList.userId)
            dialog!!.dismiss()
        }
        mBinding.cancel.setOnClickListener(this)
        dialog!!.show()
    }

    /**
     * Only the cancel view is registered with this listener in openDialog; the call fails if no
     * dialog was ever opened.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel -> dialog!!.dismiss()
            R.id.close -> dialog!!.dismiss()
        }
    }
}
