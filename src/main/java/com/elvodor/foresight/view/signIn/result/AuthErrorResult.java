package com.elvodor.foresight.view.signIn.result;

import com.elvodor.foresight.commons.ApiResult;

/**
 * Error result of a sign-in; the user-not-confirmed and verification-sent flags both start as
 * false.
 */
public class AuthErrorResult extends ApiResult {
    private int retryCount;
    private Boolean userNotConfirmed = false;
    private Boolean verificationSent = false;

    public AuthErrorResult(boolean success){
        this.success = success;
    }

    public AuthErrorResult(boolean success, String message){
        this.success = success;
        this.message = message;
    }

    public AuthErrorResult(boolean success, String message, String error){
        super(error);
        this.success = success;
        this.message = message;
        markUserNotConfirmed(error);
    }

    public Boolean getVerificationSent() {
        return verificationSent;
    }

    public void setVerificationSent(Boolean verificationSent) {
        this.verificationSent = verificationSent;
    }

    /**
     * Only the exact code "USER_NOT_CONFIRMED" sets the flag; a null or other error leaves it
     * false.
     */
    private void markUserNotConfirmed(String error){
        if(error != null && error.equals("USER_NOT_CONFIRMED")){
            userNotConfirmed = true;
        }
    }

    public void setRetryCount(int retryCount){
        this.retryCount = retryCount;
    }
    public int getRetryCount(){
        return retryCount;
    }

    public Boolean getUserNotConfirmed() {
        return userNotConfirmed;
    }
}
