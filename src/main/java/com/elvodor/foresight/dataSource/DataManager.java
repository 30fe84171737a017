/*
 * Gives the app one shared access point to its four data services: preferences, network,
 * background jobs and database. The first call to getInstance builds the single instance. It
 * creates the preference service from the supplied Context and fetches the other three through
 * their own getInstance methods. Every later call returns that same object, and the getters hand
 * out the stored services unchanged.
 */
package com.elvodor.foresight.dataSource;

import android.content.Context;

import com.elvodor.foresight.dataSource.async.AsyncJobServicesImpl;
import com.elvodor.foresight.dataSource.async.IAsyncJobServices;
import com.elvodor.foresight.dataSource.database.DatabaseServiceImpl;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.network.NetworkServicesImpl;
import com.elvodor.foresight.dataSource.sharedpref.IPreferenceService;
import com.elvodor.foresight.dataSource.sharedpref.PreferenceSeviceImpl;

public class DataManager {

    private static volatile DataManager sInstance;
    private IPreferenceService mPersistenceServices;
    private INetworkServices mNetworkServices;
    private IAsyncJobServices mAsyncJobServices;
    private IDatabaseService mDatabaseServices;

    private DataManager(final Context context) {
        mPersistenceServices = new PreferenceSeviceImpl(context);
        mNetworkServices = NetworkServicesImpl.getInstance();
        mAsyncJobServices = AsyncJobServicesImpl.getInstance();
        mDatabaseServices = DatabaseServiceImpl.getInstance(context);
    }

    /**
     * Uses double-checked locking. The unlocked test skips synchronisation once the instance
     * exists, and the locked test stops two racing first callers from each building one. Volatile
     * makes the finished object visible to other threads. The context passed on any later call is
     * ignored.
     */
    public static DataManager getInstance(final Context context) {
        if (sInstance == null) {
            synchronized (DataManager.class) {
                if (sInstance == null) {
                    sInstance = new DataManager(context);
                }
            }
        }

        return sInstance;
    }

    /**
     * @return PreferenceServices
     */
    public IPreferenceService getPersistenceServices() {
        return mPersistenceServices;
    }

    /**
     * @return NetworkServices
     */
    public INetworkServices getNetworkServices() {
        return mNetworkServices;
    }

    /**
     * @return AsyncJobServices
     */
    public IAsyncJobServices getAsyncJobServices() {
        return mAsyncJobServices;
    }

    /**
     * @return DatabaseServices
     */
    public IDatabaseService getDatabaseServices() {
        return mDatabaseServices;
    }
}
