/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm.internal.android;

import java.util.Date;

/** Dates as JSON carries them. */
public class JsonUtils {

    /** A date from milliseconds since the epoch, or from "/Date(millis)/"; null and "" give null. */
    public static Date stringToDate(String date) {
        if (date == null || date.length() == 0) {
            return null;
        }
        if (date.startsWith("/Date(")) {
            date = date.substring(6, date.indexOf(')'));
            int zone = Math.max(date.indexOf('+'), date.lastIndexOf('-'));
            if (zone > 0) {
                date = date.substring(0, zone);
            }
        }
        // Non-numeric text throws NumberFormatException here; Realm also tries ISO 8601 before
        // throwing RealmException.
        return new Date(Long.parseLong(date));
    }

    /** stringToDate, under its short name. */
    public static Date a(String date) {
        return stringToDate(date);
    }
}
