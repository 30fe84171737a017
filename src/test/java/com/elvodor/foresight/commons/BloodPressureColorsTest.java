package com.elvodor.foresight.commons;

import static org.junit.Assert.assertEquals;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.heartadvisor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The guideline colours of the US (AHA) readings at the crisis edge: as the app's own explanation
 * says, a systolic above 180 and/or a diastolic above 120 is a crisis, whatever the other value.
 */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureColorsTest {

    @Test
    public void aCrisisValueColoursTheReadingAsACrisis() {
        AppPreferences.getInstance().setSelectedCountry("US");
        RegionManager.clearInstance();
        assertEquals("AHA", RegionManager.getAppSupportRegion());

        assertEquals(R.color.color_8C1212, BloodPressureColors.getBloodPressureColor(185, 95));
        assertEquals(R.color.color_8C1212, BloodPressureColors.getBloodPressureColor(150, 125));
        assertEquals(R.color.color_FFBF1919, BloodPressureColors.getBloodPressureColor(180, 120));
    }
}
