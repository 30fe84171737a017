/*
 * Builds the device and app report attached to support requests, zips the app's log folder on
 * external storage into a file Uri, and formats device, scan, error and reason objects as short
 * strings for log lines. clearLogs deletes the folder's files and blanks the two stored log-file
 * times. The log folder is resolved through getLogDirectory, which creates it when it is missing.
 */
package com.elvodor.foresight.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.elvodor.connectivity.manager.DeviceManagerHolder;
import com.elvodor.device.model.DeviceError;
import com.elvodor.device.model.RegisteredDevice;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.data.ScanModel;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.view.pairing.PairedDevice;
import com.elvodor.heartadvisor.R;
import jp.co.dorvaren.ble.constants.ConnectionReason;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Utility class to manage support logs
 */
public class SupportLogHelper {

    /**
     * newLinesCount newline characters come first; for example, 2 puts two line breaks before the
     * first entry. Each entry after that is a localized title followed by its value in square
     * brackets on its own line.
     */
    public static String buildSupportReport(Context context, int newLinesCount) {

        StringBuilder supportDetails = new StringBuilder();
        for (int x = 0; x < newLinesCount; x++) {
            supportDetails.append("\n");
        }

        supportDetails.append(context.getResources().getString(R.string.help_contact_us_model_title)
                + " [" + CommonUtils.getDeviceName() + "]");
        supportDetails.append(
                "\n" + context.getResources().getString(R.string.help_contact_us_os_title) + " [Android]");
        supportDetails.append("\n" + context.getResources().getString(R.string.help_contact_us_os_version_title)
                + " [" + Build.VERSION.RELEASE + "]");
        supportDetails.append(
                "\n" + context.getResources().getString(R.string.help_contact_us_app_version_title) + " [" + CommonUtils
                        .getAppVersionNameOrEmpty(context) + "]");
        supportDetails.append(
                "\n" + context.getResources().getString(R.string.help_contact_us_build_number_title) + " [" + CommonUtils
                        .getAppVersionCode(context) + "]");
        supportDetails.append(
                "\n" + context.getResources().getString(R.string.help_contact_us_region_title) + " [" + Locale
                        .getDefault()
                        .getCountry() + "]");
        supportDetails.append(
                "\n" + context.getResources().getString(R.string.help_contact_us_heap_memory) + " [" +
                        CommonUtils.formatFileSize(Runtime.getRuntime().totalMemory()) + "]");
        supportDetails.append(
                "\n" + context.getResources().getString(R.string.help_contact_us_storage_title) + " [" +
                        CommonUtils.formatFileSize(CommonUtils.getInternalStorageTotalSize()) + "]");
        supportDetails.append(
                "\n" + context.getResources().getString(R.string.help_contact_us_available_storage_title) + " [" +
                        CommonUtils.formatFileSize(CommonUtils.getAvailableInternalStorage()) + "]");

        // The removable-storage answer also decides whether the two external storage lines below
        // are added.
        supportDetails.append(
                "\n" + context.getResources().getString(R.string.help_contact_us_sd_compatibility) + " [" +
                        (Environment.isExternalStorageRemovable() ? "Yes" : "No") + "]");
        if (Environment.isExternalStorageRemovable()) {
            supportDetails.append(
                    "\n" + context.getResources().getString(R.string.help_contact_us_main_storage) + " [" +
                            CommonUtils.getExternalStorageTotalSize() + "]");
            supportDetails.append(
                    "\n" + context.getResources().getString(R.string.help_contact_us_available_main_storage) +
                            " [" + CommonUtils.getExternalStorageAvailableSize() + "]");
        }

        supportDetails.append(
                "\n" + context.getResources().getString(R.string.help_contact_us_bluetooth_status_title) + " [" +
                        (CommonUtils.isAlternateUnit() ? "On" : "Off") + "]");
        // The connectivity library is reached with the application context rather than the context
        // passed in.
        supportDetails.append(
                "\n" + context.getResources().getString(R.string.help_contact_us_connectivity_library_version_title) +
                        " [" + DeviceManagerHolder.getInstance(ForesightApp.getInstance().getApplicationContext())
                        .getLibraryVersion() + "]");
        supportDetails.append(
                "\n" + context.getResources().getString(R.string.help_contact_us_connectivity_library_id) + " [" +
                        DeviceManagerHolder.getInstance(ForesightApp.getInstance().getApplicationContext())
                                .getLibraryInfo().getId() + "]");

        // The device list sits between brackets over several lines; with no devices, the body
        // between them is empty.
        supportDetails.append(
                "\n" + context.getResources().getString(R.string.help_contact_us_registered_health_devices_title) +
                        " [ \n" + getConnectedDevicesInfo(context) + "\n ]");

        return supportDetails.toString();
    }

