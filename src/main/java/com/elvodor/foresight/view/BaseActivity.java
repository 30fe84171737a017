/*
 * A subclass sets a layout that includes the toolbar, then calls initToolbar or initBasicToolbar,
 * which look up and cache the title, skip button and refresh views. Every toolbar setter reads
 * those cached fields, so calling one before initToolbar ends in a null reference. The device
 * flags are set in onCreate and refreshed on every configuration change. The class also shares a
 * location prompt, an OK/cancel dialog and a session-renewal flow, in which subclasses override
 * onSessionReset to retry their work.
 */
package com.elvodor.foresight.view;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.commons.AppOkCancelDialogFragment;
import com.elvodor.foresight.errors.LoginRepository;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.signIn.SplashActivity;
import com.elvodor.heartadvisor.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Base of the app's screens: tells phone from tablet (R.bool.is_tablet) and portrait from
 * landscape, and drives the shared toolbar (layout base_toolbar: app_bar_layout, toolbar,
 * toolbar_title, skip_button, linear_refresh with iv_refresh) that the screens' layouts include.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Subclasses match these codes in their permission and activity results. They must not clash
     * with a subclass's own request codes.
     */
    protected static final int REQUEST_LOCATION_PERMISSION = 99;
    protected static final int REQUEST_LOCATION_SETTINGS = 100;

    /**
     * These fields are public and also returned by the getters; both read the values written by
     * readDisplayMetrics.
     */
    public boolean isTablet;
    public boolean isLandscape;

    protected View toolbarView;
    protected AppCompatImageView refreshIcon;
    protected LinearLayout refreshLayout;

    private TextView titleView;
    private AppCompatButton skipButton;
    private int defaultTitleInset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDisplayMetrics();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        readDisplayMetrics();
    }

    /**
     * Runs again on configuration changes the activity handles itself, because in that case the
     * activity is not recreated and the orientation flag would otherwise go stale. It only updates
     * the flags and does not reinflate anything.
     */
    protected void readDisplayMetrics() {
        isTablet = getResources().getBoolean(R.bool.is_tablet);
        isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isPhone() {
        return !isTablet;
    }

    public boolean isTablet() {
        return isTablet;
    }

    public boolean isLandscape() {
        return isLandscape;
    }

    // ---- toolbar

    /**
     * Makes the layout's toolbar the action bar, with the up arrow when showBack is set.
     */
    public void initToolbar(boolean showBack) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbarView = toolbar;
        setSupportActionBar(toolbar);
        // The toolbar_title view shows the title, so the action bar's own title is turned off to
        // avoid showing it twice.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(showBack);
        // Saved before anything changes it, so resetTitleMargin can restore the layout's inset
        // after setWideTitleMargin.
        defaultTitleInset = toolbar.getContentInsetStartWithNavigation();
        titleView = toolbar.findViewById(R.id.toolbar_title);
        skipButton = toolbar.findViewById(R.id.skip_button);
        refreshIcon = toolbar.findViewById(R.id.iv_refresh);
        refreshLayout = toolbar.findViewById(R.id.linear_refresh);
    }

    /**
     * The home screen's toolbar: no up arrow, with the refresh (sync) button.
     */
    public void initBasicToolbar() {
        initToolbar(false);
        // The toolbar must contain linear_refresh; otherwise refreshLayout is null and this call
        // throws.
        setRefreshVisible(true);
    }

    /**
     * Once the screen is set up (its onCreate, ButterKnife binding and first fragments), the
     * toolbar's button keeps its default word (Skip) only where a tap on it does something; a
     * word the screen set stays. Fragments show the button later themselves (setSkipButtonVisible).
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        TextView skip = findViewById(R.id.skip_button);
        // All three checks must pass before the button is hidden: it exists, has no click handler,
        // and still shows the default text. A screen that renamed the button or attached a handler
        // keeps it visible. contentEquals compares the CharSequence text directly, without
        // converting it to a String.
        if (skip != null && !skip.hasOnClickListeners() && getString(R.string.def_skip).contentEquals(skip.getText())) {
            skip.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow goes through back handling, so a subclass's back override also applies to
        // it. Returning true marks the event as handled.
        onBackPressed();
        return true;
    }

    public Toolbar getToolbar() {
        // The cast holds because initToolbar stored a Toolbar here; before initToolbar this
        // returns null.
        return (Toolbar) toolbarView;
    }

    /**
     * Returns the activity itself, so callers use its toolbar methods directly.
     */
    public BaseActivity getToolbarHelper() {
        return this;
    }

    public void setBackVisible(boolean visible) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(visible);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * The title starts right after the up arrow.
     */
    public void setWideTitleMargin() {
        getToolbar().setContentInsetStartWithNavigation(0);
    }

    public void resetTitleMargin() {
        getToolbar().setContentInsetStartWithNavigation(defaultTitleInset);
    }

    public AppBarLayout getAppBarLayout() {
        return findViewById(R.id.app_bar_layout);
    }

    public AppCompatImageView getRefreshIcon() {
        return refreshIcon;
    }

    public LinearLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void setRefreshVisible(boolean visible) {
        refreshLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public AppCompatButton getSkipButton() {
        return skipButton;
    }

    public void setSkipButtonVisible(boolean visible) {
        skipButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSkipButtonEnabled(boolean enabled) {
        skipButton.setEnabled(enabled);
        // A disabled button stays visible at half opacity, and enabling it restores full opacity.
        skipButton.setAlpha(enabled ? 1f : 0.5f);
    }

    public void setSkipButtonText(String text) {
        skipButton.setText(text);
    }

    // ---- shared prompts

    /**
     * Asks for the location permission (request 99) when it is missing and requestPermission is
     * set; with the permission granted and location off, opens the location settings (request 100).
     */
    public void promptLocationSettings(boolean requestPermission) {
        // If the permission is missing, only the request is made, and nothing at all happens when
        // requestPermission is false. GPS is checked only once the permission is held. Results
        // come back to the subclass under code 99 or 100.
        if (!ForesightUtils.hasFineLocationPermission(this)) {
            if (requestPermission) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
            }
        } else if (!CommonUtils.isGpsEnabled(this)) {
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_LOCATION_SETTINGS);
        }
    }

    /**
     * Shows the OK/cancel dialog; a screen implementing its DialogCallback gets the buttons.
     */
    public void showOkCancelDialog(String message, String okText, String cancelText) {
        AppOkCancelDialogFragment dialog = AppOkCancelDialogFragment.newInstanceWithCaller(message, okText, cancelText, "");
        // The callback is attached only when the activity implements DialogCallback; otherwise no
        // callback is set here.
        if (this instanceof AppOkCancelDialogFragment.DialogCallback) {
            dialog.setCallback((AppOkCancelDialogFragment.DialogCallback) this);
        }
        // The tag lets the fragment manager find this dialog again.
        dialog.show(getSupportFragmentManager(), "AppOkCancelDialogFragment");
    }

    public void hideKeyboard(View view) {
        ForesightUtils.hideKeyboard(view, this);
    }

    // ---- session

    /**
     * The session has expired: it is renewed with the stored refresh token and the screen retries
     * what it was doing (onSessionReset); a session that can't be renewed goes back to sign-in.
     */
    public void resetSessionState() {
        // A new repository is created on every call. Its listener calls back into this activity
        // with either onSessionReset or restartToSignIn.
        LoginRepository repository = new LoginRepository(getApplication());
        repository.setListener(new LoginRepository.SessionListener() {
            @Override
            public void onTokenRefreshed() {
                onSessionReset();
            }

            @Override
            public void onLogout() {
                restartToSignIn();
            }
        });
        // The outcome arrives through the listener set above, not as a return value.
        repository.refreshLogin();
    }

    /**
     * Retries the screen's call once its session is renewed.
     */
    protected void onSessionReset() {
    }

    /**
     * Marks the user logged out and restarts at the launcher, which opens sign-in.
     */
    public void restartToSignIn() {
        // The flag is cleared before the restart, so the launcher sees the user as logged out.
        AppPreferences.getInstance().setLoggedIn(false);
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK combined with CLEAR_TASK removes every activity in the task, so Back cannot
        // return to a screen from the expired session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
