package com.elvodor.foresight.view.understandYourReading.tabletActivities;

import com.elvodor.foresight.view.understandYourReading.UnderstandWeightReadingActivity;

/**
 *
 * Manages Weight Understand Readings screen
 *
 */
public class UnderstandWeightReadingActivityTablet extends UnderstandWeightReadingActivity {
}
