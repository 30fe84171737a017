// Stand-in for the YouTube Android Player API (not on any registry here): the player interface, under the
// member names the app calls: a(String) loads a video, a(String, int) loads it at a time (ms), b() is
// the current time (ms), c() and a(int) read and set the fullscreen control flags, a() releases it.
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

    /**
     * Told of a video's progress: a() it is loading, onLoaded(id) it is loaded, b() an ad started,
     * c() the video started, d() the video ended, onError on failure.
     */
    interface PlayerStateChangeListener {
        void a();

        void onLoaded(String videoId);

        void b();

        void c();

        void d();

        void onError(ErrorReason reason);
    }

    void a(String videoId);

    void a(String videoId, int timeMillis);

    int b();

    int c();

    void a(int flags);

    void a();

    void setPlayerStyle(PlayerStyle style);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);
}
