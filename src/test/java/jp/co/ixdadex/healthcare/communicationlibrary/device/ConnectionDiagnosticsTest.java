/*
 * Checks end to end that a diagnostics record added to a command result reaches a local backend
 * started at the configured API base URL. The test builds the result with the application context,
 * adds one record under the key "ogsc", sets a queue size and inserts. It then reads the server's
 * private table map by reflection and polls until the row arrives.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elvodor.foresight.config.RegionManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import jp.co.ixdadex.healthcare.communicationlibrary.ble.feature.FeatureFactory;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;
import localbackend.BackendServer;

/**
 * The connection diagnostics a standard-profile session (StpDevice) hands on at its last
 * disconnect: BleDevice's result with its context, StpDevice's record and insert, uploaded to the
 * address the manifest names (the backend stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionDiagnosticsTest {

    @Test
    @SuppressWarnings("unchecked")
    public void aSessionsRecordReachesTheDiagnosticsTable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer server = BackendServer.start(RegionManager.getApiBaseUrl());
        CommandResult result = FeatureFactory.createFeature(0);
        result.setContext(app);
        BqRecordBuilder record = new BqRecordBuilder();
        record.version = "005_002_00017";
        record.deviceName = "SBP-B200";
        // The errorCode expected below is this value as 16 lowercase, zero-padded hex digits:
        // 3000000e1 has nine digits, so seven zeros lead.
        record.errorCodeValue = 0x3000000E1L;
        result.addDocument(record.toBqRecord(), "ogsc");
        result.setTankingMaxSize("ohq-mat-comm-tracking", "ds_IXDADEX_CONNECT_BLE", "tbl_IXDADEX_CONNECT_BLE", 20);
        result.insertBigQuery("ohq-mat-comm-tracking", "ds_IXDADEX_CONNECT_BLE", "tbl_IXDADEX_CONNECT_BLE", "Kj<@Z&-)b&", "esNSD;pEb5");

        Field field = BackendServer.class.getDeclaredField("tables");
        field.setAccessible(true);
        // Reads a private field of the server, so renaming "tables" there breaks this test.
        Map<String, List<JsonObject>> tables = (Map<String, List<JsonObject>>) field.get(server);
        // The expected key joins the project, "bqInsert", the dataset and the table with slashes,
        // matching the insert call above.
        String table = "ohq-mat-comm-tracking/bqInsert/ds_IXDADEX_CONNECT_BLE/tbl_IXDADEX_CONNECT_BLE";
        // The server's thread makes the table, then adds the row: the test waits for the row.
        for (int i = 0; i < 200 && tables.getOrDefault(table, List.of()).isEmpty(); i++) {
            Thread.sleep(50);
        }
        // On failure the message lists the table keys that did arrive, which shows the path the
        // upload used.
        assertTrue(tables.keySet().toString(), tables.containsKey(table));
        JsonObject row = tables.get(table).get(0).getAsJsonObject("ogsc");
        assertEquals("SBP-B200", row.get("deviceName").getAsString());
        assertEquals("0x00000003000000e1", row.get("errorCode").getAsString());
    }
}
