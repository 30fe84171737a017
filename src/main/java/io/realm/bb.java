package io.realm;

/**
 * Measurement and start time are primitives; a missing reading cannot be told apart from zero.
 */
public interface bb {
    float realmGet$measurement();
    public void realmSet$measurement(float value);
    long realmGet$startTime();
    public void realmSet$startTime(long value);
}
