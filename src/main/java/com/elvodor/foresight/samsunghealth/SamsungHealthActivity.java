/*
 * Reads the link state from the SamsungHealthManager singleton whenever it redraws the status,
 * which happens on creation and after each tap on the link button. The status text and the
 * button's visibility both come from the same isLinked() result, so they always agree.
 */
package com.elvodor.foresight.samsunghealth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.heartadvisor.R;

/**
 * Settings screen for sharing readings with Samsung Health: shows whether it is linked and, while
 * it isn't, a button that asks Samsung Health for the app's permissions.
 */
public class SamsungHealthActivity extends BaseActivity {

    private TextView statusTextView;
    private TextView linkButton;

    /**
     * Starts the screen from any activity; SamsungHealthActivityTablet offers its own launcher for
     * the tablet subclass.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SamsungHealthActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_data);
        statusTextView = findViewById(R.id.status_tv);
        linkButton = findViewById(R.id.link);
        linkButton.setText(R.string.health_app_link_label);
        linkButton.setOnClickListener(v -> {
            // link() starts the permission request; showLinkStatus then re-reads isLinked() to
            // update the label and the button.
            SamsungHealthManager.getInstance().link(this);
            showLinkStatus();
        });
        // Called with false; the override below sets the Samsung Health title after the base
        // toolbar setup has run.
        initToolbar(false);
        showLinkStatus();
    }

    @Override
    public void initToolbar(boolean showBackBtn) {
        super.initToolbar(showBackBtn);
        setTitleText(getString(R.string.samsung_health_label));
    }

    private void showLinkStatus() {
        boolean linked = SamsungHealthManager.getInstance().isLinked();
        statusTextView.setText(linked ? R.string.health_app_status_linked : R.string.health_app_status_unlinked);
        // Once linked, the button is GONE rather than disabled. It takes no space and reappears
        // only when isLinked() turns false on a later redraw.
        linkButton.setVisibility(linked ? View.GONE : View.VISIBLE);
    }
}
