package io.realm;

/**
 * Start and end dates are primitive longs, so neither can be null and an unset value reads as
 * zero.
 */
public interface ba {
    long realmGet$startDate();
    public void realmSet$startDate(long value);
    long realmGet$endDate();
    public void realmSet$endDate(long value);
}
