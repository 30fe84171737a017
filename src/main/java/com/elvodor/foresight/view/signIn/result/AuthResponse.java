/*
 * Result holding a success flag, plus a message when built through ApiResult's two-argument
 * constructor.
 */
package com.elvodor.foresight.view.signIn.result;

import com.elvodor.foresight.commons.ApiResult;

public class AuthResponse extends ApiResult {
    public AuthResponse(boolean success, String message){
        super(success, message);
    }

    public AuthResponse(boolean success){
        this.flag = success;
    }
}
