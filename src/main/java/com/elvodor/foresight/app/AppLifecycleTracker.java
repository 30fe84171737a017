/*
 * Tracks how many activities are created, started and resumed so the app can tell when it has come
 * back from the background and rerun its checks then. Backgrounding is marked in two ways: when
 * the started count drops to zero in onActivityStopped, or when onTrimMemory reports that the UI
 * was hidden. The next onActivityResumed handles both marks once. It runs a ForceUpdateChecker
 * check followed by checkAndSync, and it may start auto sync, then clears both marks. ForesightApp
 * registers the single instance for both activity and component callbacks, so the two ways of
 * marking share the same two flags. Destroying HomeActivity cancels the scheduled auto sync.
 */
package com.elvodor.foresight.app;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.signIn.SplashActivity;
import com.elvodor.foresight.view.workers.AutoSyncForegroundService;
import com.elvodor.foresight.view.workers.AutoSyncScheduler;

public class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * Each counter goes up in one callback and down in its matching one, so it falls back to zero
     * once no activity is in that state.
     */
    private int createdCount;
    private int resumedCount;
    private int startedCount;
    private boolean visibleFlag = false;
    private boolean resumedFlag = false;
    private boolean foregroundFlag = false;
    private boolean backgroundedFlag = false;
    /**
     * Set together with backgroundedFlag, and cleared by the first resume that reads it, so auto
     * sync is tried once per return.
     */
    private boolean syncOnResume = false;
    private static AppLifecycleTracker instance;

    private AppLifecycleTracker() {
    }

    public static AppLifecycleTracker getInstance() {
        if (instance == null) {
            instance = new AppLifecycleTracker();
        }
        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        createdCount++;
        setForeground(createdCount > 0);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        setVisible(startedCount > 0);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Moving from one activity to another doesn't trigger this: the new activity starts before
        // the old one stops, so startedCount goes 1, 2, 1 and never reaches 0.
        if (backgroundedFlag) {
            //App was brought back to foreground
            if (AppPreferences.getInstance().isLoggedIn() && !(activity instanceof SplashActivity)) {
                // When offline the check is skipped entirely, so checkAndSync does not run for
                // this return.
                if (CommonUtils.isNetworkConnected(activity)) {
                    final ForceUpdateChecker checker = new ForceUpdateChecker(activity);
                    checker.checkForceUpdate(new ForceUpdateChecker.ForceUpdateCallback() {
                        @Override
                        public void onAccepted() {
                            // checkAndSync runs only after the check reports back, so it reads the
                            // force-update flag that the check has just stored.
                            checker.checkAndSync();
                        }
                    }, AppPreferences.getInstance().getSelectedCountry());
                }
            }
            // Cleared even when the check was skipped, for example on SplashActivity, so each
            // return is handled at most once.
            backgroundedFlag = false;
        }
        resumedCount++;
        setResumed(resumedCount > 0);
        // The force-update flag read here is whatever is stored in the preferences at this moment.
        if (syncOnResume) {
            if (activity instanceof BaseActivity
                && AppPreferences.getInstance().isLoggedIn()
                && !AppPreferences.getInstance().isForceUpdate()
                && DeviceSettingsBuilder.hasMeasureDevice()
                && !HomeActivity.deviceSelectionShown) {
                AutoSyncForegroundService.startAutoSync(activity, false);
            }
            syncOnResume = false;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumedCount--;
        setResumed(resumedCount > 0);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        setVisible(startedCount > 0);

        if (startedCount == 0) {
            backgroundedFlag = true;
            syncOnResume = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        createdCount--;
        setForeground(createdCount > 0);
        // Fires even while other activities are still alive.
        if (activity instanceof HomeActivity) {
            AutoSyncScheduler.getInstance().cancelAutoSync();
        }
    }

    private void setVisible(boolean visible) {
        if (visibleFlag == visible) {
            return;
        }
        visibleFlag = visible;
    }

    private void setForeground(boolean foreground) {

        if (foregroundFlag == foreground) {
            return;
        }
        foregroundFlag = foreground;
    }

    private void setResumed(boolean resumed) {
        if (resumedFlag == resumed) {
            return;
        }
        resumedFlag = resumed;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {

        // The UI was hidden: the app has moved to the background.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            backgroundedFlag = true;
            syncOnResume = true;
        }
    }


}
