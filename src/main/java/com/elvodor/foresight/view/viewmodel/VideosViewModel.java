/*
 * Wraps YoutubeVideosViewModel for a videos screen: loadVideos passes a country code and language
 * to the delegate, and results are observed through getVideosLiveData.
 */
package com.elvodor.foresight.view.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elvodor.foresight.dataSource.network.model.responseModels.YoutubeVideosResponse;
import com.elvodor.foresight.view.sync.YoutubeVideosViewModel;

public class VideosViewModel extends AndroidViewModel {
    private YoutubeVideosViewModel repository;

    public LiveData<YoutubeVideosResponse> getVideosLiveData() {
        return repository.getVideosResult();
    }

    public VideosViewModel(Application application) {
        super(application);
        repository = new YoutubeVideosViewModel(application);
    }

    public void loadVideos(String countryCode, String language) {
        // Both arguments go through unchanged; the call returns nothing.
        repository.loadYoutubeVideos(countryCode, language);
    }
}
