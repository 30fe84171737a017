/*
 * Shows the help tutorials as a grid of thumbnails inside HomeActivity. When the arguments carry a
 * non-empty deeplink, it also opens the chosen tutorial full screen at once. onAttach stores the
 * host activity, which onCreate, setupTutorialsList, onResume and onDestroyView all use, so the
 * fragment must be attached to a HomeActivity before any of them runs. onCreateView binds the
 * RecyclerView and keeps the Unbinder, which onDestroyView releases. Toolbar navigation is enabled
 * on each resume and disabled when the view is destroyed.
 */
package com.elvodor.foresight.view.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.help.adapter.TutorialsAdapter;
import com.elvodor.foresight.view.help.tabletActivities.FullscreenTutorialActivityTablet;
import com.elvodor.heartadvisor.R;

public class TutorialsFragment extends Fragment {

    @BindView(R.id.tutorials_rl)
    RecyclerView tutorialsRL;


    /**
     * Set in onAttach by a cast, which throws ClassCastException if the host is not a
     * HomeActivity.
     */
    private HomeActivity homeActivity;
    private Unbinder unbinder;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        // The launch happens only for a non-empty deeplink string. The index is zero-based, so
        // index 2 is tracked as action suffix 3 and opens adapter position 2.
        if(getArguments() != null && !TextUtils.isEmpty(getArguments().getString("deeplink"))) {

            int screenIndex = getArguments().getInt("index", 0);

            //Track event for tutorial launch from deeplink
            AnalyticsTracker.getInstance().trackScreenEvent(true,"HELP_TUTORIALS_THUMBNAILS","HELP_TUTORIAL_ACTION_"+(screenIndex+1));

            // Phones and tablets open different full-screen activities, but both receive the same
            // adapter_position extra.
            if(homeActivity.isPhone()) {
                homeActivity.startActivity(new Intent(homeActivity, FullscreenTutorialActivity.class).putExtra("adapter_position", screenIndex));
            } else {
                homeActivity.startActivity(new Intent(homeActivity, FullscreenTutorialActivityTablet.class).putExtra("adapter_position",screenIndex));
            }
            //Clear the deeplink flag
            getArguments().putString("deeplink", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_tutorials, container, false);
        // The Unbinder is kept so onDestroyView can null tutorialsRL when the view goes away.
        unbinder = ButterKnife.bind(this, view);
        setupTutorialsList();

        //Analytics tracking
        AnalyticsTracker.getInstance().trackEvent(true,"HELP_TUTORIALS_THUMBNAILS");

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    private void setupTutorialsList() {
        TutorialsAdapter tutorialsAdapter = new TutorialsAdapter(homeActivity);
        // The column count comes from an integer resource, so it can differ between
        // configurations.
        tutorialsRL.setLayoutManager(new GridLayoutManager(homeActivity, homeActivity.getResources().getInteger(R.integer.tutorials_grid_column_number)));
        tutorialsRL.setAdapter(tutorialsAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        homeActivity.setActionBarTitle(getResources().getString(R.string.help_option_tutorial_name));
        homeActivity.enableToolbarNavigation();
        if (homeActivity != null) {
            homeActivity.hideBottomNavigation();
            homeActivity.setRefreshVisible(false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context == null){
            throw new RuntimeException("Null value for context");
        }
        homeActivity = (HomeActivity) context;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onCreateView having set unbinder. A second call on the same Unbinder would
        // throw.
        unbinder.unbind();
        homeActivity.disableToolbarNavigation();
    }
}
