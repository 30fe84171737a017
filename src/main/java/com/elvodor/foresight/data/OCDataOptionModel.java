/*
 * A plain mutable bean for one option row; id and groupId start at 0 and checked at false until
 * they are set.
 */
package com.elvodor.foresight.data;

/**
 * One data transfer option: its id and group, its title and description, and whether it is
 * chosen.
 */
public class OCDataOptionModel {
    private int id;
    /**
     * groupId ties options together; the class itself does not enforce one choice per group.
     */
    private int groupId;
    private String title;
    private String description;
    /**
     * The selection state is kept here, so a list showing these options reads and writes it
     * through isChecked and setChecked.
     */
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
