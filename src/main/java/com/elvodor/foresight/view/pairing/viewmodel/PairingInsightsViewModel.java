/*
 * Feeds the pairing dashboard. fetchInsights asks the owned InsightsViewModel to load, and the
 * screen observes getInsightsLiveData. The screen then passes each delivered list to
 * processInsights, which fills the four banner slots that getInsightTexts reads back. Besides the
 * insights, it keeps plain per-tab flags and the last checked tab button so they outlive
 * configuration changes.
 */
package com.elvodor.foresight.view.pairing.viewmodel;

import android.app.Application;
import android.content.Context;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elvodor.foresight.app.DeviceTransferManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight;
import com.elvodor.foresight.utils.SingleLiveEvent;
import com.elvodor.foresight.utils.PairingState;
import com.elvodor.foresight.view.insights.viewmodel.InsightsViewModel;
import com.elvodor.foresight.view.sync.ServiceHolder;
import com.elvodor.heartadvisor.R;

import java.util.List;

/**
 * Holds the dashboard's UI state (per-tab disabled flags, selected tab, last checked tab) and the
 * four insight messages of the banner. Insights come from an InsightsViewModel this class creates
 * itself, not from a shared instance.
 */
public class PairingInsightsViewModel extends AndroidViewModel {

    private LiveData<List<Insight>> insights;
    private InsightsViewModel dashboardViewModel;
    private int selectedIndex;
    /**
     * The six disabled flags start false and change only through their setters or by direct
     * access. They are package-private, so classes in this package can read and write them without
     * the accessors.
     */
    boolean bpDisabled;
    boolean muscleFatDisabled;
    boolean overviewDisabled;
    boolean activityDisabled;
    boolean sleepDisabled;
    boolean weightDisabled;
    private IDatabaseService databaseService;
    /**
     * Fixed slots by category: 0 bp, 1 activity, 2 sleep, 3 weight. Readers of getInsightTexts
     * rely on this order.
     */
    private String[] insightMessages;
    private ServiceHolder pairingManager;
    private SingleLiveEvent<PairingState> sessionState;
    private android.widget.CompoundButton toggleButton;

    public PairingInsightsViewModel(@NonNull Application application) {
        super(application);
        // Slots start null and stay null until processInsights runs. A category with no matching
        // insight keeps whatever it held before.
        insightMessages = new String[4];
        sessionState = DeviceTransferManager.getInstance().getStatusLiveData();
        pairingManager = new ServiceHolder(application);
        dashboardViewModel = new InsightsViewModel(application);
        // Held once here, so getInsightsLiveData returns this instance rather than asking the
        // InsightsViewModel again.
        insights = dashboardViewModel.getInsights();
        databaseService = DataManager.getInstance(application).getDatabaseServices();
    }

    public LiveData<List<Insight>> getInsightsLiveData() {
        return insights;
    }

    public void setSelectedTabId(int index){
        selectedIndex = index;
    }

    public boolean isOverviewDisabled() {
        return overviewDisabled;
    }

    public void setOverviewDisabled(boolean overviewDisabled) {
        this.overviewDisabled = overviewDisabled;
    }

    public boolean isMuscleFatDisabled() {
        return muscleFatDisabled;
    }

    public void setMuscleFatDisabled(boolean muscleFatDisabled) {
        this.muscleFatDisabled = muscleFatDisabled;
    }

    public boolean isActivityDisabled() {
        return this.activityDisabled;
    }

    public void setActivityDisabled(boolean disabled) {
        this.activityDisabled = disabled;
    }

    public boolean isSleepDisabled() {
        return this.sleepDisabled;
    }

    public void setSleepDisabled(boolean disabled) {
        this.sleepDisabled = disabled;
    }

    public boolean isBpDisabled() {
        return this.bpDisabled;
    }

    public void setBpDisabled(boolean disabled) {
        this.bpDisabled = disabled;
    }

    public boolean isWeightDisabled() {
        return  this.weightDisabled;
    }

    public void setWeightDisabled(boolean disabled) {
        this.weightDisabled = disabled;
    }

    /**
     * Returns the array itself, so callers see later processInsights writes, and anything they
     * write into it changes this state.
     */
    public String[] getInsightTexts(){
        return insightMessages;
    }

    public void fetchInsights() {
        dashboardViewModel.fetchInsights();
    }

    public void processInsights(List<Insight> insights,Context context) {
        // A null or empty list takes the default-message branch. A non-empty list updates only the
        // slots whose type matches.
        if(insights!=null && insights.size()>0){
            for (Insight item : insights) {
                // Insights without a type are skipped rather than calling equalsIgnoreCase on
                // null.
                if(item.getType()==null) continue;

                // Matching ignores case, so BP and bp both fill slot 0. Types other than these
                // four are ignored, and when several insights share a type the last one in the
                // list wins. Example: [bp 'A', sleep 'B', bp 'C'] leaves slot 0 'C' and slot 2
                // 'B', and slots 1 and 3 unchanged.
                if(item.getType().equalsIgnoreCase("bp")){
                    insightMessages[0]= item.getMessage();
                }
                else if (item.getType().equalsIgnoreCase("activity")) {
                    insightMessages[1]= item.getMessage();
                }
                else if (item.getType().equalsIgnoreCase("sleep")) {
                    insightMessages[2]= item.getMessage();
                }
                else if (item.getType().equalsIgnoreCase("weight")) {
                    insightMessages[3]= item.getMessage();
                }
            }
        }
        else{
            // No insights available: fall back to the default messages
            insightMessages[0] = context.getString(R.string.insight_item_bp_message);
            // The defaults overwrite all four slots, including messages kept from an earlier
            // non-empty list.
            insightMessages[1] = context.getString(R.string.insight_item_activity_message);
            insightMessages[2] = context.getString(R.string.insight_item_sleep_message);
            insightMessages[3] = context.getString(R.string.insight_item_weight_message);
        }
    }

    public CompoundButton getToggleButton() {
        return toggleButton;
    }

    /**
     * Only the most recent button is kept. getToggleButton returns it, or null before the first
     * call.
     */
    public void onTabChecked(CompoundButton toggleButton) {
        this.toggleButton = toggleButton;
    }
}
