/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm;

import java.util.concurrent.Future;

/** A transaction running on a worker thread. */
public class RealmAsyncTask {

    private final Future<?> pending;

    RealmAsyncTask(Future<?> pending) {
        this.pending = pending;
    }

    public void cancel() {
        // Does not interrupt a running task; Realm passes true.
        pending.cancel(false);
    }

    public boolean isCancelled() {
        return pending.isCancelled();
    }
}
