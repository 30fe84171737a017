/*
 * Reading the other format converts here, whereas Google Fit's Value throws IllegalStateException
 * instead.
 */
package com.google.android.gms.fitness.data;

/**
 * Part of the Google Fit stand-in (play-services-fitness is not served by the registry; Google Fit
 * is a host that can't be had here). Members are named as the app calls them.
 * The value of one field in a data point.
 */
public final class Value {
    private final int format;
    private int intValue;
    private float floatValue;

    Value(int format) {
        this.format = format;
    }

    public void setInt(int value) {
        intValue = value;
    }

    public void setFloat(float value) {
        floatValue = value;
    }

    public int asInt() {
        return format == Field.FORMAT_INT32 ? intValue : (int) floatValue;
    }

    public float asFloat() {
        return format == Field.FORMAT_FLOAT ? floatValue : intValue;
    }
}
