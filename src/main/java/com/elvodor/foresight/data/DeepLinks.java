/*
 * A read-only holder with no setters; screens stays null and index 0 unless something fills the
 * fields by reflection.
 */
package com.elvodor.foresight.data;

import java.util.List;

/**
 * A deep link's target: the fragment classes to open one after the other, and the tab index.
 */
public class DeepLinks {
    private List<String> screens;
    private int index;

    public List<String> getScreens() {
        return screens;
    }

    public int getIndex() {
        return index;
    }
}
