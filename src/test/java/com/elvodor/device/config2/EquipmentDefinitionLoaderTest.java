/*
 * Extracts the app's bundled device definitions into files under
 * DeviceConnectivityManager.configFilePath, then checks what EquipmentDefinitionLoader reads from
 * them. It checks three things: the equipment list, the parameter bundle for one piece of
 * equipment, and the device group list. The path is set first, then extract() runs, then the
 * loader is built and queried, because each step reads what the one before it wrote.
 */
package com.elvodor.device.config2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.elvodor.connectivity.manager.DeviceConnectivityManager;
import com.elvodor.device.config.DeviceListConfigData;
import com.elvodor.device.config.EquipmentInfoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.HashMap;

/** The device definitions the app carries become the models the connectivity manager works from. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentDefinitionLoaderTest {

    @Test
    public void theDefinitionArchiveIsReadIntoEquipmentModels() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The path is a static field, so it is set before DataExtractor writes there and before
        // the loader reads from there.
        DeviceConnectivityManager.configFilePath = app.getFilesDir() + "/config";
        new DataExtractor(app).extract();
        EquipmentDefinitionLoader loader = new EquipmentDefinitionLoader(app);

        DeviceListConfigData definitions = loader.loadDefinitionSet();
        // Equipment 13 belongs to the same group that the connectivity test's partner key must
        // include.
        EquipmentInfoData wlp = find(definitions, 13);
        assertEquals("SBP-W100", wlp.getType());
        assertEquals(Integer.valueOf(1), wlp.getStandard());
        assertEquals(Integer.valueOf(1), wlp.getClassfiedId());
        assertEquals(Integer.valueOf(1), wlp.getInternalClassfiedId());
        assertEquals("BLEsmart_00010001", wlp.getBleScanLocalName());
        assertEquals(Integer.valueOf(3), find(definitions, 14).getStandard());

        // Returns the parameters for equipment 13. The definition folder path it names must hold
        // the extracted SettingReadIndex.json.
        Bundle parameters = loader.findEquipmentBundle(definitions, 13, -1);
        assertEquals("SBP-W100", parameters.getString("ogscEquipmentName"));
        assertEquals(5, parameters.getInt("ogscWlCommandSendTimeOut"));
        assertTrue(new File(parameters.getString("wlpDefinitionFolderPath"), "SettingReadIndex.json").isFile());

        HashMap<String, String> group = null;
        for (HashMap<String, String> entry : loader.loadDeviceConfig().getDeviceList()) {
            // The last entry with id 13 wins. If there is none, group stays null and the first get
            // throws NullPointerException.
            if ("13".equals(entry.get("id"))) {
                group = entry;
            }
        }
        assertEquals("1", group.get("deviceGroupIDKey"));
        assertEquals("1", group.get("noOfUsers"));
        assertEquals("Blood Pressure Monitor W100", group.get("modelName"));
    }

    private static EquipmentInfoData find(DeviceListConfigData definitions, int id) {
        for (EquipmentInfoData data : definitions.getEquipmentInfoDataList()) {
            if (data.getEquipmentId() == id) {
                return data;
            }
        }
        // An unknown id fails the test with an AssertionError that names the id, rather than
        // returning null.
        throw new AssertionError("no equipment " + id);
    }
}
