/*
 * LiveData that delivers each setValue at most once. setValue raises a pending flag, and the
 * wrapping observer forwards a value only if it can atomically clear that flag. An observer
 * registered again after a configuration change therefore gets no replay of the old value. With
 * several observers, only the first one to run receives each value.
 */
package com.elvodor.foresight.utils;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * SingleLiveEvent
 * <p/>
 * Single LiveData Event
 */

public class SingleLiveEvent<T> extends androidx.lifecycle.MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {

        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        // Observe the underlying live data, forwarding only pending values
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        pending.set(true);
        super.setValue(t);
    }
}
