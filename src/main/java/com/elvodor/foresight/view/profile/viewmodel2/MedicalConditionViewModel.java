/*
 * Forwards medical-condition loading, observation and saving to the older viewmodel package's
 * MedicalConditionViewModel, and additionally holds one selected MedicalCondition in memory for
 * the screen editing it. getMedicalConditions returns the repository's LiveData,
 * loadMedicalConditions asks the repository to load conditions, and saveMedicalConditions writes a
 * whole UserMedicalConditions object back.
 */
package com.elvodor.foresight.view.profile.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elvodor.foresight.dataSource.database.entity.MedicalCondition;
import com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions;

public class MedicalConditionViewModel extends AndroidViewModel {
    private com.elvodor.foresight.view.profile.viewmodel.MedicalConditionViewModel repository;

    //temporary object to keep track changes done on medicalCondition
    private MedicalCondition medicalCondition;

    public MedicalCondition getSelectedCondition() {
        return medicalCondition;
    }

    /**
     * The selection lives only in this ViewModel; saveMedicalConditions does not read it, and it
     * is lost when the ViewModel is cleared.
     */
    public void setSelectedCondition(MedicalCondition medicalCondition) {
        this.medicalCondition = medicalCondition;
    }

    public MedicalConditionViewModel(Application application) {
        super(application);
        repository = new com.elvodor.foresight.view.profile.viewmodel.MedicalConditionViewModel(application);
    }

    /**
     * Returns the LiveData produced by the repository's deleteCondition for the given condition
     * name.
     */
    public LiveData<Boolean> observeCondition(String condition){
        return  repository.deleteCondition(condition);
    }

    public LiveData<UserMedicalConditions> getMedicalConditions() {
        return repository.getMedicalConditions();
    }

    public void loadMedicalConditions() {
        repository.loadMedicalConditions();
    }

    public void saveMedicalConditions(UserMedicalConditions conditions) {
        repository.saveMedicalConditions(conditions);
    }
}
