/*
 * Loads the user's conditions once per view model and shows them in a new MedicalConditionsAdapter
 * each time the LiveData posts. The posted UserMedicalConditions is kept as the object that both
 * saves write. The adapter reports edits through onDataChanged, which enables Save.
 * deleteCondition observes the view model's result LiveData for a key once, then drops the
 * condition from the shared list, refreshes the adapter and stores what is left.
 */
package com.elvodor.foresight.view.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvodor.foresight.dataSource.database.entity.MedicalCondition;
import com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.profile.adapter.MedicalConditionsAdapter;
import com.elvodor.foresight.view.profile.viewmodel2.MedicalConditionViewModel;
import com.elvodor.heartadvisor.R;

/**
 * The medical conditions: the built-in ones and those the user added, each answered yes or no
 * (high blood pressure and cholesterol with their values). Save stores them on the profile,
 * unsynced, and schedules the sync that sends them to the backend. A condition the user added is
 * swiped out and deleted, which is stored at once.
 */
public class MedicalConditionsActivity extends BaseActivity implements MedicalConditionsAdapter.DataChangeListener {

    private MedicalConditionViewModel viewModel;
    private RecyclerView rvConditions;
    private MedicalConditionsAdapter adapter;
    private UserMedicalConditions userConditions;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MedicalConditionsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_conditions);
        initToolbar(true);
        setTitleText(getString(R.string.medical_conditions_title));
        setSkipButtonText(getString(R.string.def_save));
        // Save stays off until the adapter first reports a change, and nothing here turns it off
        // again.
        setSkipButtonEnabled(false);
        getSkipButton().setOnClickListener(v -> saveConditions());

        rvConditions = findViewById(R.id.rv_medical_conditions);
        rvConditions.setLayoutManager(new LinearLayoutManager(this));

        viewModel = ViewModelProviders.of(this).get(MedicalConditionViewModel.class);
        viewModel.getMedicalConditions().observe(this, this::showConditions);
        // The view model keeps the edited list through a rotation.
        if (viewModel.getMedicalConditions().getValue() == null) {
            viewModel.loadMedicalConditions();
        }
    }

    private void showConditions(UserMedicalConditions conditions) {
        userConditions = conditions;
        // The adapter gets the same list that deleteCondition removes from, so
        // notifyDataSetChanged there shows the removal.
        adapter = new MedicalConditionsAdapter(this, conditions.getConditions(), this, conditions, this);
        rvConditions.setAdapter(adapter);
        // Builds a holder over the add-condition layout, which sits outside the RecyclerView; the
        // holder itself isn't kept.
        adapter.new AddMedicalViewHolder(findViewById(R.id.add_condition_layout));
    }

    public MedicalConditionViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onDataChanged() {
        setSkipButtonEnabled(true);
    }

    /**
     * The delete of the condition under that key was confirmed: it leaves the database and the
     * list, and the list left is stored on the profile.
     */
    public void deleteCondition(String key, MedicalCondition condition) {
        LiveData<Boolean> result = viewModel.observeCondition(key);
        // Clears any observer left from an earlier delete of the same key before a new one is
        // added.
        result.removeObservers(this);
        result.observe(this, deleted -> {
            // The observer removes itself on the first value posted, so removal and save run once
            // per delete.
            result.removeObservers(this);
            userConditions.getConditions().remove(condition);
            adapter.notifyDataSetChanged();
            viewModel.saveMedicalConditions(userConditions);
        });
    }

    private void saveConditions() {
        // Writes whatever userConditions now holds, and finish follows straight after the save
        // call.
        viewModel.saveMedicalConditions(userConditions);
        finish();
    }
}
