/*
 * Holds the network and database services taken from the DataManager singleton for the given
 * Application, in private fields set once in the constructor.
 */
package com.elvodor.foresight.view.sync;

import android.app.Application;

import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.network.INetworkServices;

public class ServiceHolder {

    private INetworkServices networkService;
    private IDatabaseService databaseService;

    public ServiceHolder(Application application) {
        this.databaseService = DataManager.getInstance(application).getDatabaseServices();
        this.networkService = DataManager.getInstance(application).getNetworkServices();

    }

}
