package com.elvodor.listener;

/**
 * Notification of an updated value.
 *
 */
public interface OnValueListener {
    /**
     * Receives each updated value as it arrives.
     */
    void onValue(int value);
}
