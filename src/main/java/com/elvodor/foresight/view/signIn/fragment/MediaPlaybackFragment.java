/*
 * Plays a bundled raw media resource in a PlayerView and tells the host when playback reaches its
 * end. onAttach keeps the context as the end listener, onCreate reads the resource id and start
 * position from the arguments, and onCreateView binds the view and builds the player.
 * onDestroyView releases the player and unbinds the view. A new player is built each time the view
 * is created, so the player lives only as long as the view.
 */
package com.elvodor.foresight.view.signIn.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.elvodor.heartadvisor.R;

public class MediaPlaybackFragment extends Fragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by unbinder.unbind in
     * onDestroyView, so it is usable only between those two calls.
     */
    @BindView(R.id.video_view) PlayerView videoView;

    private Context context;

    private PlaybackEndListener listener;

    private Unbinder unbinder;

    private int resourceId;
    /**
     * Only compared with zero: a value of 0 lets playback start as soon as the player is ready,
     * while any other value leaves the prepared player paused.
     */
    private int startPosition;

    private ExoPlayer player;


    public interface PlaybackEndListener{
        void onPlaybackEnded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        // The cast makes implementing PlaybackEndListener a precondition for the host; a host that
        // does not implement it fails here with a ClassCastException.
        listener = (PlaybackEndListener)context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both values fall back to 0 when no arguments bundle was set or the key is absent; the
        // "url" key carries an int raw resource id.
        resourceId = getArguments() != null ?  getArguments().getInt("url", 0) : 0;
        startPosition = getArguments() != null ?  getArguments().getInt("position", 0) : 0;
        setMenuVisibility(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_media_playback, container, false);
        unbinder = ButterKnife.bind(this, view);

        initView();

        return view;
    }

    private void initView() {
        videoView.setVisibility(View.GONE);
        initPlayer();
    }

    private void initPlayer() {

        DefaultRenderersFactory  trackSelector = new DefaultRenderersFactory(context);
        DefaultTrackSelector  trackSelectionFactory = new DefaultTrackSelector(context);

        DefaultLoadControl loadControl = new DefaultLoadControl();

        player = new ExoPlayer.Builder(context, trackSelector).setTrackSelector(trackSelectionFactory).setLoadControl(loadControl).build();

        videoView.requestFocus();
        videoView.setVisibility(View.VISIBLE);
        videoView.setPlayer(player);
        videoView.setResizeMode(3);
        player.setVideoScalingMode(2);
        // The source is opened once up front so that getUri returns the resolved resource URI used
        // to build the media item.
        final RawResourceDataSource rawResourceDataSource = new RawResourceDataSource(context);

        DataSpec dataSpec = new DataSpec(RawResourceDataSource.buildRawResourceUri(resourceId));
        try {
            rawResourceDataSource.open(dataSpec);

            // The factory hands back this same already-opened instance on every call rather than
            // creating a new source.
            DataSource.Factory factory = () -> rawResourceDataSource;

            ProgressiveMediaSource audioSource = new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(rawResourceDataSource.getUri()));

            player.prepare(audioSource);

        } catch (RawResourceDataSource.RawResourceDataSourceException e) {
            // On failure the error is only printed: the player is left unprepared and nothing
            // plays, but the steps below still run.
            e.printStackTrace();
        }

        if (startPosition == 0){
            if (player != null){
                player.setPlayWhenReady(true);
            }
        }

        player.addListener(new Player.Listener() {
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onTracksChanged(Tracks tracks) {

            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {

            }

            // Of all the overrides, only this one acts; it forwards the end of playback to the
            // host captured in onAttach.
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                // state 4: playback has reached the end
                if (playbackState == 4) {
                    listener.onPlaybackEnded();
                }
            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(PlaybackException error) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        // Releases the player built in onCreateView, then unbinds, which clears videoView; calling
        // unbind a second time on the same Unbinder throws IllegalStateException.
        releasePlayer();
        unbinder.unbind();
        super.onDestroyView();
    }

    private void releasePlayer() {

        // The null check makes repeated calls harmless, and clearing the field marks the player as
        // released.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