    /**
     * Method to archive existing log files and generate logs uri.
     *
     * @param context Context
     * @return Uri
     */
    public static Uri getLogZipUri(Context context) {
        // The archive is written to the external storage root as the package name plus _log.zip,
        // and it is rewritten on each call. The Uri is returned even when zipping hit an
        // IOException, which is only logged.
        File logDir = getLogDirectory(context);
        String zipFileName = context.getPackageName() + "_log.zip";
        File zipFile = new File(Environment.getExternalStorageDirectory(), zipFileName);
        zipDirectory(logDir.getAbsolutePath(), zipFile.getAbsolutePath());
        return Uri.fromFile(zipFile);
    }

    /**
     * Method to get log directory
     *
     * @param context Context
     * @return File
     */
    public static File getLogDirectory(Context context) {
        // The folder is named after the package plus _log, and only this final folder level is
        // created when missing.
        String logDirName = context.getPackageName() + "_log";
        File logDir = new File(Environment.getExternalStorageDirectory(), logDirName);
        if (!logDir.exists()) {
            logDir.mkdir();
        }

        return logDir;
    }

    //zip directory
    private static void zipDirectory(String directory, String zipFile) {

        try {
            // create Output Stream, Zip Stream and Object
            FileOutputStream outputStream = new FileOutputStream(zipFile);
            ZipOutputStream zipOutputStream = new ZipOutputStream(outputStream);
            File srcFile = new File(directory);
            // listFiles() returns null if the directory is missing or unreadable; the archive is
            // then written with no entries.
            File[] files = srcFile.listFiles();
            if (files == null) {
                files = new File[0];
            }
            Log.d("", "Zip directory: " + srcFile.getName());
            // Only the folder's top-level entries are added, each under its bare file name, so the
            // archive has no folders.
            for (int i = 0; i < files.length; i++) {

                // create byte buffer
                byte[] buffer = new byte[1024];
                Log.d("", "Adding file: " + files[i].getName());
                // create object of FileInputStream
                FileInputStream fileInputStream = new FileInputStream(files[i]);
                zipOutputStream.putNextEntry(new ZipEntry(files[i].getName()));
                int length;
                // Copies the file in 1024-byte chunks until read signals the end of the file.
                while ((length = fileInputStream.read(buffer)) > 0) {
                    zipOutputStream.write(buffer, 0, length);
                }
                zipOutputStream.closeEntry();
                // close the InputStream
                fileInputStream.close();
            }

            // close the ZipOutputStream
            zipOutputStream.close();
        } catch (IOException ioe) {
            Log.e("", ioe.getMessage());
        }
    }

    /**
     * Each stored device becomes one line such as Monitor | S/N 123 | L/N M-1 | ACTIVE: 1. trim()
     * removes the space and newline left after the last device, and a null or empty list gives an
     * empty string.
     */
    private static String getConnectedDevicesInfo(Context context) {

        StringBuilder connectedDevicesInfo = new StringBuilder();

        List<ConnectedDeviceData> connectedDevices =
                DataManager.getInstance(context).getDatabaseServices().getAllConnectDevices();
        if (connectedDevices != null && connectedDevices.size() > 0) {
            for (ConnectedDeviceData connectedDeviceData : connectedDevices) {
                connectedDevicesInfo.append(connectedDeviceData.getDisplayName());
                connectedDevicesInfo.append(" | S/N ");
                connectedDevicesInfo.append(connectedDeviceData.getSerialId());
                connectedDevicesInfo.append(" | L/N ");
                connectedDevicesInfo.append(connectedDeviceData.getLocalName());
                connectedDevicesInfo.append(" | ACTIVE: ");
                connectedDevicesInfo.append(connectedDeviceData.isActive() ? "1" : "0");
                connectedDevicesInfo.append(" \n ");
            }
        }

        return connectedDevicesInfo.toString().trim();

    }


