package com.elvodor.device.settings;

import android.os.Bundle;

import com.elvodor.app.util.AppLog;

/**
 * Bluetooth Smart<br>
 * Device environment setting information class<br>
 *
 */
public class BleSettings extends SettingsBase {
    /**
     * Bluetooth Smart transmission setting class ble_log tag
     */
    private static final String bleLogTag= AppLog.classTag(BleSettings.class);

    /**
     * maximum number of Bluetooth Smart connections
     */
    private int bleConnectLimit;

    /**
     * maximum number of Bluetooth Smart parallel connections
     */
    private int bleParallelConnectionLimit;

    /**
     * Bluetooth Smart Received OS message time-out time
     */
    private int bleOsMessageFromBluetooth;

    /**
     * Bluetooth Smart connection optimization time-out time
     */
    private int bleConnectionOptimizationTimeOut;

    /**
     * time-out of connection or disconnection completion protection timer
     */
    private int bleGuardTimeOut;

    /**
     * Bluetooth Smart refresh call control flag
     */
    private int bleCallRefreshFlag;

    /**
     * Bluetooth Smart refresh call control hierarchical information
     */
    private Bundle bleCallRefreshDetails;

    /**
     * Bluetooth Smart Pairing call control flag
     */
    private int bleCallCreateBondFlag;

    /**
     * Bluetooth Smart Pairing call hierarchical information
     */
    private Bundle bleCallCreateBondDetails;

    /**
     * Bluetooth Smart Pairing call number of retry times
     */
    private int bleCallCreateBondLimit;

    /**
     * Bluetooth Smart unpairing call control flag
     */
    private int bleCallRemoveBondFlag;

    /**
     * Bluetooth Smart unpairing call control hierarchical information
     */
    private Bundle bleCallRemoveBondDetails;

    /**
     * OHQ block communications running time lapse writing interval
     */
    private int ohqBlockComWriteTimeInterval;

    /**
     * Bluetooth automatic pairing setting
     */
    private int autoPairingFlag;

    /**
     * Bluetooth automatic pairing detail setting
     */
    private Bundle autoPairingDetails;

    /**
     * Bluetooth PIN code automatic input setting
     */
    private int autoPinCodeInputFlag;

    /**
     * Bluetooth PIN code automatic input detail setting
     */
    private Bundle autoPinCodeInputDetails;

    /**
     * unstable connection mBleUnstableConnectionTimeout ms
     */
    private int bleUnstableConnectionTimeout;

    /**
     * unstable connection mBleUnstableRetryCount times
     */
    private int bleUnstableConnectionRetryCount;

    /**
     * Device model<br>
     */
    private String deviceModel;

    /**
     * OS version<br>
     */
    private String osVersion;


    /**
     * Stored as given with no null or empty check; a null value is logged as the text "null".
     */
    public void setDeviceModel(String deviceModel){
        AppLog.logVerbose(bleLogTag,"setDeviceModel() deviceModel:" + deviceModel );
        this.deviceModel = deviceModel;
    }

    /**
     * Stored as given with no null or empty check; a null value is logged as the text "null".
     */
    public void setOsVersion( String osVersion ){
        AppLog.logVerbose(bleLogTag,"setOsVersion() osVersion:" + osVersion );
        this.osVersion = osVersion;
    }

    /**
     * Adjusted unstable-connection time-out time
     * @return adjusted maximum number of time-out time [ms] for Bluetooth connection retries on an unstable connection
     */
    public int getBleUnstableConnectionTimeout() {
        // Returns 0 until the setter has been called, because int fields default to zero.
        AppLog.logVerbose(bleLogTag,"getBleUnstableConnectionTimeout() mBleUnstableConnectionTimeout:" + bleUnstableConnectionTimeout);
        return bleUnstableConnectionTimeout;
    }

    /**
     * Adjusted unstable-connection maximum number of time-out time
     * @param bleUnstableConnectionTimeout - adjusted maximum number of time-out time [ms] for Bluetooth connection retries on an unstable connection
     */
    public void setBleUnstableConnectionTimeout(final int bleUnstableConnectionTimeout) {
        // No range check is made, so zero or negative values are kept and passed on unchanged to
        // whatever reads them.
        AppLog.logVerbose(bleLogTag,"setBleUnstableConnectionTimeout() bleUnstableConnectionTimeout:" + bleUnstableConnectionTimeout);
        this.bleUnstableConnectionTimeout = bleUnstableConnectionTimeout;
    }

