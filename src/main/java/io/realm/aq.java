package io.realm;

/**
 * The managed-object accessors of BPDataForFit, which its proxy overrides to read and write the
 * stored row.
 */
public interface aq {
    float realmGet$diastolic();
    void realmSet$diastolic(float value);
    long realmGet$startTime();
    void realmSet$startTime(long value);
    float realmGet$systolic();
    void realmSet$systolic(float value);
}
