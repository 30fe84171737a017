/*
 * Robolectric-run unit tests that pin down what DataConverter returns for JSON text, and for its
 * hex and category helpers.
 */
package com.elvodor.ble.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A device's settings arrive as JSON and travel through the BLE layer as Bundles. */
@RunWith(RobolectricTestRunner.class)
public class DataConverterTest {

    @Test
    public void jsonBecomesNestedBundles() {
        // A JSON object becomes a Bundle, a nested object becomes a nested Bundle, and an array
        // becomes a parcelable list.
        Bundle b = DataConverter.jsonToBundle(
                "{\"name\":\"BP\",\"user\":2,\"on\":true,\"unit\":{\"id\":7},\"list\":[{\"v\":1},3],\"gone\":null}");
        assertEquals("BP", b.getString("name"));
        assertEquals(2, b.getInt("user"));
        assertEquals(true, b.getBoolean("on"));
        assertEquals(7, b.getBundle("unit").getInt("id"));
        assertEquals(1, b.<Bundle>getParcelableArrayList("list").get(0).getInt("v"));
        // The bare number 3 in the array is expected back as a null entry; only the object entry
        // comes back as a Bundle.
        assertNull(b.<Bundle>getParcelableArrayList("list").get(1));
        // Text that does not parse is expected to give null rather than an exception.
        assertNull(DataConverter.jsonToBundle("not json"));
    }

    @Test
    public void hexAndCategory() {
        assertEquals(0x1f, DataConverter.parseHex("0x1F"));
        // The result is padded to the given digit count, in lowercase, with a 0x prefix.
        assertEquals("0x001a", DataConverter.formatHex(0x1a, 4));
        // These are the expected values only; the tests fix the results for these two inputs.
        assertEquals(3, DataConverter.extractCategory(0x0301));
        assertEquals(5, DataConverter.extractCategory(0xf002));
    }
}
