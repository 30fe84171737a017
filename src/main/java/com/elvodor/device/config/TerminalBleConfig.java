package com.elvodor.device.config;

import com.elvodor.app.util.AppLog;

/**
 * Class that changes with terminal BLE settings.
 *
 */
public class TerminalBleConfig {

    /**
     * Log tag.
     */
    private static final String TAG = AppLog.classTag(TerminalBleConfig.class);

    /**
     * OS version.
     */
    private String osVersion;

    /**
     * BLE unstable connection timeout.
     */
    private Integer bleUnstableConnectionTimeout;

    /**
     * BLE unstable connection number of retries.
     */
    private Integer bleUnstableConnectionRetryCount;

    /**
     * BLE connection limit.
     */
    private Integer bleConnectionLimit;

    /**
     * BLE parallel connection limit.
     */
    private Integer bleParallelConnectionLimit;

    /**
     * OS message from bluetooth.
     */
    private Integer bleOsMessageFromBluetooth;

    /**
     * BLE connection optimization timeout.
     */
    private Integer bleConnectionOptimizationTimeout;

    /**
     * BLE guard timeout.
     */
    private Integer bleGuardTimeout;

    /**
     * Service Discovery substitute flag.
     */
    private Integer bleCallRefreshFlag;

    /**
     * Bond creation substitute flag.
     */
    private Integer bleCallCreateBondFlag;

    /**
     * Bond deletion substitute flag.
     */
    private Integer bleCallRemoveBondFlag;

    /**
     * OHQ data write interval.
     */
    private Integer ohqBlockComWriteTimeInterval;

    /**
     * BLE bond creation details.
     */
    private String bleCallCreateBondDetails;

    /**
     * BLE bond creation limit.
     */
    private Integer bleCallCreateBondLimit;

    /**
     * Refresh service details.
     */
    private String bleCallRefreshDetails;

    /**
     * Bond deletion details.
     */
    private String bleCallRemoveBondDetails;

    /**
     * BLE automatic pairing flag.
     */
    private Integer bleAutoPairingFlag;

    /**
     * BLE automatic pairing details.
     */
    private String bleAutoPairingDetails;

    /**
     * BLE Auto PIN code input flag.
     */
    private Integer bleAutoPinCodeInputFlag;

    /**
     * BLE Auto PIN code input details.
     */
    private String bleAutoPinCodeInputDetails;

    /*
     * [Get] OS version.
     * @return the osVersion
     */
    public String getOsVersion() {
        // Returns the stored value as is, so this may be null when no OS version has been set.
        // Unlike the numeric getters below, it has no fallback.
        AppLog.logVerbose(TAG, "getOsVersion() mOsVersion:" + osVersion);
        return this.osVersion;
    }

    /*
     * [Set] OS version.
     * @param osVersion the osVersion to set
     */
    public void setOsVersion(final String osVersion) {
        // Stores the argument as given, null included. A null here is passed straight back by
        // getOsVersion.
        AppLog.logVerbose(TAG, "setOsVersion() osVersion:" + osVersion);
        this.osVersion = osVersion;
    }

    /*
     * [Get] BLE unstable connection timeout.
     * @return the bleUnstableConnectionTimeout
     */
    public Integer getBleUnstableConnectionTimeout() {
        // Log messages in this class name the methods with a "WithNull" suffix and an "m" field
        // prefix. Search the logs by those strings, not by the Java method names.
        AppLog.logVerbose(TAG, "getBleUnstableConnectionTimeoutWithNull() start");

        // A null field means the value was never set or was set to null. Callers therefore never
        // receive null from this getter.
        if (this.bleUnstableConnectionTimeout != null) {
            AppLog.logVerbose(TAG, ("getBleUnstableConnectionTimeoutWithNull() end mBleUnstableConnectionTimeout:") + this.bleUnstableConnectionTimeout);
            return this.bleUnstableConnectionTimeout;
        } else {
            AppLog.logVerbose(TAG, ("getBleUnstableConnectionTimeoutWithNull() end mBleUnstableConnectionTimeout:") + Flags.UNSET);
            // Falls back to Flags.UNSET, so callers must compare against that constant rather than
            // test for null.
            return Flags.UNSET;
        }
    }

