package com.samsung.android.sdk.healthdata;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the Samsung Health SDK stand-in (the SDK isn't served by any registry; Samsung Health is a
 * host that can't be had here): the connection to the Samsung Health app. The stand-in's "app" lives
 * in this process: it keeps the records written to it per data type and the permissions granted,
 * and answers reads from them. connectService() connects at once.
 */
public class HealthDataStore {
    /**
     * Lacks the real listener's onConnectionFailed(HealthConnectionErrorResult), since this stub's
     * connection never fails.
     */
    public interface ConnectionListener {
        void onConnected();

        void onDisconnected();
    }

    static final Map<String, List<HealthData>> RECORDS = new HashMap<>();
    static final Set<String> GRANTED = new HashSet<>();

    private final ConnectionListener listener;
    private boolean connected;

    /**
     * The context is ignored here, and no Samsung Health service is bound.
     */
    public HealthDataStore(Context context, ConnectionListener listener) {
        this.listener = listener;
    }

    public void connectService() {
        connected = true;
        if (listener != null) {
            listener.onConnected();
        }
    }

    public void disconnectService() {
        connected = false;
        if (listener != null) {
            listener.onDisconnected();
        }
    }

    boolean isConnected() {
        return connected;
    }

    static List<HealthData> records(String dataType) {
        List<HealthData> list = RECORDS.get(dataType);
        if (list == null) {
            list = new ArrayList<>();
            RECORDS.put(dataType, list);
        }
        return list;
    }
}
