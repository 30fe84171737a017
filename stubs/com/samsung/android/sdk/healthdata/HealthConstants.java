package com.samsung.android.sdk.healthdata;

/**
 * Part of the Samsung Health SDK stand-in (the SDK isn't served by any registry; Samsung Health is a
 * host that can't be had here): the names of the data types the app writes and of their fields.
 */
public final class HealthConstants {
    private HealthConstants() {
    }

    public static class Common {
        public static final String UUID = "datauuid";
        public static final String DEVICE_UUID = "deviceuuid";
    }

    public static class SessionMeasurement extends Common {
        public static final String START_TIME = "start_time";
        public static final String END_TIME = "end_time";
        public static final String TIME_OFFSET = "time_offset";
    }

    public static final class Weight extends SessionMeasurement {
        public static final String HEALTH_DATA_TYPE = "com.samsung.health.weight";
        public static final String WEIGHT = "weight";
    }

    public static final class Height extends SessionMeasurement {
        public static final String HEALTH_DATA_TYPE = "com.samsung.health.height";
        public static final String HEIGHT = "height";
    }

    public static final class BloodPressure extends SessionMeasurement {
        public static final String HEALTH_DATA_TYPE = "com.samsung.health.blood_pressure";
        public static final String SYSTOLIC = "systolic";
        public static final String DIASTOLIC = "diastolic";
        public static final String PULSE = "pulse";
    }

    public static final class Sleep extends SessionMeasurement {
        public static final String HEALTH_DATA_TYPE = "com.samsung.health.sleep";
    }
}
