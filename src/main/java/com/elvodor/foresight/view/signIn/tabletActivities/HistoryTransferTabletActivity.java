/*
 * Tablet subclass of HistoryTransferActivity; launch starts it from the given activity with a
 * plain intent and no extras.
 */
package com.elvodor.foresight.view.signIn.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.signIn.HistoryTransferActivity;

public class HistoryTransferTabletActivity extends HistoryTransferActivity {

    public static void launch(Activity activity) {

        Intent intent = new Intent(activity, HistoryTransferTabletActivity.class);

        activity.startActivity(intent);
    }
}
