package biz.valsanor.assettracker.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.activity.CoreActionBarActivity
import biz.valsanor.assettracker.databinding.ActivityAssetDetailBinding
import biz.valsanor.assettracker.model.Asset
import biz.valsanor.assettracker.ui.fragment.DateFilterBottomSheetFragment
import biz.valsanor.assettracker.ui.widget.DashcamOptionsPopupWindow
import biz.valsanor.assettracker.ui.widget.DatePickerPopupWindow
import biz.valsanor.assettracker.utils.Constants
import biz.pelmemex.ui.holder.BaseViewHolder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

class AssetDetailActivity : CoreActionBarActivity(), View.OnClickListener, OnMapReadyCallback,GoogleMap.OnMarkerClickListener, DatePickerPopupWindow.OnDateTimeSelectionListener, DashcamOptionsPopupWindow.OnOptionsSelectionListener, BaseViewHolder.ViewHolderClickListener, DateFilterBottomSheetFragment.OnApplyListener {


    /**
     * Player listeners dereference this with !!, so it must stay non-null while any player can
     * still report a state change.
     */
    var mBinding: ActivityAssetDetailBinding? = null

    lateinit var exoPlayer: ExoPlayer
    private lateinit var backExoPlayer: ExoPlayer
    private lateinit var add1ExoPlayer: ExoPlayer
    private lateinit var add2ExoPlayer: ExoPlayer
    internal lateinit var backCameraExoPlayer:ExoPlayer

    private var asset: Asset? = null
    private var from: String? = null
    private var isExoPlayerPlaying = false
    private var isExoPlayerBackPlaying= false

    enum class MessageDeliveryStatus (val value: Int) {
        NOTDELIVERED (0),
        DELIVERED (1),
        TIMEEXPIRED (2),
        NORESULT (3)
    }

    /**
     * Passed to releasePlayer to pick which of the four players to act on.
     */
    enum class CameraType(val value: Int) {
        Front(1), Back(2), Add1(3), Add2(4)
    }

    private var userId: String? = null

    override val screenSubTitle: String
        get() = ""

    override fun getToolbarId(): Int {
        return R.id.toolbar
    }

    override fun getLayout(): Int {
        return R.layout.activity_asset_detail
    }