    /**
     * Adjusted unstable-connection retry count
     * @return adjusted number of Bluetooth connection retries on an unstable connection
     */
    public int getBleUnstableConnectionRetryCount() {
        // Returns 0 until the setter has been called, which a caller cannot tell apart from an
        // explicit zero retry count.
        AppLog.logVerbose(bleLogTag,"getBleUnstableConnectionRetryCount() mBleUnstableConnectionRetryCount:" + bleUnstableConnectionRetryCount);
        return bleUnstableConnectionRetryCount;
    }

    /**
     * Adjusted unstable-connection retry count
     * @param bleUnstableConnectionRetryCount adjusted number of Bluetooth connection retries on an unstable connection
     */
    public void setBleUnstableConnectionRetryCount(final int bleUnstableConnectionRetryCount) {
        // No range check is made; a negative count is stored as is.
        AppLog.logVerbose(bleLogTag,"setBleUnstableConnectionRetryCount() bleUnstableConnectionRetryCount:" + bleUnstableConnectionRetryCount);
        this.bleUnstableConnectionRetryCount = bleUnstableConnectionRetryCount;
    }

    /**
     * Bluetooth maximum connection count acquisition<br>
     * This method returns the maximum number of Bluetooth connections possible<br>
     *
     * @return Bluetooth maximum connection count
     */
    public int getBleConnectLimit() {
        // Returns 0 until configured, so a caller cannot tell "not set" from an explicit limit of
        // zero.
        AppLog.logVerbose(bleLogTag,"getBleConnectLimit() mBleConnectLimit:" + bleConnectLimit);
        return bleConnectLimit;
    }

    /**
     * Bluetooth maximum connection count configuration<br>
     * This method configures the maximum number of Bluetooth connections possible
     *
     * @param bleConnectLimit Maximum number of Bluetooth connections
     */
    public void setBleConnectLimit(final int bleConnectLimit) {
        // The value is not compared with the parallel connection limit, so a parallel limit larger
        // than this limit is accepted.
        AppLog.logVerbose(bleLogTag,"setBleConnectLimit() bleConnectLimit:" + bleConnectLimit);
        this.bleConnectLimit = bleConnectLimit;
    }

    /**
     * Bluetooth parallel connection count acquisition<br>
     * This method returns the 'maximum number of parallel Bluetooth connections possible'<br>
     *
     * @return Maximum number of parallel Bluetooth connections
     */
    public int getBleParallelConnectionLimit() {
        // Returns 0 until configured.
        AppLog.logVerbose(bleLogTag,"getBleParallelConnectionLimit() mBleParallelConnectionLimit:" + bleParallelConnectionLimit);
        return bleParallelConnectionLimit;
    }

    /**
     * Bluetooth parallel connection count configuration<br>
     * This method configures the 'maximum number of parallel Bluetooth connections possible'<br>
     *
     * @param bleParallelConnectionLimit Maximum number of parallel Bluetooth connections
     */
    public void setBleParallelConnectionLimit(final int bleParallelConnectionLimit) {
        // No check keeps this at or below the overall connection limit; callers must keep the two
        // values consistent.
        AppLog.logVerbose(bleLogTag,"setBleParallelConnectionLimit() bleParallelConnectionLimit:" + bleParallelConnectionLimit);
        this.bleParallelConnectionLimit = bleParallelConnectionLimit;
    }

    /**
     * Bluetooth Received OS message time-out time acquisition<br>
     * This method returns the Bluetooth Smart 'connect/disconnect/write charcteristic/bond/unbond'timout<br>
     *
     * @return time-out of Bluetooth Smart 'connect/disconnect/write charcteristic/bond/unbond' message
     */
    public int getBleOsMessageFromBluetooth() {
        // Returns 0 until configured; the unit is not recorded here, so readers must agree on it.
        AppLog.logVerbose(bleLogTag,"getBleOsMessageFromBluetooth() mBleOsMessageFromBluetooth:" + bleOsMessageFromBluetooth);
        return bleOsMessageFromBluetooth;
    }

