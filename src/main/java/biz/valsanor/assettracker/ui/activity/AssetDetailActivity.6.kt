package biz.valsanor.assettracker.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.activity.CoreActionBarActivity
import biz.valsanor.assettracker.databinding.ActivityAssetDetailBinding
import biz.valsanor.assettracker.model.Asset
import biz.valsanor.assettracker.model.RealTimeTrackingResponse
import biz.valsanor.assettracker.ui.fragment.DateFilterBottomSheetFragment
import biz.valsanor.assettracker.ui.viewmodel.AssetViewModel
import biz.valsanor.assettracker.ui.widget.DashcamOptionsPopupWindow
import biz.valsanor.assettracker.ui.widget.DatePickerPopupWindow
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.BitmapUtils
import biz.valsanor.assettracker.utils.Constants
import biz.pelmemex.ui.holder.BaseViewHolder
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar

class AssetDetailActivity : CoreActionBarActivity(), View.OnClickListener, OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener,
    DatePickerPopupWindow.OnDateTimeSelectionListener, DashcamOptionsPopupWindow.OnOptionsSelectionListener,
    BaseViewHolder.ViewHolderClickListener, DateFilterBottomSheetFragment.OnApplyListener {

    private var builder: LatLngBounds.Builder? = null
    private var dateFilterBottomSheetFragment: DateFilterBottomSheetFragment? = null
    private var endDate: String? = null
    private var endTime: String? = null
    private var from: String? = null
    private var googleMap: GoogleMap? = null
    private var isResetCalled = false
    private var isSwitched = false
    internal var mBinding: ActivityAssetDetailBinding? = null
    private var radioButtonSelected: String? = null
    private var startDate: String? = null
    private var startTime: String? = null
    private var userId: String? = null
    private var viewModel: AssetViewModel? = null
    private var isFromCustomDateRange: Boolean? = false
    private val matchParent = ViewGroup.LayoutParams.MATCH_PARENT
    private val wrapParent = ViewGroup.LayoutParams.WRAP_CONTENT
    private var assets: MutableList<Asset?>? = null
    private val markers: MutableList<Marker> = ArrayList()
    private var asset: Asset? = null
    private var pageOffset = 0

    enum class CameraType(val value: Int) {
        Front(1),
        Back(2),
        Add1(3),
        Add2(4)
    }

    enum class MessageDeliveryStatus(val value: Int) {
        NOTDELIVERED(0),
        DELIVERED(1),
        TIMEEXPIRED(2),
        NORESULT(3)
    }

        override fun onClick(view: View) {
        when (view.id) {
            R.id.zoomIn -> {
                googleMap!!.moveCamera(CameraUpdateFactory.zoomIn())
            }
            R.id.zoomOut -> {
                googleMap!!.moveCamera(CameraUpdateFactory.zoomOut())
            }
            R.id.backCamera -> if (!isSwitched) {
                isSwitched = true
                getDashCamLiveStreaming(asset!!.deviceID, CameraType.Back)
                releasePlayer(false)
            } else {
                isSwitched = false
                getDashCamLiveStreaming(asset!!.deviceID, CameraType.Front)
                releasePlayer(false)
            }
            R.id.close -> {
                onResetFilter()
                mBinding!!.layoutView.txtDateFilterLayout.visibility = View.GONE
                showDefaultLocation()
            }
            R.id.txtTryAgain -> {
                processApi()
            }

            R.id.nearLiveTrackingLayout -> {
                viewModel!!.sendNearLiveTrackingEvent(mMixpanel, asset, from)
                setProgressBarState(true)
                viewModel!!.getRealTimeTrackingValidation(userId)
                    .observe(this, {
                        if (it.isRealtimeTrackingAvailable) {
                            viewModel!!.postRealTimeTracking(userId).observe(this, { response ->
                                if (response != null) {
                                    if (response[0].currentStatus != null && response[0].currentStatus == 1) {
                                        setProgressBarState(false)
                                        CustomDialog(this).apply {
                                            show()
                                            showHeading(true)
                                            setHeading(getString(R.string.battery_low))
                                            setContent(
                                                getString(R.string.battery_low_content_1)
                                                        + " " + response[0].batteryThreshold + " " + getString(
                                                    R.string.battery_low_content_2
                                                )
                                            )
                                            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                            window!!.setLayout(matchParent, wrapParent)
                                        }
                                    } else {
                                        getSNSDeliveryStatusApiCall(response)
                                    }
                                }
                            })
                        } else {
                            setProgressBarState(false)
                            val snackbar = Snackbar.make(
                                view,
                                it.validationMessage,
                                1000
                            )
                            val snackbarView = snackbar.view
                            val textView =
                                snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
                            textView.maxLines = 3
                            snackbar.show()
                        }

                    })
            }

            R.id.actionDate -> {

                if (dateFilterBottomSheetFragment == null) {
                    val bundle = Bundle()
                    dateFilterBottomSheetFragment = DateFilterBottomSheetFragment.getInstance(bundle)
                    dateFilterBottomSheetFragment!!.show(
                        supportFragmentManager,
                        "DateFilterBottomSheetFragment"
                    )
                    dateFilterBottomSheetFragment!!.setListener(this)
                } else {
                    if (isResetCalled) {
                        val bundle = Bundle()
                        dateFilterBottomSheetFragment = DateFilterBottomSheetFragment.getInstance(bundle)
                        dateFilterBottomSheetFragment!!.show(
                            supportFragmentManager,
                            "DateFilterBottomSheetFragment"
                        )
                        dateFilterBottomSheetFragment!!.setListener(this)
                    } else if (isFromCustomDateRange!!) {
                        val bundle = Bundle()
                        bundle.putString("fromdate", startDate)
                        bundle.putString("todate", endDate)
                        bundle.putString("fromtime", startTime)
                        bundle.putString("totime", endTime)
                        bundle.putBoolean("iscomingafterfilter", true)
                        bundle.putString("radiobuttonselected", radioButtonSelected)

                        dateFilterBottomSheetFragment = DateFilterBottomSheetFragment.getInstance(bundle)
                        dateFilterBottomSheetFragment!!.show(
                            supportFragmentManager,
                            "DateFilterBottomSheetFragment"
                        )
                    } else {
                        val bundle = Bundle()
                        bundle.putString("fromdate", startDate)
                        bundle.putString("todate", endDate)
                        bundle.putString("fromtime", startTime)
                        bundle.putString("totime", endTime)
                        bundle.putBoolean("iscomingafterfilter", true)
                        bundle.putString("radiobuttonselected", radioButtonSelected)
                        dateFilterBottomSheetFragment = DateFilterBottomSheetFragment.getInstance(bundle)
                        dateFilterBottomSheetFragment!!.show(
                            supportFragmentManager,
                            "DateFilterBottomSheetFragment"
                        )
                        dateFilterBottomSheetFragment!!.setListener(this)
                    }
                }
            }
        }
    }

    private fun getSNSDeliveryStatusApiCall(response: List<RealTimeTrackingResponse>) {
        viewModel!!.getSNSDeliveryStatusByMessageIdResponseLiveData(response[0].assetMessageID)
            .observe(this, { deliveryStatus ->
                if (deliveryStatus != null) {
                    if (deliveryStatus.assetMessageDeliveryStatus == MessageDeliveryStatus.NOTDELIVERED.value
                        || deliveryStatus.assetMessageDeliveryStatus == MessageDeliveryStatus.TIMEEXPIRED.value
                    ) {
                        setProgressBarState(false)
                        CustomDialog(this).apply {
                            show()
                            showHeading(false)
                            setContent(getString(R.string.unreadable_device))
                            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            window!!.setLayout(matchParent, wrapParent)
                        }
                    } else if (deliveryStatus.assetMessageDeliveryStatus == MessageDeliveryStatus.DELIVERED.value) {
                        setProgressBarState(false)
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(deliveryStatus.trackingURL + "%7C" + AppUtils.removingBearerFromToken())
                            )
                        )
                    } else if (deliveryStatus.assetMessageDeliveryStatus == MessageDeliveryStatus.NORESULT.value) {
                        // No result yet: ask for the delivery status again
                        getSNSDeliveryStatusApiCall(response)
                    }
                }
            })
    }


    fun setProgressBarState(state: Boolean?) {
        showProgress(state!!)
        findById(R.id.nearLiveTrackingLayout).isEnabled = !state
    }

    override fun onMapReady(googleMap: GoogleMap) {
        try {
            this.googleMap = googleMap
            googleMap.setOnMarkerClickListener(this)
            builder = LatLngBounds.Builder()
            builder!!.include(LatLng(asset!!.latitude.toDouble(), asset!!.longitude.toDouble()))
        } catch (ex: Exception) {
            googleMap.uiSettings.isZoomGesturesEnabled = false
            googleMap.uiSettings.isScrollGesturesEnabled = false
            Log.e(TAG, ex.message!!)
        }
    }

    private fun addAssetMarker(routeAsset: Asset?, position: Int, isLast: Boolean) {
        try {
            if (routeAsset!!.latitude != null && routeAsset.latitude.isNotEmpty() && routeAsset.longitude != null && routeAsset.longitude.isNotEmpty()) {
                val assetLocation =
                    LatLng(routeAsset.latitude.toDouble(), routeAsset.longitude.toDouble())
                builder!!.include(assetLocation)
                var markerIcon: Bitmap? =
                    BitmapUtils.getBitmapFromVectorDrawable(this@AssetDetailActivity, BitmapUtils.getStatusDrawableId(routeAsset.iconStatus))
                if(isLast) {
                    Log.d(TAG, "addAssetMarker: position : $position")
                    markerIcon = BitmapUtils.getBitmapFromVectorDrawable(this@AssetDetailActivity, R.drawable.ic_vectore_map_current_pin)
                }

                val assetMarker = googleMap!!.addMarker(
                    MarkerOptions().position(assetLocation)
                        .snippet("$position").icon(BitmapDescriptorFactory.fromBitmap(markerIcon))
                )
                markers.add(assetMarker!!)
                googleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(assetLocation, 18.0f))
            }
        } catch (ex: Exception) {
            Log.e(TAG, ex.message!!)
        }
    }

    private fun showDefaultLocation() {
        assets!!.add(asset)
        pageOffset = 1
        addAssetMarker(asset, 0, true)
    }

    companion object {
        private val TAG = AssetDetailActivity::class.java.simpleName

        @JvmStatic
        fun startDetailActivity(context: Context, asset: Asset?, userId: String?, from: String) {
            val intent = Intent(context, AssetDetailActivity::class.java)
            if (!from.equals("Location", true))
                intent.putExtra("ext_asset", asset as Parcelable?)
            intent.putExtra("from", from)
            intent.putExtra(Constants.USERID, userId)
            context.startActivity(intent)
        }

    }

}
