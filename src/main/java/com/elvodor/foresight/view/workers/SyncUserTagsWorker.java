/*
 * Collects every unsynced day of routine tags from the local database, sends them in one request
 * with the stored last-sync time and pagination key, and stores what the server returns. syncTags
 * turns each stored tag label into a field of the request by matching it against localized string
 * resources, and isOptionActive picks the routines sent without a value. sendTagRequest handles
 * the reply: on success it saves the server's sync time, inserts the returned tags and flags the
 * sent days as synced. An error body's code goes to LoginRepository, whose token callback reruns
 * syncTags from the start.
 */
package com.elvodor.foresight.view.workers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.realm.TagItem;
import com.elvodor.foresight.dataSource.database.realm.TagsModel;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.network.model.requestModels.userTags.SaveUserTagsRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.userTags.TagItemRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.userTags.TagRequest;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_tag.SyncTagResponse;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.TokenUpdateListener;
import com.elvodor.foresight.view.history.vitals.helper.model.ChartSettings;
import com.elvodor.foresight.errors.LoginRepository;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SyncUserTagsWorker {

    private static SyncUserTagsWorker instance;
    /**
     * Read once, when the single instance is built; every call to isOptionActive checks against
     * this list.
     */
    private ArrayList<ChartSettings> tagOptions = AppPreferences.getInstance().getSelectedTags();
    private static final String logTag = "j";

    /**
     * Lazily creates the instance on first call, which is also when tagOptions is filled.
     */
    public static SyncUserTagsWorker getInstance() {
        if (instance == null) {
            instance = new SyncUserTagsWorker();
        }
        return instance;
    }

    /**
     * Sends even when no tag is unsynced: the request then has an empty tag list plus the sync
     * markers, and on success the reply's tags are still inserted.
     */
    public void syncTags(Context context) {
        IDatabaseService localDatabaseService = DataManager.getInstance(context).getDatabaseServices();

        List<TagsModel> tagsList = localDatabaseService.getAllUnSyncedTags();
        SaveUserTagsRequest saveUserTagsRequest = new SaveUserTagsRequest();
        saveUserTagsRequest.setLastSyncedTime(AppPreferences.getInstance().getLastSyncTimeTag());
        saveUserTagsRequest.setNextPaginationKey(AppPreferences.getInstance().getPaginationKeyTimeTag());
        List<TagRequest> listTag = new ArrayList<>();
        // The days of the tags sent, which are the ones flagged synced on success.
        List<String> dates = new ArrayList<>();

        for (TagsModel tags : tagsList) {
            // One date per stored day, in the same order as the tag requests built below.
            dates.add(tags.getDate());
            TagRequest tagRequest = new TagRequest();
            tagRequest.setTagDate(tags.getTimeStamp());
            // Long division by 1000 drops any remainder, e.g. 19800000 becomes "19800".
            tagRequest.setTimeZone(String.valueOf(tags.getTimeZone() / 1000l));
            tagRequest.setTagLocalDate(tags.getLocalDate());

            // One TagItemRequest per day; a field that no label below sets keeps the request
            // class's default.
            TagItemRequest sendTag = new TagItemRequest();
            for ( TagItem tag: tags.getTagsList()) {
                // Labels are compared with strings of the current locale, so a label saved under
                // another language matches none of these checks. For optional routines an active
                // option sends null, otherwise status gives 1 or 0; e.g. status true with the
                // option inactive sends 1.
                if (tag.getLabel().equals(ForesightApp.getInstance().getResources().getString(R.string.personal_routine_drink_alcohol_title))) {
                    if(isOptionActive(tag.getLabel()))
                        sendTag.setConsumeAlcohol(null);
                    else
                        sendTag.setConsumeAlcohol((long)(tag.isStatus() ? 1 : 0 ));
                }
                if (tag.getLabel().equals(ForesightApp.getInstance().getResources().getString(R.string.personal_routines_consume_salt_title))) {
                    if(isOptionActive(tag.getLabel()))
                        sendTag.setConsumeSalt(null);
                    else
                        sendTag.setConsumeSalt((long)(tag.isStatus() ? 1 : 0 ));
                }
                if (tag.getLabel().equals(ForesightApp.getInstance().getResources().getString(R.string.personal_routines_smoke_title))){
                    if(isOptionActive(tag.getLabel()))
                        sendTag.setSmoke(null);
                    else
                        sendTag.setSmoke((long)(tag.isStatus() ? 1 : 0 ));
                }
                if (tag.getLabel().equals(ForesightApp.getInstance().getResources().getString(R.string.personal_routines_take_medication_title))) {
                    if(isOptionActive(tag.getLabel()))
                        sendTag.setTakeMedicine(null);
                    else
                        sendTag.setTakeMedicine((long)(tag.isStatus() ? 1 : 0 ));
                }
                // Vegetables, exercise and fluids have no option check and always send 1 or 0.
                if (tag.getLabel().equals(ForesightApp.getInstance().getResources().getString(R.string.personal_routines_eat_veg_title)))
                    sendTag.setEatVegetables((long)(tag.isStatus() ? 1 : 0 ));
                if (tag.getLabel().equals(ForesightApp.getInstance().getResources().getString(R.string.personal_routines_exercise_title)))
                    sendTag.setExercise((long)(tag.isStatus() ? 1 : 0 ));
                if (tag.getLabel().equals(ForesightApp.getInstance().getResources().getString(R.string.personal_routines_drink_fluids_title)))
                    sendTag.setDrinkFluids((long)(tag.isStatus() ? 1 : 0 ));
                if (tag.getLabel().equals(ForesightApp.getInstance().getResources().getString(R.string.personal_routines_consume_caffeine_title))) {
                    if(isOptionActive(tag.getLabel()))
                        sendTag.setCaffeine(null);
                    else
                        sendTag.setCaffeine((long)(tag.isStatus() ? 1 : 0 ));
                }

            }
            tagRequest.setTagItemRequest(sendTag);
            listTag.add(tagRequest);
        }

        saveUserTagsRequest.setTags(listTag);
        // The dates go along so the callback flags exactly these days as synced.
        sendTagRequest(context, saveUserTagsRequest,dates);
    }

    // A routine whose option is set to 2 is sent to the server without a value.
    private boolean isOptionActive(String option){

        // Only entries with an equal title count; a title-matching entry with rangeMax 2 returns
        // true, while one with another rangeMax lets the loop go on to later entries.
        for (ChartSettings chartSettings: tagOptions) {
            if(chartSettings.getTitle().equals(option)){
                if(chartSettings.getRangeMax() == 2)
                    return true;
            }
        }

        return false;

    }

    private void sendTagRequest(Context context, SaveUserTagsRequest request
            , final List<String> dates) {
        INetworkServices webServices = DataManager.getInstance(context).getNetworkServices();
        final IDatabaseService localDatabaseService = DataManager.getInstance(context).getDatabaseServices();

        webServices.saveUserTags(request, new Callback<SyncTagResponse>() {
            @Override
            public void onResponse(Call<SyncTagResponse> call, Response<SyncTagResponse> response) {
                // For a non-2xx reply the error body must be JSON with errorCode; otherwise the
                // exception is logged and nothing is retried.
                if (null == response || !response.isSuccessful()) {
                    if(null!=response && null!=response.errorBody()){
                        try {
                            String errorString=response.errorBody().string();
                            JSONObject obj = new JSONObject(errorString);
                            AnalyticsTracker.getInstance().trackApiStatus(true,"sync/user-tag","failure:"+obj.getString("errorCode"));
                            LoginRepository loginHelper = new LoginRepository(ForesightApp.getInstance());
                            loginHelper.handleErrorCode(obj.getString("errorCode"), new TokenUpdateListener() {
                                @Override
                                public void onTokenUpdated() {
                                    // The retry rebuilds the request from the database, so tags
                                    // saved since the first attempt are included.
                                    syncTags(ForesightApp.getInstance());
                                }
                            });
                        }catch (Exception e){
                            Log.e(logTag,e.getLocalizedMessage());
                        }
                    }
                    return;
                }
                SyncTagResponse syncTagResponse = response.body();
                // Sync markers are saved first, then server tags inserted, then the sent days
                // flagged; the flagged days are the ones collected when the request was built, not
                // any added since.
                if (syncTagResponse != null && syncTagResponse.getSuccess()) {
                    AnalyticsTracker.getInstance().trackApiStatus(true,"sync/user-tag","success:"+response.code());
                    AppPreferences.getInstance().setLastSyncTimeTag(syncTagResponse.getLastSyncedTime());
                    AppPreferences.getInstance().setPaginationKeyTimeTag(syncTagResponse.getLastSyncedTime());
                    localDatabaseService.insertTagsInBackground(syncTagResponse.getSyncTagResponseModelArrayList());
                    localDatabaseService.setTagsToTrueAfterSync(dates);
                } else {
                    // First non-empty of errorCodes, error and message wins; a null body or all
                    // three empty leaves the tracked text as "failure:".
                    String message="";
                    if(null!=syncTagResponse) {
                        if (!TextUtils.isEmpty(syncTagResponse.getErrorCodes())) {
                            message = syncTagResponse.getErrorCodes();
                        } else if (!TextUtils.isEmpty(syncTagResponse.getError())) {
                            message = syncTagResponse.getError();
                        } else if (!TextUtils.isEmpty(syncTagResponse.getMessage())) {
                            message = syncTagResponse.getMessage();
                        }
                    }
                    AnalyticsTracker.getInstance().trackApiStatus(true,"sync/user-tag","failure:"+message);
                }
            }

            @Override
            public void onFailure(Call<SyncTagResponse> call, Throwable t) {
                // A transport failure is logged and tracked; nothing is retried and no day is
                // flagged.
                CommonUtils.logHttpError(context,t,"sync/user-tag",logTag,true);
                AnalyticsTracker.getInstance().trackApiStatus(true,"sync/user-tag","failure:"+t.getLocalizedMessage());

            }
        });
    }

}
