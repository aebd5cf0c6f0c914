/*
 * Bottom sheet that lets the user pick how long a shared video link stays valid, and passes the
 * video id and the expiry in days to an OnApplyListener. The id comes from the arguments bundle
 * given to getInstance and is read in onViewCreated. The listener is either set by the caller
 * through setListener or taken from the host context in onAttach when that context implements
 * OnApplyListener. The bound layout routes every click to onClick, where the cancel and close
 * buttons dismiss the dialog.
 */
package biz.valsanor.assettracker.ui.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.databinding.BottomSheetShareVideoBinding
import biz.valsanor.assettracker.ui.listener.ClickListener

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShareVideoBottomSheetFragment : BottomSheetDialogFragment(), ClickListener {
    private var binding: BottomSheetShareVideoBinding? = null
    private var videoId: String? = null
    var mContext: Context? = null
    var onApplyListener: OnApplyListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.mContext = context
        // The style is applied in onCreate so that it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog

    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from<View>(bottomSheet!!)
        val layoutParams = bottomSheet.layoutParams
        val windowHeight = windowHeight
        if (layoutParams != null) {
            layoutParams.height = windowHeight
        }
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private val windowHeight: Int
        private get() {
            val displayMetrics = DisplayMetrics()
            val context = requireActivity()
            context.windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_share_video, container,
                false)
        // Sets the binding's listener variable, which connects the layout's buttons to onClick.
        binding!!.setListener(this)
        return binding!!.root
    }

    /**
     * If the host context also implements OnApplyListener, onAttach will replace a listener set
     * here before attachment.
     */
    fun setListener(onApplyListener: OnApplyListener?) {
        this.onApplyListener = onApplyListener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface raises a ClassCastException, which is
        // caught, so any earlier listener is kept.
        try {
            onApplyListener = context as OnApplyListener
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a "videoId" key, videoId stays null and the listener receives null.
        if (requireArguments().containsKey("videoId")) {
            videoId = requireArguments().getString("videoId")
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel, R.id.closeDateFilter -> dialog!!.dismiss()
            // Expiry is expressed in days, so twelve hours is 0.5 and twenty-four hours is 1.0.
            // Picking an option does not dismiss the sheet here.
            R.id.thirtyDays -> onApplyListener!!.onVideoShareLink(videoId, 30.0)
            R.id.twelveHours -> onApplyListener!!.onVideoShareLink(videoId, 0.5)
            R.id.twentyFourHours -> onApplyListener!!.onVideoShareLink(videoId, 1.0)
            else -> {
            }
        }
    }

    interface OnApplyListener {
        fun onVideoShareLink(videoId: String?, expiryTimeInDays: Double)
    }

    companion object {
        const val TAG = "DateFilterBottomSheetFragment"
        const val timeFormat = "H:mm"
        @JvmStatic
        fun getInstance(b: Bundle?): ShareVideoBottomSheetFragment {
            val bottomSheetFragment = ShareVideoBottomSheetFragment()
            bottomSheetFragment.arguments = b
            return bottomSheetFragment
        }
    }
}
