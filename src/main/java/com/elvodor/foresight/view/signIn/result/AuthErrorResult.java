/*
 * Sign-in error result built on ApiResult. It stores the success flag, the message and the error
 * code, and marks the user as not confirmed when the error code is USER_NOT_CONFIRMED. It also
 * carries extra settable state: a retry count, a setup step, and the verification-sent and
 * sync-prompt flags.
 */
package com.elvodor.foresight.view.signIn.result;

import com.elvodor.foresight.commons.ApiResult;

public class AuthErrorResult extends ApiResult {
    private int retryCount;
    private Boolean userNotConfirmed = false;
    /**
     * Boxed flags start false, but this setter and setShowSyncPrompt accept null, so their getters
     * can then return null and unboxing that value throws.
     */
    private Boolean verificationSent = false;
    /**
     * Stays 0 until setSetupStep is called.
     */
    private int setupStep;
    private Boolean showSyncPrompt = false;

    public AuthErrorResult(boolean success){
        this.flag = success;
    }

    public AuthErrorResult(boolean success, String message){
        this.flag = success;
        this.detail = message;
    }

    public AuthErrorResult(boolean success, String message, String error){
        super(error);
        this.flag = success;
        this.detail = message;
        this.errorCodes = error;
        markUserNotConfirmed(error);
    }

    public Boolean getVerificationSent() {
        return verificationSent;
    }

    public void setVerificationSent(Boolean verificationSent) {
        this.verificationSent = verificationSent;
    }

    private void markUserNotConfirmed(String error){
        // The match is exact and case-sensitive; a null error leaves the flag false.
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

    /**
     * What the signed-in user still has to set up: 3 when a device is connected (home), else 1.
     */
    public int getSetupStep() {
        return setupStep;
    }

    public void setSetupStep(int setupStep) {
        this.setupStep = setupStep;
    }

    public Boolean getShowSyncPrompt() {
        return showSyncPrompt;
    }

    public void setShowSyncPrompt(Boolean showSyncPrompt) {
        this.showSyncPrompt = showSyncPrompt;
    }
}
