/*
 * Brings an existing Realm schema up to the shape the model classes expect by adding missing
 * types, fields, links and one new primary key. migrate ignores both version numbers and makes a
 * single pass through upgradeVersion. Each change there is applied only when its type or field is
 * absent, so an old database and an already current one go through the same checks. Order matters
 * within the pass: PrivacyPolicy and MigrateObjectData are created before the fields that link to
 * them, and IxdadexConnectSyncData before UserProfile's link to it. equals and hashCode make every
 * instance interchangeable.
 */
package com.elvodor.foresight.dataSource.database;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class ForesightRealmMigration implements RealmMigration {
    @Override
    public void migrate(final DynamicRealm realm, final long oldVersion, final long newVersion) {
        final RealmSchema schema = realm.getSchema();
        // The version numbers are never consulted, so an upgrade from any earlier version runs
        // exactly the same presence checks below.
        upgradeVersion(schema);
    }

    private void upgradeVersion(final RealmSchema schema) {

        // Created near the top because UserProfile's privacyPolicy list further down links to this
        // type. value is a boxed Integer, so unlike the int fields added elsewhere it may hold
        // null.
        if (schema.get("PrivacyPolicy") == null) {
            schema.create("PrivacyPolicy")
                    .addField("key", String.class)
                    .addField("value", Integer.class);
        }

        // BPData, ConnectedDeviceData, Record, UserProfile, ActivityInsight, InsightMilestone,
        // ActivityModel, SleepData, WeightData and AppSettings are used without a null check, so
        // they must already exist in the old schema. PrivacyPolicy, WatchSettings,
        // MigrateObjectData, IxdadexConnectSyncData and TagItem are the only types tested for
        // absence.
        final RealmObjectSchema bpDataScheme = schema.get("BPData");


        // In existing rows an added field starts as null for String, and 0, 0.0 or false for the
        // primitive types, unless a transform fills it.
        if (!bpDataScheme.hasField("meanArterialPressure")) {
            bpDataScheme.addField("meanArterialPressure", String.class);
        }

        if (!bpDataScheme.hasField("positionDetect")) {
            bpDataScheme.addField("positionDetect", long.class);
        }

        if (!bpDataScheme.hasField("mets")) {
            bpDataScheme.addField("mets", double.class);
        }

        if (!bpDataScheme.hasField("app")) {
            bpDataScheme.addField("app", String.class);
        }

        if (!bpDataScheme.hasField("scene")) {
            bpDataScheme.addField("scene", String.class);
        }

        if (!bpDataScheme.hasField("stress")) {
            bpDataScheme.addField("stress", String.class);
        }

        final RealmObjectSchema connectedDeviceDataScheme = schema.get("ConnectedDeviceData");


        if (!connectedDeviceDataScheme.hasField("isTeleHealth")) {
            connectedDeviceDataScheme.addField("isTeleHealth", boolean.class);
        }

        if (!connectedDeviceDataScheme.hasField("isWeightScale")) {
            connectedDeviceDataScheme.addField("isWeightScale", boolean.class);
        }


        if (!connectedDeviceDataScheme.hasField("groupIdKey")) {
            connectedDeviceDataScheme.addField("groupIdKey", String.class);
        }

        if (!connectedDeviceDataScheme.hasField("groupIncludedIdKey")) {
            connectedDeviceDataScheme.addField("groupIncludedIdKey", String.class);
        }

        if (!connectedDeviceDataScheme.hasField("priority")) {
            connectedDeviceDataScheme.addField("priority", int.class);
        }

        if (!connectedDeviceDataScheme.hasField("userNumberInDevice")) {
            // The transform visits every existing ConnectedDeviceData row and sets 1 instead of
            // the default 0. The WeightData field of the same name further down gets no transform
            // and stays 0.
            connectedDeviceDataScheme.addField("userNumberInDevice", int.class).transform(object -> object.setInt("userNumberInDevice", 1));
        }

        if (!connectedDeviceDataScheme.hasField("dci")) {
            connectedDeviceDataScheme.addField("dci", int.class);
        }


        if (!connectedDeviceDataScheme.hasField("autoSync")) {
            connectedDeviceDataScheme.addField("autoSync", int.class);

        }

        if (!connectedDeviceDataScheme.hasField("isSynced")) {
            connectedDeviceDataScheme.addField("isSynced", boolean.class);
        }

        final RealmObjectSchema recordDataScheme = schema.get("Record");

        // isDelete is an int here but a boolean on ActivityModel and SleepData; each must match
        // the field type of its own model class.
        if (!recordDataScheme.hasField("isDelete")) {
            recordDataScheme.addField("isDelete", int.class);
        }

        final RealmObjectSchema userProfileDataScheme = schema.get("UserProfile");

        if (!userProfileDataScheme.hasField("appOrigin")) {
            userProfileDataScheme.addField("appOrigin", String.class);
        }

        if (!userProfileDataScheme.hasField("telehealthCode")) {
            userProfileDataScheme.addField("telehealthCode", String.class);
        }
        if (!userProfileDataScheme.hasField("evolvCode")) {
            userProfileDataScheme.addField("evolvCode", String.class);
        }
        if (!userProfileDataScheme.hasField("sharedEmail")) {
            userProfileDataScheme.addField("sharedEmail", String.class);
        }
        if (!userProfileDataScheme.hasField("locale")) {
            userProfileDataScheme.addField("locale", String.class);
        }
        if (!userProfileDataScheme.hasField("gender")) {
            // The transform writes an empty string into every existing row, so older profiles
            // never hold null here; dateOfBirth below gets the same treatment.
            userProfileDataScheme.addField("gender", String.class).transform(object -> object.setString("gender", ""));
        }
        if (!userProfileDataScheme.hasField("createdDate")) {
            userProfileDataScheme.addField("createdDate", long.class);
        }
        if (!userProfileDataScheme.hasField("bcmUser")) {
            userProfileDataScheme.addField("bcmUser", boolean.class);
        }
        if (!userProfileDataScheme.hasField("dateOfBirth")) {
            userProfileDataScheme.addField("dateOfBirth", String.class).transform(object -> object.setString("dateOfBirth", ""));
        }
        if (!userProfileDataScheme.hasField("forceAcceptPolicy")) {
            userProfileDataScheme.addField("forceAcceptPolicy", boolean.class);
        }

        // Read after the creation at the top, so it is found even when this same pass created
        // PrivacyPolicy. The list field lets each UserProfile link to any number of PrivacyPolicy
        // rows.
        final RealmObjectSchema privacyPolicyDataScheme = schema.get("PrivacyPolicy");
        if (!userProfileDataScheme.hasField("privacyPolicy") && privacyPolicyDataScheme != null) {
            userProfileDataScheme.addRealmListField("privacyPolicy", privacyPolicyDataScheme);
        }

        final RealmObjectSchema activityInsightScheme = schema.get("ActivityInsight");
        // ActivityInsight here and InsightMilestone below each gain an int position, which is 0 in
        // existing rows.
        if (!activityInsightScheme.hasField("position")) {
            activityInsightScheme.addField("position", int.class);
        }

        final RealmObjectSchema insightMileStoneScheme = schema.get("InsightMilestone");
        if (!insightMileStoneScheme.hasField("position")) {
            insightMileStoneScheme.addField("position", int.class);
        }

        final RealmObjectSchema activityModelScheme = schema.get("ActivityModel");

        if (!activityModelScheme.hasField("app")) {
            activityModelScheme.addField("app", String.class);
        }

        if (!activityModelScheme.hasField("isDelete")) {
            activityModelScheme.addField("isDelete", boolean.class);
        }

        final RealmObjectSchema sleepDataScheme = schema.get("SleepData");

        if (!sleepDataScheme.hasField("isDelete")) {
            sleepDataScheme.addField("isDelete", boolean.class);
        }

        final RealmObjectSchema weightDataScheme = schema.get("WeightData");

        if (!weightDataScheme.hasField("isManual")) {
            weightDataScheme.addField("isManual", boolean.class);
        }

        if (!weightDataScheme.hasField("deviceModel")) {
            weightDataScheme.addField("deviceModel", String.class);
        }

        if (!weightDataScheme.hasField("deviceLocalName")) {
            weightDataScheme.addField("deviceLocalName", String.class);
        }

        if (!weightDataScheme.hasField("deviceSerialID")) {
            weightDataScheme.addField("deviceSerialID", String.class);
        }

        if (!weightDataScheme.hasField("restingMetabolism")) {
            weightDataScheme.addField("restingMetabolism", double.class);
        }
        if (!weightDataScheme.hasField("skeletalMuscleLevel")) {
            weightDataScheme.addField("skeletalMuscleLevel", double.class);
        }
        if (!weightDataScheme.hasField("skeletalMusclePercentage")) {
            // skeletalMusclePercentage and bodyFatPercentage are float while the matching level
            // fields are double; these types must agree with the model class fields.
            weightDataScheme.addField("skeletalMusclePercentage", float.class);
        }
        if (!weightDataScheme.hasField("bodyFatLevel")) {
            weightDataScheme.addField("bodyFatLevel", double.class);
        }
        if (!weightDataScheme.hasField("bodyFatPercentage")) {
            weightDataScheme.addField("bodyFatPercentage", float.class);
        }
        if (!weightDataScheme.hasField("visceralFatLevel")) {
            weightDataScheme.addField("visceralFatLevel", double.class);
        }
        if (!weightDataScheme.hasField("visceralFatLevelClassification")) {
            weightDataScheme.addField("visceralFatLevelClassification", double.class);
        }

        if (!weightDataScheme.hasField("userNumberInDevice")) {
            weightDataScheme.addField("userNumberInDevice", int.class);
        }

        if (!weightDataScheme.hasField("app")) {
            weightDataScheme.addField("app", String.class);
        }

        final RealmObjectSchema appSettingsSchema = schema.get("AppSettings");
        if (!appSettingsSchema.hasField("isOverViewEnabled")) {
            appSettingsSchema.addField("isOverViewEnabled", boolean.class);
        }
        if (!appSettingsSchema.hasField("isMuscleFatEnabled")) {
            appSettingsSchema.addField("isMuscleFatEnabled", boolean.class);
        }

        final RealmObjectSchema watchSettingsSchema = schema.get("WatchSettings");

        // WatchSettings may be missing from an older schema, so each of its steps tests for null.
        // Existing rows get true here instead of the default false, while isDayMonth and
        // isKmEnabled start false.
        if (watchSettingsSchema != null && !watchSettingsSchema.hasField("isAllNotificationsEnabled")) {
            watchSettingsSchema.addField("isAllNotificationsEnabled", boolean.class).transform(object -> object.setBoolean("isAllNotificationsEnabled", true));
        }

        if (watchSettingsSchema != null && !watchSettingsSchema.hasField("isDayMonth")) {
            watchSettingsSchema.addField("isDayMonth", boolean.class);
        }

        if (watchSettingsSchema != null && !watchSettingsSchema.hasField("isKmEnabled")) {
            watchSettingsSchema.addField("isKmEnabled", boolean.class);
        }

        // Holds null when the type is absent and is not refreshed after the create below, which is
        // why the lookup is repeated before use.
        final RealmObjectSchema migrationOBJ = schema.get("MigrateObjectData");

        // MigrateObjectData must exist before IxdadexConnectSyncData, which uses it for both history
        // and future.
        if (migrationOBJ == null) {
            schema.create("MigrateObjectData")
                    .addField("activity", int.class)
                    .addField("bp", int.class)
                    .addField("weight", int.class);
        }

        // Re-read so that a type created just above is seen. Using the stale null from
        // migrationOBJ would skip the IxdadexConnectSyncData block on a first upgrade.
        final RealmObjectSchema migrateObjectDataScheme = schema.get("MigrateObjectData");

        final RealmObjectSchema ixdadexConnectSyncDataScheme = schema.get("IxdadexConnectSyncData");
        // history and future are two separate single-object links to MigrateObjectData, so each
        // IxdadexConnectSyncData object carries two independent sets of activity, bp and weight
        // values.
        if (ixdadexConnectSyncDataScheme == null && migrateObjectDataScheme != null) {
            schema.create("IxdadexConnectSyncData")
                    .addRealmObjectField("history", migrateObjectDataScheme)
                    .addRealmObjectField("future", migrateObjectDataScheme);
        }

        // Read again for the same reason, after IxdadexConnectSyncData may have just been created.
        final RealmObjectSchema ixdadexSyncDataScheme = schema.get("IxdadexConnectSyncData");
        // Must follow the IxdadexConnectSyncData block. The link is skipped if that type is still
        // absent.
        if (!userProfileDataScheme.hasField("ixdadexConnectSyncData") && ixdadexSyncDataScheme != null) {
            // Profiles that existed before this step start with a null link here.
            userProfileDataScheme.addRealmObjectField("ixdadexConnectSyncData", ixdadexSyncDataScheme);
        }

        final RealmObjectSchema tagItemScheme = schema.get("TagItem");
        // The dateLabel check makes the key swap run once: after it the field exists and the whole
        // block is skipped.
        if (tagItemScheme != null && !tagItemScheme.hasField("dateLabel")) {
            tagItemScheme.addField("dateLabel", String.class)
                    .transform(object -> object.setString("dateLabel", object.getString("label")));
            // A type can have only one primary key, so the old one is dropped before the new one
            // is set. addPrimaryKey needs every dateLabel to be distinct, so two existing rows
            // sharing a label would make this step fail.
            tagItemScheme.removePrimaryKey();
            tagItemScheme.addPrimaryKey("dateLabel");
        }
    }

    /**
     * Equality goes by type alone, so any two instances are equal. This lets two Realm
     * configurations that each create their own instance compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        return o != null && o instanceof ForesightRealmMigration;
    }

    @Override
    public int hashCode() {
        // Just use the hashCode of the class so we can equal another instance of this class.
        return ForesightRealmMigration.class.hashCode();
    }
}
