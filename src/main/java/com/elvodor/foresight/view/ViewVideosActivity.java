/*
 * The adapter and the observer share one videos list. Each response the view model emits is
 * appended to it and the adapter is told to refresh, so pages build up in the order they arrive.
 * onCreate starts the first request once the observer is registered.
 */
package com.elvodor.foresight.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvodor.foresight.dataSource.network.model.responseModels.VideoItem;
import com.elvodor.foresight.view.adapter.ViewVideosAdapter;
import com.elvodor.foresight.view.viewmodel.VideosViewModel;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the videos of the region's playlist, page after page; a tapped video opens in the
 * YouTube player (ViewVideosAdapter).
 */
public class ViewVideosActivity extends BaseActivity {
    /**
     * This activity owns the list and passes it to the adapter by reference. The adapter sees
     * additions only after notifyDataSetChanged.
     */
    private final List<VideoItem> videos = new ArrayList<>();

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, ViewVideosActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_videos);
        initToolbar(true);
        setTitleText(getString(R.string.view_videos_title));

        RecyclerView list = findViewById(R.id.videos_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        ViewVideosAdapter adapter = new ViewVideosAdapter(this, videos);
        list.setAdapter(adapter);

        VideosViewModel viewModel = new ViewModelProvider(this).get(VideosViewModel.class);
        viewModel.getVideosLiveData().observe(this, response -> {
            // A null response, or one without items, is ignored and the list stays as it was.
            if (response == null || response.getItems() == null) {
                return;
            }
            // Items are appended rather than replaced, so each page adds to the earlier ones; if
            // the same response were delivered twice, its items would appear twice.
            videos.addAll(response.getItems());
            adapter.notifyDataSetChanged();
        });
        // The request carries the app's package as the API's key restriction header.
        viewModel.loadVideos(getPackageName(), null);
    }
}
