package biz.valsanor.assettracker.ui.activity

import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import biz.valsanor.assettracker.core.activity.CoreActionBarActivity
import biz.valsanor.assettracker.databinding.ActivityAssetDetailBinding
import biz.valsanor.assettracker.model.post.AdasLiveStreaming
import biz.valsanor.assettracker.model.post.PostDashCamLiveStreaming
import biz.valsanor.assettracker.ui.fragment.DateFilterBottomSheetFragment
import biz.valsanor.assettracker.ui.viewmodel.AssetViewModel
import biz.valsanor.assettracker.ui.widget.DashcamOptionsPopupWindow
import biz.valsanor.assettracker.ui.widget.DatePickerPopupWindow
import biz.pelmemex.ui.holder.BaseViewHolder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * Shows an asset's details and plays dash-cam and ADAS live streams for up to four cameras. Each
 * camera has its own player, play button, text and progress bar in the dash-cam layout.
 */
class AssetDetailActivity : CoreActionBarActivity(), View.OnClickListener, OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener, DatePickerPopupWindow.OnDateTimeSelectionListener,
    DashcamOptionsPopupWindow.OnOptionsSelectionListener, BaseViewHolder.ViewHolderClickListener,
    DateFilterBottomSheetFragment.OnApplyListener {

    private var viewModel: AssetViewModel? = null
    var isEditClicked = false
    private var isSwitched = false
    private var liveStreamingId = ""
    var playbackUrl = ""
    private var frontKey = ""
    private var backKey = ""
    private var ahd1Key = ""
    private var ahd2Key = ""
    var isExoPlayerPlaying = false
    var isExoPlayerBackPlaying = false
    var mBinding: ActivityAssetDetailBinding? = null
    lateinit var exoPlayer: ExoPlayer
    private lateinit var backExoPlayer: ExoPlayer
    private lateinit var add1ExoPlayer: ExoPlayer
    private lateinit var add2ExoPlayer: ExoPlayer
    lateinit var backCameraExoPlayer: ExoPlayer
    /**
     * Bound to the main looper, so queued callbacks may touch views. Both releasePlayer overloads
     * clear every pending callback on it, whichever camera is stopped.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())

    /**
     * The branches below compare value rather than the enum constant, so these numbers must stay 1
     * to 4 in this order.
     */
    enum class CameraType(val value: Int) {
        Front(1),
        Back(2),
        Add1(3),
        Add2(4)
    }

    /**
     * The player for the given camera must already be initialized; this overload has no
     * isInitialized check. A released ExoPlayer cannot be started again, so a new instance is
     * needed before the next play.
     */
    private fun releasePlayer(cameraType: CameraType) {
        handler.removeCallbacksAndMessages(null)
        // Only Front and Back have a playing flag; Add1 and Add2 have none to reset.
        if (cameraType.value == 1) {
            isExoPlayerPlaying = false
            exoPlayer.stop()
            exoPlayer.release()
            mBinding!!.layoutView.dashCamVideoView.livestreamCL.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.livestreamingText.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.play.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.playerView.visibility = View.GONE
            // The back-camera switch button belongs to the front stream's view, so it is hidden
            // when the front player stops.
            mBinding!!.layoutView.dashCamVideoView.backCamera.visibility = View.GONE
            setPreviewImageFront()
        } else if (cameraType.value == 2) {
            isExoPlayerBackPlaying = false
            backExoPlayer.stop()
            backExoPlayer.release()
            mBinding!!.layoutView.dashCamVideoView.livestreamCLBack.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.livestreamingTextBack.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.playBack.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.playerViewBack.visibility = View.GONE
            setPreviewImageBack()
        } else if (cameraType.value == 3) {
            add1ExoPlayer.stop()
            add1ExoPlayer.release()
            mBinding!!.layoutView.dashCamVideoView.livestreamCLAdd1.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.livestreamingTextAdd1.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.playAdd1.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.playerViewAdd1.visibility = View.GONE
            setPreviewImageAdd1()
        } else if (cameraType.value == 4) {
            add2ExoPlayer.stop()
            add2ExoPlayer.release()
            mBinding!!.layoutView.dashCamVideoView.livestreamCLAdd2.visibility = View.VISIBLE

            mBinding!!.layoutView.dashCamVideoView.livestreamingTextAdd2.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.playAdd2.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.playerViewAdd2.visibility = View.GONE
            setPreviewImageAdd2()
        }
        setDashCamView()
    }

    /**
     * isSwitched decides whether the front or the back playing flag is cleared. Either player is
     * released only if it was ever initialized.
     */
    private fun releasePlayer(isDashcamviewCalled: Boolean) {
        mBinding!!.layoutView.dashCamVideoView.backCamera.visibility = View.GONE
        handler.removeCallbacksAndMessages(null)
        if (isSwitched) {
            isExoPlayerBackPlaying = false
        } else {
            isExoPlayerPlaying = false
        }
        if (::exoPlayer.isInitialized) {
            exoPlayer.stop()
            exoPlayer.release()
        }
        if (::backCameraExoPlayer.isInitialized) {
            backCameraExoPlayer.stop()
            backCameraExoPlayer.release()
        }
        mBinding!!.layoutView.dashCamVideoView.livestreamCL.visibility = View.VISIBLE
        mBinding!!.layoutView.dashCamVideoView.playerView.visibility = View.GONE
        // When false, the play button and text are left as they are and the dash-cam view is not
        // refreshed.
        if (isDashcamviewCalled) {
            mBinding!!.layoutView.dashCamVideoView.livestreamingText.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.play.visibility = View.VISIBLE
            setDashCamView()
        }
    }

    private fun getDashCamLiveStreaming(id: String, cameraType: CameraType) {
        mBinding!!.layoutView.dashCamVideoView.livestreamCL.visibility = View.VISIBLE
        mBinding!!.layoutView.dashCamVideoView.play.visibility = View.GONE
        mBinding!!.layoutView.dashCamVideoView.livestreamingText.visibility = View.GONE
        mBinding!!.layoutView.dashCamVideoView.playProgressbar.visibility = View.VISIBLE
        val dashCamLiveStreaming = PostDashCamLiveStreaming()
        dashCamLiveStreaming.dashcamId = id
        dashCamLiveStreaming.notifyClient = true
        dashCamLiveStreaming.status = 0
        // Requests a stream of 120 units of streamLength, with status 0 and client notification
        // on.
        dashCamLiveStreaming.streamLength = 120L
        // The back camera is requested as stream camera "1"
        if (cameraType.value == 2) {
            dashCamLiveStreaming.streamCamera = "1"
        }

        viewModel?.postDashCamLiveStreamingResponse(dashCamLiveStreaming)?.observe(this) { response ->
            if (response != null && !isEditClicked && response.playbackUrl != null) {
                playbackUrl = response.playbackUrl
                liveStreamingId = response.id
                initializePlayer("6", cameraType)
                mBinding!!.layoutView.dashCamVideoView.backCamera.setOnClickListener(this)
                fetchResponsetoPlayUrl(cameraType)
            } else {
                mBinding!!.layoutView.dashCamVideoView.playerView.visibility = View.GONE
                mBinding!!.layoutView.dashCamVideoView.play.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.livestreamingText.visibility =
                    View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.playProgressbar.visibility = View.GONE
                // A null response gives an empty message, so the text is cleared rather than left
                // stale.
                mBinding!!.layoutView.dashCamVideoView.livestreamingText.text =
                    Html.fromHtml(response?.errorMessage.orEmpty(), Html.FROM_HTML_MODE_COMPACT)
            }
        }
    }

    /**
     * Only the progress bar, play button and text of the requested camera are switched to loading.
     */
    private fun getAdasLiveStreaming(id: String, type: CameraType) {
        if (type.value == 1) {
            mBinding!!.layoutView.dashCamVideoView.playProgressbar.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.play.visibility = View.GONE
            mBinding!!.layoutView.dashCamVideoView.livestreamingText.visibility = View.GONE
        } else if (type.value == 2) {
            mBinding!!.layoutView.dashCamVideoView.playProgressbarBack.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.playBack.visibility = View.GONE
            mBinding!!.layoutView.dashCamVideoView.livestreamingTextBack.visibility = View.GONE
        } else if (type.value == 3) {
            mBinding!!.layoutView.dashCamVideoView.playProgressbarAdd1.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.playAdd1.visibility = View.GONE
            mBinding!!.layoutView.dashCamVideoView.livestreamingTextAdd1.visibility = View.GONE
        } else if (type.value == 4) {
            mBinding!!.layoutView.dashCamVideoView.playProgressbarAdd2.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.playAdd2.visibility = View.GONE
            mBinding!!.layoutView.dashCamVideoView.livestreamingTextAdd2.visibility = View.GONE
        }

        val adasLiveStreaming = AdasLiveStreaming()
        adasLiveStreaming.deviceId = id

        viewModel?.postAdasResponse(adasLiveStreaming)?.observe(this) { response ->
            if (response != null && !isEditClicked && response.playbackURL != null) {
                playbackUrl = response.playbackURL
                // All four camera keys are stored from the one response, whatever camera was
                // requested.
                frontKey = response.frontKey
                backKey = response.backKey
                ahd1Key = response.ahd1Key
                ahd2Key = response.ahd2Key
                initializePlayer("7", type)
                val atSNSMessageId = response.atSNSMessageId
                fetchAdasResponsetoPlayUrl(atSNSMessageId, type)
            } else {
                mBinding!!.layoutView.dashCamVideoView.play.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.livestreamingText.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.playProgressbar.visibility = View.GONE
                mBinding!!.layoutView.dashCamVideoView.playProgressbarBack.visibility = View.GONE
                mBinding!!.layoutView.dashCamVideoView.livestreamingText.text =
                    Html.fromHtml(response?.message.orEmpty(), Html.FROM_HTML_MODE_COMPACT)
            }
        }
    }
}
