/*
 * Describes one stored record: id, app, type, a combined key string, creation, start and modified
 * times as nullable Longs, and a nested Attributes object. Realm persists it, and Gson maps it
 * using the annotated JSON keys. Public accessors delegate to realmGet$ and realmSet$ methods so
 * that a Realm proxy subclass can serve values from the database. On an unmanaged instance the
 * values live in the fields.
 */
package com.elvodor.foresight.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_data_RecordDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RecordData extends RealmObject implements com_elvodor_foresight_data_RecordDataRealmProxyInterface
{


    /**
     * Maps to a nested JSON object under "attributes"; for Realm this is a link to another
     * RealmObject rather than inline columns.
     */
    @Expose
    @SerializedName("attributes")
    private Attributes attributes;
    @Expose
    @SerializedName("app")
    private String app;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Boxed so a missing JSON key or an unset value reads as null; the code does not fix a unit.
     */
    @Expose
    @SerializedName("createdDate")
    private Long createdDate;

    public RecordData()
    {
        // A Realm proxy binds its object context when created.
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Long getStartDate()
    {
        return realmGet$startDate();
    }

    public void setStartDate(Long startDate)
    {
        realmSet$startDate(startDate);
    }

    /**
     * Declared after its accessors; field position in a Java class does not change how Gson or
     * Realm treat it.
     */
    @Expose
    @SerializedName("startDate")
    private Long startDate;

    public Long getModifiedDate()
    {
        return realmGet$modifiedDate();
    }

    public void setModifiedDate(Long modifiedDate)
    {
        realmSet$modifiedDate(modifiedDate);
    }

    @Expose
    @SerializedName("modifiedDate")
    private Long modifiedDate;

    @Expose
    @SerializedName("type")
    private String type;

    public String getType()
    {
        return realmGet$type();
    }

    public void setType(String type)
    {
        realmSet$type(type);
    }

    /**
     * The JSON key differs from the Java name. Gson uses the annotated key, while Realm by default
     * names its column after the Java field. Renaming the field changes the stored schema but not
     * the JSON.
     */
    @Expose
    @SerializedName("userID_type_deviceLocalName")
    private String userIDTypeDeviceLocalName;


    public String getApp() {
        return realmGet$app();
    }

    public void setApp(String app) {
        realmSet$app(app);
    }

    public Long getCreatedDate() {
        return realmGet$createdDate();
    }

    public void setCreatedDate(Long createdDate) {
        realmSet$createdDate(createdDate);
    }

    public Attributes getAttributes() {
        return realmGet$attributes();
    }

    /**
     * On an unmanaged record this keeps the given object itself, so later changes to that
     * Attributes show through getAttributes.
     */
    public void setAttributes(Attributes attrbutes) {
        realmSet$attributes(attrbutes);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getUserIDTypeDeviceLocalName() {
        return realmGet$userIDTypeDeviceLocalName();
    }

    public void setUserIDTypeDeviceLocalName(String userIDTypeDeviceLocalName) {
        realmSet$userIDTypeDeviceLocalName(userIDTypeDeviceLocalName);
    }

    /**
     * These bodies serve unmanaged instances with direct field reads and writes; values pass
     * through unchanged, with no null checks.
     */
    @Override
    public String realmGet$app()
    {
        return app;
    }

    @Override
    public Attributes realmGet$attributes()
    {
        return attributes;
    }

    @Override
    public Long realmGet$createdDate()
    {
        return createdDate;
    }

    @Override
    public String realmGet$id()
    {
        return id;
    }

    @Override
    public Long realmGet$modifiedDate()
    {
        return modifiedDate;
    }

    @Override
    public Long realmGet$startDate()
    {
        return startDate;
    }

    @Override
    public String realmGet$type()
    {
        return type;
    }

    @Override
    public String realmGet$userIDTypeDeviceLocalName()
    {
        return userIDTypeDeviceLocalName;
    }

    @Override
    public void realmSet$app(String app)
    {
        this.app = app;
    }

    @Override
    public void realmSet$attributes(Attributes attributes)
    {
        this.attributes = attributes;
    }

    @Override
    public void realmSet$createdDate(Long createdDate)
    {
        this.createdDate = createdDate;
    }

    @Override
    public void realmSet$id(String id)
    {
        this.id = id;
    }

    @Override
    public void realmSet$modifiedDate(Long modifiedDate)
    {
        this.modifiedDate = modifiedDate;
    }

    @Override
    public void realmSet$startDate(Long startDate)
    {
        this.startDate = startDate;
    }

    @Override
    public void realmSet$type(String type)
    {
        this.type = type;
    }

    @Override
    public void realmSet$userIDTypeDeviceLocalName(String userIDTypeDeviceLocalName)
    {
        this.userIDTypeDeviceLocalName = userIDTypeDeviceLocalName;
    }

}
