/*
 * Records, per device id, which service, characteristic and descriptor UUID keys have been used,
 * in the "BLEServiceChecker" SharedPreferences file. The record is stored as one string joined
 * with ", ". Callers add keys with addCharacteristic and addDescriptor. checkServices then reports
 * whether every recorded key still appears in a newly discovered service list, and clear forgets
 * the record.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ble;

import static jp.co.ixdadex.healthcare.communicationlibrary.ble.BleLogger.debug;
import static jp.co.ixdadex.healthcare.communicationlibrary.ble.BleLogger.warn;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BleServiceChecker {
    
    private SharedPreferences prefs = null;
    private String key = null;
    private List<String> savedItems = null;
    private String tag;

    protected BleServiceChecker(Context context, String deviceId) {
        tag = "BLEServiceChecker(" + deviceId + ")";
        prefs = context.getSharedPreferences("BLEServiceChecker", Context.MODE_PRIVATE);
        key = deviceId;
        // A missing entry reads as "" and gives an empty list.
        String savedStr = prefs.getString(key, "");
        savedItems = new ArrayList<>();
        if (!savedStr.isEmpty()) {
            //Arrays.asList()で条件を満たすlistが得られるのでnewする
            savedItems.addAll(Arrays.asList(savedStr.split(", ")));
        }

        debug("BLEServiceChecker", "init", savedItems);
    }

    private static String formatKey(final GattServiceWrapper service, final BleCharacteristic characteristic) {
        // Produces "[service/characteristic]"; formatDescriptorKey appends "/descriptor" inside
        // the brackets.
        return "[" + service.getUuid() + "/" + characteristic.getUuid() + "]";
    }

    private static String formatDescriptorKey(final GattServiceWrapper service, final BleCharacteristic characteristic, final BleDescriptor descriptor) {
        return "[" + service.getUuid() + "/" + characteristic.getUuid() + "/" + descriptor.getUuid() + "]";
    }

    protected final void clear() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
        savedItems.clear();
    }

    /**
     * Duplicates are ignored. Arrays.toString gives "[k1, k2]", and stripping the outer brackets
     * stores "k1, k2", which the constructor's split on ", " turns back into the list.
     */
    final void saveItem(String item) {
        if (!savedItems.contains(item)) {
            savedItems.add(item);
            SharedPreferences.Editor editor = prefs.edit();
            String savedStr = Arrays.toString(savedItems.toArray());
            editor.putString(key, savedStr.substring(1, savedStr.length()-1));
            editor.apply();
        } else {
            return;
        }
    }

    protected final void addCharacteristic(BleCharacteristic attribute) {
        if (attribute != null) {
            saveItem(formatKey(attribute.getService(), attribute));
        } else {
            warn(tag, "addAttribute", "End : characteristic is null");
            return;
        }
    }

    protected final void addDescriptor(BleDescriptor attribute) {
        if (attribute != null) {
            BleCharacteristic characteristic = attribute.getCharacteristic();
            // The service is reached through the descriptor's characteristic.
            saveItem(formatDescriptorKey(characteristic.getService(), characteristic, attribute));
        } else {
            warn(tag, "addAttribute", "End : descriptor is null");
            return;
        }
    }

    /**
     * Removes every key found in the list from a copy of the saved keys; whatever remains is
     * missing. It returns true only when nothing is missing, so an empty saved list always passes,
     * while a null or empty service list always fails.
     */
    protected final boolean checkServices(List<GattServiceWrapper> serviceList) {
        if (serviceList == null  || serviceList.size() == 0) {
            warn(tag, "check", "End : serviceList is nil");
            return false;
        }

        List<String> newItems = new ArrayList<>(savedItems);
        for (GattServiceWrapper service : serviceList) {
            for (BleCharacteristic characteristic : service.getCharacteristics(null)) {
                for (BleDescriptor descriptor : characteristic.getDescriptors(null)) {
                    newItems.remove(formatDescriptorKey(service, characteristic, descriptor));
                }
                newItems.remove(formatKey(service, characteristic));
            }
        }
        boolean result = newItems.isEmpty();
        debug(tag, "check", "Shortage:" + newItems);

        return result;
    }
}
