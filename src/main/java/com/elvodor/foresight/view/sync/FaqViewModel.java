/*
 * Fetches FAQ content for the user's selected country and publishes it in faqResult, where null
 * stands for any failure. loadFaq resolves a language from the selected country through
 * RegionManager and sends it lower-cased together with the country; the asynchronous callback then
 * posts either the body or null.
 */
package com.elvodor.foresight.view.sync;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.network.model.responseModels.FaqResponse;
import com.elvodor.foresight.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaqViewModel {
    private static final String TAG = "e";

    private final Application application;
    private final INetworkServices networkService;
    private MutableLiveData<FaqResponse> faqResult;

    public MutableLiveData<FaqResponse> getFaqResult() {
        return faqResult;
    }

    public FaqViewModel(Application application) {
        this.application = application;
        this.networkService = DataManager.getInstance(application).getNetworkServices();
        this.faqResult = new MutableLiveData<>();
    }

    public void loadFaq() {
        // resolveLocale must not return null here, because its result is lower-cased before the
        // request.
        String language = RegionManager.getInstance()
                                       .resolveLocale(AppPreferences.getInstance()
                                                                    .getSelectedCountry());
        networkService.getFaq(language.toLowerCase(), AppPreferences.getInstance()
                                                                    .getSelectedCountry(), new Callback<FaqResponse>() {
            @Override
            public void onResponse(Call<FaqResponse> call, Response<FaqResponse> response) {
                // An empty body and an HTTP error both post null, the same value as a network
                // failure, so observers see one failure signal for all three.
                if(response.body()!=null && response.isSuccessful()) {
                    faqResult.postValue(response.body());
                } else {
                    faqResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<FaqResponse> call, Throwable t) {
                CommonUtils.logHttpError(application,t,"FAQ",TAG,true);
                faqResult.postValue(null);
            }
        });
    }
}
