package com.elvodor.foresight;

import androidx.startup.InitializationProvider;

import com.elvodor.foresight.app.ForesightApp;

import org.robolectric.Robolectric;

/**
 * The app as Android starts it. Before Application.onCreate, Android creates the content providers
 * the manifest declares (androidx.startup's, which initialises WorkManager and the process
 * lifecycle); Robolectric leaves them out, so this does that first, then runs ForesightApp.
 * It also gives the process its name, as Android does.
 * robolectric.properties names it for every test and the start.
 */
public class HostApp extends ForesightApp {
    @Override
    public void onCreate() {
        // Android names the app's process after its package unless the manifest names another;
        // Robolectric leaves the name unset, and WorkManager then takes this for a secondary
        // process and runs no work.
        getApplicationInfo().processName = getPackageName();
        Robolectric.setupContentProvider(InitializationProvider.class, getPackageName() + ".androidx-startup");
        super.onCreate();
    }
}
