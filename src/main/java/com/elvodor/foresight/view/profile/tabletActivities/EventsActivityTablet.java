/*
 * Subclasses the events activity without overriding it; the static launchTablet helper builds an
 * explicit intent for this subclass and starts it from the caller.
 */
package com.elvodor.foresight.view.profile.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.profile.EventsActivity;

/**
 * Tablet variant of the events screen.
 */
public class EventsActivityTablet extends EventsActivity {


    public static void launchTablet(Activity activity) {
        Intent intent = new Intent(activity, EventsActivityTablet.class);
        activity.startActivity(intent);

    }
}
