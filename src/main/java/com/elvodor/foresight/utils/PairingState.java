/*
 * Mutable holder for one pairing attempt: whether pairing is enabled, the device, an outcome
 * status and an attempt count. No setter is declared for status.
 */
package com.elvodor.foresight.utils;

import com.elvodor.device.model.RegisteredDevice;

public class PairingState {
    private boolean enabled;
    private RegisteredDevice device;
    private EventStatus status;
    private int attemptCount;


    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public RegisteredDevice getDevice() {
        return device;
    }

    public void setDevice(RegisteredDevice device) {
        this.device = device;
    }

    public EventStatus getStatus() {
        return status;
    }

    public int getAttemptCount() {
        return attemptCount;
    }

    public void setAttemptCount(int attemptCount) {
        this.attemptCount = attemptCount;
    }

    /**
     * Outcomes a pairing event can report, including a no-network case and a success where the
     * value was stored in the database.
     */
    public enum EventStatus {
        NO_EVENT,
        SUCCESS,
        ERROR,
        NO_NETWORK,
        VALUE_INSERTED_IN_DB_SUCCESSFULLY
    }
}
