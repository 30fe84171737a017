/*
 * Declares the accessor pairs through which a stored user profile is read and written: each
 * persisted field has a realmGet$ method returning its current value and a realmSet$ method
 * replacing it. The fields hold tokens, identity and contact strings, body measures with their
 * units, flags and timestamps, two lists of related records, and single links to settings, goals,
 * conditions and sync data. Code that copies a profile works field by field over these pairs, as
 * the WatchSettings proxy does for its own interface, so adding a field means adding both a getter
 * and a setter.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.entity.AppSettings;
import com.elvodor.foresight.dataSource.database.entity.IxdadexConnectSyncData;
import com.elvodor.foresight.dataSource.database.entity.PersonalPreferences;
import com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy;
import com.elvodor.foresight.dataSource.database.entity.UserGoals;
import com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions;
import com.elvodor.foresight.dataSource.database.entity.WatchSettings;

import java.util.Date;

/**
 * Profile record mixing tokens, units, settings and linked objects. Primitive booleans and longs
 * always have a value and default to false or zero; Strings, Doubles, Dates and linked objects can
 * be null.
 */
public interface com_elvodor_foresight_dataSource_database_entity_UserProfileRealmProxyInterface {
    /**
     * tokenType, accessToken and refreshToken are separate nullable Strings, and expiresIn is a
     * separate long; nothing here ties them together or checks that they are set as a group.
     */
    String realmGet$tokenType();
    RealmList<PersonalPreferences> realmGet$personalPreferences();
    String realmGet$userTimeZone();
    /**
     * Auto sleep is stored as a flag plus two Dates; the Dates are nullable even when the flag is
     * true.
     */
    boolean realmGet$autoSleepEnabled();
    String realmGet$dateOfBirth();
    /**
     * strideAuto is stored apart from stride and strideUnit, and setting one never changes the
     * others through this interface.
     */
    boolean realmGet$strideAuto();
    String realmGet$serialId();
    String realmGet$country();
    /**
     * Linked objects such as sync data, goals, app settings and watch settings are references to
     * other stored objects, and may be null.
     */
    IxdadexConnectSyncData realmGet$ixdadexConnectSyncData();
    UserGoals realmGet$userGoals();
    String realmGet$displayName();
    /**
     * Weight, height and stride are nullable Doubles, each paired with a separate unit String, so
     * a number only means something together with its unit field.
     */
    Double realmGet$weight();
    boolean realmGet$bcmUser();
    String realmGet$appOrigin();
    String realmGet$heightUnit();
    Double realmGet$stride();
    String realmGet$name();
    AppSettings realmGet$appSettings();
    String realmGet$locale();
    String realmGet$profilePhoto();
    String realmGet$evolvCode();
    WatchSettings realmGet$watchSettings();
    String realmGet$refreshToken();
    Date realmGet$autoSleepStartTime();
    String realmGet$emailAddress();
    boolean realmGet$forceAcceptPolicy();
    String realmGet$userId();
    /**
     * isSynced is a primitive flag, so a profile that was never marked reads false rather than
     * null.
     */
    boolean realmGet$isSynced();
    /**
     * Creation date, expiry and update timestamp are longs with no unit recorded here; code that
     * reads them must agree on the unit.
     */
    long realmGet$createdDate();
    boolean realmGet$optin();
    String realmGet$accessToken();
    String realmGet$strideUnit();
    String realmGet$localName();
    String realmGet$telehealthCode();
    /**
     * profileId is a primitive long, so an unset value reads as zero, while userId and uuid are
     * separate nullable Strings; nothing here says which of them identifies the record.
     */
    long realmGet$profileId();
    String realmGet$weightUnit();
    long realmGet$expiresIn();
    long realmGet$updatedTimestamp();
    UserMedicalConditions realmGet$userMedicalConditions();
    Date realmGet$autoSleepEndTime();
    String realmGet$uuid();
    String realmGet$sharedEmail();
    String realmGet$gender();
    /**
     * Privacy policies and personal preferences are managed lists of related objects.
     */
    RealmList<PrivacyPolicy> realmGet$privacyPolicy();
    Double realmGet$height();

    /**
     * Each setter replaces one stored value; null can be passed only to the object-typed fields,
     * because the booleans and longs take primitives.
     */
    public void realmSet$tokenType(String value);
    /**
     * The list setters take a whole RealmList in one call; there are no per-element add or remove
     * methods here.
     */
    public void realmSet$personalPreferences(RealmList<PersonalPreferences> value);
    public void realmSet$userTimeZone(String value);
    public void realmSet$autoSleepEnabled(boolean value);
    public void realmSet$dateOfBirth(String value);
    public void realmSet$strideAuto(boolean value);
    public void realmSet$serialId(String value);
    public void realmSet$country(String value);
    public void realmSet$ixdadexConnectSyncData(IxdadexConnectSyncData value);
    public void realmSet$userGoals(UserGoals value);
    public void realmSet$displayName(String value);
    /**
     * The weight, stride and height setters take a boxed Double, so null clears the number, while
     * its unit String must be set through its own setter.
     */
    public void realmSet$weight(Double value);
    public void realmSet$bcmUser(boolean value);
    public void realmSet$appOrigin(String value);
    public void realmSet$heightUnit(String value);
    public void realmSet$stride(Double value);
    public void realmSet$name(String value);
    public void realmSet$appSettings(AppSettings value);
    public void realmSet$locale(String value);
    public void realmSet$profilePhoto(String value);
    public void realmSet$evolvCode(String value);
    public void realmSet$watchSettings(WatchSettings value);
    public void realmSet$refreshToken(String value);
    public void realmSet$autoSleepStartTime(Date value);
    public void realmSet$emailAddress(String value);
    public void realmSet$forceAcceptPolicy(boolean value);
    public void realmSet$userId(String value);
    public void realmSet$isSynced(boolean value);
    public void realmSet$createdDate(long value);
    public void realmSet$optin(boolean value);
    public void realmSet$accessToken(String value);
    public void realmSet$strideUnit(String value);
    public void realmSet$localName(String value);
    public void realmSet$telehealthCode(String value);
    public void realmSet$profileId(long value);
    public void realmSet$weightUnit(String value);
    /**
     * expiresIn is set independently of accessToken and refreshToken, so code that stores a new
     * token must set each of these fields itself.
     */
    public void realmSet$expiresIn(long value);
    public void realmSet$updatedTimestamp(long value);
    public void realmSet$userMedicalConditions(UserMedicalConditions value);
    public void realmSet$autoSleepEndTime(Date value);
    public void realmSet$uuid(String value);
    public void realmSet$sharedEmail(String value);
    public void realmSet$gender(String value);
    public void realmSet$privacyPolicy(RealmList<PrivacyPolicy> value);
    public void realmSet$height(Double value);
}
