/*
 * Full-screen host for the sleep chart fragment. onCreate locks phones to landscape, gives the
 * fragment a date from the DATE_LONG extra, or 0 without extras, and places it in the layout. The
 * user leaves either through the chart's Boolean expand callback or through back; the callback can
 * set IS_FROM_SLEEP_ANALYSIS in persistent storage, and back can clear it.
 */
package com.elvodor.foresight.view.history.sleep.view;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.dashboard.sleep.view.SleepDashChartFragment;
import com.elvodor.heartadvisor.R;

public class SleepAnalysisActivity extends BaseActivity implements SleepDashChartFragment.ChartListener {


    /**
     * The primitive-boolean overload does nothing; the Boolean overload below holds the behaviour.
     */
    @Override
    public void onExpandChanged(boolean expanded) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_full_screen_chart);

        SleepDashChartFragment fragment = new SleepDashChartFragment();
        fragment.setListener(this);

        lockLandscapeOnPhone();
        // Bundle.getLong returns 0 when DATE_LONG is absent, so extras without the key also give
        // 0, as the else branch does.
        if (getIntent().getExtras() != null) {
            fragment.setSleepDate(getIntent().getExtras().getLong("DATE_LONG"));
        } else {
            fragment.setSleepDate(0L);
        }
        addFragment(fragment, "Sleep_ Graph");
    }

    private void addFragment(Fragment fragment, String tagFragmentName) {
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();

        // replace removes any fragment already in the container; commit schedules the change
        // rather than running it at once.
        mFragmentTransaction.replace(R.id.sleep_graph_fragment, fragment, tagFragmentName);
        mFragmentTransaction.commit();
    }

    // phones are locked to landscape while the chart is shown
    public void lockLandscapeOnPhone() {
        // The flag is written only on phones; other devices get an unspecified orientation and
        // leave the flag untouched.
        if(isPhone()) {
            DataManager.getInstance(this).getPersistenceServices().setBool("PREF_IS_FORCED_LANDSCAPE_ORIENTATION", true);
        }
        setRequestedOrientation(isPhone() ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * The if unboxes result, so a null Boolean throws before anything is stored.
     */
    @Override
    public void onExpandChanged(Boolean result) {
        // A true result marks the return as coming from sleep analysis before leaving; leaving
        // goes straight to the base class, so the back handling below does not clear the mark.
        if(result) {
            DataManager.getInstance(this).getPersistenceServices().setBool("IS_FROM_SLEEP_ANALYSIS", true);
        }
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super runs first, so the flag is read and IS_FROM_SLEEP_ANALYSIS cleared only after the
        // base back handling.
        super.onBackPressed();
        // If landscape was forced, back clears IS_FROM_SLEEP_ANALYSIS.
        if(DataManager.getInstance(this).getPersistenceServices().getBool("PREF_IS_FORCED_LANDSCAPE_ORIENTATION")) {
            DataManager.getInstance(this).getPersistenceServices().setBool("IS_FROM_SLEEP_ANALYSIS", false);
        }
    }
}
