package biz.valsanor.assettracker.ui.activity

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.ProgressBar
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.activity.CoreActionBarActivity
import biz.valsanor.assettracker.databinding.ActivityAssetDetailBinding
import biz.valsanor.assettracker.ui.fragment.DateFilterBottomSheetFragment
import biz.valsanor.assettracker.ui.viewmodel.AssetViewModel
import biz.valsanor.assettracker.ui.widget.DashcamOptionsPopupWindow
import biz.valsanor.assettracker.ui.widget.DatePickerPopupWindow
import biz.pelmemex.ui.holder.BaseViewHolder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

class AssetDetailActivity : CoreActionBarActivity(), View.OnClickListener, OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener, DatePickerPopupWindow.OnDateTimeSelectionListener,
        DashcamOptionsPopupWindow.OnOptionsSelectionListener,
        BaseViewHolder.ViewHolderClickListener, DateFilterBottomSheetFragment.OnApplyListener {
    private var viewModel: AssetViewModel? = null
    /**
     * Bound to the main looper so each polling run can call observe(), which LiveData only allows
     * on the main thread.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null
    lateinit var exoPlayer: ExoPlayer
    private lateinit var backExoPlayer: ExoPlayer
    private lateinit var add1ExoPlayer: ExoPlayer
    private lateinit var add2ExoPlayer: ExoPlayer
    var mBinding: ActivityAssetDetailBinding? = null
    private var liveStreamingId = ""

    var isEditClicked = false

    var playbackUrl: String? = ""
    private var frontKey = ""
    private var backKey = ""
    private var ahd1Key = ""
    private var ahd2Key = ""

    /**
     * Callers compare value rather than the constant itself; Front to Add2 map to 1 to 4, one per
     * player and view set.
     */
    enum class CameraType(val value: Int) {
        Front(1),
        Back(2),
        Add1(3),
        Add2(4)
    }

    // Polls the live streaming response every 2 seconds.
    private fun fetchResponsetoPlayUrl(cameraType: CameraType) {
        // The runnable re-posts itself, so polling continues until
        // handler.removeCallbacks(runnable) is called; keep the reference here so that stays
        // possible.
        runnable = object : Runnable {
            override fun run() {
                viewModel?.getDashCamLiveStreamingResponse(liveStreamingId)
                    ?.observe(this@AssetDetailActivity, FetchResponseToPlayUrlHandler(this@AssetDetailActivity, cameraType))
                handler.postDelayed(this, 2000)
            }
        }
        // The first poll runs at once; later polls follow every 2000 ms.
        handler.post(runnable!!)
    }


    private fun fetchAdasResponsetoPlayUrl(atSNSMessageId: String, cameraType: CameraType) {
        viewModel?.getAdasResponse(atSNSMessageId)
            ?.observe(this@AssetDetailActivity, { response ->

                if (response.snsConfirmed && !isEditClicked) {
                    // playbackUrl must be non-null here; an empty value skips playback silently.
                    if (playbackUrl!!.isNotEmpty()) {
                        // Stays empty only if cameraType matches none of the four branches below.
                        var uri: Uri = Uri.parse("")
                        if (cameraType.value == CameraType.Front.value) {
                            // No separator is inserted, so playbackUrl must end with one: "p/"
                            // with key "k" gives "p/k/output.m3u8".
                            uri = Uri.parse("${playbackUrl!!}$frontKey/output.m3u8")
                        } else if (cameraType.value == CameraType.Back.value) {
                            uri = Uri.parse("${playbackUrl!!}$backKey/output.m3u8")
                        } else if (cameraType.value == CameraType.Add1.value) {
                            uri = Uri.parse("${playbackUrl!!}$ahd1Key/output.m3u8")
                        } else if (cameraType.value == CameraType.Add2.value) {
                            uri = Uri.parse("${playbackUrl!!}$ahd2Key/output.m3u8")
                        }

                        val source = buildMediaSource(uri)
                        if (cameraType.value == CameraType.Front.value) {
                            // Each camera branch hides its spinner and overlay before showing its
                            // own player view, so only that camera's view set changes.
                            mBinding!!.layoutView.dashCamVideoView.playProgressbar.visibility = View.GONE
                            mBinding!!.layoutView.dashCamVideoView.livestreamCL.visibility = View.GONE
                            mBinding!!.layoutView.dashCamVideoView.playerView.visibility = View.VISIBLE
                            playVideo(source)
                            // playWhenReady is set before prepare(), so playback begins as soon as
                            // the stream is ready.
                            exoPlayer.playWhenReady = true
                            exoPlayer.prepare()
                        } else if (cameraType.value == CameraType.Back.value) {
                            mBinding!!.layoutView.dashCamVideoView.playProgressbarBack.visibility = View.GONE
                            mBinding!!.layoutView.dashCamVideoView.livestreamCLBack.visibility = View.GONE
                            mBinding!!.layoutView.dashCamVideoView.playerViewBack.visibility = View.VISIBLE
                            playBackVideo(source)
                            backExoPlayer.playWhenReady = true
                            backExoPlayer.prepare()
                        } else if (cameraType.value == CameraType.Add1.value) {
                            mBinding!!.layoutView.dashCamVideoView.playProgressbarAdd1.visibility = View.GONE
                            mBinding!!.layoutView.dashCamVideoView.livestreamCLAdd1.visibility = View.GONE
                            mBinding!!.layoutView.dashCamVideoView.playerViewAdd1.visibility = View.VISIBLE
                            playAdd1Video(source)
                            add1ExoPlayer.playWhenReady = true
                            add1ExoPlayer.prepare()
                        } else if (cameraType.value == CameraType.Add2.value) {
                            mBinding!!.layoutView.dashCamVideoView.playProgressbarAdd2.visibility = View.GONE
                            mBinding!!.layoutView.dashCamVideoView.livestreamCLAdd2.visibility = View.GONE
                            mBinding!!.layoutView.dashCamVideoView.playerViewAdd2.visibility = View.VISIBLE
                            playAdd2Video(source)
                            add2ExoPlayer.playWhenReady = true
                            add2ExoPlayer.prepare()
                        }
                    }
                }
            })
    }


    private fun showError() {
        viewModel!!.errorLiveData.observe(this@AssetDetailActivity, { error ->
            showProgress(false)
            // Error codes arrive as strings, so they are compared as text.
            if (error == "100") {
                findById<ProgressBar>(R.id.historyLoadingProgressBar).visibility = View.GONE
                enableViews(true)
            }
            else if (error == "101") {
                findById<ProgressBar>(R.id.historyLoadingProgressBar).visibility = View.GONE
                enableViews(true)

                mBinding!!.layoutView.simcard.visibility = View.VISIBLE
                mBinding!!.layoutView.tvSim.visibility = View.VISIBLE
                mBinding!!.layoutView.dashcamversion.visibility = View.VISIBLE
                mBinding!!.layoutView.tvDashcamVersion.visibility = View.VISIBLE
                mBinding!!.layoutView.currentData.visibility = View.VISIBLE
                mBinding!!.layoutView.tvCurrentData.visibility = View.VISIBLE
                mBinding!!.layoutView.dataUsage.visibility = View.VISIBLE
                mBinding!!.layoutView.tvDataUsage.visibility = View.VISIBLE

                mBinding!!.layoutView.currentData.text = getString(R.string.undefined)
                mBinding!!.layoutView.dataUsage.text = getString(R.string.undefined)

            }
            else if (error.contains("It appears that you have reached your live stream limit for the month")) {
                mBinding!!.layoutView.dashCamVideoView.play.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.livestreamingText.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.playBack.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.livestreamingTextBack.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.playAdd1.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.livestreamingTextAdd1.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.playAdd2.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.livestreamingTextAdd2.visibility = View.VISIBLE
                // Every camera spinner is hidden, whichever camera was loading.
                mBinding!!.layoutView.dashCamVideoView.playProgressbar.visibility = View.GONE
                mBinding!!.layoutView.dashCamVideoView.playProgressbarBack.visibility = View.GONE
                mBinding!!.layoutView.dashCamVideoView.playProgressbarAdd1.visibility = View.GONE
                mBinding!!.layoutView.dashCamVideoView.playProgressbarAdd2.visibility = View.GONE
                // The message is rendered as HTML, so any markup in it is formatted rather than
                // shown as raw text.
                mBinding!!.layoutView.dashCamVideoView.livestreamingText.text = Html.fromHtml(error, Html.FROM_HTML_MODE_COMPACT)
                mBinding!!.layoutView.dashCamVideoView.livestreamingTextBack.text = Html.fromHtml(error, Html.FROM_HTML_MODE_COMPACT)
                mBinding!!.layoutView.dashCamVideoView.livestreamingTextAdd1.text = Html.fromHtml(error, Html.FROM_HTML_MODE_COMPACT)
                mBinding!!.layoutView.dashCamVideoView.livestreamingTextAdd2.text = Html.fromHtml(error, Html.FROM_HTML_MODE_COMPACT)
            }
            else {
                showDefaultLocation()
                enableViews(true)
                mBinding!!.layoutView.parentView.visibility = View.GONE
                mBinding!!.detailHistoryView.parentView.visibility = View.GONE
                mBinding!!.txtBlank.text = getString(R.string.not_powered_yet)
                // Makes the menu rebuild for the hidden-details state.
                invalidateOptionsMenu()
            }

        })
    }

    /**
     * The action bar shows the "back" string instead of an asset name.
     */
    override fun getScreenTitle(): String {
        return getString(R.string.back)
    }

    override fun getRootView(): View {
        return findViewById(R.id.rootView)
    }
}
