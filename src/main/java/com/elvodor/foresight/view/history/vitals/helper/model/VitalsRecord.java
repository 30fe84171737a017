/*
 * A mutable record of one vitals entry. It holds start, end, creation and update times as longs,
 * text fields for kind, label, unit, value, comment, note and owner, a priority, flags, and a tag
 * list. Everything is reached through plain getters and setters that check nothing.
 */
package com.elvodor.foresight.view.history.vitals.helper.model;

import com.elvodor.foresight.dataSource.database.realm.TagsModel;

import java.util.List;

public class VitalsRecord {

    private long startTime, endTime, createdTime, updatedTime;

    /**
     * These three flags, and flagged below, start false. The long and int fields start at zero,
     * and the strings and tags stay null until they are set.
     */
    private boolean enabled = false, hidden = false, synced = false;
    /**
     * The value is held as text, not a number, and no parsing or unit conversion happens in this
     * class.
     */
    private String kind, label, unit, value, comment, owner;
    private int priority;
    private String note;

    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    private boolean flagged;

    public List<TagsModel> getTags() {
        return tags;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getTags.
     */
    public void setTags(List<TagsModel> tags) {
        this.tags = tags;
    }

    private List<TagsModel> tags;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getComment() {
        return comment;
    }

    public void setComment( String comment ) {
        this.comment = comment;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Start and end are set on their own, and nothing checks that end is not before start.
     */
    public void setStartTime( long startTime ) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime( long endTime ) {
        this.endTime = endTime;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime( long createdTime ) {
        this.createdTime = createdTime;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime( long updatedTime ) {
        this.updatedTime = updatedTime;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled( boolean enabled ) {
        this.enabled = enabled;
    }

    public boolean isSynced() {
        return synced;
    }

    public void setSynced( boolean synced ) {
        this.synced = synced;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority( int priority ) {
        this.priority = priority;
    }

    public void setKind( String kind ) {
        this.kind = kind;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit( String unit ) {
        this.unit = unit;
    }

    public String getValue() {
        return value;
    }

    public void setValue( String value ) {
        this.value = value;
    }

    public void setHidden( boolean hidden ) {
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setOwner( String owner ) {
        this.owner = owner;
    }

    public String getOwner() {
        return owner;
    }

}
