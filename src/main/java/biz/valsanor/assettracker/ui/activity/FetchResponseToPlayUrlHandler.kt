/*
 * Handles a dash-cam live-stream reply for one camera of AssetDetailActivity. It hides both play
 * progress bars, then on status 1 swaps the live-stream layout for the player view and starts the
 * player chosen by cameraType on the activity's playbackUrl, and on status 2 releases the player.
 * As a (DashCamLiveResponse) -> Unit, an instance can be passed wherever such a callback is
 * expected.
 */
package biz.valsanor.assettracker.ui.activity

import android.view.View
import biz.valsanor.assettracker.model.DashCamLiveResponse

class FetchResponseToPlayUrlHandler(
    private val activity: AssetDetailActivity,
    private val cameraType: AssetDetailActivity.CameraType
) : (DashCamLiveResponse) -> Unit {

    override fun invoke(response: DashCamLiveResponse) {
        activity.mBinding!!.layoutView.dashCamVideoView.apply {
            playProgressbar.visibility = View.GONE
            playProgressbarBack.visibility = View.GONE
        }

        // Any status other than 1 or 2 does nothing beyond hiding the progress bars above.
        when (response.status) {
            1 -> {
                // Play unless edit was clicked
                if (!activity.isEditClicked && activity.playbackUrl!!.isNotEmpty()) {
                    // Value 2 drives backCameraExoPlayer and value 1 drives exoPlayer, and any
                    // other value starts nothing. When the chosen player is already playing, a
                    // repeated status 1 changes nothing. playbackUrl must not be null here, since
                    // the !! throws.
                    if (cameraType.value == 2 && !activity.isExoPlayerBackPlaying) {
                        activity.mBinding!!.layoutView.dashCamVideoView.apply {
                            livestreamCL.visibility = View.GONE
                            playerView.visibility = View.VISIBLE
                        }
                        activity.backCameraExoPlayer.apply {
                            playWhenReady = true
                            prepare()
                        }
                        activity.playBackCamerVideo(activity.playbackUrl!!)
                    } else if (cameraType.value == 1 && !activity.isExoPlayerPlaying) {
                        activity.mBinding!!.layoutView.dashCamVideoView.apply {
                            livestreamCL.visibility = View.GONE
                            playerView.visibility = View.VISIBLE
                        }
                        activity.exoPlayer.apply {
                            playWhenReady = true
                            prepare()
                        }
                        activity.playVideo(activity.playbackUrl!!)
                    }
                }
            }
            2 -> {
                // Stop playing
                activity.mBinding!!.layoutView.dashCamVideoView.apply {
                    playProgressbar.visibility = View.GONE
                }
                activity.releasePlayer(true)
            }
        }
    }
}
