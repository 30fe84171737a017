/*
 * Holds per-record metadata (time zone, device local name, user number in device, device model, a
 * measurement end time and notes) as one object that Realm can persist and Gson can map to and
 * from JSON under the same key names. Each public getter and setter calls the matching realmGet$
 * or realmSet$ accessor instead of touching the field. A Realm proxy subclass can override those
 * accessors to read and write the database. On a plain unmanaged instance the accessors just use
 * the fields below.
 */
package com.elvodor.foresight.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_data_AttributesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Attributes extends RealmObject implements com_elvodor_foresight_data_AttributesRealmProxyInterface
{

    @Expose
    @SerializedName("timeZone")
    private String timeZone;
    @Expose
    @SerializedName("deviceLocalName")
    private String deviceLocalName;
    @Expose
    @SerializedName("userNumberInDevice")
    private String userNumberInDevice;

    @Expose
    @SerializedName("deviceModel")
    private String deviceModel;

    /**
     * Boxed Long, so it stays null when the JSON has no such key or the setter is given null; the
     * code does not fix its unit.
     */
    @Expose
    @SerializedName("measurementDateTo")
    private Long measurementDateTo;

    @Expose
    @SerializedName("notes")
    private String notes;

    /**
     * A plain new Attributes() fails the instanceof check, so it stays unmanaged and holds its
     * values only in its own fields.
     */
    public Attributes()
    {
        // A Realm proxy binds its object context when created.
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Long getMeasurementDateTo()
    {
        // Going through realmGet$ rather than the field lets a proxy override return the stored
        // value; reading the field directly would skip that.
        return realmGet$measurementDateTo();
    }

    public void setMeasurementDateTo(Long measurementDateTo)
    {
        realmSet$measurementDateTo(measurementDateTo);
    }
    
    public String getTimeZone()
    {
        return realmGet$timeZone();
    }

    public void setTimeZone(String timeZone)
    {
        realmSet$timeZone(timeZone);
    }


    public String getDeviceModel()
    {
        return realmGet$deviceModel();
    }

    public void setDeviceModel(String deviceModel)
    {
        realmSet$deviceModel(deviceModel);
    }

    public String getDeviceLocalName()
    {
        return realmGet$deviceLocalName();
    }

    public void setDeviceLocalName(String deviceLocalName)
    {
        realmSet$deviceLocalName(deviceLocalName);
    }

    public String getNotes()
    {
        return realmGet$notes();
    }

    public void setNotes(String notes)
    {
        realmSet$notes(notes);
    }


    public String getUserNumberInDevice()
    {
        return realmGet$userNumberInDevice();
    }

    public void setUserNumberInDevice(String userNumberInDevice)
    {
        realmSet$userNumberInDevice(userNumberInDevice);
    }

    /**
     * These accessor bodies are what an unmanaged object runs: each returns its field as is, with
     * no copying or default.
     */
    @Override
    public String realmGet$deviceLocalName()
    {
        return deviceLocalName;
    }

    @Override
    public String realmGet$deviceModel()
    {
        return deviceModel;
    }

    @Override
    public Long realmGet$measurementDateTo()
    {
        return measurementDateTo;
    }

    @Override
    public String realmGet$notes()
    {
        return notes;
    }

    @Override
    public String realmGet$timeZone()
    {
        return timeZone;
    }

    @Override
    public String realmGet$userNumberInDevice()
    {
        return userNumberInDevice;
    }

    /**
     * Setters accept null and overwrite without checks; the last call wins.
     */
    @Override
    public void realmSet$deviceLocalName(String deviceLocalName)
    {
        this.deviceLocalName = deviceLocalName;
    }

    @Override
    public void realmSet$deviceModel(String deviceModel)
    {
        this.deviceModel = deviceModel;
    }

    @Override
    public void realmSet$measurementDateTo(Long measurementDateTo)
    {
        this.measurementDateTo = measurementDateTo;
    }

    @Override
    public void realmSet$notes(String notes)
    {
        this.notes = notes;
    }

    @Override
    public void realmSet$timeZone(String timeZone)
    {
        this.timeZone = timeZone;
    }

    @Override
    public void realmSet$userNumberInDevice(String userNumberInDevice)
    {
        this.userNumberInDevice = userNumberInDevice;
    }
}
