/*
 * Holds every inserted data set and session in static lists shared by all clients of the process;
 * insertSession feeds the same history that readData filters, and both run under the HISTORY lock.
 */
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Part of the Google Fit stand-in (play-services-fitness is not served by the registry; Google Fit
 * is a host that can't be had here). Members are named as the app calls them.
 * The clients of the user's Google Fit account. The stand-in's "Google Fit" lives in this process:
 * it keeps the data sets and sessions inserted and answers reads from them. Each call finishes at
 * once with a completed Task.
 */
public final class Fitness {
    private static final List<DataSet> HISTORY = new ArrayList<>();
    private static final List<Session> SESSIONS = new ArrayList<>();

    private Fitness() {
    }

    /**
     * The account is ignored, so all accounts share one history, whereas Google Fit keeps each
     * account's data apart.
     */
    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient(context);
    }

    public static SessionsClient getSessionsClient(Context context, GoogleSignInAccount account) {
        return new SessionsClient();
    }

    public static ConfigClient getConfigClient(Context context, GoogleSignInAccount account) {
        return new ConfigClient();
    }

    public static final class HistoryClient {
        private final Context context;

        HistoryClient(Context context) {
            this.context = context;
        }

        public Task<Void> insertData(DataSet dataSet) {
            synchronized (HISTORY) {
                HISTORY.add(dataSet);
            }
            return Tasks.forResult(null);
        }

        /** The points of each type asked for that lie within the range, across every set inserted. */
        public Task<DataReadResponse> readData(DataReadRequest request) {
            long start = request.getStartTime(TimeUnit.MILLISECONDS);
            long end = request.getEndTime(TimeUnit.MILLISECONDS);
            List<DataSet> result = new ArrayList<>();
            synchronized (HISTORY) {
                for (DataType type : request.getDataTypes()) {
                    DataSet found = DataSet.create(new DataSource.Builder()
                            .setAppPackageName(context.getPackageName()).setDataType(type).build());
                    for (DataSet dataSet : HISTORY) {
                        if (dataSet.getDataType() != type) {
                            continue;
                        }
                        for (DataPoint point : dataSet.getDataPoints()) {
                            if (point.getStartTime(TimeUnit.MILLISECONDS) >= start
                                    && point.getEndTime(TimeUnit.MILLISECONDS) <= end) {
                                found.add(point);
                            }
                        }
                    }
                    result.add(found);
                }
            }
            return Tasks.forResult(new DataReadResponse(result));
        }
    }

    public static final class SessionsClient {
        public Task<Void> insertSession(SessionInsertRequest request) {
            synchronized (HISTORY) {
                SESSIONS.add(request.getSession());
                HISTORY.addAll(request.getDataSets());
            }
            return Tasks.forResult(null);
        }
    }

    public static final class ConfigClient {
        /** Ends the app's access; what it wrote stays in the account, as in Google Fit. */
        public Task<Void> disableFit() {
            // Nothing is revoked here, so later calls work as before; Google Fit's disableFit
            // revokes the app's granted access.
            return Tasks.forResult(null);
        }
    }
}
