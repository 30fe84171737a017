/*
 * Holds a chart's integer Y range and title, and separately saves a tag selection through
 * AppPreferences.
 */
package com.elvodor.foresight.view.history.vitals.helper.model;

import com.elvodor.foresight.app.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;

public class ChartSettings {

    private int rangeMax, rangeMin;

    public int getRangeMax() {
        return rangeMax;
    }

    public void setRangeMax( int rangeMax ) {
        this.rangeMax = rangeMax;
    }

    public int getRangeMin() {
        return rangeMin;
    }

    public void setRangeMin( int rangeMin ) {
        this.rangeMin = rangeMin;
    }

    String title;

    public String getTitle() {
        return title;
    }

    public void setTitle( String title ) {
        this.title = title;
    }

    /**
     * Copies the array into a list before saving. An empty array saves an empty list, and a null
     * array throws NullPointerException from Arrays.asList.
     */
    public static void saveSelection(String[] selection){

        ArrayList<String> array = new ArrayList<>(Arrays.asList(selection));
        AppPreferences.getInstance().saveTags(array);

    }

}
