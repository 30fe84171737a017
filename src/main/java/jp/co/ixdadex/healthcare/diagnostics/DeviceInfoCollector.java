/*
 * Gathers a snapshot of the phone, the app and the device state into nested FirestoreDocuments and
 * merges them into a caller's record. The android sub-document comes from Build constants and is
 * always built. The app, user and device sub-documents are added only when a Context is given.
 * Every put method takes the value first and the key second.
 */
package jp.co.ixdadex.healthcare.diagnostics;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;

import java.util.Calendar;
import java.util.TimeZone;

import jp.co.ixdadex.healthcare.firestore.FirestoreDocument;
import jp.co.ixdadex.healthcare.firestore.FirestoreRestClient;

public class DeviceInfoCollector {

    public static void collect(Context context, FirestoreDocument record) {
        FirestoreDocument publicInfo = new FirestoreDocument();

        FirestoreDocument deviceSystemInfo = new FirestoreDocument();
        deviceSystemInfo.putString(Build.BRAND, "brand");
        deviceSystemInfo.putString(Build.DEVICE, "device");
        deviceSystemInfo.putString(Build.HARDWARE, "hardware");
        deviceSystemInfo.putString(Build.MANUFACTURER, "manufacture");
        deviceSystemInfo.putString(Build.MODEL, "model");
        deviceSystemInfo.putString(Build.PRODUCT, "product");
        deviceSystemInfo.putString(Build.VERSION.INCREMENTAL, "incremental");
        deviceSystemInfo.putString(Build.VERSION.RELEASE, "release");
        // SDK_INT is stored as a long; it is the only number in this sub-document.
        deviceSystemInfo.putLong(Build.VERSION.SDK_INT, "sdk_int");
        publicInfo.putDocument(deviceSystemInfo, "android");

        // With a null context, only the android sub-document is collected.
        if (context != null) {
            FirestoreDocument deviceAppInfo = new FirestoreDocument();
            try {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                String packageName = applicationInfo.packageName;
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);

                deviceAppInfo.putString(applicationInfo.loadLabel(packageManager).toString(), "name");
                deviceAppInfo.putString(packageInfo.versionName, "version");
                deviceAppInfo.putString(packageName, "id");

                Runtime runtime = Runtime.getRuntime();
                // The runtime's current heap size in bytes, truncated to whole KiB; for example,
                // 8,388,608 bytes becomes 8192.
                deviceAppInfo.putLong((long) (runtime.totalMemory() / 1024.0), "totalMemKB");
                // The used share of that heap as a whole percent, truncated. For example, a total
                // of 8,000,000 with 2,000,000 free gives 75.
                deviceAppInfo.putLong(
                        (long) ((double) (runtime.totalMemory() - runtime.freeMemory()) / runtime.totalMemory() * 100.0),
                        "usedMem");
            } catch (Exception e) {
                // Any failure above, such as the package lookup failing, leaves the app document
                // with only the fields put before it. That partial document is still added below.
                e.printStackTrace();
            }
            publicInfo.putDocument(deviceAppInfo, "app");

            FirestoreDocument userInfo = new FirestoreDocument();
            userInfo.putString(FirestoreRestClient.getApplicationUuid(context), "uuid");
            publicInfo.putDocument(userInfo, "user");

            FirestoreDocument deviceStateInfo = new FirestoreDocument();

            // isInteractive replaces isScreenOn from API 20 (KITKAT_WATCH) onwards. A missing
            // PowerManager leaves screenState unset.
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (powerManager != null) {
                deviceStateInfo.putString(
                        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH ? powerManager.isInteractive() : powerManager.isScreenOn())
                                ? "on" : "off", "screenState");
            }

            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast just
            // returns its last Intent, so nothing has to be unregistered. A null result skips all
            // battery fields.
            Intent batteryStatus = context.registerReceiver(null, intentFilter);
            if (batteryStatus != null) {
                int batteryLevel = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int batteryScale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // Level over scale as a truncated percent; for example, level 150 of scale 200
                // gives 75.
                deviceStateInfo.putLong((long) ((float) batteryLevel / (float) batteryScale * 100.0F), "batteryLevel");
                int batteryState = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                // Discharging, not charging and unknown all count as unplugged. Any other status,
                // including a missing one read as -1, leaves chargeState unset.
                switch (batteryState) {
                    case BatteryManager.BATTERY_STATUS_CHARGING:
                        deviceStateInfo.putString("charging", "chargeState");
                        break;
                    case BatteryManager.BATTERY_STATUS_FULL:
                        deviceStateInfo.putString("full", "chargeState");
                        break;
                    case BatteryManager.BATTERY_STATUS_DISCHARGING:
                    case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                    case BatteryManager.BATTERY_STATUS_UNKNOWN:
                        deviceStateInfo.putString("unplugged", "chargeState");
                        break;
                }
            }

            // Milliseconds since boot, including time spent asleep.
            deviceStateInfo.putLong(SystemClock.elapsedRealtime(), "bootMs");

            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(System.currentTimeMillis());
            // One Calendar holding the current time feeds both timestamp fields, so timeUTC and
            // timeLocal describe the same instant.
            deviceStateInfo.putTimestamp(c, "timeUTC");

            deviceStateInfo.putString(TimeZone.getDefault().getID(), "timezone");
            deviceStateInfo.putFormattedTimestamp(c, "timeLocal");

            publicInfo.putDocument(deviceStateInfo, "device");
        }

        if (record != null) {
            // Merges the collected sub-documents into the caller's record under the keys android,
            // app, user and device. With a null record, the collected data is dropped.
            record.putAll(publicInfo);
        }
    }
}
