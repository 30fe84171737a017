/*
 * Result with a flag and a message, plus a confirmed bit that starts false and changes only
 * through setConfirmed.
 */
package com.elvodor.foresight.view.signIn.result;

import com.elvodor.foresight.commons.ApiResult;

public class AuthResult extends ApiResult {

    private boolean confirmed;

    public AuthResult(boolean result, String message){
        this.flag = result;
        this.detail = message;
    }

    public void setConfirmed(boolean confirmed){ this.confirmed = confirmed; }

    public boolean isConfirmed(){
        return confirmed;
    }
}
