/*
 * Binds the fragment's videoView field to the view with id video_view in the inflated layout and
 * clears it again on unbind. The fragment reference is held until unbind so that a second unbind
 * can be detected.
 */
package com.elvodor.foresight.view.signIn.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.elvodor.heartadvisor.R;

public class MediaPlaybackFragment_ViewBinding implements Unbinder {
    private MediaPlaybackFragment fragment;

    public MediaPlaybackFragment_ViewBinding(MediaPlaybackFragment fragment, View source) {
        this.fragment = fragment;

        // The lookup throws if the layout has no view with this id of type PlayerView.
        fragment.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", PlayerView.class);
    }

    @Override
    public void unbind() {
        MediaPlaybackFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the reference first makes any later unbind throw.
            this.fragment = null;

            fragment.videoView = null;
        }
    }
}
