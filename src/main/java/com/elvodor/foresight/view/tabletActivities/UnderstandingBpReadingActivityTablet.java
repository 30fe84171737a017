/*
 * Tablet screen class that inherits UnderstandingBpReadingActivity unchanged.
 */
package com.elvodor.foresight.view.tabletActivities;

import com.elvodor.foresight.view.UnderstandingBpReadingActivity;

public class UnderstandingBpReadingActivityTablet extends UnderstandingBpReadingActivity {
}