    /**
     * Bluetooth Received OS message time-out time configuration<br>
     * This method configures the Bluetooth Smart 'connect/disconnect/write charcteristic/bond/unbond' time-out<br>
     *
     * @param bleOsMessageFromBluetooth time-out of Bluetooth Smart 'connect/disconnect/write charcteristic/bond/unbond' message
     */
    public void setBleOsMessageFromBluetooth(final int bleOsMessageFromBluetooth) {
        // Stored without validation; zero or negative time-outs are accepted.
        AppLog.logVerbose(bleLogTag,"setBleOsMessageFromBluetooth() bleOsMessageFromBluetooth:" + bleOsMessageFromBluetooth);
        this.bleOsMessageFromBluetooth = bleOsMessageFromBluetooth;
    }

    /**
     * Bluetooth connection optimization time-out time acquisition<br>
     * This method returns the Bluetooth Smart connection optimization time-out time<br>
     *
     * @return time-out for Bluetooth connection optimization
     */
    public int getBleConnectionOptimizationTimeOut() {
        // Returns 0 until configured.
        AppLog.logVerbose(bleLogTag,"getBleConnectionOptimizationTimeOut() mBleConnectionOptimizationTimeOut:" + bleConnectionOptimizationTimeOut);
        return bleConnectionOptimizationTimeOut;
    }

    /**
     * Bluetooth connection optimization time-out time configuration<br>
     * This method configures the Bluetooth Smart connection optimization time-out time<br>
     *
     * @param bleConnectionOptimizationTimeOut time-out for Bluetooth connection optimization
     */
    public void setBleConnectionOptimizationTimeOut(final int bleConnectionOptimizationTimeOut) {
        // Stored without validation; zero or negative time-outs are accepted.
        AppLog.logVerbose(bleLogTag,"setBleConnectionOptimizationTimeOut() bleConnectionOptimizationTimeOut:" + bleConnectionOptimizationTimeOut);
        this.bleConnectionOptimizationTimeOut = bleConnectionOptimizationTimeOut;
    }

    /**
     * Connection or disconnection overall processing protection timer time-out time acquisition<br>
     * This method returns the time-out of connection or disconnection processing completion protection timer<br>
     *
     * @return time-out of connection/disconnection processing completion protection timer
     */
    public int getBleGuardTimeOut() {
        // Returns 0 until configured.
        AppLog.logVerbose(bleLogTag,"getBleGuardTimeOut() mBleGuardTimeOut:" + bleGuardTimeOut);
        return bleGuardTimeOut;
    }

    /**
     * Connection or disconnection overall processing protection timer time-out time configuration<br>
     * This method configures the time-out of the connection or disconnection processing completion protection timer<br>
     *
     * @param bleGuardTimeOut time-out of connection/disconnection processing completion protection timer
     */
    public void setBleGuardTimeOut(final int bleGuardTimeOut) {
        // Stored without validation and not compared with the per-message time-out in
        // bleOsMessageFromBluetooth.
        AppLog.logVerbose(bleLogTag,"setBleGuardTimeOut() bleGuardTimeOut:" + bleGuardTimeOut);
        this.bleGuardTimeOut = bleGuardTimeOut;
    }

    /**
     * Refresh call control flag application reference<br>
     * This method gets the information displayed on whether a refresh call should be made<br>
     *
     * @return refresh call control flag
     */
    public int getBleCallRefreshFlag() {
        // The int field defaults to 0, which is the same value as Flags.OFF, so an unconfigured
        // flag reads as off rather than as Flags.UNSET.
        AppLog.logVerbose(bleLogTag,"getBleCallRefreshFlag() mBleCallRefreshFlag:" + bleCallRefreshFlag);
        return bleCallRefreshFlag;
    }

    /**
     * Refresh call Bluetooth Smart temporary storage information Updates flag<br>
     * This method configures whether the refresh call should be called<br>
     *
     * @param bleCallRefreshFlag refresh call control flag
     */
    public void setBleCallRefreshFlag(final int bleCallRefreshFlag) {
        // Any int is accepted, not only the Flags values -1, 0 and 1.
        AppLog.logVerbose(bleLogTag,"setBleCallRefreshFlag() bleCallRefreshFlag:" + bleCallRefreshFlag);
        this.bleCallRefreshFlag = bleCallRefreshFlag;
    }

