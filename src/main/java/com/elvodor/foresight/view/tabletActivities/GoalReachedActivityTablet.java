/*
 * Tablet screen class that inherits GoalReachedActivity unchanged.
 */
package com.elvodor.foresight.view.tabletActivities;

import com.elvodor.foresight.view.GoalReachedActivity;

public class GoalReachedActivityTablet extends GoalReachedActivity {
}
