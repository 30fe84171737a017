/*
 * Checks the colour chosen for a reading where one value alone reaches the top band, under the US
 * region and then the Japan region.
 */
package com.elvodor.foresight.commons;

import static org.junit.Assert.assertEquals;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.heartadvisor.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The guideline colours where one value alone decides the band, as the app's own explanation of
 * each guideline says: in the US (AHA) a systolic above 180 and/or a diastolic above 120 is a
 * crisis; in Japan (JSH) 160 and/or 100 or higher is grade 3, whatever the other value.
 */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureColorsTest {

    /** The next test reads its region afresh. */
    @After
    public void dropRegion() {
        RegionManager.clearInstance();
    }

    @Test
    public void oneValueInTheTopBandColoursTheReading() {
        AppPreferences.getInstance().setSelectedCountry("US");
        // RegionManager keeps the region it read, so the instance is cleared after each country
        // change; without this it would still answer with the earlier region.
        RegionManager.clearInstance();
        assertEquals("AHA", RegionManager.getAppSupportRegion());

        // 185 is above 180 while 95 is below 120, so the systolic alone decides the crisis colour.
        assertEquals(R.color.color_8C1212, BloodPressureColors.getBloodPressureColor(185, 95));
        // Here the diastolic alone decides it: 125 is above 120 while 150 is below 180.
        assertEquals(R.color.color_8C1212, BloodPressureColors.getBloodPressureColor(150, 125));
        // 180/120 sits exactly on both limits and is not above them, so it takes the band below
        // crisis.
        assertEquals(R.color.color_FFBF1919, BloodPressureColors.getBloodPressureColor(180, 120));

        AppPreferences.getInstance().setSelectedCountry("JP");
        RegionManager.clearInstance();
        assertEquals("JSH", RegionManager.getAppSupportRegion());
        // Under JSH, 170 is at least 160, so the reading is grade 3 although 70 is low; that band
        // uses the same colour resource as the US band just below crisis.
        assertEquals(R.color.color_FFBF1919, BloodPressureColors.getBloodPressureColor(170, 70));
    }
}
