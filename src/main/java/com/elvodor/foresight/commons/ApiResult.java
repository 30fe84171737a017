package com.elvodor.foresight.commons;

import android.text.TextUtils;

/**
 * Common class for API results
 */

public class ApiResult {

    /**
     * False when built with the no-argument or token constructors.
     */
    protected boolean flag;

    protected String detail;

    protected String token;

    protected boolean invalidToken = false;

    /**
     * "INVALID_TOKEN" sets invalidToken and leaves token null. A null or empty token leaves both
     * unset.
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

    public boolean isInvalidToken() {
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

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getDetail() {
        return detail;
    }
}
