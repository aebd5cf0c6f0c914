/*
 * Plays a video from a URL passed in the intent in an ExoPlayer view, with close, mute and
 * orientation controls. startActivity puts the URL under KEY_URL, onContentViewBind builds and
 * starts the player, and onDestroy releases it.
 */
package biz.valsanor.assettracker.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.core.activity.CoreBaseActivity;
import biz.valsanor.assettracker.databinding.ActivityVideoPlayerBinding;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;

public class VideoPlayerActivity extends CoreBaseActivity {

    public static final String KEY_URL = "KEY_URL";
    private SimpleExoPlayer player;
    /**
     * Starts false, so the first tap on the full-screen button switches to landscape.
     */
    private boolean fullScreen;
    private ActivityVideoPlayerBinding mBinding;

    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.rootView);
    }

    @Override
    protected void onContentViewBind() {

        mMixpanel.track("View Locked Video");

        mBinding = (ActivityVideoPlayerBinding) DataBindingUtil.bind(getRootView());
        // Requires the KEY_URL extra, which startActivity always supplies.
        String url = getIntent().getExtras().getString(KEY_URL);

        player = new SimpleExoPlayer.Builder(this).build();
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MOVIE)
                .build();
        // The true flag lets the player manage audio focus itself and respond when other apps take
        // focus.
        player.setAudioAttributes(audioAttributes, true);
        mBinding.videoView.setPlayer(player);

        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));
        player.setMediaItem(mediaItem);
        player.prepare();
        player.play();
        // Playback begins once preparation completes.
        player.setPlayWhenReady(true);

        setListener();

    }

    /**
     * setListener- 3 action are defined as
     * 0- close video button
     * 1- sound button
     * 2- full screen button
     */
    private void setListener() {
        mBinding.close.setOnClickListener(view -> {
            finish();
        });

        mBinding.videoView.findViewById(R.id.exo_sound_button).setOnClickListener(view -> {
            // Toggles between muted and unmuted. Zero volume switches sound back on with the
            // sound-on icon, and any other volume mutes with the sound-off icon.
            if(player.getVolume()==0f){

                player.setVolume(100f);
                mBinding.videoView.findViewById(R.id.exo_sound_icon).setBackgroundResource(R.drawable.sound_on);
            } else{

                player.setVolume(0f);
                mBinding.videoView.findViewById(R.id.exo_sound_icon).setBackgroundResource(R.drawable.sound_off);
            }
        });

        mBinding.videoView.findViewById(R.id.exo_fullscreen_button).setOnClickListener(view -> {
            // The flag tracks the orientation this button last requested.
            if(fullScreen)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            else
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            fullScreen = !fullScreen;}
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stopping and releasing frees the player's resources. The null check covers a destroy
        // that happens before onContentViewBind ran.
        if (player != null) {
            player.setPlayWhenReady(false);
            player.stop();
            player.release();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_video_player;
    }
}