    /**
     * Describe the paired devices
     *
     * @param connectedDeviceData data
     * @return details
     */
    public static String describeConnectedDevice(ConnectedDeviceData connectedDeviceData) {
        // The output looks like name(LocalName- x UUID- y). A null argument, or an exception from
        // a getter, gives an empty string.
        if (connectedDeviceData != null) {
            try {

                return connectedDeviceData.getName()
                        + "(LocalName- " + connectedDeviceData.getLocalName()
                        + " UUID- " + connectedDeviceData.getUuid() + ")";

            } catch (Exception e) {
                Log.e("File Logger detail", e.getLocalizedMessage());
                return "";
            }
        }
        return "";
    }

    /**
     * Describe all paired Devices
     *
     * @param connectedDeviceData data
     * @return details
     */
    public static String describeDeviceInfo(RegisteredDevice connectedDeviceData) {
        // Gives Localname- x UUID- y for a device and an empty string for null.
        StringBuilder deviceDetail = new StringBuilder();
        if (connectedDeviceData != null) {

            deviceDetail.append("Localname- " + connectedDeviceData.getLocalName());
            deviceDetail.append(" UUID- " + connectedDeviceData.getUuid());

        }
        return deviceDetail.toString();
    }


    /**
     * Describe connected devices
     *
     * @param localName       String
     * @param connectedDevice String
     * @return details
     */
    public static String describeLocalDevice(String localName, String
            connectedDevice) {
        StringBuilder deviceDetail = new StringBuilder();
        // Both parts are appended only when localName is not empty. For example, M-1 and abc give
        // Localname - M-1 UUID - abc, while an empty localName gives an empty string.
        if (!TextUtils.isEmpty(localName)) {

            deviceDetail.append("Localname - " + localName);
        }
        if (!TextUtils.isEmpty(localName)) {
            deviceDetail.append(" UUID - " + connectedDevice);
        }
        return deviceDetail.toString();
    }


    /**
     * Describe scan model
     *
     * @param scanModel data
     * @return details
     */
    public static String describeScanResult(ScanModel scanModel) {
        StringBuilder scanResult = new StringBuilder();
        // When scanModel is not null, its result info must also be non-null. The output starts
        // with a space, as in ErrorCode- x MessageInfo- y.
        if (scanModel != null) {
            scanResult.append(" ErrorCode- " + scanModel.getResultInfo().getErrorCode());
            scanResult.append(" MessageInfo- " + scanModel.getResultInfo().getDetailMessage());
        }
        return scanResult.toString();
    }

    /**
     * Describe result info
     *
     * @param deviceError data
     * @return details
     */
    public static String describeResultInfo(DeviceError deviceError) {
        StringBuilder deviceError1 = new StringBuilder();
        // Uses the same format as describeScanResult but reads straight from the DeviceError; null
        // gives an empty string.
        if (deviceError != null) {
            deviceError1.append(" ErrorCode- " + deviceError.getErrorCode());
            deviceError1.append(" MessageInfo- " + deviceError.getDetailMessage());
        }
        return deviceError1.toString();
    }

    /**
     * Describe pairedDevice
     *
     * @param pairedDevice details
     * @return details
     */
    public static String describePairingDevice(final PairedDevice pairedDevice) {
        if (pairedDevice != null) {
            return pairedDevice.getDescription();
        }
        return "";
    }

    /**
     * Log file cleanup
     */
    public static void clearLogs(Context context) {
        // getLogDirectory creates the folder if needed, so this check mainly guards against
        // listFiles returning null. Each file found is then deleted.
        File logDir = getLogDirectory(context);
        if (logDir.exists() && logDir.listFiles() != null) {
            for (File file : logDir.listFiles()) {
                if (file != null && file.exists()) {
                    file.delete();
                }
            }
        }
        // Both stored log-file time preferences are set to empty strings after the files are
        // deleted.
        DataManager.getInstance(ForesightApp.getInstance())
                .getPersistenceServices()
                .setString("PREF_LOG_FILE_1_TIME", "");
        DataManager.getInstance(ForesightApp.getInstance())
                .getPersistenceServices()
                .setString("PREF_LOG_FILE_2_TIME", "");
    }


    /**
     * Method to describe disconnect reason
     *
     * @param reason ConnectionReason
     * @return String
     */
    public static String describeReason(ConnectionReason reason) {
        StringBuilder deviceDetail = new StringBuilder();
        // Gives Reason - X followed by a trailing space, or an empty string when reason is null.
        if (reason != null) {
            deviceDetail.append("Reason - " + reason.toString() + " ");
        }
        return deviceDetail.toString();
    }


}
