/*
 * Shared identifiers for the local database: two numeric IDs, three string tags, and unit names
 * for distance, weight and length. KM alone is package-private, so it is visible only inside this
 * package.
 */
package com.elvodor.foresight.dataSource.database;

public class DBConstants {

    public static final int ID_BP = 1;
    public static final int ID_SLEEP = 3;

    public static final String BP_MEASUREMENT = "measure";
    public static final String MEDICATION = "medication";
    public static final String GENERAL = "normal";

    public static final String MILE = "mile";
    static final String KM = "km";
    public static final String LBS = "lbs";
    public static final String KG = "kg";
    public static final String FEET = "feet";
    public static final String CMS = "cms";
}