    /**
     * Refresh call hierarchical information<br>
     * This method gets the Bluetooth GATT refresh call hierarchical information array<br>
     *
     * @return Bluetooth GATT refresh call hierarchical information array
     */
    public Bundle getBleCallRefreshDetails() {
        // Returns the stored Bundle reference itself, so changes the caller makes to it also
        // change these settings; null until configured.
        AppLog.logVerbose(bleLogTag,"getBleCallRefreshDetails() mBleCallRefreshDetails:" + bleCallRefreshDetails);
        return bleCallRefreshDetails;
    }

    /**
     * Refresh call hierarchical information<br>
     * This method configures the Bluetooth GATT refresh call hierarchical information array<br>
     *
     * @param bleCallRefreshDetails Bluetooth GATT refresh call hierarchical information array
     */
    public void setBleCallRefreshDetails(final Bundle bleCallRefreshDetails) {
        // The Bundle is kept by reference rather than copied, so later changes the caller makes to
        // it also show up here.
        AppLog.logVerbose(bleLogTag,"setBleCallRefreshDetails() bleCallRefreshDetails:" + bleCallRefreshDetails);
        this.bleCallRefreshDetails = bleCallRefreshDetails;
    }

    /**
     * Pairing call control flag application reference<br>
     * This method gets the information displayed on whether Pairing should be called<br>
     *
     * @return Pairing call control flag
     */
    public int getBleCallCreateBondFlag() {
        // Defaults to 0, the same value as Flags.OFF, until configured.
        AppLog.logVerbose(bleLogTag,"getBleCallRefreshFlag() mBleCallCreateBondFlag:" + bleCallCreateBondFlag);
        return bleCallCreateBondFlag;
    }

    /**
     * Pairing call Bluetooth Smart temporary storage information Updates flag<br>
     * This method configures whether Pairing should be called<br>
     *
     * @param bleCallCreateBondFlag Pairing call control flag
     */
    public void setBleCallCreateBondFlag(final int bleCallCreateBondFlag) {
        // Any int is accepted, not only the Flags values.
        AppLog.logVerbose(bleLogTag,"setBleCallRefreshFlag() bleCallCreateBondFlag:" + bleCallCreateBondFlag);
        this.bleCallCreateBondFlag = bleCallCreateBondFlag;
    }

    /**
     * Pairing call hierarchical information<br>
     * This method gets the Bluetooth Smart Pairing call hierarchical information array<br>
     *
     * @return Bluetooth GATT Pairing call hierarchical information array
     */
    public Bundle getBleCallCreateBondDetails() {
        // Returns the stored Bundle reference itself, so changes the caller makes to it also
        // change these settings; null until configured.
        AppLog.logVerbose(bleLogTag,"getBleCallCreateBondDetails() mBleCallCreateBondDetails:" + bleCallCreateBondDetails);
        return bleCallCreateBondDetails;
    }

    /**
     * Pairing call hierarchical information<br>
     * This method configures the Bluetooth Smart Pairing call hierarchical information array<br>
     *
     * @param bleCallCreateBondDetails Bluetooth GATT Pairing call hierarchical information array
     */
    public void setBleCallCreateBondDetails(final Bundle bleCallCreateBondDetails) {
        // The Bundle is kept by reference rather than copied; null is accepted.
        AppLog.logVerbose(bleLogTag,"setBleCallCreateBondDetails() bleCallCreateBondDetails:" + bleCallCreateBondDetails);
        this.bleCallCreateBondDetails = bleCallCreateBondDetails;
    }

    /**
     * number of Pairing call retry times<br>
     * This method gets the Pairing call retry times<br>
     *
     * @return Pairing call retry times
     */
    public int getBleCallCreateBondLimit() {
        // Returns 0 until configured, which means no retries.
        AppLog.logVerbose(bleLogTag,"getBleCallCreateBondLimit() mBleCallCreateBondLimit:" + bleCallCreateBondLimit);
        return bleCallCreateBondLimit;
    }

