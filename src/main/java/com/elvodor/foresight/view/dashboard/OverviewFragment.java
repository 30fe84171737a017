/*
 * Shows the dashboard's vital tiles in a two-column grid and keeps their readings current.
 * onCreateView builds the tile list once through loadTiles and gives that same list to
 * OverviewAdapter, and the drag helper works through that adapter, so onReorderFinished saves that
 * list. loadData pushes the enabled flags, the weight unit and the latest readings into the
 * adapter. It runs on every resume and on every refresh the activity posts while the view exists.
 * Tile taps become tab switches on the parent fragment, and nothing happens when the parent does
 * not implement OverviewListener.
 */
package com.elvodor.foresight.view.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.AppSettings;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.dashboard.overview.ItemMoveCallback;
import com.elvodor.foresight.view.dashboard.overview.OverviewAdapter;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The dashboard's overview tab: one tile per vital with its latest reading (today's steps for
 * activity). A tap opens the vital's tab; a long press drags a tile, and the order is kept.
 */
public class OverviewFragment extends Fragment implements OverviewAdapter.TileActionListener {

    /**
     * The dashboard, told which tab a tapped tile opens.
     */
    public interface OverviewListener {
        void onBloodPressureSelected();
        void onActivitySelected();
        void onSleepSelected();
        void onWeightSelected();
        void onMuscleFatSelected();
    }

    /**
     * The dashboard, which rebuilds its tabs on refreshOverview.
     */
    public interface OverviewActionListener {
        void refreshOverview();
    }

    /**
     * Set in onAttach by a cast, so this fragment can only be attached to a HomeActivity; any
     * other host throws ClassCastException there.
     */
    private HomeActivity homeActivity;
    private OverviewActionListener actionListener;
    private OverviewAdapter adapter;
    /**
     * The exact list instance handed to the adapter, so onReorderFinished persists the order the
     * user sees only as long as the adapter works on this same instance.
     */
    private List<Integer> tiles;

    public void setActionListener(OverviewActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_overview, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv_overview);
        tiles = loadTiles();
        adapter = new OverviewAdapter(homeActivity, tiles, this);
        // Two columns: with five tiles the last one sits alone in the third row.
        recyclerView.setLayoutManager(new GridLayoutManager(homeActivity, 2));
        recyclerView.setAdapter(adapter);
        // Attaches drag handling through ItemMoveCallback, which is built on the adapter rather
        // than on the list.
        new ItemTouchHelper(new ItemMoveCallback(adapter)).attachToRecyclerView(recyclerView);
        // A finished transfer or sync brings new readings.
        homeActivity.getRefreshLiveData().observe(getViewLifecycleOwner(), refresh -> loadData());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads whenever the tab comes back to the foreground, not only when the view is built.
        // adapter already exists here because onCreateView runs before onResume.
        loadData();
    }

    /**
     * Tile codes as OverviewAdapter takes them: 0 BP, 1 activity, 2 sleep, 3 weight with body
     * composition, 4 muscle/fat, 5 weight. The dashboard mode picks the tiles like the tabs; a
     * saved order of the same tiles wins.
     */
    private List<Integer> loadTiles() {
        List<Integer> defaultTiles;
        // The mode value only picks one of three default sets here; what each value stands for is
        // decided by ForesightUtils.
        int mode = ForesightUtils.getDashboardMode();
        // Trace: mode 2 gives [3, 4]. Any mode other than 1 with body composition enabled gives
        // [0, 1, 2, 3, 4]. Mode 1, or body composition off, gives [0, 1, 2, 5].
        if (mode == 2) {
            defaultTiles = new ArrayList<>(Arrays.asList(3, 4));
        } else if (mode != 1 && ForesightUtils.isBcmEnabled()) {
            defaultTiles = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4));
        } else {
            defaultTiles = new ArrayList<>(Arrays.asList(0, 1, 2, 5));
        }
        // The saved order is the comma-joined string written by onReorderFinished, for example
        // "2,0,1,5".
        String saved = AppPreferences.getInstance().getRepositionData();
        if (!TextUtils.isEmpty(saved)) {
            List<Integer> savedTiles = new ArrayList<>();
            for (String tile : saved.split(",")) {
                savedTiles.add(Integer.parseInt(tile));
            }
            // The saved order is used only if it holds exactly the current default tiles.
            // "2,0,1,5" against [0, 1, 2, 5] has size 4 and contains all of them, so it wins.
            // After a mode change the default becomes [3, 4], the sizes differ, and the default is
            // used. "0,0,1,2" has size 4 but lacks 5, so it is rejected.
            if (savedTiles.size() == defaultTiles.size() && savedTiles.containsAll(defaultTiles)) {
                return savedTiles;
            }
        }
        return defaultTiles;
    }

    private void loadData() {
        IDatabaseService databaseService = DataManager.getInstance(homeActivity).getDatabaseServices();
        List<AppSettings> appSettings = databaseService.getAllAppSettings();
        // Only the first settings row is read. With no rows the adapter's disabled flags stay as
        // they were.
        if (appSettings != null && appSettings.size() > 0) {
            AppSettings settings = appSettings.get(0);
            adapter.setBpDisabled(!settings.isBPEnabled());
            adapter.setActivityDisabled(!settings.isActivityEnabled());
            adapter.setSleepDisabled(!settings.isSleepEnabled());
            adapter.setWeightDisabled(!settings.isWeightEnabled());
            adapter.setMuscleDisabled(!settings.isMuscleFatEnabled());
        }
        UserProfile userProfile = databaseService.getUserProfileDirect();
        // Without a profile the adapter keeps its previous unit.
        if (userProfile != null) {
            adapter.setUnit(userProfile.getWeightUnit());
        }
        adapter.setBpData(databaseService.getLatestBPData());
        // "Today" is the half-open span from today's start to tomorrow's start, so the activity
        // tile shows only today's records.
        adapter.setActivityData(databaseService.getActivityByDateBetween(DateHelper.getInstance().getTodayStartMillis(),
                DateHelper.getInstance().getTomorrowStartMillis()));
        adapter.setSleepData(databaseService.getLastSleepData());
        adapter.setWeightData(databaseService.getLastWeightData());
    }

    @Override
    public void onTileClick(int tileType) {
        // No parent implementing OverviewListener means the tap is ignored, not an error.
        if (!(getParentFragment() instanceof OverviewListener)) {
            return;
        }
        OverviewListener listener = (OverviewListener) getParentFragment();
        switch (tileType) {
            case 0:
                listener.onBloodPressureSelected();
                break;
            case 1:
                listener.onActivitySelected();
                break;
            case 2:
                listener.onSleepSelected();
                break;
            // Codes 3 (weight with body composition) and 5 (plain weight) both open the weight
            // tab. Codes outside 0 to 5 fall through the switch and do nothing.
            case 3:
            case 5:
                listener.onWeightSelected();
                break;
            case 4:
                listener.onMuscleFatSelected();
                break;
        }
    }

    @Override
    public void onReorderFinished() {
        // Stored as a comma-joined string, for example "3,4"; loadTiles splits this same format
        // back into integers.
        AppPreferences.getInstance().setRepositionData(TextUtils.join(",", tiles));
    }

    /**
     * Back on the overview leaves the dashboard as the activity's back does.
     */
    public void openHome() {
        // Delegates to the activity so the overview and the activity share one back behaviour.
        homeActivity.handleBackFallback();
    }
}
