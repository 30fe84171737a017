package com.elvodor.listener;

public interface OnMeasurementListener {
    /**
     * Notification of an updated measurement.
     */
    void onMeasurement(float weight, int fatType, int bmiType);
}