    /**
     * number of Pairing call retry times<br>
     * This method configures the Pairing call retry times<br>
     *
     * @param bleCallCreateBondLimit Pairing call retry times
     */
    public void setBleCallCreateBondLimit(final int bleCallCreateBondLimit) {
        // No range check is made; a negative retry count is stored as is.
        AppLog.logVerbose(bleLogTag,"setBleCallCreateBondLimit() bleCallCreateBondLimit:" + bleCallCreateBondLimit);
        this.bleCallCreateBondLimit = bleCallCreateBondLimit;
    }

    /**
     * Unpairing call control flag<br>
     * This method gets the Bluetooth Smart Unpairing call control flag <br>
     *
     * @return Unpairing call control status
     */
    public int getBleCallRemoveBondFlag() {
        // Defaults to 0, the same value as Flags.OFF, until configured.
        AppLog.logVerbose(bleLogTag,"getBleCallRemoveBondFlag() mBleCallRemoveBondFlag:" + bleCallRemoveBondFlag);
        return bleCallRemoveBondFlag;
    }

    /**
     * Unpairing call control flag<br>
     * This method configures the Bluetooth Smart Unpairing call control flag<br>
     *
     * @param bleCallRemoveBondFlag Unpairing call control flag
     */
    public void setBleCallRemoveBondFlag(final int bleCallRemoveBondFlag) {
        // Any int is accepted, not only the Flags values.
        AppLog.logVerbose(bleLogTag,"setBleCallRemoveBondFlag() bleCallRemoveBondFlag:" + bleCallRemoveBondFlag);
        this.bleCallRemoveBondFlag = bleCallRemoveBondFlag;
    }

    /**
     * Unpairing call hierarchical information<br>
     * This method gets the Unpairing call hierarchical information array<br>
     *
     * @return Unpairing call hierarchical information array
     */
    public Bundle getBleCallRemoveBondDetails() {
        // Returns the stored Bundle reference itself, so changes the caller makes to it also
        // change these settings; null until configured.
        AppLog.logVerbose(bleLogTag,"getBleCallRemoveBondDetails() mBleCallRemoveBondDetails:" + bleCallRemoveBondDetails);
        return bleCallRemoveBondDetails;
    }

    /**
     * Unpairing call hierarchical information<br>
     * This method configures the Unpairing call hierarchical information array<br>
     *
     * @param bleCallRemoveBondDetails Unpairing call hierarchical information array
     */
    public void setBleCallRemoveBondDetails(final Bundle bleCallRemoveBondDetails) {
        // The Bundle is kept by reference rather than copied; null is accepted.
        AppLog.logVerbose(bleLogTag,"setBleCallRemoveBondDetails() bleCallRemoveBondDetails:" + bleCallRemoveBondDetails);
        this.bleCallRemoveBondDetails = bleCallRemoveBondDetails;
    }

    /**
     * Acquiring the time lapse writing interval for when OHQ block communications are in progress.<br>
     *
     * @return time lapse writing interval (ms)
     */
    public int getOhqBlockComWriteTimeInterval() {
        // Returns 0 ms until configured.
        AppLog.logVerbose(bleLogTag,"getOhqBlockComWriteTimeInterval() mOhqBlockComWriteTimeInterval:" + ohqBlockComWriteTimeInterval);
        return ohqBlockComWriteTimeInterval;
    }

    /**
     * Configuring the time lapse writing interval for when OHQ block communications are in progress.
     *
     * @param ohqBlockComWriteTimeInterval time lapse writing interval (ms)
     */
    public void setOhqBlockComWriteTimeInterval(final int ohqBlockComWriteTimeInterval) {
        // Stored without validation; a zero or negative interval is kept as given.
        AppLog.logVerbose(bleLogTag,"setOhqBlockComWriteTimeInterval() ohqBlockComWriteTimeInterval:" + ohqBlockComWriteTimeInterval);
        this.ohqBlockComWriteTimeInterval = ohqBlockComWriteTimeInterval;
    }

    /**
     * Bluetooth automatic pairing configuration<br>
     * This method gets configuration information on whether Pairing should be called automatically<br>
     *
     * @return Pairing call control flag
     */
    public int getAutoPairingFlag() {
        // Defaults to 0, the same value as Flags.OFF, until configured.
        AppLog.logVerbose(bleLogTag,"getAutoPairingFlag() mAutoPairingFlag:" + autoPairingFlag);
        return autoPairingFlag;
    }

