/*
 * Column keys of the stored ActivityDistance class, for its generated-style Realm proxy.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/** The column key of each ActivityDistance field in one stored schema. */
final class ActivityDistanceColumnInfo extends ColumnInfo {
    /**
     * Each key is the stored column for the Java field of the same name, found once in the
     * constructor so the column need not be looked up by name again.
     */
    long startDateIndex;
    long endDateIndex;
    long measurementIndex;
    long sequenceNumberIndex;
    long dividedDataListIndex;
    /**
     * Taken from the stored schema, not counted from the five keys above.
     */
    long maxColumnIndex;

    ActivityDistanceColumnInfo(OsSchemaInfo schemaInfo) {
        // The 5 matches the five addColumnDetails calls below and is kept in step with them when
        // fields change.
        super(5);
        // The lookup is by stored class name, so this string has to match the name the class is
        // stored under.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActivityDistance");
        this.startDateIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
        this.endDateIndex = addColumnDetails("endDate", "endDate", objectSchemaInfo);
        this.measurementIndex = addColumnDetails("measurement", "measurement", objectSchemaInfo);
        this.sequenceNumberIndex = addColumnDetails("sequenceNumber", "sequenceNumber", objectSchemaInfo);
        this.dividedDataListIndex = addColumnDetails("dividedDataList", "dividedDataList", objectSchemaInfo);
        this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Every key field must be assigned here; one left out would keep the destination's old key
     * after a copy.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final ActivityDistanceColumnInfo src = (ActivityDistanceColumnInfo) rawSrc;
        final ActivityDistanceColumnInfo dst = (ActivityDistanceColumnInfo) rawDst;
        dst.startDateIndex = src.startDateIndex;
        dst.endDateIndex = src.endDateIndex;
        dst.measurementIndex = src.measurementIndex;
        dst.sequenceNumberIndex = src.sequenceNumberIndex;
        dst.dividedDataListIndex = src.dividedDataListIndex;
        dst.maxColumnIndex = src.maxColumnIndex;
    }
}
