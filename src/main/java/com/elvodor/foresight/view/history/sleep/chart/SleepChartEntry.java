/*
 * Holds one chart bar's label, width and height as public mutable fields; the constructor takes
 * height before width.
 */
package com.elvodor.foresight.view.history.sleep.chart;

public class SleepChartEntry {

    public String label;
    public float width, height;

    public SleepChartEntry(float height, float width, String label) {
        this.label = label;
        this.width = width;
        this.height = height;
    }
}
