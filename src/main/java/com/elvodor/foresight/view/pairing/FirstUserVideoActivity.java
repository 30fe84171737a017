/*
 * Plays the region's configured video in a chromeless YouTube player and closes itself when
 * playback ends or fails, marking the first-time video as played in both cases. onCreate reads
 * videoId from the region config and initializes the player view with it. onInitializationSuccess
 * stores the player, configures it and loads the region's video id. onPause records the playback
 * position, onResume reloads the video from that position, and onDestroy releases the player.
 */
package com.elvodor.foresight.view.pairing;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.heartadvisor.R;

public class FirstUserVideoActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * Stays null until initialization succeeds, so onResume, onPause and onDestroy check it first.
     */
    private YouTubePlayer youTubePlayer;
    private FirstUserVideoActivity.VideoStateListener playerListener;
    /**
     * The back handler reads this flag and ignores Back while it is false.
     */
    private boolean allowBackPress = false;
    private String videoId;
    /**
     * Playback position in milliseconds. onPause saves it and onResume uses it as the start
     * offset.
     */
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_time_video);

        ButterKnife.bind(this);

        // Reads CURRENT_POSITION from the saved state when the activity is recreated.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt("CURRENT_POSITION");
        }
        playerListener = new FirstUserVideoActivity.VideoStateListener();
        videoId = RegionManager.getInstance().getRegionConfig().getVideoConfig().getPlayerApi().getKey();

        loadVideo();
    }

    private void loadVideo() {
        YouTubePlayerView view = findViewById(R.id.youtube_view);
        view.initialize(videoId, this);
    }

    private final class VideoStateListener implements YouTubePlayer.PlayerStateChangeListener {

        @Override
        public void onError(YouTubePlayer.ErrorReason error) {
                // An error is handled like the video ending: the video counts as played and the
                // screen closes.
                AppPreferences.getInstance().setFirstTimeVideoPlayed(true);
                FirstUserVideoActivity.this.finish();
        }

        @Override
        public void onLoading() {
        }

        @Override
        public void onVideoEnded() {
            AppPreferences.getInstance().setFirstTimeVideoPlayed(true);
            FirstUserVideoActivity.this.finish();
        }

        @Override
        public void onVideoStarted() {
            // The style is set again on every start as well as after initialization.
            youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
        }

        @Override
        public void onLoaded(String arg0) {
        }

        @Override
        public void onAdStarted() {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (youTubePlayer != null) {
            // Reloads from currentPosition so that returning to the screen resumes playback
            // instead of restarting it. The reload is skipped before the first successful
            // initialization.
            youTubePlayer.loadVideo(RegionManager.getInstance().getRegionConfig().getVideoConfig().getVideoId(), currentPosition);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (youTubePlayer != null) {
            youTubePlayer.release();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        youTubePlayer = player;

        int flags = youTubePlayer.getFullscreenControlFlags();
        // Clears bit 4 of the player's fullscreen control flags and writes the result back.
        flags &= ~4;
        youTubePlayer.setFullscreenControlFlags(flags);

        // The listener must be attached here, because the player only exists once initialization
        // succeeds.
        youTubePlayer.setPlayerStateChangeListener(playerListener);

        youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);

        // A restored player keeps its own state, so only a fresh player loads the video from the
        // start.
        if (!wasRestored) {
            youTubePlayer.loadVideo(RegionManager.getInstance().getRegionConfig().getVideoConfig().getVideoId());
        }
    }

    protected YouTubePlayer.Provider getPlayerView() {
        return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        // Request code 1 ties the recovery dialog to the retry in onActivityResult.
        if (errorReason.isUserRecoverableError()) {
            // If the error is recoverable, attempt to resolve the issue.
            errorReason.getErrorDialog(this, 1).show();
        } else {
            String errorMessage =
                    String.format(getString(R.string.view_video_youtube_player_error_message), errorReason.toString());
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored.
        if (requestCode == 1) {
            // Retry initialization if user performed a recovery action
            getPlayerView().initialize(videoId, this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same CURRENT_POSITION key that onCreate reads.
        outState.putLong("CURRENT_POSITION", currentPosition);
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (youTubePlayer != null) {
            try {
                // Captured as the activity leaves the foreground, so onResume can reload at this
                // time.
                currentPosition = youTubePlayer.getCurrentTimeMillis();
            } catch (IllegalStateException e) {
                // Player is no longer usable; initialize it again
                loadVideo();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While allowBackPress is false, the Back key is swallowed and the activity stays open.
        if (allowBackPress) {
            super.onBackPressed();
        }
    }
}
