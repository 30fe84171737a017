/*
 * Requests a page of YouTube videos through the network service for a page token, a device local
 * name and the region's playlist URL, and publishes the response body or null in videosResult.
 * Success, transport failure and JSON error bodies are also reported to analytics under
 * "YOUTUBE_VIDEOS".
 */
package com.elvodor.foresight.view.sync;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.network.model.responseModels.YoutubeVideosResponse;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YoutubeVideosViewModel {
    private static final String TAG = "h";

    private final Application application;
    private final INetworkServices networkService;
    private MutableLiveData<YoutubeVideosResponse> videosResult;

    public MutableLiveData<YoutubeVideosResponse> getVideosResult() {
        return videosResult;
    }

    public YoutubeVideosViewModel(Application application) {
        this.application = application;
        this.networkService = DataManager.getInstance(application).getNetworkServices();
        this.videosResult = new MutableLiveData<>();
    }

    /**
     * The token and local name are passed unchanged along with RegionManager's playlist URL; each
     * response replaces the previous value, so the holder keeps only the latest page.
     */
    public void loadYoutubeVideos(String nextPageToken, String deviceLocalName) {
        networkService.getVideosFromYoutube(nextPageToken, deviceLocalName,RegionManager.getInstance().getPlaylistUrl(), new Callback<YoutubeVideosResponse>() {
            @Override
            public void onResponse(Call<YoutubeVideosResponse> call, Response<YoutubeVideosResponse> response) {
                // A failed response's analytics use the "errorCode" field of a JSON error body; a
                // missing or non-JSON error body throws inside the try, is ignored, and only null
                // is posted.
                if (response.body()!=null && response.isSuccessful()) {
                    AnalyticsTracker.getInstance().trackApiStatus(true, "YOUTUBE_VIDEOS",
                            "success:"+response.code());
                    videosResult.postValue(response.body());
                } else{
                    try{
                        JSONObject errorJson = new JSONObject(response.errorBody().string());
                        AnalyticsTracker.getInstance().trackApiStatus(true, "YOUTUBE_VIDEOS",
                                "failure:" + errorJson.getString("errorCode"));
                    } catch (Exception ignored) { }
                    videosResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<YoutubeVideosResponse> call, Throwable t) {
                CommonUtils.logHttpError(application, t, "YOUTUBE_VIDEOS", TAG, true);
                // Transport failures report the throwable's message as the failure code, whereas
                // the HTTP-error path uses the server's errorCode.
                AnalyticsTracker.getInstance().trackApiStatus(true, "YOUTUBE_VIDEOS",
                        "failure:" + t.getLocalizedMessage());
                videosResult.postValue(null);

            }
        });

    }
}
