/*
 * Stores one tag as a Realm model object with an int id, a text label, a boolean status and a text
 * dateLabel. The getters and setters pass through the realmGet$ and realmSet$ methods, which alone
 * touch the fields, so an overriding subclass such as a managed proxy handles every access.
 */
package com.elvodor.foresight.dataSource.database.realm;

import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Tag item model
 */
public class TagItem extends RealmObject implements com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface {
    /**
     * The fields are package-private, so code in this package could read them directly and bypass
     * realmGet$, realmSet$ and anything overriding them.
     */
    int id;
    String label;
    boolean status;
    String dateLabel;

    /**
     * No defaults are set here, so a plain instance starts with id 0, status false and both labels
     * null.
     */
    public TagItem() {
        // Managed proxies bind their Realm context on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getLabel() {
        return realmGet$label();
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    public String getDateLabel() {
        return realmGet$dateLabel();
    }

    public void setDateLabel(String dateLabel) {
        realmSet$dateLabel(dateLabel);
    }

    public void setStatus(boolean status) {
        realmSet$status(status);
    }

    /**
     * Boolean getter for status, named isStatus; it forwards to realmGet$status.
     */
    public boolean isStatus() {
        return realmGet$status();
    }

    @Override
    public String realmGet$dateLabel() {
        return dateLabel;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public boolean realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$dateLabel(String dateLabel) {
        this.dateLabel = dateLabel;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public void realmSet$status(boolean status) {
        this.status = status;
    }
}