    /*
     * [Set] BLE unstable connection timeout.
     * @param bleUnstableConnectionTimeout the bleUnstableConnectionTimeout to set
     */
    public void setBleUnstableConnectionTimeout(final Integer bleUnstableConnectionTimeout) {
        AppLog.logVerbose(TAG, "setBleUnstableConnectionTimeout() bleUnstableConnectionTimeout:" + bleUnstableConnectionTimeout);
        // Null is accepted and stored. The getter later turns it into Flags.UNSET, so setting null
        // is the way to clear the value.
        this.bleUnstableConnectionTimeout = bleUnstableConnectionTimeout;
    }

    /*
     * [Get] BLE unstable connection number of retries.
     * @return the bleUnstableConnectionRetryCount
     */
    public Integer getBleUnstableConnectionRetryCount() {
        AppLog.logVerbose(TAG, "getBleUnstableConnectionRetryCountWithNull() start");
        // Same null-to-Flags.UNSET rule as the timeout getter. Callers cannot tell a cleared value
        // from one never set.
        if (this.bleUnstableConnectionRetryCount != null) {
            AppLog.logVerbose(TAG, ("getBleUnstableConnectionRetryCountWithNull() end mBleUnstableConnectionRetryCount:") + this.bleUnstableConnectionRetryCount);
            return this.bleUnstableConnectionRetryCount;
        } else {
            AppLog.logVerbose(TAG, ("getBleUnstableConnectionRetryCountWithNull() end mBleUnstableConnectionRetryCount:") + Flags.UNSET);
            // Returned in place of null. A retry count taken from here must be checked against
            // Flags.UNSET before it is used as a loop bound.
            return Flags.UNSET;
        }
    }

    /*
     * [Set] BLE unstable connection number of retries.
     * @param bleUnstableConnectionRetryCount the bleUnstableConnectionRetryCount to set
     */
    public void setBleUnstableConnectionRetryCount(final Integer bleUnstableConnectionRetryCount) {
        AppLog.logVerbose(TAG, "setBleUnstableConnectionRetryCount() setBleUnstableConnectionRetryCount:"+bleUnstableConnectionRetryCount );
        // Stores null as given. The getter maps it to Flags.UNSET.
        this.bleUnstableConnectionRetryCount = bleUnstableConnectionRetryCount;
    }

    /*
     * [Get] BLE connection limit.
     * @return the bleConnectionLimit
     */
    public Integer getBleConnectionLimit() {
        AppLog.logVerbose(TAG, "getBleConnectionLimitWithNull() start");
        // Null maps to Flags.UNSET, so this getter never returns null.
        if (this.bleConnectionLimit != null) {
            AppLog.logVerbose(TAG, ("getBleConnectionLimitWithNull() end mBleConnectionLimit:") + this.bleConnectionLimit);
            return this.bleConnectionLimit;
        } else {
            AppLog.logVerbose(TAG, ("getBleConnectionLimitWithNull() end mBleConnectionLimit:") + Flags.UNSET);
            // Check for Flags.UNSET before treating this as a real limit.
            return Flags.UNSET;
        }
    }

    /*
     * [Set] BLE connection limit.
     * @param bleConnectionLimit the bleConnectionLimit to set
     */
    public void setBleConnectionLimit(final Integer bleConnectionLimit) {
        AppLog.logVerbose(TAG, "setBleConnectionLimit() bleConnectionLimit:"+bleConnectionLimit);
        // Null is stored and later read back as Flags.UNSET.
        this.bleConnectionLimit = bleConnectionLimit;
    }

    /*
     * [Get] BLE parallel connection limit.
     * @return the bleParallelConnectionLimit
     */
    public Integer getBleParallelConnectionLimit() {
        AppLog.logVerbose(TAG, "getBleParallelConnectionLimitWithNull() start");
        // Null maps to Flags.UNSET, so this getter never returns null.
        if (this.bleParallelConnectionLimit != null) {
            AppLog.logVerbose(TAG, ("getBleParallelConnectionLimitWithNull() end mBleParallelConnectionLimit:") + this.bleParallelConnectionLimit);
            return this.bleParallelConnectionLimit;
        } else {
            AppLog.logVerbose(TAG, ("getBleParallelConnectionLimitWithNull() end mBleParallelConnectionLimit:") + Flags.UNSET);
            // Check for Flags.UNSET before comparing against a connection count.
            return Flags.UNSET;
        }
    }