    /**
     * Attaches a state listener to the front player and sets the HLS source on it. Buffering hides
     * the front live-stream overlay and the back-camera view. Playback ending, an unspecified I/O
     * error or any exception thrown here (an uninitialised lateinit player included) releases the
     * front player.
     */
    private fun playVideo(source: HlsMediaSource) = try {
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        mBinding!!.layoutView.dashCamVideoView.livestreamCL!!.visibility = View.GONE
                        mBinding!!.layoutView.dashCamVideoView.backCamera!!.visibility = View.GONE
                        Log.d("exoPlayer", "STATE_BUFFERING")
                    }
                    Player.STATE_ENDED -> {
                        Log.d("exoPlayer", "STATE_ENDED || STATE_IDLE")
                        // Only STATE_ENDED reaches this branch; STATE_IDLE falls through to the
                        // else log.
                        releasePlayer(CameraType.Front)
                    }
                    else -> Log.d("exoPlayer", "playbackState : $playbackState")

                }
            }

            override fun onPlayerError(error: PlaybackException) {
                // Only ERROR_CODE_IO_UNSPECIFIED releases the player; every other error code is
                // only passed on to super.
                if (error.errorCode == PlaybackException.ERROR_CODE_IO_UNSPECIFIED){
                    Log.e(TAG, "TYPE_SOURCE: " + error.message)
                    releasePlayer(CameraType.Front)
                }
                super.onPlayerError(error)
            }

        })
        source.let {
            exoPlayer!!.setMediaSource(source!!)
        }

    } catch (e: Exception) {
        Log.d("playVideo", "invalid uri")
        releasePlayer(CameraType.Front)
    }

    private fun playBackVideo(source: HlsMediaSource) = try {
        backExoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        mBinding!!.layoutView.dashCamVideoView.livestreamCLBack!!.visibility = View.GONE
                        mBinding!!.layoutView.dashCamVideoView.backCamera!!.visibility = View.GONE
                        Log.d("exoPlayer", "STATE_BUFFERING")
                    }
                    Player.STATE_ENDED -> {
                        Log.d("exoPlayer", "STATE_ENDED || STATE_IDLE")
                        releasePlayer(CameraType.Back)
                    }
                    else -> Log.d("exoPlayer", "playbackState : $playbackState")

                }
            }

            override fun onPlayerError(error: PlaybackException) {
                if (error.errorCode == PlaybackException.ERROR_CODE_IO_UNSPECIFIED){
                    Log.e(TAG, "TYPE_SOURCE: " + error.message)
                    releasePlayer(CameraType.Back)
                }
                super.onPlayerError(error)
            }
        })
        source.let {
            backExoPlayer!!.setMediaSource(source!!)
        }
    } catch (e: Exception) {
        Log.d("playVideo", "invalid uri")
        releasePlayer(CameraType.Back)
    }

    private fun playAdd1Video(source: HlsMediaSource) = try {
        add1ExoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        mBinding!!.layoutView.dashCamVideoView.livestreamCLAdd1!!.visibility = View.GONE
                        mBinding!!.layoutView.dashCamVideoView.backCamera!!.visibility = View.GONE
                        Log.d("exoPlayer", "STATE_BUFFERING")
                    }
                    Player.STATE_ENDED -> {
                        Log.d("exoPlayer", "STATE_ENDED || STATE_IDLE")
                        releasePlayer(CameraType.Add1)
                    }
                    else -> Log.d("exoPlayer", "playbackState : $playbackState")

                }
            }

            override fun onPlayerError(error: PlaybackException) {
                if (error.errorCode == PlaybackException.ERROR_CODE_IO_UNSPECIFIED){
                    Log.e(TAG, "TYPE_SOURCE: " + error.message)
                    releasePlayer(CameraType.Add1)
                }
                super.onPlayerError(error)
            }
        })
        source.let {
            add1ExoPlayer!!.setMediaSource(source!!)
        }
    } catch (e: Exception) {
        Log.d("playVideo", "invalid uri")
        releasePlayer(CameraType.Add1)
    }

    private fun playAdd2Video(source: HlsMediaSource) = try {
        add2ExoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        mBinding!!.layoutView.dashCamVideoView.livestreamCLAdd2!!.visibility = View.GONE
                        mBinding!!.layoutView.dashCamVideoView.backCamera!!.visibility = View.GONE
                        Log.d("exoPlayer", "STATE_BUFFERING")
                    }
                    Player.STATE_ENDED -> {
                        Log.d("exoPlayer", "STATE_ENDED || STATE_IDLE")
                        releasePlayer(CameraType.Add2)
                    }
                    else -> Log.d("exoPlayer", "playbackState : $playbackState")

                }
            }

            override fun onPlayerError(error: PlaybackException) {
                if (error.errorCode == PlaybackException.ERROR_CODE_IO_UNSPECIFIED){
                    Log.e(TAG, "TYPE_SOURCE: " + error.message)
                    releasePlayer(CameraType.Add2)
                }
                super.onPlayerError(error)
            }
        })
        source.let {
            add2ExoPlayer!!.setMediaSource(source!!)
        }
    } catch (e: Exception) {
        Log.d("playVideo", "invalid uri")
        releasePlayer(CameraType.Add2)
    }

    /**
     * Plays an RTMP URL on the back-camera player through a progressive source. Unlike the HLS
     * variants, buffering shows the backCamera view, and neither ending nor errors release the
     * player. A bad URL is only logged.
     */
    internal fun playBackCamerVideo(url:String) =try {

        val mediaSource = ProgressiveMediaSource.Factory(RtmpDataSourceFactory()).createMediaSource(MediaItem.fromUri(Uri.parse(url)))
        backCameraExoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        mBinding!!.layoutView.dashCamVideoView.livestreamCL!!.visibility = View.GONE
                        mBinding!!.layoutView.dashCamVideoView.backCamera!!.visibility = View.VISIBLE
                        Log.d("exoPlayer", "STATE_BUFFERING")
                    }
                    Player.STATE_ENDED -> {
                        Log.d("exoPlayer", "STATE_ENDED || STATE_IDLE")
                    }
                    else -> Log.d("exoPlayer", "playbackState : $playbackState")

                }
            }

            override fun onPlayerError(error: PlaybackException) {
                if (error.errorCode == PlaybackException.ERROR_CODE_IO_UNSPECIFIED){
                    Log.e(TAG, "TYPE_SOURCE: " + error.message)
                }
                super.onPlayerError(error)
            }
        })

        mediaSource.let {
            backCameraExoPlayer.setMediaSource(mediaSource)
        }

        // Set only after setMediaSource returns; if anything above throws, the flag keeps its
        // previous value.
        isExoPlayerBackPlaying = true

    } catch (e: Exception) {
        Log.d("playVideo", "invalid uri")
    }

    /**
     * Front-player RTMP overload of playVideo: no release on end, error or exception, and
     * isExoPlayerPlaying becomes true only after the source is set.
     */
    private fun playVideo(url: String) =try {

        val mediaSource = ProgressiveMediaSource.Factory(RtmpDataSourceFactory()).createMediaSource(MediaItem.fromUri(Uri.parse(url)))
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        mBinding!!.layoutView.dashCamVideoView.livestreamCL!!.visibility = View.GONE
                        mBinding!!.layoutView.dashCamVideoView.backCamera!!.visibility = View.VISIBLE
                        Log.d("exoPlayer", "STATE_BUFFERING")
                    }
                    Player.STATE_ENDED -> {
                        Log.d("exoPlayer", "STATE_ENDED || STATE_IDLE")
                    }
                    else -> Log.d("exoPlayer", "playbackState : $playbackState")

                }
            }

            override fun onPlayerError(error: PlaybackException) {
                if (error.errorCode == PlaybackException.ERROR_CODE_IO_UNSPECIFIED){
                    Log.e(TAG, "TYPE_SOURCE: " + error.message)
                }
                super.onPlayerError(error)
            }
        })

            exoPlayer!!.setMediaSource(mediaSource)

        isExoPlayerPlaying = true

    } catch (e: Exception) {
        Log.d("playVideo", "invalid uri")
    }

    /**
     * The anonymous subclass overrides nothing, so load errors follow the default retry policy.
     * DefaultDataSource resolves the URI scheme, so both network and local HLS URIs load.
     */
    private fun buildMediaSource(uri: Uri): HlsMediaSource {
        val loadErrorHandlingPolicy: LoadErrorHandlingPolicy = object : DefaultLoadErrorHandlingPolicy() {}
        val dataSourceFactory = DefaultDataSource.Factory(this@AssetDetailActivity)
        return HlsMediaSource.Factory(dataSourceFactory)
            .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
            .createMediaSource(MediaItem.fromUri(uri))
    }

    /**
     * Date and time selections from the popup have no effect on this screen.
     */
    override fun onSelectedDateTimeApply(startDate: String, startTime: String, endDate: String, endTime: String) {

    }


    /**
     * Shows WebView fullscreen video by laying the custom view over the whole decor view, then
     * restores the saved UI flags and orientation on hide.
     */
    private inner class MyChrome : WebChromeClient() {
        private var mCustomView: View? = null
        private var mCustomViewCallback: CustomViewCallback? = null
        protected var mFullscreenContainer: FrameLayout? = null
        private var mOriginalOrientation = 0
        private var mOriginalSystemUiVisibility = 0
        override fun getDefaultVideoPoster(): Bitmap? {
            // A poster bitmap is returned only while a custom view is attached; otherwise null.
            return if (mCustomView == null) {
                null
            } else BitmapFactory.decodeResource(applicationContext.resources, 2130837573)
        }

        override fun onHideCustomView() {
            (window.decorView as FrameLayout).removeView(mCustomView)
            mCustomView = null
            window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
            requestedOrientation = mOriginalOrientation
            // Requires a prior onShowCustomView; called with no callback stored, the !! throws.
            mCustomViewCallback!!.onCustomViewHidden()
            mCustomViewCallback = null
        }

        override fun onShowCustomView(paramView: View, paramCustomViewCallback: CustomViewCallback) {
            // A second show request while one is active hides the current view and discards the
            // new one; its callback is never stored.
            if (mCustomView != null) {
                onHideCustomView()
                return
            }
            mCustomView = paramView
            // Saved before anything changes so onHideCustomView can restore the exact previous
            // state.
            mOriginalSystemUiVisibility = window.decorView.systemUiVisibility
            mOriginalOrientation = requestedOrientation
            mCustomViewCallback = paramCustomViewCallback
            (window.decorView as FrameLayout).addView(mCustomView, FrameLayout.LayoutParams(-1, -1))
            // Replaced only while fullscreen; onHideCustomView writes back
            // mOriginalSystemUiVisibility.
            window.decorView.systemUiVisibility = 3846
        }
    }

    companion object {

        private val TAG = AssetDetailActivity::class.java.simpleName

        @JvmStatic
        fun startDetailActivity(context: Context, asset: Asset?, userId: String?, from : String ) {
            val intent = Intent(context, AssetDetailActivity::class.java)
            // The asset extra is left out when from equals "Location", ignoring case. The receiver
            // then gets no asset; from and the user id, possibly null, are always put.
            if(!from.equals("Location",ignoreCase = true)){
                intent.putExtra("ext_asset", asset)
            }
            intent.putExtra("from", from)
            intent.putExtra(Constants.USERID, userId)
            context.startActivity(intent)
        }
    }
}
