// Stand-in for the YouTube Android Player API (not on any registry here): the activity base class that
// hosts a YouTubePlayerView.
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Empty here; the real base class manages the players of its YouTubePlayerViews through the
 * activity lifecycle.
 */
public class YouTubeBaseActivity extends Activity {
}
