/*
 * Routes Realm's per-class work to the proxy class that belongs to each of 40 persisted model
 * classes: schema description, column lookup, table naming, proxy construction, copying, inserting
 * and detaching. Every dispatching method compares a Class against the same fixed list with equals
 * and hands its arguments unchanged to the matching proxy. A class that matches nothing ends in
 * getMissingProxyClassException. For an object argument, the model class is found by stepping up
 * to the superclass when the object is a RealmObjectProxy, because a proxy extends its model.
 * MODEL_CLASSES, the schema map and every dispatch chain list the same classes, so adding or
 * removing a model means changing all of them together. newInstance is the only method that
 * touches shared state: it fills the object context before building a proxy and clears it
 * afterwards on every exit.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Marks this mediator for Realm as a module. The annotation passes no arguments, so the classes
 * this mediator serves are set only by the fixed lists in the body.
 */
@RealmModule()
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Shared, read-only set of every model class this mediator serves. It is built once when the
     * class is loaded and handed out as is by getModelClasses, so every caller sees the same
     * instance. Its 40 entries must stay in step with the keys of getExpectedObjectSchemaInfoMap
     * and with the branches of each dispatch chain. A class present here but absent from one chain
     * would end in getMissingProxyClassException when that operation runs for it.
     */
    private static final java.util.Set<Class<? extends io.realm.RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 40 equals the number of add calls that follow. A HashSet asked for 40
        // rounds its table up to 64 buckets and, with the default load factor of 0.75, resizes
        // only past 48 entries. Filling it with 40 classes therefore never rehashes. Adding more
        // than eight further classes would cause one resize, which costs time but changes no
        // result.
        java.util.Set<Class<? extends io.realm.RealmModel>> modelClasses = new java.util.HashSet<Class<? extends io.realm.RealmModel>>(40);
        // The order of these calls carries no meaning: a HashSet iterates by hash, not by
        // insertion order, and adding the same Class twice would leave a single entry. The order
        // only mirrors the branch order of the dispatch methods below, which makes the lists
        // easier to compare line by line.
        modelClasses.add(com.elvodor.foresight.data.Attributes.class);
        modelClasses.add(com.elvodor.foresight.data.RecordData.class);
        // Classes from several packages share one flat list. Each is served by its own proxy,
        // whose name is the class's full name with dots turned into underscores and RealmProxy
        // appended. Because the package path is part of the proxy name, two classes with the same
        // simple name would still get separate proxies.
        modelClasses.add(com.elvodor.foresight.dataSource.database.entity.AppSettings.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.entity.BPDataForFit.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData.class);
        // MedicalCondition and UserMedicalConditions further down are two separate classes.
        // Registering one does not register the other, so each needs its own entry here and its
        // own branch in every chain.
        modelClasses.add(com.elvodor.foresight.dataSource.database.entity.MedicalCondition.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.entity.MigrateObjectData.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.entity.IxdadexConnectSyncData.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.entity.PersonalPreferences.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy.class);
        // Record sits beside RecordData from another package. They are distinct Class objects with
        // distinct proxies and distinct table names, so both can be registered without clashing.
        modelClasses.add(com.elvodor.foresight.dataSource.database.entity.Record.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.entity.ReminderData.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.entity.ReminderDay.class);
        // Three of the ...ForFit classes have a counterpart without the suffix elsewhere in this
        // list: BPData, SleepData and WeightData. Each pair still needs two separate entries,
        // because equality between Class objects is exact and one never stands in for the other.
        modelClasses.add(com.elvodor.foresight.dataSource.database.entity.SleepDataForFit.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.entity.StepsDataForFit.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.entity.UserGoals.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.entity.UserProfile.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.entity.WatchSettings.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.entity.WeightData.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.entity.WeightDataForFit.class);
        // The entries from here to ActvityFastSteps come from one activity package. The several
        // step classes, such as this one and ActivitySteps, are unrelated as far as this mediator
        // is concerned and each must be listed on its own.
        modelClasses.add(com.elvodor.foresight.dataSource.database.realm.activity.ActivityAerobicSteps.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.realm.activity.ActivityCalories.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDistance.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.realm.activity.ActivityJoggingSteps.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.realm.activity.ActivityMeasurementDetail.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.realm.activity.ActivityNormalSteps.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.realm.activity.ActivitySteps.class);
        // The class name is used exactly as spelled. getTableName returns a string literal with
        // the same spelling, so renaming the class would not by itself change the table name
        // returned there.
        modelClasses.add(com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.realm.BodyMotion.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.realm.BPData.class);
        // ActivityHistoryInsights, ActivityInsight and InsightMilestone come from an insights
        // package. That package is separate from the one holding Insight, the class added last.
        modelClasses.add(com.elvodor.foresight.dataSource.database.realm.insights.ActivityHistoryInsights.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.realm.insights.ActivityInsight.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.realm.insights.InsightMilestone.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.realm.SleepData.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.realm.TagItem.class);
        modelClasses.add(com.elvodor.foresight.dataSource.database.realm.TagsModel.class);
        // The last entry comes from a network response model package rather than a database
        // package, yet it is registered exactly like the others and takes part in the same schema.
        modelClasses.add(com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight.class);
        // The unmodifiable view makes add or remove on MODEL_CLASSES throw
        // UnsupportedOperationException. The local modelClasses reference goes out of scope here,
        // so no code can change the wrapped set afterwards, and the set stays fixed for the life
        // of the process.
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Describes the schema the model classes are expected to have, one OsObjectSchemaInfo per
     * class, each taken from the static getExpectedObjectSchemaInfo of that class's proxy. A new
     * HashMap is built on every call. A caller may therefore change the result without affecting
     * later calls or MODEL_CLASSES, at the price of 40 proxy calls each time the method runs.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 40 matches the 40 puts below. As with the model set, the table is sized to 64
        // buckets with a resize threshold of 48, so no rehash happens while the map fills.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(40);
        // Each key is a model class, and its value comes from the proxy named after that class.
        // Pairing a key with another class's proxy would give the class the wrong expected schema,
        // and nothing in this method would detect it.
        infoMap.put(com.elvodor.foresight.data.Attributes.class, io.realm.com_elvodor_foresight_data_AttributesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.data.RecordData.class, io.realm.com_elvodor_foresight_data_RecordDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.entity.AppSettings.class, io.realm.com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.entity.BPDataForFit.class, io.realm.com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData.class, io.realm.com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.entity.MedicalCondition.class, io.realm.com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.entity.MigrateObjectData.class, io.realm.com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.entity.IxdadexConnectSyncData.class, io.realm.com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.entity.PersonalPreferences.class, io.realm.com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy.class, io.realm.com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.entity.Record.class, io.realm.com_elvodor_foresight_dataSource_database_entity_RecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.entity.ReminderData.class, io.realm.com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.entity.ReminderDay.class, io.realm.com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxy.getExpectedObjectSchemaInfo());
        // The value for each key is produced afresh on every call. Nothing in this class keeps the
        // map, so two calls return two different map objects holding the values each call
        // obtained.
        infoMap.put(com.elvodor.foresight.dataSource.database.entity.SleepDataForFit.class, io.realm.com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.entity.StepsDataForFit.class, io.realm.com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.entity.UserGoals.class, io.realm.com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions.class, io.realm.com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.entity.UserProfile.class, io.realm.com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.entity.WatchSettings.class, io.realm.com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.entity.WeightData.class, io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.entity.WeightDataForFit.class, io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxy.getExpectedObjectSchemaInfo());
        // The keys from here to ActvityFastSteps all belong to the activity package. Their proxies
        // repeat the full package path in their names, matching the pattern used for every other
        // key.
        infoMap.put(com.elvodor.foresight.dataSource.database.realm.activity.ActivityAerobicSteps.class, io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.realm.activity.ActivityCalories.class, io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDistance.class, io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityDistanceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData.class, io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.realm.activity.ActivityJoggingSteps.class, io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.realm.activity.ActivityMeasurementDetail.class, io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel.class, io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.realm.activity.ActivityNormalSteps.class, io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.realm.activity.ActivitySteps.class, io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps.class, io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy.getExpectedObjectSchemaInfo());
        // All keys are distinct Class objects, so no put replaces an earlier one. A repeated key
        // would silently overwrite the previous value and leave the map with fewer than 40
        // entries, out of step with MODEL_CLASSES.
        infoMap.put(com.elvodor.foresight.dataSource.database.realm.BodyMotion.class, io.realm.com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.realm.BPData.class, io.realm.com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.realm.insights.ActivityHistoryInsights.class, io.realm.com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.realm.insights.ActivityInsight.class, io.realm.com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.realm.insights.InsightMilestone.class, io.realm.com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.realm.SleepData.class, io.realm.com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.realm.TagItem.class, io.realm.com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elvodor.foresight.dataSource.database.realm.TagsModel.class, io.realm.com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxy.getExpectedObjectSchemaInfo());
        // Insight has its own proxy, distinct from ActivityInsight's. The two classes therefore
        // get separate schema descriptions even though their names overlap.
        infoMap.put(com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight.class, io.realm.com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map's key set holds the same 40 classes as MODEL_CLASSES, one value per
        // class.
        return infoMap;
    }

    /**
     * Builds the ColumnInfo for one model class from a schema that is already known. checkClass
     * runs first. The branches then compare clazz by equals in a fixed order, and the first match
     * returns whatever that proxy's static createColumnInfo gives for schemaInfo. Because
     * Class.equals is identity, only the exact model class matches. A subclass, such as a proxy
     * class, falls through every branch to the exception at the end.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before any comparison, so a failure it raises takes precedence over the
        // missing-proxy exception at the end of the method.
        checkClass(clazz);

        // Branch order sets only the cost: Attributes needs one comparison, while Insight, the
        // last branch, needs 40. Each branch tests a different class, so reordering the branches
        // never changes which proxy is chosen.
        if (clazz.equals(com.elvodor.foresight.data.Attributes.class)) {
            return io.realm.com_elvodor_foresight_data_AttributesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.data.RecordData.class)) {
            return io.realm.com_elvodor_foresight_data_RecordDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.AppSettings.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.BPDataForFit.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.MedicalCondition.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.MigrateObjectData.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.IxdadexConnectSyncData.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.PersonalPreferences.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxy.createColumnInfo(schemaInfo);
        }
        // Record is compared by exact identity. It never matches RecordData, tested at the second
        // branch, and neither matches the other's branch, so each reaches its own proxy.
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.Record.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_entity_RecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ReminderData.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ReminderDay.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.SleepDataForFit.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.StepsDataForFit.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxy.createColumnInfo(schemaInfo);
        }
        // schemaInfo is passed untouched to whichever branch matches, and this method never reads
        // it. A null schemaInfo is therefore not rejected here and reaches the proxy as is.
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserGoals.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserProfile.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WatchSettings.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        // WeightData and WeightDataForFit have separate branches and separate proxies. Their
        // column layouts are built independently, even though both are built from the same
        // schemaInfo.
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WeightData.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WeightDataForFit.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityAerobicSteps.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityCalories.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDistance.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityDistanceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityJoggingSteps.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityMeasurementDetail.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityNormalSteps.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivitySteps.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.BodyMotion.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.createColumnInfo(schemaInfo);
        }
        // BPData here and BPDataForFit near the top each have their own proxy. Their ColumnInfo
        // objects are separate even where the two schemas share field names.
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.BPData.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.ActivityHistoryInsights.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.ActivityInsight.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.InsightMilestone.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxy.createColumnInfo(schemaInfo);
        }
        // SleepData needs 37 equals calls to be reached. The SleepDataForFit branch at position 14
        // is tested first but never matches, because each Class object equals only itself.
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.SleepData.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.TagItem.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.TagsModel.class)) {
            return io.realm.com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // Last branch, reached after 39 failed comparisons. A class added to MODEL_CLASSES without
        // a branch like this one would land on the throw below.
        if (clazz.equals(com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight.class)) {
            return io.realm.com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when no branch matched. getMissingProxyClassException supplies the
        // exception and this line throws it, so the method never returns null.
        throw getMissingProxyClassException(clazz);
   }

    /**
     * Maps a model class to the name of its table. The names are string literals equal to each
     * class's simple name, with no package, so every model class here must have a distinct simple
     * name. Two classes with the same simple name in different packages would otherwise be given
     * the same table. The 40 literals in this chain are all different.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // As in createColumnInfo, checkClass runs before the lookup, so its outcome comes ahead of
        // the missing-proxy exception at the end.
        checkClass(clazz);

        if (clazz.equals(com.elvodor.foresight.data.Attributes.class)) {
            // The literal is the name the table is stored under. It is written out rather than
            // derived from the Class. Renaming the Java class therefore leaves this string
            // unchanged, while editing the string changes which table the class uses.
            return "Attributes";
        }
        if (clazz.equals(com.elvodor.foresight.data.RecordData.class)) {
            return "RecordData";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.AppSettings.class)) {
            return "AppSettings";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.BPDataForFit.class)) {
            return "BPDataForFit";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData.class)) {
            return "ConnectedDeviceData";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.MedicalCondition.class)) {
            return "MedicalCondition";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.MigrateObjectData.class)) {
            return "MigrateObjectData";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.IxdadexConnectSyncData.class)) {
            // Like every literal in this method, the returned name keeps the exact spelling and
            // casing of the class's simple name.
            return "IxdadexConnectSyncData";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.PersonalPreferences.class)) {
            return "PersonalPreferences";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy.class)) {
            return "PrivacyPolicy";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.Record.class)) {
            // Record and RecordData return different literals, so the two classes never share a
            // table even though one name begins with the other.
            return "Record";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ReminderData.class)) {
            return "ReminderData";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ReminderDay.class)) {
            return "ReminderDay";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.SleepDataForFit.class)) {
            return "SleepDataForFit";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.StepsDataForFit.class)) {
            return "StepsDataForFit";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserGoals.class)) {
            return "UserGoals";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions.class)) {
            return "UserMedicalConditions";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserProfile.class)) {
            return "UserProfile";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WatchSettings.class)) {
            return "WatchSettings";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WeightData.class)) {
            return "WeightData";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WeightDataForFit.class)) {
            return "WeightDataForFit";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityAerobicSteps.class)) {
            // Worked example: for ActivityAerobicSteps the method makes 22 comparisons and returns
            // the literal ActivityAerobicSteps. The activity package segment plays no part in the
            // name.
            return "ActivityAerobicSteps";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityCalories.class)) {
            return "ActivityCalories";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDistance.class)) {
            return "ActivityDistance";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData.class)) {
            return "ActivityDividedData";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityJoggingSteps.class)) {
            return "ActivityJoggingSteps";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityMeasurementDetail.class)) {
            return "ActivityMeasurementDetail";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel.class)) {
            return "ActivityModel";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityNormalSteps.class)) {
            return "ActivityNormalSteps";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivitySteps.class)) {
            return "ActivitySteps";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps.class)) {
            // The literal repeats the class name's spelling letter for letter. Keeping the two
            // identical is what lets the table name be read off the class name, as for every other
            // branch.
            return "ActvityFastSteps";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.BodyMotion.class)) {
            return "BodyMotion";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.BPData.class)) {
            // BPData and BPDataForFit return different names, which keeps their rows in separate
            // tables.
            return "BPData";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.ActivityHistoryInsights.class)) {
            return "ActivityHistoryInsights";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.ActivityInsight.class)) {
            return "ActivityInsight";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.InsightMilestone.class)) {
            return "InsightMilestone";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.SleepData.class)) {
            return "SleepData";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.TagItem.class)) {
            // TagItem and TagsModel are separate tables, and the plural in TagsModel is part of
            // its literal.
            return "TagItem";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.TagsModel.class)) {
            return "TagsModel";
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight.class)) {
            // Insight's table name is just Insight. It is distinct from ActivityInsight and
            // InsightMilestone, so the three classes keep separate tables.
            return "Insight";
        }
        // Reached only when no branch matched. Every listed class has a non-empty literal, so the
        // method never returns null or an empty name for a class in this list.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates the proxy object for one model class and ties it to a row. The realm, row, column
     * info, default-value flag and excluded field names are not passed to the proxy constructor.
     * They are placed in the object context first. The proxy constructors take no arguments, so
     * the context is the only route by which these values can reach the new proxy. The try/finally
     * clears the context on every exit, whether a proxy was returned or an exception was thrown.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // Held in a local so that the finally block clears exactly the context object that was
        // set, even if something between the two steps fails.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives typed as Object and is cast to BaseRealm here. Any other type
            // throws ClassCastException, and because this line is inside the try, the finally
            // block still runs clear. Setting the context before any constructor runs means the
            // proxy finds these values already in place when it is built.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Checked inside the try and after the context is set, so a failure here still leaves
            // the context cleared by the finally block.
            checkClass(clazz);

            if (clazz.equals(com.elvodor.foresight.data.Attributes.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of the requested
                // model class. This holds because each proxy extends its model, and the cast is
                // what lets the method return type E.
                return clazz.cast(new io.realm.com_elvodor_foresight_data_AttributesRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.data.RecordData.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_data_RecordDataRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.AppSettings.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.BPDataForFit.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.MedicalCondition.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.MigrateObjectData.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.IxdadexConnectSyncData.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.PersonalPreferences.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.Record.class)) {
                // At position 11 in the chain. Each constructor runs while the context set above
                // is in place, and the context is cleared as soon as the return value leaves the
                // try.
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_entity_RecordRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ReminderData.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ReminderDay.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.SleepDataForFit.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.StepsDataForFit.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserGoals.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserProfile.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WatchSettings.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WeightData.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WeightDataForFit.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityAerobicSteps.class)) {
                // Each branch creates a new proxy with new and reuses nothing. Two calls for the
                // same row therefore give two distinct objects.
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityCalories.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDistance.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityDistanceRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityJoggingSteps.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityMeasurementDetail.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityNormalSteps.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivitySteps.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.BodyMotion.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.BPData.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.ActivityHistoryInsights.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.ActivityInsight.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.InsightMilestone.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.SleepData.class)) {
                // If a constructor here throws, the exception passes through the finally block, so
                // the context is cleared before the caller sees it.
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.TagItem.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.TagsModel.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxy());
            }
            if (clazz.equals(com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight.class)) {
                return clazz.cast(new io.realm.com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxy());
            }
            // Throwing here also runs the finally block, so an unknown class leaves no realm or
            // row behind in the context for the next call.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Runs on every path out of the try, including each of the 40 returns. Without it, the
            // realm and row of this call would remain in the context after the method ended,
            // available to any proxy built later from the same context.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable MODEL_CLASSES instance rather than a copy. Repeated calls
     * yield the same object, and any attempt to add or remove through it throws
     * UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates the existing one when update is true, through
     * the matching proxy's static copyOrUpdate. Unlike createColumnInfo, getTableName and
     * newInstance, this method does not call checkClass, so an unlisted class goes straight to the
     * exception at the end. Each branch looks up the class's ColumnInfo from the realm's schema
     * and casts it to the proxy's column-info type. It passes update, cache and flags through
     * unchanged, so the proxy works with the caller's own cache map.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Worked example: an unmanaged Attributes object is not a RealmObjectProxy and its
        // getClass() is Attributes, so clazz is Attributes. A managed one is an instance of the
        // Attributes proxy, whose superclass is Attributes, so clazz is again Attributes, and this
        // branch handles both. The object is cast to the model type, which both kinds satisfy.
        if (clazz.equals(com.elvodor.foresight.data.Attributes.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_data_AttributesRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_data_AttributesRealmProxy.AttributesColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.data.Attributes.class), (com.elvodor.foresight.data.Attributes) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.data.RecordData.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_data_RecordDataRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_data_RecordDataRealmProxy.RecordDataColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.data.RecordData.class), (com.elvodor.foresight.data.RecordData) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.AppSettings.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxy.AppSettingsColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.entity.AppSettings.class), (com.elvodor.foresight.dataSource.database.entity.AppSettings) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.BPDataForFit.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxy.BPDataForFitColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.entity.BPDataForFit.class), (com.elvodor.foresight.dataSource.database.entity.BPDataForFit) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxy.ConnectedDeviceDataColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData.class), (com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.MedicalCondition.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy.MedicalConditionColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.entity.MedicalCondition.class), (com.elvodor.foresight.dataSource.database.entity.MedicalCondition) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.MigrateObjectData.class)) {
            // Here the column info is cast to MigrateObjectDataColumnInfo, declared directly in
            // io.realm, rather than to a type nested in the proxy as most branches do. Renaming
            // that type means changing this line as well.
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxy.copyOrUpdate(realm, (io.realm.MigrateObjectDataColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.entity.MigrateObjectData.class), (com.elvodor.foresight.dataSource.database.entity.MigrateObjectData) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.IxdadexConnectSyncData.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxy.IxdadexConnectSyncDataColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.entity.IxdadexConnectSyncData.class), (com.elvodor.foresight.dataSource.database.entity.IxdadexConnectSyncData) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.PersonalPreferences.class)) {
            // The update flag is passed on as given. This method never chooses between copy and
            // update itself, and it leaves the flags set and the cache map unmodified on the way
            // through.
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxy.PersonalPreferencesColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.entity.PersonalPreferences.class), (com.elvodor.foresight.dataSource.database.entity.PersonalPreferences) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxy.PrivacyPolicyColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy.class), (com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy) obj, update, cache, flags));
        }
        // getColumnInfo is called on the realm's schema each time this method runs, so copying
        // many objects one call at a time repeats the lookup for every call.
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.Record.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_RecordRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_entity_RecordRealmProxy.RecordColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.entity.Record.class), (com.elvodor.foresight.dataSource.database.entity.Record) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ReminderData.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxy.ReminderDataColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.entity.ReminderData.class), (com.elvodor.foresight.dataSource.database.entity.ReminderData) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ReminderDay.class)) {
            // Like the MigrateObjectData branch, ReminderDay's column info is cast to a type
            // declared directly in io.realm rather than one nested in its proxy.
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxy.copyOrUpdate(realm, (io.realm.ReminderDayColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.entity.ReminderDay.class), (com.elvodor.foresight.dataSource.database.entity.ReminderDay) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.SleepDataForFit.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxy.SleepDataForFitColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.entity.SleepDataForFit.class), (com.elvodor.foresight.dataSource.database.entity.SleepDataForFit) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.StepsDataForFit.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxy.StepsDataForFitColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.entity.StepsDataForFit.class), (com.elvodor.foresight.dataSource.database.entity.StepsDataForFit) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserGoals.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy.UserGoalsColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.entity.UserGoals.class), (com.elvodor.foresight.dataSource.database.entity.UserGoals) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy.UserMedicalConditionsColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions.class), (com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserProfile.class)) {
            // UserProfile's column info is likewise cast to a top-level io.realm type,
            // UserProfileColumnInfo.
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxy.copyOrUpdate(realm, (io.realm.UserProfileColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.entity.UserProfile.class), (com.elvodor.foresight.dataSource.database.entity.UserProfile) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WatchSettings.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxy.WatchSettingsColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.entity.WatchSettings.class), (com.elvodor.foresight.dataSource.database.entity.WatchSettings) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WeightData.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxy.WeightDataColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.entity.WeightData.class), (com.elvodor.foresight.dataSource.database.entity.WeightData) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WeightDataForFit.class)) {
            // Each branch names the model Class literal twice, once in the equals test and once in
            // the schema lookup. The two must be the same class, or the column info handed to the
            // proxy would describe another table.
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxy.WeightDataForFitColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.entity.WeightDataForFit.class), (com.elvodor.foresight.dataSource.database.entity.WeightDataForFit) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityAerobicSteps.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxy.ActivityAerobicStepsColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.realm.activity.ActivityAerobicSteps.class), (com.elvodor.foresight.dataSource.database.realm.activity.ActivityAerobicSteps) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityCalories.class)) {
            // The column-info cast here uses the nested ActivityCaloriesColumnInfo, the usual form
            // in this chain. The cast succeeds only if the schema holds that exact type for
            // ActivityCalories.
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy.ActivityCaloriesColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.realm.activity.ActivityCalories.class), (com.elvodor.foresight.dataSource.database.realm.activity.ActivityCalories) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDistance.class)) {
            // ActivityDistance is another branch whose column-info cast uses a type declared
            // directly in io.realm instead of a nested one.
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityDistanceRealmProxy.copyOrUpdate(realm, (io.realm.ActivityDistanceColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDistance.class), (com.elvodor.foresight.dataSource.database.realm.activity.ActivityDistance) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.ActivityDividedDataColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData.class), (com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityJoggingSteps.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy.ActivityJoggingStepsColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.realm.activity.ActivityJoggingSteps.class), (com.elvodor.foresight.dataSource.database.realm.activity.ActivityJoggingSteps) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityMeasurementDetail.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxy.ActivityMeasurementDetailColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.realm.activity.ActivityMeasurementDetail.class), (com.elvodor.foresight.dataSource.database.realm.activity.ActivityMeasurementDetail) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxy.ActivityModelColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel.class), (com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityNormalSteps.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy.ActivityNormalStepsColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.realm.activity.ActivityNormalSteps.class), (com.elvodor.foresight.dataSource.database.realm.activity.ActivityNormalSteps) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivitySteps.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy.ActivityStepsColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.realm.activity.ActivitySteps.class), (com.elvodor.foresight.dataSource.database.realm.activity.ActivitySteps) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps.class)) {
            // The column-info type is written without the io.realm prefix. This file is itself in
            // package io.realm, so the simple name resolves to the same nested class of the proxy.
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy.copyOrUpdate(realm, (com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy.ActvityFastStepsColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps.class), (com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.BodyMotion.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.BodyMotionColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.realm.BodyMotion.class), (com.elvodor.foresight.dataSource.database.realm.BodyMotion) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.BPData.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxy.BPDataColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.realm.BPData.class), (com.elvodor.foresight.dataSource.database.realm.BPData) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.ActivityHistoryInsights.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxy.ActivityHistoryInsightsColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.realm.insights.ActivityHistoryInsights.class), (com.elvodor.foresight.dataSource.database.realm.insights.ActivityHistoryInsights) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.ActivityInsight.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxy.ActivityInsightColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.realm.insights.ActivityInsight.class), (com.elvodor.foresight.dataSource.database.realm.insights.ActivityInsight) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.InsightMilestone.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxy.InsightMilestoneColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.realm.insights.InsightMilestone.class), (com.elvodor.foresight.dataSource.database.realm.insights.InsightMilestone) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.SleepData.class)) {
            // SleepData takes 37 comparisons to reach. The schema lookup happens only in the
            // branch that matches, so each branch that does not match costs just one equals call.
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxy.SleepDataColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.realm.SleepData.class), (com.elvodor.foresight.dataSource.database.realm.SleepData) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.TagItem.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy.TagItemColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.realm.TagItem.class), (com.elvodor.foresight.dataSource.database.realm.TagItem) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.TagsModel.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxy.TagsModelColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.database.realm.TagsModel.class), (com.elvodor.foresight.dataSource.database.realm.TagsModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight.class)) {
            // Last branch, reached after 39 failed comparisons. Insight's column info is the
            // InsightColumnInfo type nested in its own proxy, separate from ActivityInsight's.
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxy.copyOrUpdate(realm, (io.realm.com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxy.InsightColumnInfo) realm.getSchema().getColumnInfo(com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight.class), (com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight) obj, update, cache, flags));
        }
        // Reached for any object whose resolved class is not one of the 40. For example, an
        // instance of a plain subclass of a model class lands here, because an object that is not
        // a proxy is matched by its own class, not by its ancestors.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inserts one object through its proxy's static insert. The branches form an if/else-if chain
     * rather than a series of early returns, and the method returns nothing. The cache, a map from
     * model objects to Long values, is passed as is, so the caller decides whether several inserts
     * share one map.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Class resolution is the same as in copyOrUpdate: a proxy object is matched by its
        // superclass, anything else by its own class. There is no checkClass call, so an object of
        // an unlisted class reaches the final else.
        if (clazz.equals(com.elvodor.foresight.data.Attributes.class)) {
            io.realm.com_elvodor_foresight_data_AttributesRealmProxy.insert(realm, (com.elvodor.foresight.data.Attributes) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.data.RecordData.class)) {
            io.realm.com_elvodor_foresight_data_RecordDataRealmProxy.insert(realm, (com.elvodor.foresight.data.RecordData) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.AppSettings.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.AppSettings) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.BPDataForFit.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.BPDataForFit) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.MedicalCondition.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.MedicalCondition) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.MigrateObjectData.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.MigrateObjectData) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.IxdadexConnectSyncData.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.IxdadexConnectSyncData) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.PersonalPreferences.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.PersonalPreferences) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.Record.class)) {
            // Each branch casts the object to its model type before the call. The cast cannot
            // fail: the branch is entered only when the resolved class equals that type, and a
            // proxy is an instance of its superclass.
            io.realm.com_elvodor_foresight_dataSource_database_entity_RecordRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.Record) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ReminderData.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.ReminderData) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ReminderDay.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.ReminderDay) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.SleepDataForFit.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.SleepDataForFit) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.StepsDataForFit.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.StepsDataForFit) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserGoals.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.UserGoals) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserProfile.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.UserProfile) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WatchSettings.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.WatchSettings) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WeightData.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.WeightData) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WeightDataForFit.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.WeightDataForFit) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityAerobicSteps.class)) {
            // ActivityAerobicSteps is reached after 21 failed comparisons. The resolved clazz is
            // computed once above, so class resolution is paid only once per call however far down
            // the chain the match lies.
            io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityAerobicSteps) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityCalories.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityCalories) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDistance.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityDistanceRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityDistance) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityJoggingSteps.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityJoggingSteps) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityMeasurementDetail.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityMeasurementDetail) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityNormalSteps.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityNormalSteps) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivitySteps.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivitySteps) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps.class)) {
            // Exactly one branch runs per call. Once a match has inserted the object, the else-if
            // chain evaluates no later comparison.
            io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.BodyMotion.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.BodyMotion) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.BPData.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.BPData) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.ActivityHistoryInsights.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.insights.ActivityHistoryInsights) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.ActivityInsight.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.insights.ActivityInsight) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.InsightMilestone.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.insights.InsightMilestone) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.SleepData.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.SleepData) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.TagItem.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.TagItem) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.TagsModel.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.TagsModel) object, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight.class)) {
            io.realm.com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight) object, cache);
        } else {
            // The final else throws before anything is inserted, because no proxy call was made on
            // this path.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection, resolving the model class from its first element only. The first
     * element goes through the matching proxy's single-object insert. If more elements remain, the
     * same proxy's iterator-based insert receives the iterator, already advanced past the first
     * element, so no element is inserted twice. All elements must be of the first element's class,
     * since the rest are handed over without being compared here. An empty collection makes the
     * method return without doing anything and without throwing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both steps. Sharing it is what keeps the first element from being
        // processed again by the bulk call.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Starts as null only because it is assigned inside the if below; it is never read while
        // still null.
        RealmModel object = null;
        // One cache map serves the whole batch, sized to the collection: a list of 500 objects
        // gets a map created with capacity 500. Both the single-object call and the bulk call
        // receive this same map.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // False for an empty collection. In that case no class is resolved, no proxy is called and
        // nothing is thrown. The single-object insert differs: it would fail on a null object when
        // it calls getClass.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Worked example: for a list of three Attributes objects, this branch inserts the
            // first one through insert(realm, object, cache). The check below then finds two more,
            // and the Attributes proxy's insert(realm, iterator, cache) receives the iterator
            // holding the remaining two.
            if (clazz.equals(com.elvodor.foresight.data.Attributes.class)) {
                io.realm.com_elvodor_foresight_data_AttributesRealmProxy.insert(realm, (com.elvodor.foresight.data.Attributes) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.data.RecordData.class)) {
                io.realm.com_elvodor_foresight_data_RecordDataRealmProxy.insert(realm, (com.elvodor.foresight.data.RecordData) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.AppSettings.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.AppSettings) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.BPDataForFit.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.BPDataForFit) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.MedicalCondition.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.MedicalCondition) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.MigrateObjectData.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.MigrateObjectData) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.IxdadexConnectSyncData.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.IxdadexConnectSyncData) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.PersonalPreferences.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.PersonalPreferences) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy.class)) {
                // The first element's call here and the bulk call below go to the same proxy,
                // because both chains test the same clazz variable.
                io.realm.com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.Record.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_RecordRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.Record) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ReminderData.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.ReminderData) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ReminderDay.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.ReminderDay) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.SleepDataForFit.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.SleepDataForFit) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.StepsDataForFit.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.StepsDataForFit) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserGoals.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.UserGoals) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserProfile.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.UserProfile) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WatchSettings.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.WatchSettings) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WeightData.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.WeightData) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WeightDataForFit.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.entity.WeightDataForFit) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityAerobicSteps.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityAerobicSteps) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityCalories.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityCalories) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDistance.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityDistanceRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityDistance) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityJoggingSteps.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityJoggingSteps) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityMeasurementDetail.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityMeasurementDetail) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityNormalSteps.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityNormalSteps) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivitySteps.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivitySteps) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.BodyMotion.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.BodyMotion) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.BPData.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.BPData) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.ActivityHistoryInsights.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.insights.ActivityHistoryInsights) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.ActivityInsight.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.insights.ActivityInsight) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.InsightMilestone.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.insights.InsightMilestone) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.SleepData.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.SleepData) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.TagItem.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.TagItem) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.TagsModel.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.database.realm.TagsModel) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight.class)) {
                io.realm.com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxy.insert(realm, (com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight) object, cache);
            } else {
                // Thrown before anything is inserted, since the first element's class matched no
                // branch. The rest of the iterator is left unread.
                throw getMissingProxyClassException(clazz);
            }
            // False for a one-element collection, which therefore ends after the single insert
            // above. The bulk call is made only when at least one element remains.
            if (iterator.hasNext()) {
                // Dispatches on the clazz resolved from the first element. The elements still in
                // the iterator are not inspected here, so all of them must be of that same class.
                if (clazz.equals(com.elvodor.foresight.data.Attributes.class)) {
                    io.realm.com_elvodor_foresight_data_AttributesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.data.RecordData.class)) {
                    io.realm.com_elvodor_foresight_data_RecordDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.AppSettings.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.BPDataForFit.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.MedicalCondition.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.MigrateObjectData.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.IxdadexConnectSyncData.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.PersonalPreferences.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.Record.class)) {
                    // The bulk call receives the iterator itself rather than a copy of the
                    // remaining elements, so it continues from where the single-object call left
                    // off.
                    io.realm.com_elvodor_foresight_dataSource_database_entity_RecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ReminderData.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ReminderDay.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.SleepDataForFit.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.StepsDataForFit.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserGoals.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserProfile.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WatchSettings.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WeightData.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WeightDataForFit.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityAerobicSteps.class)) {
                    // The class tested in each branch here must match the proxy named in the same
                    // branch. Otherwise the remaining elements would be sent to another class's
                    // proxy.
                    io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityCalories.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDistance.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityDistanceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityJoggingSteps.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityMeasurementDetail.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityNormalSteps.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivitySteps.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.BodyMotion.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.BPData.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.ActivityHistoryInsights.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.ActivityInsight.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.InsightMilestone.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.SleepData.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.TagItem.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.TagsModel.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight.class)) {
                    io.realm.com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Reachable only if the first chain matched and this one does not. Both chains
                    // list the same 40 classes in the same order, so while the lists stay in step
                    // this throw does not run.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Inserts one object or overwrites the existing one, through the proxy's static
     * insertOrUpdate. Its structure and class resolution match the single-object insert above, so
     * the two methods differ only in which proxy method they call.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Like insert, this method resolves the class without checkClass and passes the cache map
        // through unchanged, so the proxy receives the caller's own map.
        if (clazz.equals(com.elvodor.foresight.data.Attributes.class)) {
            io.realm.com_elvodor_foresight_data_AttributesRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.data.Attributes) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.data.RecordData.class)) {
            io.realm.com_elvodor_foresight_data_RecordDataRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.data.RecordData) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.AppSettings.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.AppSettings) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.BPDataForFit.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.BPDataForFit) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.MedicalCondition.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.MedicalCondition) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.MigrateObjectData.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.MigrateObjectData) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.IxdadexConnectSyncData.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.IxdadexConnectSyncData) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.PersonalPreferences.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.PersonalPreferences) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.Record.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_RecordRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.Record) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ReminderData.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.ReminderData) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ReminderDay.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.ReminderDay) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.SleepDataForFit.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.SleepDataForFit) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.StepsDataForFit.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.StepsDataForFit) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserGoals.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.UserGoals) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserProfile.class)) {
            // UserProfile needs 18 comparisons to be reached. Every branch tests the same clazz
            // computed once above.
            io.realm.com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.UserProfile) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WatchSettings.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.WatchSettings) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WeightData.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.WeightData) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WeightDataForFit.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.WeightDataForFit) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityAerobicSteps.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityAerobicSteps) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityCalories.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityCalories) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDistance.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityDistanceRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityDistance) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityJoggingSteps.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityJoggingSteps) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityMeasurementDetail.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityMeasurementDetail) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityNormalSteps.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityNormalSteps) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivitySteps.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivitySteps) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.BodyMotion.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.BodyMotion) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.BPData.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.BPData) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.ActivityHistoryInsights.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.insights.ActivityHistoryInsights) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.ActivityInsight.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.insights.ActivityInsight) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.InsightMilestone.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.insights.InsightMilestone) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.SleepData.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.SleepData) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.TagItem.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.TagItem) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.TagsModel.class)) {
            io.realm.com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.TagsModel) obj, cache);
        } else if (clazz.equals(com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight.class)) {
            io.realm.com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight) obj, cache);
        } else {
            // Reached for an unlisted class before any write, so nothing is inserted or updated
            // for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Batch form of insertOrUpdate, with the same shape as the batch insert. The first element
     * fixes the class and goes through the single-object call, and the rest go to the same proxy's
     * iterator-based insertOrUpdate. An empty collection does nothing, and all elements must share
     * the first element's model class.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // As in the batch insert, reusing this iterator for the bulk call is what keeps the first
        // element from being processed twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache map per batch, created with the collection's size as its capacity and passed
        // to both the single-object call and the bulk call.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Skips everything for an empty collection. No class is resolved, and no exception can
        // come from the chains below.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Worked example: for two Attributes objects, this branch inserts or updates the
            // first. The check below then finds one more element, and the Attributes proxy's
            // iterator form handles the second.
            if (clazz.equals(com.elvodor.foresight.data.Attributes.class)) {
                io.realm.com_elvodor_foresight_data_AttributesRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.data.Attributes) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.data.RecordData.class)) {
                io.realm.com_elvodor_foresight_data_RecordDataRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.data.RecordData) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.AppSettings.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.AppSettings) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.BPDataForFit.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.BPDataForFit) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.MedicalCondition.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.MedicalCondition) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.MigrateObjectData.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.MigrateObjectData) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.IxdadexConnectSyncData.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.IxdadexConnectSyncData) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.PersonalPreferences.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.PersonalPreferences) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.Record.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_RecordRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.Record) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ReminderData.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.ReminderData) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ReminderDay.class)) {
                // ReminderDay and ReminderData are adjacent branches but separate classes. A batch
                // of one kind never reaches the other's proxy.
                io.realm.com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.ReminderDay) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.SleepDataForFit.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.SleepDataForFit) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.StepsDataForFit.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.StepsDataForFit) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserGoals.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.UserGoals) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserProfile.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.UserProfile) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WatchSettings.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.WatchSettings) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WeightData.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.WeightData) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WeightDataForFit.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.entity.WeightDataForFit) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityAerobicSteps.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityAerobicSteps) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityCalories.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityCalories) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDistance.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityDistanceRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityDistance) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityJoggingSteps.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityJoggingSteps) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityMeasurementDetail.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityMeasurementDetail) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityNormalSteps.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivityNormalSteps) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivitySteps.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActivitySteps) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.BodyMotion.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.BodyMotion) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.BPData.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.BPData) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.ActivityHistoryInsights.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.insights.ActivityHistoryInsights) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.ActivityInsight.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.insights.ActivityInsight) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.InsightMilestone.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.insights.InsightMilestone) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.SleepData.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.SleepData) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.TagItem.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.TagItem) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.TagsModel.class)) {
                io.realm.com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.database.realm.TagsModel) object, cache);
            } else if (clazz.equals(com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight.class)) {
                io.realm.com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxy.insertOrUpdate(realm, (com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight) object, cache);
            } else {
                // Thrown before any write for this batch, since the first element's class matched
                // nothing and the bulk step is never reached.
                throw getMissingProxyClassException(clazz);
            }
            // Not entered for a one-element collection, so the bulk call is never made with an
            // exhausted iterator.
            if (iterator.hasNext()) {
                // The branches here must list the same classes as the chain just above. A class
                // present there but missing here would have its first element written and then
                // throw for the rest.
                if (clazz.equals(com.elvodor.foresight.data.Attributes.class)) {
                    io.realm.com_elvodor_foresight_data_AttributesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.data.RecordData.class)) {
                    io.realm.com_elvodor_foresight_data_RecordDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.AppSettings.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.BPDataForFit.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.MedicalCondition.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.MigrateObjectData.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.IxdadexConnectSyncData.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.PersonalPreferences.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.Record.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_RecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ReminderData.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ReminderDay.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.SleepDataForFit.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.StepsDataForFit.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserGoals.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserProfile.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WatchSettings.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WeightData.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WeightDataForFit.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityAerobicSteps.class)) {
                    // Here, as in every branch of this chain, the proxy receives the shared
                    // iterator and the batch cache; nothing else is passed.
                    io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityCalories.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDistance.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityDistanceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityJoggingSteps.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityMeasurementDetail.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityNormalSteps.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivitySteps.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.BodyMotion.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.BPData.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.ActivityHistoryInsights.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.ActivityInsight.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.InsightMilestone.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.SleepData.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.TagItem.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.TagsModel.class)) {
                    io.realm.com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight.class)) {
                    io.realm.com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // As in the batch insert, this throw is reachable only if this chain and the
                    // one above disagree. While the two lists stay in step it never runs.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object through its proxy's static createDetachedCopy.
     * The model class is always taken as the object's superclass, with no instanceof check, so the
     * argument must be a proxy. For an unmanaged object the superclass is its parent class, which
     * matches a branch only if that parent is itself a listed model. Each call starts the depth
     * count at 0 and forwards maxDepth and the cache to the proxy unchanged.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because realmObject is a proxy generated by RealmProxy, whose superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Worked example: a managed Attributes object is an instance of the Attributes proxy, so
        // getSuperclass gives Attributes and this first branch runs. It asks the proxy for a copy
        // with starting depth 0 and the caller's maxDepth.
        if (clazz.equals(com.elvodor.foresight.data.Attributes.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_data_AttributesRealmProxy.createDetachedCopy((com.elvodor.foresight.data.Attributes) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.data.RecordData.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_data_RecordDataRealmProxy.createDetachedCopy((com.elvodor.foresight.data.RecordData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.AppSettings.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.entity.AppSettings) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.BPDataForFit.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_BPDataForFitRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.entity.BPDataForFit) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.MedicalCondition.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.entity.MedicalCondition) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.MigrateObjectData.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.entity.MigrateObjectData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.IxdadexConnectSyncData.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_IxdadexConnectSyncDataRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.entity.IxdadexConnectSyncData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.PersonalPreferences.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.entity.PersonalPreferences) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.Record.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_RecordRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.entity.Record) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ReminderData.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_ReminderDataRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.entity.ReminderData) realmObject, 0, maxDepth, cache));
        }
        // ReminderDay and ReminderData are adjacent in this chain but separate branches, so a
        // detached copy of one is never produced by the other's proxy.
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.ReminderDay.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_ReminderDayRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.entity.ReminderDay) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.SleepDataForFit.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_SleepDataForFitRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.entity.SleepDataForFit) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.StepsDataForFit.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_StepsDataForFitRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.entity.StepsDataForFit) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserGoals.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.entity.UserGoals) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.UserProfile.class)) {
            // The object is cast to its model type for the call. The cast holds because a proxy is
            // an instance of the model class it extends.
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.entity.UserProfile) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WatchSettings.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_WatchSettingsRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.entity.WatchSettings) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WeightData.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.entity.WeightData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.entity.WeightDataForFit.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_entity_WeightDataForFitRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.entity.WeightDataForFit) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityAerobicSteps.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityAerobicStepsRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.realm.activity.ActivityAerobicSteps) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityCalories.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityCaloriesRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.realm.activity.ActivityCalories) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDistance.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityDistanceRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.realm.activity.ActivityDistance) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityDividedDataRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityJoggingSteps.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityJoggingStepsRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.realm.activity.ActivityJoggingSteps) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityMeasurementDetail.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityMeasurementDetailRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.realm.activity.ActivityMeasurementDetail) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel) realmObject, 0, maxDepth, cache));
        }
        // The cache passed to each proxy maps models to CacheData and belongs to the caller.
        // Copies made in several calls can share one map only if the caller passes the same map
        // each time.
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivityNormalSteps.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityNormalStepsRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.realm.activity.ActivityNormalSteps) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActivitySteps.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActivityStepsRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.realm.activity.ActivitySteps) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_activity_ActvityFastStepsRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.BodyMotion.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.realm.BodyMotion) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.BPData.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.realm.BPData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.ActivityHistoryInsights.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.realm.insights.ActivityHistoryInsights) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.ActivityInsight.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.realm.insights.ActivityInsight) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.insights.InsightMilestone.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.realm.insights.InsightMilestone) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.SleepData.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_SleepDataRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.realm.SleepData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.TagItem.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.realm.TagItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.elvodor.foresight.dataSource.database.realm.TagsModel.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.database.realm.TagsModel) realmObject, 0, maxDepth, cache));
        }
        // Last branch, reached after 39 failed comparisons on the superclass of the given object.
        if (clazz.equals(com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight.class)) {
            return clazz.cast(io.realm.com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxy.createDetachedCopy((com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight) realmObject, 0, maxDepth, cache));
        }
        // Reached for an object whose superclass is not listed. Nothing has been copied at that
        // point.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Overrides the base mediator's transformerApplied with a constant true that depends on no
     * state or argument.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
