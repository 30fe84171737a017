package io.realm;

/**
 * Same shape as bb: a primitive float measurement with a long start time.
 */
public interface bg {
    float realmGet$measurement();
    public void realmSet$measurement(float value);
    long realmGet$startTime();
    public void realmSet$startTime(long value);
}
