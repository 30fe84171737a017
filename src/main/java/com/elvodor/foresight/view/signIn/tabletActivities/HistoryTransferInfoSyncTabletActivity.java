/*
 * Tablet subclass of HistoryTransferInfoSyncActivity whose launch helper starts it with the isEdit
 * argument stored under the boolean extra "is_edit".
 */
package com.elvodor.foresight.view.signIn.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.signIn.HistoryTransferInfoSyncActivity;

public class HistoryTransferInfoSyncTabletActivity extends HistoryTransferInfoSyncActivity {

    public static void launch(Activity activity, boolean isEdit) {

        Intent intent = new Intent(activity, HistoryTransferInfoSyncTabletActivity.class);

        intent.putExtra("is_edit", isEdit);

        activity.startActivity(intent);
    }
}