    /*
     * [Set] BLE parallel connection limit.
     * @param bleParallelConnectionLimit the bleParallelConnectionLimit to set
     */
    public void setBleParallelConnectionLimit(final Integer bleParallelConnectionLimit) {
        AppLog.logVerbose(TAG, "setBleParallelConnectionLimit() bleParallelConnectionLimit:"+bleParallelConnectionLimit);
        // Null is stored and later read back as Flags.UNSET.
        this.bleParallelConnectionLimit = bleParallelConnectionLimit;
    }

    /*
     * [Get] OS message from bluetooth.
     * @return the bleOsMessageFromBluetooth
     */
    public Integer getBleOsMessageFromBluetooth() {
        AppLog.logVerbose(TAG, "getBleOsMessageFromBluetoothWithNull() start");
        // Null maps to Flags.UNSET, so this getter never returns null.
        if (this.bleOsMessageFromBluetooth != null) {
            AppLog.logVerbose(TAG, ("getBleOsMessageFromBluetoothWithNull() end mBleOsMessageFromBluetooth:") + this.bleOsMessageFromBluetooth);
            return this.bleOsMessageFromBluetooth;
        } else {
            AppLog.logVerbose(TAG, ("getBleOsMessageFromBluetoothWithNull() end mBleOsMessageFromBluetooth:") + Flags.UNSET);
            // Flags.UNSET is returned in place of null.
            return Flags.UNSET;
        }
    }

    /*
     * [Set] OS message from bluetooth.
     * @param bleOsMessageFromBluetooth the bleOsMessageFromBluetooth to set
     */
    public void setBleOsMessageFromBluetooth(final Integer bleOsMessageFromBluetooth) {
        AppLog.logVerbose(TAG, "setBleOsMessageFromBluetooth() bleOsMessageFromBluetooth:"+bleOsMessageFromBluetooth);
        // Null is stored and later read back as Flags.UNSET.
        this.bleOsMessageFromBluetooth = bleOsMessageFromBluetooth;
    }

    /*
     * [Get] BLE connection optimization timeout.
     * @return the bleConnectionOptimizationTimeout
     */
    public Integer getBleConnectionOptimizationTimeout() {
        AppLog.logVerbose(TAG, "getBleConnectionOptimizationTimeoutWithNull start");
        // Null maps to Flags.UNSET, so this getter never returns null.
        if (this.bleConnectionOptimizationTimeout != null) {
            AppLog.logVerbose(TAG, ("getBleConnectionOptimizationTimeoutWithNull() end mBleConnectionOptimizationTimeout:") + this.bleConnectionOptimizationTimeout);
            return this.bleConnectionOptimizationTimeout;
        } else {
            AppLog.logVerbose(TAG, ("getBleConnectionOptimizationTimeoutWithNull() end mBleConnectionOptimizationTimeout:") + Flags.UNSET);
            // Check for Flags.UNSET before using this as a duration.
            return Flags.UNSET;
        }
    }

    /*
     * [Set] BLE connection optimization timeout.
     * @param bleConnectionOptimizationTimeout the bleConnectionOptimizationTimeout to set
     */
    public void setBleConnectionOptimizationTimeout(final Integer bleConnectionOptimizationTimeout) {
        AppLog.logVerbose(TAG, "setBleConnectionOptimizationTimeout() bleConnectionOptimizationTimeout:"+bleConnectionOptimizationTimeout);
        // Null is stored and later read back as Flags.UNSET.
        this.bleConnectionOptimizationTimeout = bleConnectionOptimizationTimeout;
    }

    /*
     * [Get] BLE guard timeout.
     * @return the bleGuardTimeout
     */
    public Integer getBleGuardTimeout() {
        AppLog.logVerbose(TAG, "getBleGuardTimeoutWithNull() start");
        // Null maps to Flags.UNSET, so this getter never returns null.
        if (this.bleGuardTimeout != null) {
            AppLog.logVerbose(TAG, ("getBleGuardTimeoutWithNull() end mBleGuardTimeout:") + this.bleGuardTimeout);
            return this.bleGuardTimeout;
        } else {
            AppLog.logVerbose(TAG, ("getBleGuardTimeoutWithNull() end mBleGuardTimeout:") + Flags.UNSET);
            // Check for Flags.UNSET before using this as a duration.
            return Flags.UNSET;
        }
    }

