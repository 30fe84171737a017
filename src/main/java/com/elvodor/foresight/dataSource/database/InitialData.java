/*
 * A Realm transaction that, when executed, inserts the reminders from
 * ForesightUtils.loadMockReminders into the given Realm.
 */
package com.elvodor.foresight.dataSource.database;

import com.elvodor.foresight.utils.ForesightUtils;

import io.realm.Realm;

/**
 * Realm transaction that inserts the initial data.
 */


public class InitialData implements Realm.Transaction {
    @Override
    public void execute(Realm realm) {
        realm.insert(ForesightUtils.loadMockReminders());
    }

    @Override
    public boolean equals(Object o) {
        // Every InitialData instance equals every other one, which matches the class-constant
        // hashCode below.
        return o != null && o instanceof InitialData;
    }

    @Override
    public int hashCode() {
        return InitialData.class.hashCode();
    }
}
