package biz.valsanor.assettracker.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.activity.CoreActionBarActivity
import biz.valsanor.assettracker.databinding.ActivityAssetDetailBinding
import biz.valsanor.assettracker.model.Asset
import biz.valsanor.assettracker.ui.adapter.DataViewBindingAdapter
import biz.valsanor.assettracker.ui.fragment.DateFilterBottomSheetFragment
import biz.valsanor.assettracker.ui.viewmodel.AssetViewModel
import biz.valsanor.assettracker.ui.widget.DashcamOptionsPopupWindow
import biz.valsanor.assettracker.ui.widget.DatePickerPopupWindow
import biz.valsanor.assettracker.utils.AppUtils
import biz.pelmemex.ui.holder.BaseViewHolder
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class AssetDetailActivity : CoreActionBarActivity(), View.OnClickListener,
        OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
        DatePickerPopupWindow.OnDateTimeSelectionListener,
        DashcamOptionsPopupWindow.OnOptionsSelectionListener, BaseViewHolder.ViewHolderClickListener,
        DateFilterBottomSheetFragment.OnApplyListener {

    var mBinding: ActivityAssetDetailBinding? = null
    private var viewModel: AssetViewModel? = null
    private var assetId: String? = null
    private var asset: Asset? = null
    private var webView: WebView? = null
    private var userId: String? = null
    var isEditClicked = false
    private var conStatus: TextView? = null
    private var signature: String? = null
    var isExoPlayerPlaying = false

    private var from: String? = null

    private fun setupViewContent() {
        // Nothing is set up unless the "ext_asset" extra is present.
        if (intent.hasExtra("ext_asset")) {
            asset = intent.getParcelableExtra<Parcelable>("ext_asset") as Asset
            // The asset must carry a signature; every map preview request is passed this value.
            signature = asset!!.signature!!;
            // A null full name is treated as an asset that has never powered on. Location and
            // history are hidden, a message is shown, and the event is sent with "Assets" as its
            // source.
            if (asset!!.assetFullName != null) {
                assetId = asset!!.assetID
                // "from" must be read before setViews, because it decides whether the
                // live-tracking layout is shown.
                if (intent.hasExtra("from")) {
                    from = intent.extras!!.getString("from")
                    viewModel!!.sendEvent(mMixpanel, asset, from)
                }
                setViews()

            } else {
                mBinding!!.layoutView.parentView.visibility = View.GONE
                mBinding!!.detailHistoryView.parentView.visibility=View.GONE
                mBinding!!.txtBlank.text = "The asset has not powered on yet. Please check back for location data when it powers on."
                viewModel!!.sendEvent(mMixpanel, asset, "Assets")
                invalidateOptionsMenu()

            }
        }
    }

    private fun setViews() {
        mBinding!!.asset = asset
        lastKnowLocation = findById(R.id.txtLastKnownLocation);
        detailStatus = findById(R.id.txtDetailStatus)
        lastKnowLocation.setText(asset!!.locationAddress);

        // These are exact string comparisons. Latitude "0" or longitude "0" marks the map as
        // unavailable, but "0.0" does not.
        if (asset!!.locationAddress.equals("Data Unavailable") || asset!!.latitude.equals("0") || asset!!.longitude.equals("0")) {

            mBinding!!.layoutView.mapView.mapZoomBtn.parentView.visibility = View.GONE
            mBinding!!.layoutView.mapView.unaviableView.parentView.visibility = View.VISIBLE
        } else {
            mBinding!!.layoutView.mapView.mapZoomBtn.parentView.visibility = View.VISIBLE
            mBinding!!.layoutView.mapView.unaviableView.parentView.visibility = View.GONE
        }
        // Any other "from" value, including null, leaves the layout's default visibility.
        if (from == "Assets"){
            findById<View>(R.id.nearLiveTrackingLayout).visibility=View.VISIBLE
                }
        else if (from=="DashCams"){
            findById<View>(R.id.nearLiveTrackingLayout).visibility=View.GONE
        }
        // A null status fails both comparisons and gets the red alert icon. Passing 0 clears the
        // drawable.
        if (asset!!.status.equals("All Good")) {
            DataViewBindingAdapter.setCompDrawable(detailStatus, R.drawable.status_all_good)
        } else if (asset!!.status.equals("Data Unavailable")) {
            DataViewBindingAdapter.setCompDrawable(detailStatus, 0)
        } else {
            DataViewBindingAdapter.setCompDrawable(detailStatus, R.drawable.ic_red_alert)
        }
    }

    /**
     * Picasso keeps only a weak reference to a Target, so each target is held in a field; a target
     * created inside the load call could be collected before its bitmap arrives. Load failures
     * leave the player artwork unchanged.
     */
    private val targetFrontPlayer: Target = object : Target {
        override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        }

        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
            // The front player is null-checked before its artwork is set; the other three targets
            // assume their player view exists.
            if (mBinding!!.layoutView.dashCamVideoView.exoPlayerFront != null) {
                mBinding!!.layoutView.dashCamVideoView.exoPlayerFront.defaultArtwork = BitmapDrawable(bitmap)
            }
        }
    }

    private val targetBackPlayer: Target = object : Target {
        override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        }

        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
            mBinding!!.layoutView.dashCamVideoView.exoPlayerBack.defaultArtwork = BitmapDrawable(bitmap)
        }
    }

    private val targetAdd1Player: Target = object : Target {
        override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        }

        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
            mBinding!!.layoutView.dashCamVideoView.exoPlayerAdd1.defaultArtwork = BitmapDrawable(bitmap)
        }
    }

    private val targetAdd2Player: Target = object : Target {
        override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        }

        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
            mBinding!!.layoutView.dashCamVideoView.exoPlayerAdd2.defaultArtwork = BitmapDrawable(bitmap)
        }
    }



    /**
     * Front, Back, Add1 and Add2 carry the values 1 to 4, in that order.
     */
    enum class CameraType(val value: Int) {
        Front(1),
        Back(2),
        Add1(3),
        Add2(4)
    }

    /**
     * The label is shown right away; the connection-status response may hide it again.
     */
    private fun setDashCamView() {
        findById<View>(R.id.dashCamVideoView).visibility = View.VISIBLE;
        conStatus = findById<View>(R.id.connectionStatus) as TextView

        getAssestDeviceConnectionStatus()
        conStatus!!.visibility = View.VISIBLE
    }

    /**
     * The live-stream controls are replaced by the web view. The client and settings are applied
     * every time a page is opened.
     */
    private fun openWebWiew(url: String) {
        mBinding!!.layoutView.dashCamVideoView.livestreamCL.visibility=View.GONE
        mBinding!!.layoutView.dashCamVideoView.webView.visibility=View.VISIBLE
        webView = findById(R.id.webView)
        webView!!.webViewClient = WebViewClient()
        webView!!.webChromeClient = MyChrome()
        webView!!.settings.javaScriptEnabled = true
        webView!!.settings.domStorageEnabled = true
        webView!!.settings.setSupportZoom(true)
        webView!!.settings.setPluginState(WebSettings.PluginState.ON);
        webView!!.settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView!!.settings.setSupportMultipleWindows(true);
        webView!!.settings.setAllowFileAccess(true)
        webView!!.loadUrl(url)
    }

    /**
     * Only a web view that has been opened is saved; before that, webView is null and nothing is
     * stored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView?.saveState(outState)
    }

    /**
     * The web view restores from the same bundle it saved into. This applies only if openWebWiew
     * has already run in this instance.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        webView?.restoreState(savedInstanceState)
    }

    /**
     * Status 1 means connected and 2 means not connected. Any other value, including a null
     * status, hides the dashcam section and the status label. Nothing is observed while
     * isEditClicked is true.
     */
    private fun getAssestDeviceConnectionStatus() {
        if (!isEditClicked) {
            viewModel!!.getAssetDeviceConnectionStatus(userId).observe(this, Observer { response ->
                if (response != null) {
                    if (response.status != null && response.status == 1) {
                        val htmlString = "<b>" + getString(R.string.connection_status_heading) + "</b> " + getString(R.string.device_connected)
                        conStatus!!.setText(HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY));

                    } else if (response.status != null && response.status == 2) {
                        val htmlString = "<b>" + getString(R.string.connection_status_heading) + "</b> " + getString(R.string.device_not_connected)
                        conStatus!!.setText(HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY));

                    } else {
                        findById<View>(R.id.dashCamVideoView).visibility = View.GONE
                        conStatus!!.visibility = View.GONE
                    }

                    // Type "6" has a single front camera and gets the live-stream controls only
                    // when connected.
                    if (asset!!.dashcamTypeId == "6") {
                        if (response.status != null && response.status == 1) {
                            mBinding!!.layoutView.dashCamVideoView.playBackLayout.visibility = View.GONE
                            mBinding!!.layoutView.dashCamVideoView.playFrontLayout.visibility = View.VISIBLE
                            mBinding!!.layoutView.dashCamVideoView.livestreamCL.visibility = View.VISIBLE
                            mBinding!!.layoutView.dashCamVideoView.webView.visibility = View.GONE
                            // This branch runs only when status is 1, so the connected text and a
                            // visible play button are always chosen here.
                            mBinding!!.layoutView.dashCamVideoView.livestreamingText.text = getString(if (response.status != null && response.status == 1) R.string.play_live_streaming else R.string.device_not_connected_live_streaming)
                            mBinding!!.layoutView.dashCamVideoView.play.visibility = if (response.status != null && response.status == 1) View.VISIBLE else View.GONE
                            mBinding!!.layoutView.dashCamVideoView.play.setOnClickListener {
                                getDashCamLiveStreaming(asset!!.deviceID, CameraType.Front)
                            }
                            // The front preview is fetched only while no stream is playing.
                            if (!isExoPlayerPlaying) {
                                setPreviewImageFront()
                            }
                        }

                    } else if (asset!!.dashcamTypeId == "7" || asset!!.dashcamTypeId == "8" || asset!!.dashcamTypeId == "9") {
                        if (response.status != null && response.status == 1) {
                            mBinding!!.layoutView.dashCamVideoView.playBackLayout.visibility = View.VISIBLE
                            mBinding!!.layoutView.dashCamVideoView.playFrontLayout.visibility = View.VISIBLE
                            if (asset!!.dashcamTypeId == "7") {
                                mBinding!!.layoutView.dashCamVideoView.playAdd1Layout.visibility = View.VISIBLE
                            } else if (asset!!.dashcamTypeId == "8") {
                                mBinding!!.layoutView.dashCamVideoView.playAdd1Layout.visibility = View.VISIBLE
                                mBinding!!.layoutView.dashCamVideoView.playAdd2Layout.visibility = View.VISIBLE
                            }

                            mBinding!!.layoutView.dashCamVideoView.play.setOnClickListener {
                                getAdasLiveStreaming(asset!!.deviceID, CameraType.Front)
                            }
                            mBinding!!.layoutView.dashCamVideoView.playBack.setOnClickListener {
                                getAdasLiveStreaming(asset!!.deviceID, CameraType.Back)
                            }
                            mBinding!!.layoutView.dashCamVideoView.playAdd1.setOnClickListener {
                                getAdasLiveStreaming(asset!!.deviceID, CameraType.Add1)
                            }
                            mBinding!!.layoutView.dashCamVideoView.playAdd2.setOnClickListener {
                                getAdasLiveStreaming(asset!!.deviceID, CameraType.Add2)
                            }

                            setPreviewImageFront()
                            setPreviewImageBack()

                            setPreviewImageAdd1()
                            setPreviewImageAdd2()
                        }
                    } else {
                        // Every other dashcam type shows the portal page instead of native
                        // players. This happens on each emission, whatever the connection status,
                        // even after the section was hidden above.
                        openWebWiew("https://portal.dashcam-host.example/DashcamDetailsMobile" + "/" + asset!!.assetID + "/" + asset!!.deviceID + "?token=" + AppUtils.removingBearerFromToken())
                    }

                }
            })
        }
    }

    /**
     * The API key is read from the app's own manifest meta-data. The image loads asynchronously
     * into targetFrontPlayer, and a failed load is ignored.
     */
    private fun setPreviewImageFront() {
        try {

            val appInfo = packageManager.getApplicationInfo(
                    packageName, PackageManager.GET_META_DATA);
            var src = AppUtils.getGoogleMapImage(appInfo.metaData.getString("googleApiKey"), asset!!.latitude, asset!!.longitude, signature!!);
            Picasso
                    .get()
                    .load(src).into(targetFrontPlayer)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }

    /**
     * This matches the front preview, but targets the back player.
     */
    private fun setPreviewImageBack() {
        try {

            val appInfo = packageManager.getApplicationInfo(
                    packageName, PackageManager.GET_META_DATA);
            var src = AppUtils.getGoogleMapImage(appInfo.metaData.getString("googleApiKey"), asset!!.latitude, asset!!.longitude, signature!!);
            Picasso
                    .get()
                    .load(src).into(targetBackPlayer)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }

    /**
     * This matches the front preview, but targets the Add1 player.
     */
    private fun setPreviewImageAdd1() {
        try {

            val appInfo = packageManager.getApplicationInfo(
                    packageName, PackageManager.GET_META_DATA);
            var src = AppUtils.getGoogleMapImage(appInfo.metaData.getString("googleApiKey"), asset!!.latitude, asset!!.longitude, signature!!);
            Picasso
                    .get()
                    .load(src).into(targetAdd1Player)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }

    /**
     * This matches the front preview, but targets the Add2 player.
     */
    private fun setPreviewImageAdd2() {
        try {

            val appInfo = packageManager.getApplicationInfo(
                    packageName, PackageManager.GET_META_DATA);
            var src = AppUtils.getGoogleMapImage(appInfo.metaData.getString("googleApiKey"), asset!!.latitude, asset!!.longitude, signature!!);
            Picasso
                    .get()
                    .load(src).into(targetAdd2Player)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }
}
