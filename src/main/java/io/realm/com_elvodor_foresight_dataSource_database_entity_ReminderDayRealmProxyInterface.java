/*
 * Declares the getter and setter pair for each weekday value of a reminder day, seven pairs in
 * all, each typed Integer in both directions.
 */
package io.realm;

/**
 * One nullable Integer per weekday, so a day can hold no value at all instead of a zero.
 */
public interface com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxyInterface {
    /**
     * Every setter takes the same boxed type its getter returns, so a value that was read, null
     * included, can be written back as it is.
     */
    public Integer realmGet$monday();
    public void realmSet$monday(Integer value);
    public Integer realmGet$tuesday();
    public void realmSet$tuesday(Integer value);
    public Integer realmGet$wednesday();
    public void realmSet$wednesday(Integer value);
    public Integer realmGet$thursday();
    public void realmSet$thursday(Integer value);
    public Integer realmGet$friday();
    public void realmSet$friday(Integer value);
    public Integer realmGet$saturday();
    public void realmSet$saturday(Integer value);
    /**
     * Sunday comes last here, giving a Monday-first week.
     */
    public Integer realmGet$sunday();
    public void realmSet$sunday(Integer value);
}
