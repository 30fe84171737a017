/*
 * Lists the help tutorials in a RecyclerView, reading titles and thumbnail drawables from two
 * resource arrays at the same index. Each bound row shows its title and a blurred copy of its
 * thumbnail. A tap logs an analytics event and opens the fullscreen tutorial activity for phone or
 * tablet, passing the position as adapter_position.
 */
package com.elvodor.foresight.view.help.adapter;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.BitmapBlurUtils;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.help.FullscreenTutorialActivity;
import com.elvodor.foresight.view.help.tabletActivities.FullscreenTutorialActivityTablet;
import com.elvodor.heartadvisor.R;

public class TutorialsAdapter extends RecyclerView.Adapter<TutorialsAdapter.TutorialsViewHolder> {

    private final HomeActivity activity;
    private final TypedArray thumbnails;
    private final TypedArray titles;
    private final LayoutInflater inflater;

    public TutorialsAdapter(HomeActivity activity) {
        this.activity = activity;
        // Both arrays are read by the same position, and getItemCount counts titles, so thumbnails
        // needs at least as many entries as titles.
        this.thumbnails = activity.getResources().obtainTypedArray(R.array.tutorial_thumbnails);
        this.titles = activity.getResources().obtainTypedArray(R.array.tutorial_titles);
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public TutorialsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TutorialsViewHolder(inflater.inflate(R.layout.item_tutorial_list, parent, false));
    }

    @Override
    public void onBindViewHolder(TutorialsViewHolder holder, int position) {
        holder.tutorialTileTV.setText(titles.getText(position));

        // The cast requires each thumbnail to be a bitmap drawable; the blur runs again on every
        // bind, with 30 as its second argument.
        Bitmap bitmap = BitmapBlurUtils.blur(((BitmapDrawable) thumbnails.getDrawable(position)).getBitmap(), 30);
        holder.tutorialImage.setImageBitmap(bitmap);

        holder.itemView.setOnClickListener(v -> onTutorialClicked(position, v));
    }

    private void onTutorialClicked(int position, View v) {
        // The event label is one-based: position 0 is logged as HELP_TUTORIAL_ACTION_1.
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HELP_TUTORIALS_THUMBNAILS", "HELP_TUTORIAL_ACTION_" + (position + 1));

        // Both branches send the same zero-based position under adapter_position; only the
        // activity class differs.
        if (activity.isPhone()) {
            activity.startActivity(new Intent(activity, FullscreenTutorialActivity.class)
                    .putExtra("adapter_position", position));
        } else {
            activity.startActivity(new Intent(activity, FullscreenTutorialActivityTablet.class)
                    .putExtra("adapter_position", position));
        }
    }

    @Override
    public int getItemCount() {
        return titles.length();
    }

    public class TutorialsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tutorial_tile_tv)
        TextView tutorialTileTV;
        @BindView(R.id.image)
        ImageView tutorialImage;

        public TutorialsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
