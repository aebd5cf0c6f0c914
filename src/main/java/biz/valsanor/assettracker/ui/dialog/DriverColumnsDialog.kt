/*
 * Shows a dialog in which the user reorders a list of column names by dragging and then accepts or
 * closes it. Each openDialog call dismisses any dialog still showing and builds a fresh Dialog and
 * DriverColumnAdapter from the given list. On accept, onClick reads that adapter's modified list
 * and passes it to the DialogListener. onClick depends on openDialog having run first, since it
 * uses dialog with a non-null assertion.
 */
package biz.valsanor.assettracker.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.ItemTouchHelper
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.databinding.DialogDriverColumnsBinding
import biz.valsanor.assettracker.ui.adapter.DriverColumnAdapter
import biz.valsanor.assettracker.ui.listener.DialogListener
import biz.valsanor.assettracker.utils.ItemMoveCallback

class DriverColumnsDialog(
    private val context: Context,
    private val dialogListener: DialogListener<List<String>>
): View.OnClickListener {

    private var dialog: Dialog? = null
    private var adapter: DriverColumnAdapter? = null

    fun openDialog(modifiedColumnList : List<String>){
        if (dialog != null) {
            if (dialog!!.isShowing)
                dialog!!.dismiss()
        }

        val binding = DialogDriverColumnsBinding.inflate(LayoutInflater.from(context))

        dialog = Dialog(context)

        // A color value of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))

        dialog!!.setContentView(binding.root)

        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog!!.window!!.attributes)
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT

        dialog!!.window!!.attributes = params

        adapter = DriverColumnAdapter(context, modifiedColumnList)
        binding.recyclerView.adapter = adapter

        binding.btnAccept.setOnClickListener(this)
        binding.close.setOnClickListener(this)

        // Lets the user reorder the columns by dragging
        val callback : ItemTouchHelper.Callback = ItemMoveCallback(adapter as ItemMoveCallback.ItemTouchHelperContract)
        // The cast above requires DriverColumnAdapter to implement ItemTouchHelperContract.
        // Attaching the helper to the RecyclerView is what enables dragging of its rows.
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding.recyclerView)
        dialog!!.show()
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.btnAccept -> {
                dialog!!.dismiss()
                // The dialog is dismissed before the listener runs, and the listener receives
                // whatever getModifiedColumnList returns at that moment.
                dialogListener.onAccepted(adapter?.getModifiedColumnList()!!)
            }
            R.id.close ->{
                dialog!!.dismiss()
            }
        }
    }


}
