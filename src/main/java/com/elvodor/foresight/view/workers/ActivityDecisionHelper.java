/*
 * Provides a lazily created single instance whose runDecision ignores the given context and
 * returns a success result.
 */
package com.elvodor.foresight.view.workers;

import android.content.Context;

import androidx.work.ListenableWorker;

class ActivityDecisionHelper {
    /**
     * Created on the first getInstance call. The private constructor makes getInstance the only
     * way to obtain it.
     */
    static ActivityDecisionHelper instance;

    private ActivityDecisionHelper() {

    }

    public static ActivityDecisionHelper getInstance() {
        if (instance == null) {
            instance = new ActivityDecisionHelper();
        }
        return instance;
    }

    public ListenableWorker.Result runDecision(Context context) {
        // No decision logic; always reports success
        return ListenableWorker.Result.success();
    }
}
