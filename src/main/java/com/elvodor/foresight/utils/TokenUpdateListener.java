/*
 * Declares one no-argument callback, onTokenUpdated, for implementers.
 */
package com.elvodor.foresight.utils;

public interface TokenUpdateListener {
    public void onTokenUpdated();
}