    /*
     * [Set] BLE guard timeout.
     * @param bleGuardTimeout the bleGuardTimeout to set
     */
    public void setBleGuardTimeout(final Integer bleGuardTimeout) {
        AppLog.logVerbose(TAG, "setBleGuardTimeout() bleGuardTimeout:"+bleGuardTimeout);
        // Null is stored and later read back as Flags.UNSET.
        this.bleGuardTimeout = bleGuardTimeout;
    }

    /*
     * [Get] Service Discovery substitute flag.
     * @return the bleCallRefreshFlag
     */
    public Integer getBleCallRefreshFlag() {
        // This start message omits the "WithNull" suffix that the end messages below carry. Search
        // for both forms when tracing.
        AppLog.logVerbose(TAG, "getBleCallRefreshFlag() start");
        // Null maps to Flags.UNSET, so this getter never returns null.
        if (this.bleCallRefreshFlag != null) {
            AppLog.logVerbose(TAG, ("getBleCallRefreshFlagWithNull() end mBleCallRefreshFlag:") + this.bleCallRefreshFlag);
            return this.bleCallRefreshFlag;
        } else {
            AppLog.logVerbose(TAG, ("getBleCallRefreshFlagWithNull() end mBleCallRefreshFlag:") + Flags.UNSET);
            // Flags.UNSET is returned in place of null.
            return Flags.UNSET;
        }
    }

    /*
     * [Set] Service Discovery substitute flag.
     * @param bleCallRefreshFlag the bleCallRefreshFlag to set
     */
    public void setBleCallRefreshFlag(final Integer bleCallRefreshFlag) {
        AppLog.logVerbose(TAG, "setBleCallRefreshFlag() bleCallRefreshFlag:" + bleCallRefreshFlag);
        // Null is stored and later read back as Flags.UNSET.
        this.bleCallRefreshFlag = bleCallRefreshFlag;
    }

    /*
     * [Get] Bond creation substitute flag.
     * @return the bleCallCreateBondFlag
     */
    public Integer getBleCallCreateBondFlag() {
        AppLog.logVerbose(TAG, "getBleCallCreateBondFlagWithNull() start");
        // Null maps to Flags.UNSET, so this getter never returns null.
        if (this.bleCallCreateBondFlag != null) {
            AppLog.logVerbose(TAG, ("getBleCallCreateBondFlagWithNull() end mBleCallCreateBondFlag:") + this.bleCallCreateBondFlag);
            return this.bleCallCreateBondFlag;
        } else {
            AppLog.logVerbose(TAG, ("getBleCallCreateBondFlagWithNull() end mBleCallCreateBondFlag:") + Flags.UNSET);
            // Flags.UNSET is returned in place of null.
            return Flags.UNSET;
        }
    }

    /*
     * [Set] Bond creation substitute flag.
     * @param bleCallCreateBondFlag the bleCallCreateBondFlag to set
     */
    public void setBleCallCreateBondFlag(final Integer bleCallCreateBondFlag) {
        // The log text names setBleCallRefreshFlag, but the value is the bond-creation flag. Read
        // the logged field name to tell the two apart.
        AppLog.logVerbose(TAG, "setBleCallRefreshFlag() bleCallCreateBondFlag:" + bleCallCreateBondFlag);
        this.bleCallCreateBondFlag = bleCallCreateBondFlag;
    }

    /*
     * [Get] Bond deletion substitute flag.
     * @return the bleCallRemoveBondFlag
     */
    public Integer getBleCallRemoveBondFlag() {
        AppLog.logVerbose(TAG, "getBleCallRemoveBondFlagWithNull() start");
        // Null maps to Flags.UNSET, so this getter never returns null.
        if (this.bleCallRemoveBondFlag != null) {
            AppLog.logVerbose(TAG, ("getBleCallRemoveBondFlagWithNull() end mBleCallRemoveBondFlag:") + this.bleCallRemoveBondFlag);
            return this.bleCallRemoveBondFlag;
        } else {
            AppLog.logVerbose(TAG, ("getBleCallRemoveBondFlagWithNull() end mBleCallRemoveBondFlag:") + Flags.UNSET);
            // Flags.UNSET is returned in place of null.
            return Flags.UNSET;
        }
    }

