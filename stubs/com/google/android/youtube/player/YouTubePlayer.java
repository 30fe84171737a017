// Stand-in for the YouTube Android Player API (not on any registry here): the player interface, with the
// members the app calls.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    enum PlayerStyle { DEFAULT, MINIMAL, CHROMELESS }

    enum ErrorReason { NOT_PLAYABLE, INTERNAL_ERROR, UNKNOWN }

    /** Something that can set up a player, such as a YouTubePlayerView. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    /** Told of a video's progress. */
    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    void loadVideo(String videoId);

    void loadVideo(String videoId, int timeMillis);

    int getCurrentTimeMillis();

    int getFullscreenControlFlags();

    void setFullscreenControlFlags(int flags);

    void release();

    void setPlayerStyle(PlayerStyle style);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);
}
