/*
 * Wraps a RealmResults in LiveData. While an observer is active, the results' change listener
 * passes each updated RealmResults to setValue, and it detaches once no observer remains active.
 */
package com.elvodor.foresight.dataSource.database.realm;

import androidx.lifecycle.LiveData;

import io.realm.RealmChangeListener;
import io.realm.RealmObject;
import io.realm.RealmResults;

public class RealmLiveData<T extends RealmObject> extends LiveData<RealmResults<T>> {

    private final RealmChangeListener<RealmResults<T>> listener = this::setValue;
    private RealmResults<T> results;

    public RealmLiveData(RealmResults<T> gisList) {
        results = gisList;
    }

    @Override
    protected void onActive() {
        results.addChangeListener(listener);
    }

    @Override
    protected void onInactive() {
        results.removeChangeListener(listener);
    }
}