    /*
     * [Set] Bond deletion substitute flag.
     * @param bleCallRemoveBondFlag the bleCallRemoveBondFlag to set
     */
    public void setBleCallRemoveBondFlag(final Integer bleCallRemoveBondFlag) {
        AppLog.logVerbose(TAG, "setBleCallRemoveBondFlag() bleCallRemoveBondFlag:" + bleCallRemoveBondFlag);
        // Null is stored and later read back as Flags.UNSET.
        this.bleCallRemoveBondFlag = bleCallRemoveBondFlag;
    }

    /*
     * [Get] OHQ data write interval.
     * @return the ohqBlockComWriteTimeInterval
     */
    public Integer getOhqBlockComWriteTimeInterval() {
        AppLog.logVerbose(TAG, "getOhqBlockComWriteTimeIntervalWithNull() start");
        // Null maps to Flags.UNSET, so this getter never returns null.
        if (this.ohqBlockComWriteTimeInterval != null) {
            AppLog.logVerbose(TAG, ("getOhqBlockComWriteTimeIntervalWithNull() end mOhqBlockComWriteTimeInterval:") + this.ohqBlockComWriteTimeInterval);
            return this.ohqBlockComWriteTimeInterval;
        } else {
            AppLog.logVerbose(TAG, ("getOhqBlockComWriteTimeIntervalWithNull() end mOhqBlockComWriteTimeInterval:") + Flags.UNSET);
            // Check for Flags.UNSET before using this as a write interval.
            return Flags.UNSET;
        }
    }

    /*
     * [Set] OHQ data write interval.
     * @param ohqBlockComWriteTimeInterval the ohqBlockComWriteTimeInterval to set
     */
    public void setOhqBlockComWriteTimeInterval(final Integer ohqBlockComWriteTimeInterval) {
        AppLog.logVerbose(TAG, "setOhqBlockComWriteTimeInterval() ohqBlockComWriteTimeInterval:" + ohqBlockComWriteTimeInterval);
        // Null is stored and later read back as Flags.UNSET.
        this.ohqBlockComWriteTimeInterval = ohqBlockComWriteTimeInterval;
    }

    /*
     * [Get] BLE bond creation details.
     * @return the bleCallCreateBondDetails
     */
    public String getBleCallCreateBondDetails() {
        AppLog.logVerbose(TAG, "getBleCallCreateBondDetailsWithNull() start");
        // The string getters fall back to the literal "Undefined" rather than Flags.UNSET. Callers
        // get a non-null String either way.
        if (this.bleCallCreateBondDetails != null) {
            AppLog.logVerbose(TAG, ("getBleCallCreateBondDetailsWithNull() end mBleCallCreateBondDetails:") + this.bleCallCreateBondDetails);
            return this.bleCallCreateBondDetails;
        } else {
            AppLog.logVerbose(TAG, "getBleCallCreateBondDetailsWithNull() end mBleCallCreateBondDetails:Undefined");
            // A stored value equal to "Undefined" is indistinguishable from an unset one.
            return "Undefined";
        }
    }

    /*
     * [Set] BLE bond creation details.
     * @param bleCallCreateBondDetails the bleCallCreateBondDetails to set
     */
    public void setBleCallCreateBondDetails(final String bleCallCreateBondDetails) {
        // The log labels this value bleCallCreateBondFlag, although it is the details string.
        AppLog.logVerbose(TAG, "setBleCallCreateBondDetails() bleCallCreateBondFlag:" + bleCallCreateBondDetails);
        this.bleCallCreateBondDetails = bleCallCreateBondDetails;
    }

    /*
     * [Get] BLE bond creation limit.
     * @return the bleCallCreateBondLimit
     */
    public Integer getBleCallCreateBondLimit() {
        AppLog.logVerbose(TAG, "getBleCallCreateBondLimitWithNull() start");
        // Null maps to Flags.UNSET, so this getter never returns null.
        if (this.bleCallCreateBondLimit != null) {
            AppLog.logVerbose(TAG, ("getBleCallCreateBondLimitWithNull() end mBleCallCreateBondLimit:") + this.bleCallCreateBondLimit);
            return this.bleCallCreateBondLimit;
        } else {
            AppLog.logVerbose(TAG, ("getBleCallCreateBondLimitWithNull() end mBleCallCreateBondLimit:") + Flags.UNSET);
            // Check for Flags.UNSET before using this as a limit.
            return Flags.UNSET;
        }
    }

