/*
 * Lets the user choose which kinds of readings are shared, using options loaded through
 * HistoryTransferViewModel, and saves that choice. Saving is a chain: save asks the view model to
 * store the selection; the view model's profile LiveData then calls sendProfile; sendProfile
 * persists the profile and sends it through SleepScheduleViewModel; that result ends in onSaved.
 * isEdit is false in this class. A subclass sets it before onCreate, which changes the toolbar,
 * the save-button rule and where onSaved leads.
 */
package com.elvodor.foresight.view.signIn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvodor.foresight.commons.ApiResult;
import com.elvodor.foresight.data.OCDataOptionModel;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.LoadingDialogHelper;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.signIn.adapters.HistoryTransferAdapter;
import com.elvodor.foresight.view.signIn.viewmodel2.HistoryTransferViewModel;
import com.elvodor.foresight.view.signIn.viewmodel2.SleepScheduleViewModel;
import com.elvodor.foresight.view.tabletActivities.HomeActivityTablet;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;

/**
 * Which readings the account shares with the partner platform (Ixdadex Connect): the options of
 * R.raw.future_transfer, "all data" (the primary group) or single kinds. The choice goes to the
 * profile and the backend; then home, or back where it was opened as an edit.
 */
public class HistoryTransferActivity extends BaseActivity {

    /**
     * The group of the "all data" option, which stands for every other option.
     */
    public static int primaryGroupId = 1;

    /**
     * Set by a subclass before super.onCreate; otherwise it stays false.
     */
    protected boolean isEdit;
    /**
     * Null until the options LiveData delivers. After that, the adapter, the toggle logic and the
     * save checks all share this same list.
     */
    private ArrayList<OCDataOptionModel> options;
    private HistoryTransferAdapter adapter;
    private HistoryTransferViewModel viewModel;
    private SleepScheduleViewModel profileViewModel;
    private LoadingDialogHelper loadingDialog;
    private AppCompatButton saveButton;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HistoryTransferActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_transfer);
        // isEdit is read here, so it must already be set by the time this runs.
        initToolbar(isEdit);
        setTitleText(getString(R.string.history_transfer_title));
        setSkipButtonVisible(false);
        ((AppCompatTextView) findViewById(R.id.history_transfer_message_tv)).setText(getMessage());
        RecyclerView optionsView = findViewById(R.id.history_transfer_rv);
        optionsView.setLayoutManager(new LinearLayoutManager(this));
        saveButton = findViewById(R.id.history_transfer_save_button);
        saveButton.setOnClickListener(v -> save());

        viewModel = ViewModelProviders.of(this).get(HistoryTransferViewModel.class);
        profileViewModel = ViewModelProviders.of(this).get(SleepScheduleViewModel.class);
        // Each delivery rebuilds the adapter over the new list and rechecks the save button.
        viewModel.getDataOptions().observe(this, loaded -> {
            options = loaded;
            adapter = new HistoryTransferAdapter(options, this);
            optionsView.setAdapter(adapter);
            updateSaveButton();
        });
        viewModel.getUserProfile().observe(this, this::sendProfile);
        profileViewModel.getResult().observe(this, this::onSaved);
        viewModel.loadOptions();
        viewModel.setSharingEnabled(isEdit);
    }

    protected String getMessage() {
        return getString(R.string.history_transfer_message);
    }

    /**
     * "All data" and the single kinds exclude each other.
     */
    public void onOptionToggled(ArrayList<OCDataOptionModel> toggled, boolean checked, int position) {
        // Checking the "all data" option clears every other option. Checking a single kind clears
        // only "all data". Unchecking clears nothing else. For example, with group 1 checked,
        // checking a group 2 option unchecks the group 1 one and leaves other group 2 options as
        // they were.
        OCDataOptionModel option = toggled.get(position);
        option.setChecked(checked);
        if (checked) {
            for (OCDataOptionModel other : toggled) {
                if (other != option && (option.getGroupId() == primaryGroupId || other.getGroupId() == primaryGroupId)) {
                    other.setChecked(false);
                }
            }
        }
        // The whole list is redrawn, because one toggle can change several rows.
        adapter.notifyDataSetChanged();
        updateSaveButton();
    }

    private void updateSaveButton() {
        // In the set-up flow the button is always enabled. As an edit, the view model must accept
        // the current selection.
        saveButton.setEnabled(!isEdit || viewModel.validateSelection(options));
    }

    private void save() {
        if (CommonUtils.isNetworkConnected(this)) {
            loadingDialog = CommonUtils.createLoadingDialog(this);
            viewModel.saveSelection(options, options);
        } else {
            CommonUtils.showOkDialog(this, getString(R.string.error_code_no_internet_connection), null);
        }
    }

    /**
     * Runs whenever the view model publishes a profile after saving. The profile is persisted
     * locally before the update request is sent.
     */
    private void sendProfile(UserProfile profile) {
        viewModel.persistUserProfile();
        profileViewModel.updateProfile(profile, false);
    }

    private void onSaved(ApiResult result) {
        if (loadingDialog != null) {
            loadingDialog.hideLoading();
        }
        // On failure the screen stays open so the user can retry. On success, an edit just closes;
        // the set-up flow opens the phone or tablet home screen and finishes.
        if (!result.isSuccess()) {
            CommonUtils.showOkDialog(this, getString(R.string.error_code_invalid_response), null);
        } else if (isEdit) {
            finish();
        } else {
            if (isPhone())
                HomeActivity.startHome(this);
            else
                HomeActivityTablet.startHomeTablet(this);
            finish();
        }
    }
}
