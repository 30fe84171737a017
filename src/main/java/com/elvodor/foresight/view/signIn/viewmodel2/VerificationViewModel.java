/*
 * Password-reset step view model that passes the entered code to one ForgotPasswordViewModel's
 * resetPassword. It exposes that repository's reset-password LiveData, read once in the
 * constructor, as its result.
 */
package com.elvodor.foresight.view.signIn.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elvodor.foresight.commons.ApiResult;
import com.elvodor.foresight.view.signIn.viewmodel.ForgotPasswordViewModel;

public class VerificationViewModel extends AndroidViewModel {
    private ForgotPasswordViewModel repository;
    private LiveData<ApiResult> result;

    public VerificationViewModel(Application application) {
        super(application);
        repository = new ForgotPasswordViewModel(application);
        result = repository.getResetPasswordResult();
    }

    /**
     * Returns nothing itself; any outcome has to be read from getResult.
     */
    public void submitCode(String code) {
        repository.resetPassword(code);
    }

    public LiveData<ApiResult> getResult() {
        return result;
    }
}
