/*
 * Shows a history hub with four tappable rows that each open a detail history screen through the
 * host HomeActivity, plus a share menu action that opens a report form. onAttach captures the
 * host, and view setup, deep-link handling, onResume and every navigation method rely on it.
 * onCreateView inflates the data-bound layout, binds the row fields with ButterKnife, attaches
 * this fragment as their click listener and requests an orientation. onViewCreated then handles
 * any deep link passed in the arguments. Row taps and deep links go through the same open*
 * methods, so both routes log the same analytics event and show the same fragment.
 */
package com.elvodor.foresight.view.history;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.databinding.FragmentHistoryBinding;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.history.activity.view.ActivityHistoryFragment;
import com.elvodor.foresight.view.history.sleep.view.SleepHistoryFragment;
import com.elvodor.foresight.view.history.vitals.view.BloodPressureHistoryFragment;
import com.elvodor.foresight.view.history.weight.view.WeightHistoryFragment;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import java.util.Date;

public class HistoryFragment extends Fragment implements View.OnClickListener {

    /**
     * Host activity, set in onAttach and null before then, so only code running from onCreateView
     * onward may use it.
     */
    private HomeActivity homeActivity;

    /**
     * These row fields are filled by ButterKnife.bind in onCreateView and stay null before that
     * call, which is why setClickListeners must run after it.
     */
    @BindView(R.id.rl_blood_pressure)
    RelativeLayout rlPressure;

    @BindView(R.id.rl_activity)
    RelativeLayout rlActivity;

    @BindView(R.id.rl_sleep)
    RelativeLayout rlSleep;

    @BindView(R.id.rl_weight)
    RelativeLayout rlWeight;

    /**
     * Creates the fragment with no arguments, so handleDeeplink does nothing unless a caller sets
     * arguments before the fragment is added.
     */
    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view to
        // the container itself.
        FragmentHistoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        View view = binding.getRoot();
        binding.setIconViewModel(new DrawableResolver());
        // Binding has to happen before setClickListeners, because that method dereferences the
        // bound row fields.
        ButterKnife.bind(this, view);
        setClickListeners();
        // This depends on homeActivity, so onAttach must already have run, which the fragment
        // lifecycle guarantees before onCreateView.
        updateOrientation();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The link is handled only after the hub's view exists, so the detail screen opens on top
        // of a fully built hub.
        handleDeeplink();
    }

    private void handleDeeplink() {
        // Both the arguments bundle and the "deeplink" entry must be non-null; a fragment from
        // newInstance has neither, so it skips this branch.
        if (getArguments() != null && getArguments().getString("deeplink") != null) {
            // The returned fragment is used only to choose a branch by its type; each open* method
            // builds its own fresh instance to show.
            Fragment screen = homeActivity.openDeepLink(getArguments().getString("deeplink"), getArguments().getStringArrayList("deeplink_screens"));
            // A null result or an unmatched type opens nothing here, but the link is still
            // overwritten below.
            if (screen != null) {
                if (screen instanceof BloodPressureHistoryFragment) {
                    openBloodPressureHistory();
                } else if (screen instanceof SleepHistoryFragment) {
                    openSleepHistory();
                } else if (screen instanceof ActivityHistoryFragment) {
                    openActivityHistory();
                } else if (screen instanceof WeightHistoryFragment) {
                    openWeightHistory();
                } else if (screen instanceof ShareReport) {
                    openShareReport();
                }
            }
            // The stored link is overwritten so that the original value is not passed to
            // openDeepLink again when this view is recreated, for example on returning from the
            // back stack.
            getArguments().putString("deeplink", "");
        }
    }

    /**
     * Phones are locked to portrait, while other devices follow the user's rotation setting
     * through SCREEN_ORIENTATION_USER.
     */
    private void updateOrientation() {
        if (homeActivity.isPhone())
            homeActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else
            homeActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    private void setClickListeners() {
        rlPressure.setOnClickListener(this);
        rlWeight.setOnClickListener(this);
        rlSleep.setOnClickListener(this);
        rlActivity.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs each time the hub becomes visible again, such as after a detail screen is
        // popped, so the title and toolbar buttons are reset from whatever that screen set.
        homeActivity.setActionBarTitle(getResources().getString(R.string.menu_history));
        homeActivity.setSkipButtonVisible(false);
        homeActivity.setRefreshVisible(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // This callback only fires because onCreate called setHasOptionsMenu(true).
        inflater.inflate(R.menu.history_fragment_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Other item ids fall through, and the superclass result is returned even after the share
        // action has been handled.
        if (id == R.id.action_share) {
            openShareReport();
        }
        return super.onOptionsItemSelected(item);
    }

    private void openShareReport() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_OPTIONS", "HISTORY_TAB_SHARE_ACTION");
        // The report range starts at getPreviousMonthMillis of the current date and ends at the
        // current time in milliseconds, and the screen is shown under the tag "ShareReport".
        homeActivity.showFragment(ShareReport.newInstance(DateHelper.getInstance().getPreviousMonthMillis(new Date()), new Date().getTime(), 0), "ShareReport");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a HomeActivity fails at the cast below with a ClassCastException, so
        // this fragment can only live inside HomeActivity.
        if (context == null) {
            throw new RuntimeException("Null value for context");
        }

        homeActivity = (HomeActivity) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        // Ids other than the four row ids are ignored, because no default case is given.
        switch (view.getId()) {
            case R.id.rl_blood_pressure:
                openBloodPressureHistory();
                break;
            case R.id.rl_sleep:
                openSleepHistory();
                break;
            case R.id.rl_activity:
                openActivityHistory();
                break;
            case R.id.rl_weight:
                openWeightHistory();
                break;
        }
    }

    private void openWeightHistory() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_OPTIONS", "HISTORY_TAP_WEIGHT");
        homeActivity.showFragment(WeightHistoryFragment.newInstance(), "weight history");
        // Each detail screen first shows its fragment and then hands rotation back to the user.
        // That request only changes orientation on phones.
        homeActivity.unlockOrientation();
    }

    private void openActivityHistory() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_OPTIONS", "HISTORY_TAP_ACTIVITY");
        homeActivity.showFragment(ActivityHistoryFragment.newInstance(), "Activity");
        homeActivity.unlockOrientation();
    }

    private void openSleepHistory() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_OPTIONS", "HISTORY_TAP_SLEEP");
        homeActivity.showFragment(SleepHistoryFragment.newInstance(), "Sleep");
        homeActivity.unlockOrientation();
    }

    private void openBloodPressureHistory() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_OPTIONS", "HISTORY_TAP_BlOOD_PRESSURE");
        homeActivity.showFragment(BloodPressureHistoryFragment.newInstance(), "BloodPressureHistory");
        homeActivity.unlockOrientation();
    }

}
