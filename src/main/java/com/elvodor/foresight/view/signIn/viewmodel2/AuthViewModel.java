/*
 * Sign-in view model whose authenticate hands the email and password to a ResendEmailViewModel's
 * resendVerificationEmail. Its result is that repository's resend-result LiveData, read once in
 * the constructor. Observers of getResult therefore watch the repository's object rather than one
 * owned here.
 */
package com.elvodor.foresight.view.signIn.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elvodor.foresight.commons.ApiResult;
import com.elvodor.foresight.view.signIn.viewmodel.ResendEmailViewModel;

public class AuthViewModel extends AndroidViewModel {

    private ResendEmailViewModel repository;
    private LiveData<ApiResult> result;

    public LiveData<ApiResult> getResult() {
        return result;
    }

    public AuthViewModel(Application application) {
        super(application);
        repository = new ResendEmailViewModel(application);
        result = repository.getResendResult();
    }

    public void authenticate(String email, String password) {
        repository.resendVerificationEmail(email, password);
    }
}
