/*
 * Holds GATT connection settings with fixed defaults, readable only through package-private
 * getters. The two nested enums list the choices for preparation timing and connection processing.
 */
package jp.co.dorvaren.gatt;

public class GattConfig {
    private static final GattConfig.PreparationTiming DEFAULT_PREPARATION_TIMING = GattConfig.PreparationTiming.UsedBeforeGattConnection;
    private static final GattConfig.ConnectionProcessMode DEFAULT_CONNECTION_MODE = GattConfig.ConnectionProcessMode.NotUse;

    private GattConfig.PreparationTiming preparationTiming = DEFAULT_PREPARATION_TIMING;
    private GattConfig.ConnectionProcessMode connectionMode = DEFAULT_CONNECTION_MODE;
    private boolean enabled = true;
    private boolean skipChecks = false;
    private boolean verbose = false;
    private String passkey = "000000";
    private boolean checkServices = true;
    /**
     * Durations are in milliseconds: 1500 ms for the timeout and, below, 1000 ms between retries.
     */
    private long timeoutMillis = 1500L;
    private boolean retryEnabled = true;
    private long retryIntervalMillis = 1000L;
    /**
     * By default retries are enabled, but the retry count starts at zero.
     */
    private int retryCount = 0;
    private boolean notifyEnabled = true;

    PreparationTiming getPreparationTiming() { return preparationTiming; }

    ConnectionProcessMode getConnectionMode() { return connectionMode; }

    boolean isEnabled() { return enabled; }

    boolean isSkipChecks() {
        return skipChecks;
    }

    boolean isVerbose() {
        return verbose;
    }

    String getPasskey() {
        return passkey;
    }

    boolean isCheckServices() {
        return checkServices;
    }

    long getTimeoutMillis() {
        return timeoutMillis;
    }

    boolean isRetryEnabled() {
        return retryEnabled;
    }

    long getRetryIntervalMillis() {
        return retryIntervalMillis;
    }

    int getRetryCount() {
        return retryCount;
    }

    boolean isNotifyEnabled() {
        return notifyEnabled;
    }

    /**
     * Choices for when preparation runs relative to GATT connection and service discovery. The
     * default is UsedBeforeGattConnection.
     */
    public enum PreparationTiming {
        NotUse,
        UsedBeforeGattConnection,
        UsedAfterServicesDiscovered
    }

    /**
     * Choices for connection processing. The default is NotUse.
     */
    public enum ConnectionProcessMode {
        NotUse,
        UsedBeforeConnectionProcessEveryTime
    }
}
