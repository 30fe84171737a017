/*
 * The same sharing screen with its own message, opened either during set-up or, through the
 * "is_edit" extra, as an edit.
 */
package com.elvodor.foresight.view.signIn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elvodor.heartadvisor.R;

/**
 * The partner-platform sharing choice outside Japan, where it covers the readings from now on;
 * "is_edit" opens it from the settings with the stored choice.
 */
public class HistoryTransferInfoSyncActivity extends HistoryTransferActivity {

    public static void start(Activity activity, boolean isEdit) {
        Intent intent = new Intent(activity, HistoryTransferInfoSyncActivity.class);
        intent.putExtra("is_edit", isEdit);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate, which reads isEdit for the toolbar, the save-button rule
        // and the sharing flag.
        isEdit = getIntent().getBooleanExtra("is_edit", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getMessage() {
        return getString(R.string.history_transfer_info_sync_message);
    }
}
