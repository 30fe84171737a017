/*
 * Looks up the message for an error code in the raw error_codes JSON, which is parsed into a map
 * on every call, and localizes the message when it is not empty; an unknown code gives null.
 */
package com.elvodor.foresight.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.heartadvisor.R;

import java.util.HashMap;

public class ErrorCodeResolver {

    public static String getErrorMessage(String errorCode){
        String json = ForesightUtils.readStreamAsString(ForesightApp.getInstance().getResources().openRawResource(R.raw.error_codes));
        Gson g = new GsonBuilder().create();
        HashMap morestuff = g.fromJson(json, HashMap.class);

        // The cast needs every JSON value to be a string.
        String errorMsg = (String)morestuff.get(errorCode);
        if(!TextUtils.isEmpty(errorMsg)){
            errorMsg =  ForesightUtils.getLocalizedString(errorMsg);
        }
        return errorMsg;
    }
}
