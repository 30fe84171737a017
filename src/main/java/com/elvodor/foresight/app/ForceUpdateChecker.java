/*
 * Fetches the server's force-update and app-configuration data for the current region and writes
 * the results into AppPreferences. After a response or a transport failure it calls the caller's
 * onAccepted, so the caller carries on whatever the outcome. The decision itself lives in the
 * stored force-update flag. checkAndSync reads that flag later and, when it is set and the context
 * is an AppCompatActivity, stops auto sync and shows a dialog that cannot be cancelled and that
 * opens the stored store link. The expected order is checkForceUpdate, then onAccepted, then
 * checkAndSync, then showUpdateDialog.
 */
package com.elvodor.foresight.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.elvodor.foresight.commons.AppOkDialogWithoutDismissFragment;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.network.model.responseModels.AppSettingsFromCloud;
import com.elvodor.foresight.dataSource.network.model.responseModels.ForceUpdateData;
import com.elvodor.foresight.dataSource.network.model.responseModels.ForceUpdateResponse;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.workers.AutoSyncForegroundService;
import com.elvodor.foresight.view.workers.AutoSyncScheduler;
import com.elvodor.heartadvisor.R;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForceUpdateChecker {

  private static final String TAG = "e";
  /**
   * Used for the network check, the installed version name, resources and starting activities.
   * showUpdateDialog also casts it to AppCompatActivity.
   */
  private Context context;
  private INetworkServices networkServices;

  public ForceUpdateChecker(Context currentContext) {
    context = currentContext;
  }

  /**
   * The country is stored only once an HTTP response arrives, and the callback runs at most once
   * per call.
   */
  public void checkForceUpdate(final ForceUpdateCallback callback, final String country) {

    // Offline callers go straight on to onAccepted, and the stored flags keep their last values.
    if (!CommonUtils.isNetworkConnected(context)) {
      callback.onAccepted();
      return;
    }

    // Without a base URL no request is made and the callback is not invoked.
    if (RegionManager.getInstance().getApiBaseUrl() == null) {
      return;
    }

    networkServices = DataManager.getInstance(context).getNetworkServices();
    // The Retrofit instance is rebuilt against the region's base URL before the request goes out.
    networkServices.createRetrofitInstance(RegionManager.getInstance().getApiBaseUrl());

    DataManager.getInstance(ForesightApp.getInstance()).getNetworkServices().getForceUpdateData(new Callback<ForceUpdateResponse>() {
      @Override
      public void onResponse(Call<ForceUpdateResponse> call, Response<ForceUpdateResponse> response) {
        // Stored before the body is examined, so error responses also record the country.
        AppPreferences.getInstance().setSelectedCountry(country);
        // A response with no body, such as an error status, goes to the error-body branch.
        if(response.body() != null) {
          final ForceUpdateResponse data = response.body();
          // When the success flag is false nothing is stored, but onAccepted still runs below.
          if (data != null && data.getSuccess()) {
            // The first argument to trackApiStatus shows whether a non-empty access token is
            // stored.
            if(AppPreferences.getInstance().getAccessToken() != null && !AppPreferences.getInstance().getAccessToken().isEmpty()) {
              AnalyticsTracker.getInstance().trackApiStatus(true, "force-update?appType=android", "success:" + response.code());
            } else {
              AnalyticsTracker.getInstance().trackApiStatus(false, "force-update?appType=android", "success:" + response.code());
            }
            ForceUpdateData appData = data.getData();
            if (appData != null) {
              // These six values are copied on every successful response, before the branches
              // below.
              AppPreferences.getInstance().setMigrationLastRegistrationDate(appData.getLastRegistrationDate());
              AppPreferences.getInstance().setForceMigrateMessage(appData.getForceMigrateMessage());
              AppPreferences.getInstance().setForceMigrateLink(appData.getMigrateStoreLink());
              AppPreferences.getInstance().setEvolvCodeEnabled(appData.isEvolvCodeValidation());
              AppPreferences.getInstance().setTelehealthCodeEnabled(appData.isTelehealthCodeValidationn());
              AppPreferences.getInstance().setPrivacyPolicyVersion(appData.getPolicyVersion());
              //Migration Starts
              if (ForesightUtils.intToBoolean(appData.isDisableRegistration())) {
                AppPreferences.getInstance().setDisableRegistration(true);
                AppPreferences.getInstance().setForceUpdate(appData.isForceUpdate());
                String forceMigrateMessage = appData.getForceMigrateMessage();
                String migrateStoreLink = appData.getMigrateStoreLink();
                AppPreferences.getInstance().setForceUpdateMessage(forceMigrateMessage);
                AppPreferences.getInstance().setForceUpdateLink(migrateStoreLink);
              } else if (appData.isForceMigrate()) {
                // Forced migration sets the flag whatever isForceUpdate says, and leaves the
                // disable-registration setting as it was stored.
                AppPreferences.getInstance().setForceUpdate(true);
                String forceMigrateMessage = appData.getForceMigrateMessage();
                String migrateStoreLink = appData.getMigrateStoreLink();
                AppPreferences.getInstance().setForceUpdateMessage(forceMigrateMessage);
                AppPreferences.getInstance().setForceUpdateLink(migrateStoreLink);
              }
              //Migration Ends
              else if (appData.isForceUpdate()) {
                String message = appData.getForceUpdateMessage();
                String link = appData.getUpdatestoreLink();

                // A forced update is flagged only when the store version differs from the
                // installed one, compared ignoring case. A missing current store version keeps the
                // server's flag.
                if (appData.getCurrentStoreVersion() == null || !appData.getCurrentStoreVersion().equalsIgnoreCase(CommonUtils.getAppVersionName(context))) {
                  AppPreferences.getInstance().setForceUpdate(appData.isForceUpdate());
                  AppPreferences.getInstance().setForceUpdateMessage(message);
                  AppPreferences.getInstance().setForceUpdateLink(link);
                } else {
                  // The message and link stored earlier are left in place. They are unused while
                  // the flag is false.
                  AppPreferences.getInstance().setForceUpdate(false);
                  AppPreferences.getInstance().setDisableRegistration(false);
                }
              } else {
                // Nothing is forced, so both flags are reset and the dialog text and link are
                // emptied.
                AppPreferences.getInstance().setForceUpdate(false);
                AppPreferences.getInstance().setDisableRegistration(false);
                AppPreferences.getInstance().setForceUpdateMessage("");
                AppPreferences.getInstance().setForceUpdateLink("");
              }

              //AppSettings
              List<AppSettingsFromCloud> settingsList = appData.getAppSettings();
              if (settingsList != null && settingsList.size() > 0) {
                // Every entry that isVersionPrefixMatch accepts against the installed version is
                // applied in turn, so if several match, the last one wins.
                for (AppSettingsFromCloud eachSetting : settingsList) {
                  if (CommonUtils.isVersionPrefixMatch(eachSetting.getCurrentAppVersion(), CommonUtils.getAppVersionName(context))) {
                    AppPreferences.getInstance().setBpAverageLogicEnabled(eachSetting.getAverageBPLogicEnabled());
                    AppPreferences.getInstance().setPulsaticLogicEnabled(eachSetting.getPulsatingLogicEnabled());
                    // For any stored country other than US, compared ignoring case,
                    // refreshRegionSettings immediately overwrites the two flags just set with
                    // RegionManager values. With no stored country the cloud values stand.
                    if (AppPreferences.getInstance().getSelectedCountry() != null && !AppPreferences.getInstance().getSelectedCountry().equalsIgnoreCase("US")) {
                      ForesightApp.getInstance().refreshRegionSettings();
                    }
                  }
                }
              }

              // A missing prompt leaves any map saved earlier under this key untouched.
              if (appData.getMigrationPrompt() != null) {
                HashMap<String, String> migrationLogic = appData.getMigrationPrompt();
                AppPreferences.getInstance().saveObject("MIGRATION_PROMPT_INTERVALS", migrationLogic);
              }
            }
          }
        } else if(response != null && response.errorBody() != null) {
          String errorCode = "";
          try {
            // If the error body is not JSON or has no errorCode, the exception is swallowed and
            // the event is tracked as "failure:" with an empty code.
            errorCode = new JSONObject(response.errorBody().string()).getString("errorCode");
          } catch(Exception e) {
          }
          if(AppPreferences.getInstance().getAccessToken() != null && !AppPreferences.getInstance().getAccessToken().isEmpty()) {
            AnalyticsTracker.getInstance().trackApiStatus(true, "force-update?appType=android", "failure:" + errorCode);
          } else {
            AnalyticsTracker.getInstance().trackApiStatus(false, "force-update?appType=android", "failure:" + errorCode);
          }
        }
        // Runs after every HTTP response: success, an unsuccessful body or an error body.
        callback.onAccepted();
      }

      @Override
      public void onFailure(Call<ForceUpdateResponse> call, Throwable t) {

        if(AppPreferences.getInstance().getAccessToken() != null && !AppPreferences.getInstance().getAccessToken().isEmpty()) {
          CommonUtils.logHttpError(context, t, "force-update?appType=android", TAG, true);
          AnalyticsTracker.getInstance().trackApiStatus(true, "force-update?appType=android", "failure:" + t.getLocalizedMessage());
        } else {
          CommonUtils.logHttpError(context, t, "force-update?appType=android", TAG, false);
          AnalyticsTracker.getInstance().trackApiStatus(false, "force-update?appType=android", "failure:" + t.getLocalizedMessage());
        }

        Log.e("Force update", "Error: " + t.getLocalizedMessage());
        callback.onAccepted();
      }
    });


  }

  /**
   * onAccepted means only that the check has finished. Whether an update is required must be read
   * from AppPreferences.isForceUpdate.
   */
  public interface ForceUpdateCallback {
    void onAccepted();
  }


  /**
   * Does nothing unless the stored flag is set and the context is an AppCompatActivity, which the
   * dialog's fragment manager requires. Scheduled and foreground sync are stopped before the
   * dialog so that no sync runs while an update is demanded.
   */
  public void checkAndSync() {
    boolean updateReq = AppPreferences.getInstance().isForceUpdate();
    if (updateReq && context instanceof AppCompatActivity) {
      AutoSyncScheduler.getInstance().cancelAutoSync();

      AutoSyncForegroundService.stopAutoSync(context);

      showUpdateDialog(AppPreferences.getInstance().getForceUpdateMessage(), AppPreferences.getInstance().getForceUpdateLink());
    }
  }

  /**
   * Callers other than checkAndSync must pass a context that is an AppCompatActivity, or the cast
   * at the show call fails.
   */
  public void showUpdateDialog(String message, final String link) {
    AppOkDialogWithoutDismissFragment fragment = AppOkDialogWithoutDismissFragment.newInstance(message,
            context.getResources().getString(R.string.def_ok), "");

    // With cancelling disabled, back or outside touches cannot close the dialog.
    fragment.setCancelable(false);
    fragment.setCallback(new AppOkDialogWithoutDismissFragment.OkCancelListener() {
      @Override
      public void onConfirm(String text, AppOkDialogWithoutDismissFragment okDialogFragment) {
        // Confirming only fires an ACTION_VIEW intent for the link and does not dismiss the
        // fragment here.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        context.startActivity(browserIntent);
      }

      @Override
      public void onCancel(String text, AppOkDialogWithoutDismissFragment alertDialogFragment) {

      }
    });
    fragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
  }

}
