/*
 * Shows whether Google Fit is linked and toggles that link from one button, with a stored flag in
 * AppPreferences deciding what the screen shows. onCreate binds the views and renders the status
 * from that flag. A click checks connectivity, logs an analytics event, then either unlinks
 * (clears the flag, disables Fit, signs out) or asks for Fit permissions. When the permissions are
 * already held, or the permission flow returns RESULT_OK for request code 1, the flag is set and
 * the linked status is shown.
 */
package com.elvodor.foresight.view.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.heartadvisor.R;

import java.util.Objects;

public class ShareDataWithAppsActivity extends BaseActivity {

    /**
     * Built inside hasFitPermissions, which must run before requestPermissions reads it; it stays
     * null until then.
     */
    private FitnessOptions fitnessOptions;

    @BindView(R.id.status_tv)
    AppCompatTextView statusTextView;
    @BindView(R.id.link)
    AppCompatButton linkButton;

    /**
     * Launches this screen from any activity and passes no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ShareDataWithAppsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_data);
        // Binding must come before showLinkStatus, which writes to the bound views.
        ButterKnife.bind(this);
        initToolbar(false);
        showLinkStatus();
    }

    @Override
    public void initToolbar(boolean showBackBtn) {
        super.initToolbar(showBackBtn);
        setTitleText(getString(R.string.app_setting_share_data_label));
    }

    private void showLinkStatus() {
        if (AppPreferences.getInstance().isGoogleFit()) {
            setLinkStatus(R.string.health_app_status_linked, View.INVISIBLE);
        } else {
            setLinkStatus(R.string.health_app_status_unlinked, View.VISIBLE);
        }
    }

    /**
     * Only the visibility argument's value matters here: View.INVISIBLE selects the unlink label
     * and any other value selects the link label; the button's own visibility is not changed.
     */
    private void setLinkStatus(int linkStatusResIf, int visibility) {
        statusTextView.setText(linkStatusResIf);
        if (visibility == View.INVISIBLE) {
            linkButton.setText(R.string.health_app_unlink_label);
        } else {
            linkButton.setText(R.string.health_app_link_label);
        }
    }

    @OnClick(R.id.link)
    public void googleFit() {
        // Without a network the dialog is shown and nothing is tracked or changed.
        if (!CommonUtils.isNetworkConnected(this)) {
            CommonUtils.showOkDialog(this, getString(R.string.error_code_no_internet_connection), null);
            return;
        }
        AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_APP_SETTINGS_LINK_HEALTH_APP",
                "SHARE_DATA_WITH_OTHER_APP_LINK_ACTION");
        if (AppPreferences.getInstance().isGoogleFit()) {
            unlinkGoogleFit();
        } else {
            requestFitPermissions();
        }
    }

    private void unlinkGoogleFit() {
        // The flag and label are updated first, so the screen shows unlinked even when no account
        // is signed in and the Fit calls are skipped.
        AppPreferences.getInstance().setGoogleFit(false);
        setLinkStatus(R.string.health_app_status_unlinked, View.VISIBLE);
        if (GoogleSignIn.getLastSignedInAccount(this) != null) {
            Fitness.getConfigClient(this, Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(this)))
                    .disableFit();
            GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
                    .build()).signOut();
        }
    }

    private void requestFitPermissions() {
        // Permissions are requested only when the last signed-in account lacks them; if they are
        // already granted, the link is marked directly.
        if (!hasFitPermissions()) {
            // Request code 1 must match the check in onActivityResult, which completes the link on
            // success.
            GoogleSignIn.requestPermissions(this, 1,
                    GoogleSignIn.getLastSignedInAccount(this), fitnessOptions);
        } else {
            setLinkStatus(R.string.health_app_status_linked, View.INVISIBLE);
            AppPreferences.getInstance().setGoogleFit(true);
        }
    }

    private boolean hasFitPermissions() {
        fitnessOptions =
                FitnessOptions.builder()
                        .addDataType(DataType.TYPE_STEP_COUNT_DELTA, 1)
                        .addDataType(DataType.TYPE_DISTANCE_DELTA, 1)
                        .addDataType(DataType.G, 1)
                        .addDataType(DataType.v, 1)
                        .addDataType(DataType.TYPE_SLEEP_SEGMENT, 1)
                        .build();
        // Checked against the last signed-in account; the same options object is reused for the
        // permission request.
        return GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(this), fitnessOptions);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed permission flow leaves the flag and label unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                setLinkStatus(R.string.health_app_status_linked, View.INVISIBLE);
                AppPreferences.getInstance().setGoogleFit(true);
            }
        }
    }
}
