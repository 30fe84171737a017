/*
 * Keeps process-wide group settings in static fields and finds one device group configuration map
 * in the device info that the connectivity manager's holder returns under the "DeviceConfig" key.
 */
package com.elvodor.device.config2;

import com.elvodor.connectivity.manager.DeviceConnectivityManager;
import com.elvodor.connectivity.manager.DeviceManagerHolder;
import jp.co.ixdadex.healthcare.firestore.FirestoreRestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeviceGroupConfig {

    public static List<HashMap<String,String>> deviceGroups=new ArrayList<>();

    public static int timeoutSeconds=60;
    public static String selectedGroupId = null;
    public static ArrayList<HashMap> cachedModels=new ArrayList<HashMap>();

    public String getId(){
        return FirestoreRestClient.getApplicationUuid(DeviceConnectivityManager.appContext);
    }

    /**
     * Returns the first "DeviceConfig" entry whose group ID and included-group ID both match the
     * arguments, ignoring case. Returns null when nothing matches or when any step throws, because
     * every exception is caught and printed.
     */
    public HashMap<String,String> findDeviceGroupConfig(String deviceGroupID, String deviceGroupIncludedGroupID){

        List<HashMap> deviceConfigModels = new ArrayList<HashMap>();
        try {
            deviceConfigModels = (List<HashMap>) DeviceManagerHolder.getInstance(DeviceConnectivityManager.appContext).getDeviceInfo(DeviceConnectivityManager.appContext).get("DeviceConfig");

            for (HashMap model : deviceConfigModels)
            {
                String selectedDeviceGroupID = (String)model.get("deviceGroupIDKey");
                String selectedDeviceGroupIncludedGroupID = (String)model.get("deviceGroupIncludedGroupIDKey");


                // If an entry lacks either key, its value is null here. The exception this raises
                // ends the whole search with null; the entry is not skipped.
                if(selectedDeviceGroupID.equalsIgnoreCase(deviceGroupID) && selectedDeviceGroupIncludedGroupID.equalsIgnoreCase(deviceGroupIncludedGroupID) )
                {
                    return model;
                }
            }
            return null;
        }catch(Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

}