    /*
     * [Set] BLE bond creation limit.
     * @param bleCallCreateBondLimit the bleCallCreateBondLimit to set
     */
    public void setBleCallCreateBondLimit(final Integer bleCallCreateBondLimit) {
        AppLog.logVerbose(TAG, "setBleCallCreateBondLimit() bleCallCreateBondLimit:" + bleCallCreateBondLimit);
        // Null is stored and later read back as Flags.UNSET.
        this.bleCallCreateBondLimit = bleCallCreateBondLimit;
    }

    /*
     * [Get] Refresh service details.
     * @return the bleCallRefreshDetails
     */
    public String getBleCallRefreshDetails() {
        AppLog.logVerbose(TAG, "getBleCallRefreshDetailsWithNull() start");
        // Null maps to "Undefined", so this getter never returns null.
        if (this.bleCallRefreshDetails != null) {
            AppLog.logVerbose(TAG, ("getBleCallRefreshDetailsWithNull() end mBleCallRefreshDetails:") + this.bleCallRefreshDetails);
            return this.bleCallRefreshDetails;
        } else {
            AppLog.logVerbose(TAG, "getBleCallRefreshDetailsWithNull() end mBleCallRefreshDetails:Undefined");
            // The "Undefined" fallback is the same literal used by the other details getters.
            return "Undefined";
        }
    }

    /*
     * [Set] Refresh service details.
     * @param bleCallRefreshDetails the bleCallRefreshDetails to set
     */
    public void setBleCallRefreshDetails(final String bleCallRefreshDetails) {
        AppLog.logVerbose(TAG, "setBleCallRefreshDetails() bleCallRefreshDetails:" + bleCallRefreshDetails);
        // Null is stored and later read back as "Undefined".
        this.bleCallRefreshDetails = bleCallRefreshDetails;
    }

    /*
     * [Get] Bond deletion details.
     * @return the bleCallRemoveBondDetails
     */
    public String getBleCallRemoveBondDetails() {
        AppLog.logVerbose(TAG, "getBleCallRemoveBondDetailsWithNull() start");
        // Null maps to "Undefined", so this getter never returns null.
        if (this.bleCallRemoveBondDetails != null) {
            AppLog.logVerbose(TAG, ("getBleCallRemoveBondDetailsWithNull() end mBleCallRemoveBondDetails:") + this.bleCallRemoveBondDetails);
            return this.bleCallRemoveBondDetails;
        } else {
            AppLog.logVerbose(TAG, "getBleCallRemoveBondDetailsWithNull() end mBleCallRemoveBondDetails:Undefined");
            // The "Undefined" fallback is the same literal used by the other details getters.
            return "Undefined";
        }
    }

    /*
     * [Set] Bond deletion details.
     * @param bleCallRemoveBondDetails the bleCallRemoveBondDetails to set
     */
    public void setBleCallRemoveBondDetails(final String bleCallRemoveBondDetails) {
        AppLog.logVerbose(TAG, "setBleCallRemoveBondDetails() bleCallRemoveBondDetails:" + bleCallRemoveBondDetails);
        // Null is stored and later read back as "Undefined".
        this.bleCallRemoveBondDetails = bleCallRemoveBondDetails;
    }

    /*
     * [Get] BLE automatic pairing flag.
     * @return the bleAutoPairingFlag
     */
    public Integer getBleAutoPairingFlag() {
        AppLog.logVerbose(TAG, "getBleAutoPairingFlagWithNull() start");
        // Null maps to Flags.UNSET, so this getter never returns null.
        if (this.bleAutoPairingFlag != null) {
            AppLog.logVerbose(TAG, ("getBleAutoPairingFlagWithNull() end mBleAutoPairingFlag:") + this.bleAutoPairingFlag);
            return this.bleAutoPairingFlag;
        } else {
            AppLog.logVerbose(TAG, ("getBleAutoPairingFlagWithNull() end mBleAutoPairingFlag:") + Flags.UNSET);
            // Flags.UNSET is returned in place of null.
            return Flags.UNSET;
        }
    }

    /*
     * [Set] BLE automatic pairing flag.
     * @param bleAutoPairingFlag the bleAutoPairingFlag to set
     */
    public void setBleAutoPairingFlag(final Integer bleAutoPairingFlag) {
        AppLog.logVerbose(TAG, "setBleAutoPairingFlag() bleAutoPairingFlag:" + bleAutoPairingFlag);
        // Null is stored and later read back as Flags.UNSET.
        this.bleAutoPairingFlag = bleAutoPairingFlag;
    }

