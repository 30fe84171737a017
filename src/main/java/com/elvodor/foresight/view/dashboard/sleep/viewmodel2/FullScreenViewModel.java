/*
 * Holds whether the sleep chart is full screen, starting false, and a timestamp starting at zero.
 * SleepDashChartFragment fetches it per activity, so its fragments share one state.
 */
package com.elvodor.foresight.view.dashboard.sleep.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class FullScreenViewModel extends AndroidViewModel {
    private boolean fullScreen;

    private Long timestamp;

    public FullScreenViewModel(Application application){
        super(application);
        fullScreen = false;
        timestamp = 0L;
    }

    public boolean getFullScreen(){
        return fullScreen;
    }

    public void setFullScreen(boolean value){
        fullScreen = value;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
