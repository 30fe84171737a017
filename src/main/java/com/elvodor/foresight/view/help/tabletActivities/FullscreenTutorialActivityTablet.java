/*
 * Tablet variant of FullscreenTutorialActivity that adds no behaviour.
 */
package com.elvodor.foresight.view.help.tabletActivities;

import com.elvodor.foresight.view.help.FullscreenTutorialActivity;

public class FullscreenTutorialActivityTablet extends FullscreenTutorialActivity {
}
