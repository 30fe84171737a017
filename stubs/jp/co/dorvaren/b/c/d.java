package jp.co.dorvaren.b.c;

/** Stand-in for the vendor BLE library: kinds of data handed over during a connection. */
public enum d {
    CurrentTime,
    MeasurementRecords
}
