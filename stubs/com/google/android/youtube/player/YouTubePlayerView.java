// Stand-in for the YouTube Android Player API (not on any registry here): the player view. It is a plain
// stand-in that plays nothing: initialize hands over a player that holds the video, time, flags and
// style it is given; a loaded video reports loading, loaded, started and (having nothing to play)
// ended, each posted to the main thread as a player would.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // The key is ignored and initialization always succeeds, never calling
        // onInitializationFailure, as the real view does when the YouTube service is missing.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(this, new Player(), false));
    }

    private static final class Player implements YouTubePlayer {

        private final Handler handler = new Handler(Looper.getMainLooper());
        private PlayerStateChangeListener listener;
        private PlayerStyle style = PlayerStyle.DEFAULT;
        private String videoId;
        private int timeMillis;
        private int flags;
        private boolean released;

        @Override
        public void loadVideo(String videoId) {
            loadVideo(videoId, 0);
        }

        @Override
        public void loadVideo(String videoId, int timeMillis) {
            checkNotReleased();
            this.videoId = videoId;
            this.timeMillis = timeMillis;
            handler.post(() -> {
                if (listener == null || released) {
                    return;
                }
                listener.onLoading();
                listener.onLoaded(videoId);
                listener.onVideoStarted();
                listener.onVideoEnded();
            });
        }

        @Override
        public int getCurrentTimeMillis() {
            checkNotReleased();
            // The time never advances from the value passed to loadVideo, since nothing plays.
            return timeMillis;
        }

        @Override
        public int getFullscreenControlFlags() {
            return flags;
        }

        @Override
        public void setFullscreenControlFlags(int flags) {
            // The flags are only stored and have no effect on any fullscreen behaviour.
            this.flags = flags;
        }

        @Override
        public void release() {
            released = true;
            handler.removeCallbacksAndMessages(null);
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            this.style = style;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.listener = listener;
        }

        private void checkNotReleased() {
            if (released) {
                throw new IllegalStateException("This YouTubePlayer has been released");
            }
        }
    }
}
