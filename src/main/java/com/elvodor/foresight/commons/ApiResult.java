/*
 * Carries the outcome of an API call: a success flag, a detail text, an optional error code and a
 * session token. The token constructor sorts its argument into a usable token or an
 * expired-session marker, and callers read these back through the getters.
 */
package com.elvodor.foresight.commons;

import android.text.TextUtils;

/**
 * Common class for API results
 */

public class ApiResult {

    protected boolean flag;

    protected String detail;

    protected String token;

    /**
     * Set only by the token constructor; no setter changes it afterwards.
     */
    protected boolean invalidToken = false;

    protected String errorCodes;

    /**
     * "INVALID_TOKEN" sets only the expired flag and leaves token null, any other non-empty string
     * is stored as the token, and null or "" leaves both at their defaults.
     */
    public ApiResult(String token) {
        if (!TextUtils.isEmpty(token)) {
            if (token.equals("INVALID_TOKEN"))
                invalidToken = true;
            else
                this.token = token;
        }
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isSessionExpired() {
        return invalidToken;
    }

    /**
     * True when built with the error code "INVALID_TOKEN": the session has expired and can be
     * renewed (LoginRepository's name for isSessionExpired).
     */
    public boolean isValid() {
        return invalidToken;
    }

    public ApiResult() {
    }

    public ApiResult(boolean flag) {
        this.flag = flag;
    }

    public ApiResult(boolean flag, String detail) {
        this.flag = flag;
        this.detail = detail;
    }

    public boolean isSuccess() {
        return flag;
    }

    public void setSuccess(boolean flag) {
        this.flag = flag;
    }

    /**
     * getMessage and getErrorMessage both return the same detail text, whichever outcome it
     * describes.
     */
    public String getMessage() {
        return detail;
    }

    public String getErrorMessage() {
        return detail;
    }

    public String getErrorCode() {
        return errorCodes;
    }

    public void setErrorCodes(String errorCodes) {
        this.errorCodes = errorCodes;
    }
}