    /*
     * [Get] BLE automatic pairing details.
     * @return the bleAutoPairingDetails
     */
    public String getBleAutoPairingDetails() {
        AppLog.logVerbose(TAG, "getBleAutoPairingDetailsWithNull() start");
        // Null maps to "Undefined", so this getter never returns null.
        if (this.bleAutoPairingDetails != null) {
            AppLog.logVerbose(TAG, ("getBleAutoPairingDetailsWithNull() end mBleAutoPairingDetails:") + this.bleAutoPairingDetails);
            return this.bleAutoPairingDetails;
        } else {
            AppLog.logVerbose(TAG, "getBleAutoPairingDetailsWithNull() end mBleAutoPairingDetails:Undefined");
            // The "Undefined" fallback is the same literal used by the other details getters.
            return "Undefined";
        }
    }

    /*
     * [Set] BLE automatic pairing details.
     * @param bleAutoPairingDetails the bleAutoPairingDetails to set
     */
    public void setBleAutoPairingDetails(final String bleAutoPairingDetails) {
        AppLog.logVerbose(TAG, "setBleAutoPairingDetails() bleAutoPairingDetails:" + bleAutoPairingDetails);
        // Null is stored and later read back as "Undefined".
        this.bleAutoPairingDetails = bleAutoPairingDetails;
    }

    /*
     * [Get] BLE Auto PIN code input flag.
     * @return the bleAutoPinCodeInputFlag
     */
    public Integer getBleAutoPinCodeInputFlag() {
        AppLog.logVerbose(TAG, "getBleAutoPinCodeInputFlagWithNull() start");
        // Null maps to Flags.UNSET, so this getter never returns null.
        if (this.bleAutoPinCodeInputFlag != null) {
            AppLog.logVerbose(TAG, ("getBleAutoPinCodeInputFlagWithNull() end mBleAutoPinCodeInputFlag:") + this.bleAutoPinCodeInputFlag);
            return this.bleAutoPinCodeInputFlag;
        } else {
            AppLog.logVerbose(TAG, ("getBleAutoPinCodeInputFlagWithNull() end mBleAutoPinCodeInputFlag:") + Flags.UNSET);
            // Flags.UNSET is returned in place of null.
            return Flags.UNSET;
        }
    }

    /*
     * [Set] BLE Auto PIN code input flag.
     * @param bleAutoPinCodeInputFlag the bleAutoPinCodeInputFlag to set
     */
    public void setBleAutoPinCodeInputFlag(final Integer bleAutoPinCodeInputFlag) {
        AppLog.logVerbose(TAG, "setBleAutoPinCodeInputFlag() bleAutoPinCodeInputFlag:" + bleAutoPinCodeInputFlag);
        // Null is stored and later read back as Flags.UNSET.
        this.bleAutoPinCodeInputFlag = bleAutoPinCodeInputFlag;
    }

    /*
     * [Get] BLE Auto PIN code input details.
     * @return the bleAutoPinCodeInputDetails
     */
    public String getBleAutoPinCodeInputDetails() {
        AppLog.logVerbose(TAG, "getBleAutoPinCodeInputDetailsWithNull() start");
        // Null maps to "Undefined", so this getter never returns null.
        if (this.bleAutoPinCodeInputDetails != null) {
            AppLog.logVerbose(TAG, ("getBleAutoPinCodeInputDetailsWithNull() end mBleAutoPinCodeInputDetails:") + this.bleAutoPinCodeInputDetails);
            return this.bleAutoPinCodeInputDetails;
        } else {
            AppLog.logVerbose(TAG, "getBleAutoPinCodeInputDetailsWithNull() end mBleAutoPinCodeInputDetails:Undefined");
            // The "Undefined" fallback is the same literal used by the other details getters.
            return "Undefined";
        }
    }

    /*
     * [Set] BLE Auto PIN code input details.
     * @param bleAutoPinCodeInputDetails the bleAutoPinCodeInputDetails to set
     */
    public void setBleAutoPinCodeInputDetails(final String bleAutoPinCodeInputDetails) {
        AppLog.logVerbose(TAG, "setBleAutoPinCodeInputDetails() bleAutoPinCodeInputDetails:" + bleAutoPinCodeInputDetails);
        // Null is stored and later read back as "Undefined".
        this.bleAutoPinCodeInputDetails = bleAutoPinCodeInputDetails;
    }
}
