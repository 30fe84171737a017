/*
 * Fixed data types with their ordered fields; the names here lack the com.google. prefix that
 * Google Fit's type names carry, and FitnessOptions builds its scopes from them.
 */
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.List;

/**
 * Part of the Google Fit stand-in (play-services-fitness is not served by the registry; Google Fit
 * is a host that can't be had here). Members are named as the app calls them.
 * A kind of data and its fields. ProfileSyncHelper writes its step, distance and calorie data sets as
 * TYPE_STEP_COUNT_DELTA, TYPE_DISTANCE_DELTA and TYPE_CALORIES_EXPENDED, its sleep segments as
 * TYPE_SLEEP_SEGMENT; G and v are two more kinds the data-sharing screen asks access to, and nothing
 * writes.
 */
public final class DataType {
    public static final DataType TYPE_WEIGHT = new DataType("weight", Field.FIELD_WEIGHT);
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("step_count.delta", Field.FIELD_STEPS);
    public static final DataType TYPE_DISTANCE_DELTA = new DataType("distance.delta", Field.FIELD_DISTANCE);
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("calories.expended", Field.FIELD_CALORIES);
    public static final DataType TYPE_SLEEP_SEGMENT = new DataType("sleep.segment", Field.FIELD_SLEEP_SEGMENT_TYPE);
    public static final DataType G = new DataType("G");
    public static final DataType v = new DataType("v");

    private final String name;
    private final List<Field> fields;

    private DataType(String name, Field... fields) {
        this.name = name;
        this.fields = Arrays.asList(fields);
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }

    @Override
    public String toString() {
        return name;
    }
}
