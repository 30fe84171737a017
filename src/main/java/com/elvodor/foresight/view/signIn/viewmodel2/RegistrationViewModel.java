/*
 * Registration view model that forwards all eight sign-up arguments, in the same order, to one
 * SignUpViewModel's signUp. It exposes that repository's sign-up LiveData, read once in the
 * constructor, as its result.
 */
package com.elvodor.foresight.view.signIn.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elvodor.foresight.view.signIn.result.AuthResponse;
import com.elvodor.foresight.view.signIn.viewmodel.SignUpViewModel;

import java.util.ArrayList;
import java.util.HashMap;

public class RegistrationViewModel extends AndroidViewModel {

    private SignUpViewModel repository;
    private LiveData<AuthResponse> result;

    public RegistrationViewModel(Application application) {
        super(application);
        repository = new SignUpViewModel(application);
        result = repository.getSignupResult();
    }

    /**
     * transferOptions is a list of string-to-integer maps handed over as is; register returns
     * nothing, so any outcome has to be read from getResult.
     */
    public void register(String email, String password, String country, boolean optedIn,
                         String entryPoint, String timeZone,
                         ArrayList<HashMap<String, Integer>> transferOptions,
                         String additionalTransferInfo) {
        repository.signUp(email, password, country, optedIn, entryPoint, timeZone, transferOptions, additionalTransferInfo);
    }

    public LiveData<AuthResponse> getResult() {
        return result;
    }
}
