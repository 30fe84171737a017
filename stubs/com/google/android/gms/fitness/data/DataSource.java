/*
 * An immutable description of a data set's origin, built through Builder, which requires only a
 * data type and leaves the type at 0 when it is not set.
 */
package com.google.android.gms.fitness.data;

/**
 * Part of the Google Fit stand-in (play-services-fitness is not served by the registry; Google Fit
 * is a host that can't be had here). Members are named as the app calls them.
 * Where a data set comes from: the app's package, the data type, a stream name and a type.
 */
public final class DataSource {
    private final String appPackageName;
    private final DataType dataType;
    private final String streamName;
    private final int type;

    private DataSource(Builder builder) {
        appPackageName = builder.appPackageName;
        dataType = builder.dataType;
        streamName = builder.streamName;
        type = builder.type;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public DataType getDataType() {
        return dataType;
    }

    public String getStreamName() {
        return streamName;
    }

    public int getType() {
        return type;
    }

    public static final class Builder {
        private String appPackageName;
        private DataType dataType;
        private String streamName = "";
        private int type;

        public Builder setAppPackageName(String packageName) {
            appPackageName = packageName;
            return this;
        }

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setStreamName(String streamName) {
            this.streamName = streamName;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public DataSource build() {
            if (dataType == null) {
                throw new IllegalStateException("Must set data type");
            }
            return new DataSource(this);
        }
    }
}