    /**
     * Automatic Pairing call Bluetooth Smart configuration flag
     * This method configures whether auto Pairing should be called<br>
     *
     * @param autoPairingFlag Automatic Pairing call control flag
     */
    public void setAutoPairingFlag(final int autoPairingFlag) {
        // Any int is accepted, not only the Flags values.
        AppLog.logVerbose(bleLogTag,"setAutoPairingFlag() autoPairingFlag:" + autoPairingFlag);
        this.autoPairingFlag = autoPairingFlag;
    }

    /**
     * Bluetooth automatic pairing detail configuration<br>
     * This method gets Bluetooth Smart auto Pairing detail configuration information<br>
     *
     * @return Bluetooth automatic pairing detail configuration information
     */
    public Bundle getAutoPairingDetails() {
        // Returns the stored Bundle reference itself, so changes the caller makes to it also
        // change these settings; null until configured.
        AppLog.logVerbose(bleLogTag,"getAutoPairingDetails() mAutoPairingDetails:" + autoPairingDetails);
        return autoPairingDetails;
    }

    /**
     * Bluetooth automatic pairing detail configuration<br>
     * This method configures Bluetooth Smart auto Pairing detail<br>
     *
     * @param autoPairingDetails Bluetooth automatic pairing detail configuration information
     */
    public void setAutoPairingDetails(final Bundle autoPairingDetails) {
        // The Bundle is kept by reference rather than copied; null is accepted.
        AppLog.logVerbose(bleLogTag,"setAutoPairingDetails() autoPairingDetails:" + autoPairingDetails);
        this.autoPairingDetails = autoPairingDetails;
    }

    /**
     * Bluetooth PIN code automatic input configuration<br>
     * This method gets the configuration of whether to auto input a Pairing configuration PIN code<br>
     *
     * @return Pairing configuration PIN code automatic input flag
     */
    public int getAutoPinCodeInputFlag() {
        // Defaults to 0, the same value as Flags.OFF, until configured.
        AppLog.logVerbose(bleLogTag,"getAutoPinCodeInputFlag() mAutoPinCodeInputFlag:" + autoPinCodeInputFlag);
        return autoPinCodeInputFlag;
    }

    /**
     * Bluetooth PIN code automatic input flag<br>
     * This method configures the setting flag whether to auto input Pairing configuration PIN code<br>
     *
     * @param autoPinCodeInputFlag Automatic Pairing PIN code input flag
     */
    public void setAutoPinCodeInputFlag(final int autoPinCodeInputFlag) {
        // Any int is accepted, not only the Flags values.
        AppLog.logVerbose(bleLogTag,"setAutoPinCodeInputFlag() autoPinCodeInputFlag:" + autoPinCodeInputFlag);
        this.autoPinCodeInputFlag = autoPinCodeInputFlag;
    }

    /**
     * Bluetooth PIN code automatic input configuration<br>
     * This method gets the Bluetooth PIN code automatic input configuration information<br>
     *
     * @return Bluetooth PIN code automatic input configuration information
     */
    public Bundle getAutoPinCodeInputDetails() {
        // Returns the stored Bundle reference itself, so changes the caller makes to it also
        // change these settings; null until configured.
        AppLog.logVerbose(bleLogTag,"getAutoPinCodeInputDetails() mAutoPinCodeInputDetails:" + autoPinCodeInputDetails);
        return autoPinCodeInputDetails;
    }

    /**
     * Bluetooth PIN code automatic input configuration<br>
     * This method configures the Bluetooth PIN code automatic input configuration information<br>
     *
     * @param autoPinCodeInputDetails Bluetooth PIN code automatic input configuration information
     */
    public void setAutoPinCodeInputDetails(final Bundle autoPinCodeInputDetails) {
        // The Bundle is kept by reference rather than copied; null is accepted.
        AppLog.logVerbose(bleLogTag,"setAutoPinCodeInputDetails() autoPinCodeInputDetails:" + autoPinCodeInputDetails);
        this.autoPinCodeInputDetails = autoPinCodeInputDetails;
    }
}
