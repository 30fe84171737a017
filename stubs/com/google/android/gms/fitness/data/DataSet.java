/*
 * Holds a source and the points added to it, rejecting any point whose data type differs; the
 * builder fills and returns one such set.
 */
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Part of the Google Fit stand-in (play-services-fitness is not served by the registry; Google Fit
 * is a host that can't be had here). Members are named as the app calls them.
 * The data points of one data source.
 */
public final class DataSet {
    private final DataSource dataSource;
    private final List<DataPoint> points = new ArrayList<>();

    private DataSet(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public static DataSet create(DataSource dataSource) {
        return new DataSet(dataSource);
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public DataPoint createDataPoint() {
        return new DataPoint(dataSource);
    }

    public void add(DataPoint point) {
        if (point.getDataType() != getDataType()) {
            throw new IllegalArgumentException("Data point of " + point.getDataType() + " in a set of " + getDataType());
        }
        points.add(point);
    }

    public List<DataPoint> getDataPoints() {
        return Collections.unmodifiableList(points);
    }

    public static final class Builder {
        private final DataSet dataSet;

        private Builder(DataSource dataSource) {
            dataSet = new DataSet(dataSource);
        }

        public Builder add(DataPoint point) {
            dataSet.add(point);
            return this;
        }

        public DataSet build() {
            return dataSet;
        }
    }
}
