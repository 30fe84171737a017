package com.elvodor.foresight.dataSource.database;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.async.runner.AsyncJob;

import io.realm.Realm;

/** Class to handle DB related operations like accessing DB, creating new DB, cleaning database.
 *
 */


public class RealmController {

    private static RealmController sharedInstance;

    private RealmController(){
        // use getSharedInstance()
    }

    /**
     * @return the default realm instance
     */
    public Realm getRealmInstance() {
        return Realm.getDefaultInstance();
    }


    /**
     * Deletes all the previous data stored in the DB
     */
    public void clearPreviousDB(){
        // beginTransaction throws if a transaction is already open, so any pending one is
        // committed first. This keeps its writes instead of dropping them.
        Realm realm = getRealmInstance();
        if (realm.isInTransaction()) {
            realm.commitTransaction();
        }

        try {
            realm.beginTransaction();
            // Removes every object of every model class in one transaction, leaving the schema in
            // place.
            realm.deleteAll();
            realm.commitTransaction();
        }
        catch (Exception exception){

            // Cancels only a transaction this block left open, so a failed delete does not leave
            // the Realm stuck in a write.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
        finally {
            // Runs on both the success and the failure path.
            realm.close();
        }
    }


    /**
     * To create a new realm with the stored encrypt key and salt.
     * @param shouldDeletePrevious whether to clear the previous data first
     */
    public void createNewRealm(Boolean shouldDeletePrevious){
        // Both branches initialise Realm with the stored key and salt. The only difference is
        // whether the old data is wiped first, and the wipe must finish before initRealm runs.
        if (shouldDeletePrevious) {
            clearPreviousDB();
            ForesightApp.getInstance().initRealm(AppPreferences.getInstance().getEncryptKeyProvider(), AppPreferences.getInstance().getEncryptSaltProvider());
        } else {
            ForesightApp.getInstance().initRealm(AppPreferences.getInstance().getEncryptKeyProvider(), AppPreferences.getInstance().getEncryptSaltProvider());
        }
    }

    /**
     * Deletes the realm files of the previous user session in the background and clears the stored previous key,
     * unless the previous key is empty and equal to the current one.
     */
    public void deletePreviousUserRealmFiles(){

        // Captured as final so the background job below can delete the files of this exact
        // previous key, even if the preference changes later.
        final String prevEncryptKeyProvider = AppPreferences.getInstance().getPrevEncryptProvider();
        String encryptKeyProvider = AppPreferences.getInstance().getEncryptKeyProvider();
        // Skips the job only when the previous key is empty and matches the current key ignoring
        // case.
        if (!prevEncryptKeyProvider.isEmpty() || !encryptKeyProvider.equalsIgnoreCase(prevEncryptKeyProvider)) {

            AsyncJob job = new AsyncJob() {
                @Override
                public void run() {
                    //Delete the realm files of the previous user.
                    ForesightApp.getInstance().deleteOldFiles(prevEncryptKeyProvider);
                }

                @Override
                public void finish() {
                    // Clears the stored previous key after the job, so the same old files are not
                    // targeted again on the next call.
                    AppPreferences.getInstance().setPrevEncryptProvider("");
                }
            };

            DataManager.getInstance(ForesightApp.getInstance()).getAsyncJobServices().runAsyncJob(job);
        }
    }


    /**
     * To get the Shared Instance of the class.
     * @return Shared Instance of the class
     */
    public static RealmController getSharedInstance() {
        //initialize if sharedInstance is nil
        if (sharedInstance == null) {
            // Created lazily on the first call; later calls return this same instance.
            sharedInstance = new RealmController();
        }

        return sharedInstance;
    }


}
