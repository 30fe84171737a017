/*
 * Activity with no UI that forwards a deep link. It picks the phone or tablet home activity from
 * the is_tablet resource and passes on the link's host as the "deeplink" extra. It marks the
 * launch as coming from a push, then finishes itself.
 */
package com.elvodor.foresight.push;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.tabletActivities.HomeActivityTablet;
import com.elvodor.heartadvisor.R;

/**
 * Receives the deep link a tapped Mixpanel push opens (heartadvisor://KEY, see
 * AnalyticsTracker.isSupportedDeepLink) and hands it to the home screen, which opens the screen
 * that KEY names (HomeActivity.openDeepLink) and runs its push-launch checks.
 */
public class PushDeepLinkActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        Intent home;
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            home = new Intent(this, HomeActivity.class);
        } else {
            home = new Intent(this, HomeActivityTablet.class);
        }
        if (uri != null) {
            home.putExtra("deeplink", uri.getHost());
        }
        home.putExtra("IS_FROM_MP_PUSH", true);
        // NEW_TASK with CLEAR_TASK discards the existing task, so the home activity starts as the
        // only activity in a fresh task.
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(home);
        finish();
    }
}
