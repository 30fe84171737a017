/*
 * Keeps a static registry mapping each session callback to its scan filter and routes every
 * received advertisement to the callbacks whose filter accepts it. dispatchScanResult counts
 * packets per address, tests each registration against a name regex or an address list, and posts
 * matching results on a lazily started background handler thread. addScan replaces any earlier
 * registration for the same callback and can schedule a timeout on a second handler thread.
 * removeScan and removeIfCurrent unregister and post a final result with a null device.
 * outputScanReport logs the per-address counts and resets them.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ble;

import static jp.co.ixdadex.healthcare.communicationlibrary.ble.BleLogger.debug;
import static jp.co.ixdadex.healthcare.communicationlibrary.ble.BleLogger.warn;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import jp.co.ixdadex.healthcare.communicationlibrary.ble.feature.FeatureFactory;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.callback.SessionCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.util.ByteUtil;

public class BleScanRegistry {
    
    /**
     * Valid scan objects, keyed by their listener
     */
    private static Map<SessionCallback, BleScanRegistry> scanObjects = new HashMap<>();

    /**
     * Used as a map from address to the number of advertisements seen since the last
     * outputScanReport.
     */
    private static Bundle detectedCounts = new Bundle();
    
    /**
     * Created on first use by getTimeoutHandler; runs ScanTimeoutTask instances.
     */
    private static Handler timeoutHandler = null;
    
    /**
     * Created on first use by getRemovalHandler; every callback to a SessionCallback is posted
     * here, so listeners never run on the scanning thread.
     */
    private static Handler removalHandler = null;

    SessionCallback listener;
    
    /**
     * Null means no address filter; otherwise an exact match against BluetoothDevice.getAddress is
     * required.
     */
    private String[] bdAddresses; 
    
    /**
     * Null when no names were given, so only the address list, or neither filter, decides a match.
     */
    private Pattern namePattern;
    
    private Runnable timeoutTask;
    
    /**
     * Names are joined into one regex alternation: {"BP", "HR"} becomes "BP|HR". The names are not
     * quoted, so regex characters in them keep their regex meaning.
     */
    private BleScanRegistry(SessionCallback listener, String[] deviceAddresses, String[] deviceNames) {
        this.listener = listener;
        bdAddresses = deviceAddresses;
        if (deviceNames != null && deviceNames.length != 0) {
            StringBuffer sb = new StringBuffer();
            for(String n : deviceNames) {
                sb.append(n).append("|");
            }
            // Drops the trailing "|": "BP|HR|" becomes "BP|HR".
            namePattern = Pattern.compile(sb.substring(0, sb.length() - 1));
        } else {
            namePattern = null;
        }
    }
    
    protected synchronized static void dispatchScanResult(final BluetoothDevice device, final int rssi, final byte[] data, final Bundle parseDatas, final Context context) {
        Set<SessionCallback> listeners = scanObjects.keySet();

        String bdAddr = device.getAddress();
        // Counts every packet, whether or not any registration matches.
        int count = detectedCounts.getInt(bdAddr, 0);
        detectedCounts.putInt(bdAddr, ++count);
        
        // Prefers the name decoded from the advertisement and falls back to the name the platform
        // has cached for the device.
        String localName = parseDatas.getString("localName", null);
        if (localName == null) {
            localName = device.getName();
        }
        
        for (final SessionCallback callback : listeners) {
            BleScanRegistry scanObject = scanObjects.get(callback);
            if(scanObject != null){
                boolean isFound = false;
                // A registration with neither filter accepts every device. Otherwise a name match
                // or an address match is enough. If only a name filter is set, a device with no
                // name never matches.
                if (scanObject.namePattern == null && scanObject.bdAddresses == null) {
                    isFound = true;
                } else if (scanObject.namePattern != null && localName != null && localName.length() != 0 && scanObject.namePattern.matcher(localName).find()) {
                    isFound = true;
                } else if (scanObject.bdAddresses != null && bdAddr != null && Arrays.asList(scanObject.bdAddresses).contains(bdAddr)) {
                    isFound = true;
                }
                
                if (isFound) {
                    final BleDevice deviceImpl = BleDevice.create(device, localName, rssi, context);
                    final String name = localName;
                    getRemovalHandler().post(new Runnable () {
                        public void run () {
                            Bundle devBundle = new Bundle();
                            devBundle.putString("localName", name);
                            devBundle.putString("uuid", device.getAddress());
                            devBundle.putString("bdAddress", device.getAddress());
                            devBundle.putByteArray("datas", data);
                            devBundle.putBundle("parseDatas", parseDatas);
                            // Both "uuid" and "bdAddress" carry the device address. The fixed code
                            // 0 goes into the feature.
                            callback.onSessionResult(deviceImpl, rssi, devBundle, FeatureFactory.createFeature(0));
                        }
                    });
                }
            }
        }
    }

    /**
     * A null callback ends every registration; otherwise only that callback's registration ends.
     * Each ended registration has its timer cancelled and gets one posted result with a null
     * device and the given code.
     */
    protected static void removeScan(final SessionCallback callback, final int code) {
        if(callback != null) {
            final BleScanRegistry bleScanObject = scanObjects.remove(callback);
            if (bleScanObject != null) {
                bleScanObject.cancelTimeout();
                getRemovalHandler().post(new Runnable () {
                    public void run () {
                        callback.onSessionResult(null, 0, null, FeatureFactory.createFeature(code));
                    }
                });
            } else {
                // Nothing is posted when the callback was not registered.
                warn("BLEScanObject", "removeBLEScanObject", "bleScanObject is null");
            }
        } else {
            
            for(final SessionCallback listener : scanObjects.keySet()) {
                final BleScanRegistry bleScanObject = scanObjects.get(listener);
                if (bleScanObject != null) {
                    bleScanObject.cancelTimeout();
                    getRemovalHandler().post(new Runnable () {
                        public void run () {
                            listener.onSessionResult(null, 0, null, FeatureFactory.createFeature(code));
                        }
                    });
                
                }
            }
            // Cleared after the loop because the loop iterates over the map's key set.
            scanObjects.clear();
        }
    }
    
    /**
     * Only the pair of valid listener and object is removed.
     */
    protected synchronized static void removeIfCurrent(SessionCallback listener, BleScanRegistry object) {
        // Compares by identity, so a caller holding a registration that addScan has since replaced
        // leaves the newer one in place.
        boolean valid = scanObjects.get(listener) == object;
        if (valid) {
            scanObjects.remove(listener);
            getRemovalHandler().post(new ScanRemovedTask(listener));
        }
    }
    
    protected static void addScan(SessionCallback listener, String[] deviceAddresses, String[] deviceNames, int timeout, ScanTimeoutListener timeoutListener) {
        // The old registration's timer is cancelled so it cannot fire for the new scan. Unlike
        // removeScan, no final result is posted for the replaced entry.
        BleScanRegistry scanObject = scanObjects.remove(listener);
        if (scanObject != null) {
            scanObject.cancelTimeout();
        }
        
        scanObject = new BleScanRegistry(listener, deviceAddresses, deviceNames);

        // timeout is in milliseconds because it goes to postDelayed. Zero or a negative value
        // means the scan never times out.
        if (timeout > 0) {
            scanObject.timeoutTask = new ScanTimeoutTask(scanObject, timeoutListener);
            getTimeoutHandler().postDelayed(scanObject.timeoutTask, timeout);
        }
        
        scanObjects.put(listener, scanObject);
    }

    protected static boolean hasScans() {
        return (scanObjects.size() != 0);
    }

    /**
     * For counts A=3 and B=1 the log reads "A/3, B/1, <<Adv:4/Device:2>>"; the counts then restart
     * from zero.
     */
    static protected synchronized void outputScanReport() {
        Set<String> devices = detectedCounts.keySet();
        StringBuffer sb = new StringBuffer();
        int packets = 0;
        for (String address : devices) {
            int num = detectedCounts.getInt(address, 0);
            packets += num;
            sb.append(address).append("/").append(num).append(", ");
        }
        sb.append("<<Adv:").append(packets).append("/Device:").append(devices.size()).append(">>");
        detectedCounts.clear();
        debug("BLEScanObject", "outputScanReport", sb.toString());
    }

    /**
     * Synchronized, so concurrent first calls start only one handler thread.
     */
    private synchronized static Handler getTimeoutHandler() {
        if (timeoutHandler == null) {
            HandlerThread timeoutHandlerThread = new HandlerThread("SCAN_TIMEOUT_HANDLER");
            timeoutHandlerThread.start();
            BleScanRegistry.timeoutHandler = new Handler(timeoutHandlerThread.getLooper());
        }
        return timeoutHandler;
    }

    private synchronized static Handler getRemovalHandler() {
        if (removalHandler == null) {
            HandlerThread removalHandlerThread = new HandlerThread("SCAN_TIMEOUT_HANDLER");
            removalHandlerThread.start();
            BleScanRegistry.removalHandler = new Handler(removalHandlerThread.getLooper());
        }
        return removalHandler;
    }

    /**
     * Only removes a still-pending timer; a timer that has already run, or no timer at all, is a
     * no-op.
     */
    private void cancelTimeout() {
        if(timeoutTask != null) {
            getTimeoutHandler().removeCallbacks(timeoutTask);
        }
    }

    /**
     * Called on the timeout handler thread with the registration whose timer expired and that
     * registration's callback.
     */
    interface ScanTimeoutListener {
        void onTimeout(SessionCallback listener, BleScanRegistry scan);
    }
    
}
