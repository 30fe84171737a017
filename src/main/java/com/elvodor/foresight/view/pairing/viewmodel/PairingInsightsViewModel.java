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
import com.elvodor.foresight.view.dashboard.InsightsViewModel;
import com.elvodor.foresight.view.sync.ServiceHolder;
import com.elvodor.heartadvisor.R;

import java.util.List;

/**
 * Holds pairing-flow UI state (step flags, per-category toggles, selected index) and the four
 * insight messages shown during pairing. Insights come from an InsightsViewModel this class
 * creates itself, not from a shared instance.
 */
public class PairingInsightsViewModel extends AndroidViewModel {

    private LiveData<List<Insight>> insights;
    private InsightsViewModel dashboardViewModel;
    private int selectedIndex;
    boolean pendingSync;
    boolean stepTwoDone;
    boolean stepOneDone;
    boolean activityEnabled;
    boolean sleepEnabled;
    boolean weightEnabled;
    private IDatabaseService databaseService;
    /**
     * Fixed slots by category: 0 bp, 1 activity, 2 sleep, 3 weight. Readers of getInsightMessages
     * rely on this order.
     */
    private String[] insightMessages;
    private ServiceHolder pairingManager;
    private SingleLiveEvent<PairingState> sessionState;
    private android.widget.CompoundButton toggleButton;

    public PairingInsightsViewModel(@NonNull Application application) {
        super(application);
        // Starts with four null slots; they stay null until loadInsightMessages runs.
        insightMessages = new String[4];
        // Shares the status LiveData from the DeviceTransferManager singleton, so pairing state
        // survives this ViewModel.
        sessionState = DeviceTransferManager.getInstance().getStatusLiveData();
        pairingManager = new ServiceHolder(application);
        dashboardViewModel = new InsightsViewModel(application);
        // Taken after dashboardViewModel exists, since the LiveData belongs to it.
        insights = dashboardViewModel.getInsights();
        databaseService = DataManager.getInstance(application).getDatabaseServices();
    }

    public LiveData<List<Insight>> getInsights() {
        return insights;
    }

    public void setSelectedIndex(int index){
        selectedIndex = index;
    }

    public boolean isStepOneDone() {
        return stepOneDone;
    }

    public void setStepOneDone(boolean stepOneDone) {
        this.stepOneDone = stepOneDone;
    }

    public boolean isStepTwoDone() {
        return stepTwoDone;
    }

    public void setStepTwoDone(boolean stepTwoDone) {
        this.stepTwoDone = stepTwoDone;
    }

    public boolean isActivityEnabled() {
        return this.activityEnabled;
    }

    public void setActivityEnabled(boolean enabled) {
        this.activityEnabled = enabled;
    }

    public boolean isSleepEnabled() {
        return this.sleepEnabled;
    }

    public void setSleepEnabled(boolean enabled) {
        this.sleepEnabled = enabled;
    }

    public boolean isPendingSync() {
        return this.pendingSync;
    }

    public void setPendingSync(boolean pending) {
        this.pendingSync = pending;
    }

    public boolean isWeightEnabled() {
        return  this.weightEnabled;
    }

    public void setWeightEnabled(boolean enabled) {
        this.weightEnabled = enabled;
    }

    /**
     * Returns the live array, not a copy, so callers see later loads and can change the slots.
     */
    public String[] getInsightMessages(){
        return insightMessages;
    }

    public void refreshDashboard() {
        dashboardViewModel.refreshInsights();
    }

    /**
     * A non-empty list only overwrites the slots whose type it names; other slots keep their
     * earlier value, which may be null. If a type repeats, the last item wins. Only a null or
     * empty list resets all four to the string resources.
     */
    public void loadInsightMessages(List<Insight> insights,Context context) {
        if(insights!=null && insights.size()>0){
            for (Insight item : insights) {
                // Skips untyped items so the equalsIgnoreCase calls below cannot throw on a null
                // type.
                if(item.getType()==null) continue;

                // Matching ignores case, so "BP" and "bp" fill the same slot; unknown types are
                // ignored.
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
            insightMessages[1] = context.getString(R.string.insight_item_activity_message);
            insightMessages[2] = context.getString(R.string.insight_item_sleep_message);
            insightMessages[3] = context.getString(R.string.insight_item_weight_message);
        }
    }

    public CompoundButton getToggleButton() {
        return toggleButton;
    }

    public void setToggleButton(CompoundButton toggleButton) {
        this.toggleButton = toggleButton;
    }
}
