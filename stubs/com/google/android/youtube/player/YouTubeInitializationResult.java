// Stand-in for the YouTube Android Player API (not on any registry here): why a player could not start.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {

    SUCCESS,
    SERVICE_MISSING,
    INTERNAL_ERROR;

    /** The user can mend it (by installing the YouTube app). */
    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING;
    }

    /**
     * requestCode is ignored here, while the real dialog can start recovery, such as installing
     * YouTube.
     */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("The YouTube app is needed to play this video.")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
