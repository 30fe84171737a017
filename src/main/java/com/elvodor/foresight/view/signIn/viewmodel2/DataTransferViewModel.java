/*
 * Data-transfer view model built around one SignInViewModel instance. validateCredentials calls
 * its resendVerificationEmail, transferData calls its login with the token, the transfer code,
 * xIxdadexLoc and a Context, and resetTransfer calls its postSuccess. The login and resend
 * LiveData are taken from the repository in the constructor and exposed as errorResult and result.
 * The database service comes from the DataManager singleton.
 */
package com.elvodor.foresight.view.signIn.viewmodel2;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elvodor.foresight.commons.ApiResult;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.view.signIn.result.AuthErrorResult;
import com.elvodor.foresight.view.signIn.viewmodel.SignInViewModel;

public class DataTransferViewModel extends AndroidViewModel {

    private SignInViewModel repository;
    private LiveData<AuthErrorResult> errorResult;
    private LiveData<ApiResult> result;
    private IDatabaseService databaseService;

    public LiveData<ApiResult> getResult() {
        return result;
    }

    public DataTransferViewModel(Application application) {
        super(application);
        repository = new SignInViewModel(application);
        // Both LiveData references are read only once, so a repository that later replaced its
        // LiveData objects would not be reflected here.
        errorResult = repository.getLoginResult();
        result = repository.getResendResult();
        databaseService = DataManager.getInstance(application).getDatabaseServices();
    }

    public void validateCredentials(String userName, String password) {
        repository.resendVerificationEmail(userName, password);
    }

    public void transferData(String token, String transferCode, String xIxdadexLoc, Context context) {
        repository.login(token, transferCode, xIxdadexLoc, context);
    }

    public void resetTransfer() {
        repository.postSuccess();
    }

    public LiveData<AuthErrorResult> getErrorResult() {
        return errorResult;
    }

    public IDatabaseService getDatabaseService() {
        return databaseService;
    }
}
