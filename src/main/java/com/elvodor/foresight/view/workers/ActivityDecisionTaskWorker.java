/*
 * WorkManager worker that passes its application context to ActivityDecisionHelper and returns
 * whatever Result the helper gives. The helper shown returns success on every run.
 */
package com.elvodor.foresight.view.workers;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class ActivityDecisionTaskWorker extends Worker {

    public ActivityDecisionTaskWorker(Context context,
                                      WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        return ActivityDecisionHelper.getInstance().runDecision(getApplicationContext());
    }
}
