/*
 * Column keys of the stored MigrateObjectData class, for its generated-style Realm proxy.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/** The column key of each MigrateObjectData field in one stored schema. */
final class MigrateObjectDataColumnInfo extends ColumnInfo {
    /**
     * One key per stored field, each resolved by name in the constructor from the
     * MigrateObjectData schema.
     */
    long weightIndex;
    long activityIndex;
    long bpIndex;
    long maxColumnIndex;

    MigrateObjectDataColumnInfo(OsSchemaInfo schemaInfo) {
        // Matches the three addColumnDetails calls below.
        super(3);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MigrateObjectData");
        // The first argument is the Java field name and the second the stored column name; they
        // are the same string for every field here.
        this.weightIndex = addColumnDetails("weight", "weight", objectSchemaInfo);
        this.activityIndex = addColumnDetails("activity", "activity", objectSchemaInfo);
        this.bpIndex = addColumnDetails("bp", "bp", objectSchemaInfo);
        this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copies all four keys, maxColumnIndex included; a field added above also needs its line here.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final MigrateObjectDataColumnInfo src = (MigrateObjectDataColumnInfo) rawSrc;
        final MigrateObjectDataColumnInfo dst = (MigrateObjectDataColumnInfo) rawDst;
        dst.weightIndex = src.weightIndex;
        dst.activityIndex = src.activityIndex;
        dst.bpIndex = src.bpIndex;
        dst.maxColumnIndex = src.maxColumnIndex;
    }
}
