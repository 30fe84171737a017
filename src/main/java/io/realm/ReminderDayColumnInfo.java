/*
 * Column keys of the stored ReminderDay class, for its generated-style Realm proxy.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/** The column key of each ReminderDay field in one stored schema. */
final class ReminderDayColumnInfo extends ColumnInfo {
    /**
     * One key per weekday column, starting with Sunday, in the order the constructor registers
     * them.
     */
    long sundayIndex;
    long mondayIndex;
    long tuesdayIndex;
    long wednesdayIndex;
    long thursdayIndex;
    long fridayIndex;
    long saturdayIndex;
    /**
     * Read from the stored schema after the seven lookups, not derived from them.
     */
    long maxColumnIndex;

    ReminderDayColumnInfo(OsSchemaInfo schemaInfo) {
        // Seven, one for each addColumnDetails call below.
        super(7);
        // Looked up by the stored class name, so a class stored under another name would not be
        // found under this string.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReminderDay");
        // The Java field name and the stored column name are passed as the same string for each
        // day.
        this.sundayIndex = addColumnDetails("sunday", "sunday", objectSchemaInfo);
        this.mondayIndex = addColumnDetails("monday", "monday", objectSchemaInfo);
        this.tuesdayIndex = addColumnDetails("tuesday", "tuesday", objectSchemaInfo);
        this.wednesdayIndex = addColumnDetails("wednesday", "wednesday", objectSchemaInfo);
        this.thursdayIndex = addColumnDetails("thursday", "thursday", objectSchemaInfo);
        this.fridayIndex = addColumnDetails("friday", "friday", objectSchemaInfo);
        this.saturdayIndex = addColumnDetails("saturday", "saturday", objectSchemaInfo);
        this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copies all eight keys from src to dst; both arguments must be ReminderDayColumnInfo, or the
     * casts throw ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final ReminderDayColumnInfo src = (ReminderDayColumnInfo) rawSrc;
        final ReminderDayColumnInfo dst = (ReminderDayColumnInfo) rawDst;
        dst.sundayIndex = src.sundayIndex;
        dst.mondayIndex = src.mondayIndex;
        dst.tuesdayIndex = src.tuesdayIndex;
        dst.wednesdayIndex = src.wednesdayIndex;
        dst.thursdayIndex = src.thursdayIndex;
        dst.fridayIndex = src.fridayIndex;
        dst.saturdayIndex = src.saturdayIndex;
        dst.maxColumnIndex = src.maxColumnIndex;
    }
}
