/*
 * Lists video items in a RecyclerView and opens a tapped video in the standalone YouTube player.
 * Each row shows the item's title and description, plus its default thumbnail loaded with Glide
 * when thumbnails exist. Tapping a row records an analytics event and then calls playVideo.
 * playVideo builds the player intent from the region's player API key and the item's video id. If
 * some installed app can handle that intent, it starts it for a result on the hosting activity;
 * otherwise it shows the service-missing error dialog.
 */
package com.elvodor.foresight.view.adapter;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.network.model.responseModels.VideoItem;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.view.ViewVideosActivity;
import com.elvodor.heartadvisor.R;

import java.util.List;

public class ViewVideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * The activity is Glide's context, the source of the package manager, and the caller of
     * startActivityForResult and of the error dialog.
     */
    private ViewVideosActivity activity;
    private List<VideoItem> videos;

    public ViewVideosAdapter(ViewVideosActivity activity, List<VideoItem> videos) {
        this.activity = activity;
        this.videos = videos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_view_video, parent, false);
        return new VideoItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Every holder comes from onCreateViewHolder as a VideoItemViewHolder, so this cast holds
        // for all rows of this adapter.
        bindVideoItem((VideoItemViewHolder) viewHolder, i);
    }

    private void bindVideoItem(final VideoItemViewHolder viewHolder, int position){
        final VideoItem item = videos.get(position);
        viewHolder.videoTitleTV.setText(item.getSnippet().getTitle());
        viewHolder.videoDescriptionTV.setText(item.getSnippet().getDescription());

        // With no thumbnails nothing is loaded, so a recycled row can keep the previous item's
        // image.
        if(item.getSnippet().getThumbnails() != null)
            Glide.with(activity).load(item.getSnippet().getThumbnails().getDefault().getUrl()).into(viewHolder.videoThumbnailIV);

        // The listener keeps this bound item, so a tap plays the video of the item bound at that
        // time.
        viewHolder.videoItemCL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.getInstance().trackScreenEvent(true,"BP_VIDEO_TUTORIALS",
                        "PLAY_VIDEO_ACTION");
                playVideo(item);
            }
        });
    }

    private void playVideo(VideoItem item){
        // Open the standalone YouTube player when an installed app can handle its intent;
        // otherwise show the service-missing error dialog.
        Intent intent = YouTubeStandalonePlayer.createVideoIntent(
                activity,
                RegionManager.getInstance().getRegionConfig().getVideoConfig().getPlayerApi().getKey(),
                item.getSnippet().getResourceId().getVideoId());
        if (canHandleIntent(intent)) {
            // The result for request code 111 goes to the activity's onActivityResult, not to this
            // adapter.
            int PLAYER_ACTIVITY_REQUEST = 111;
            activity.startActivityForResult(intent, PLAYER_ACTIVITY_REQUEST);
            return;
        }

        int PLAYER_SERVICE_RESOLVE_ERROR_REQUEST = 222;
        // 222 is the request code for the dialog's resolution flow, which also reports back to the
        // activity.
        YouTubeInitializationResult.SERVICE_MISSING.getErrorDialog(activity, PLAYER_SERVICE_RESOLVE_ERROR_REQUEST).show();
    }

    private boolean canHandleIntent(Intent i) {
        // Check that an installed app can handle the intent.
        List<ResolveInfo> activities = activity.getPackageManager().queryIntentActivities(i, 0);
        return activities != null && !activities.isEmpty();
    }

    @Override
    public int getItemCount() {
        // The row count follows the list as passed in, which is held without copying.
        return videos.size();
    }

    class VideoItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.video_item_cl)
        ConstraintLayout videoItemCL;

        @BindView(R.id.video_title_tv)
        AppCompatTextView videoTitleTV;

        @BindView(R.id.video_description_tv)
        AppCompatTextView videoDescriptionTV;

        @BindView(R.id.video_thumbnail_iv)
        ImageView videoThumbnailIV;

        VideoItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
