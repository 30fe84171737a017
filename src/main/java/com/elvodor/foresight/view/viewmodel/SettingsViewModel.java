/*
 * Holds settings screen state in an AndroidViewModel, so it outlives activity recreation. The
 * constructor records the current screen orientation, the default Locale as a string and
 * DateHelper's month-first flag, and sets the changed flag to false. The setters only overwrite
 * these values, and nothing here reacts to them.
 */
package com.elvodor.foresight.view.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.elvodor.foresight.commons.DateHelper;

import java.util.Locale;

public class SettingsViewModel extends AndroidViewModel {

    private int orientation;
    private String locale;
    private boolean featureEnabled;
    private boolean changed;

    public SettingsViewModel(Application application)
    {
        super(application);
        orientation = getApplication().getResources().getConfiguration().orientation;
        locale = Locale.getDefault().toString();
        // This is read once, at creation; later changes in DateHelper are not picked up.
        featureEnabled = DateHelper.getInstance().isMonthFirst();
        changed = false;
    }

    public boolean isChanged()
    {
        return changed;
    }

    public void setChanged(boolean changed)
    {
        this.changed = changed;
    }

    public void setOrientation(int o)
    {
        orientation = o;
    }

    public int getOrientation()
    {
        return orientation;
    }

    public String getLocale()
    {
        return locale;
    }

    public void setLocale(String lc)
    {
        locale = lc;
    }

    public boolean isFeatureEnabled()
    {
        return featureEnabled;
    }

    public void setFeatureEnabled(boolean fe)
    {
        featureEnabled = fe;
    }
}
