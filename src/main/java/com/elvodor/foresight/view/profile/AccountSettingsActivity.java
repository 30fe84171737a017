/*
 * Fills the screen from the profile the view model publishes, keeps edits in the activity until
 * Save, and turns saving, photo deletion and account deletion into view model calls. showProfile
 * keeps an unmanaged copy in userProfile and attaches the listeners that enable Save. photoPath
 * follows the photo through picking in a(), deletion through onDelete and onPhotoDeleted, and
 * Save. Results of the view model calls come back only through the three LiveData observers set up
 * in onCreate, so each request and its outcome are handled in separate methods.
 */
package com.elvodor.foresight.view.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.commons.AppOkCancelDialogFragment;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.data.Country;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.databinding.ActivityAccountSettingsBinding;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.AppConstants;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightCheckBox;
import com.elvodor.foresight.utils.ForesightEditText;
import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.LoadingDialogHelper;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.signIn.SplashActivity;
import com.elvodor.foresight.view.signIn.viewmodel2.ProfileSetupViewModel;
import com.elvodor.foresight.view.sync.SyncScheduler;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.foresight.view.workers.AutoSyncForegroundService;
import com.elvodor.foresight.view.workers.AutoSyncScheduler;
import com.elvodor.heartadvisor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Account settings: the name, the profile photo (taken, picked or deleted), the promotions opt-in
 * and fingerprint sign-in, shown with the account's e-mail and country. Save stores the profile
 * unsynced and schedules the sync that sends it (and a new photo) to the backend. Delete removes
 * the account on the backend, wipes the app's data and starts over at the launcher, which confirms
 * the deletion and goes on to sign-in.
 */
public class AccountSettingsActivity extends BaseActivity
        implements AbstractPhotoDialogFragment.OnDeleteListener, com.d.a.h.c {

    private ProfileSetupViewModel viewModel;
    /**
     * Unmanaged copy of the stored profile, changed in place by Save and by photo deletion before
     * it is passed to saveProfile; null until the first profile arrives.
     */
    private UserProfile userProfile;
    /**
     * Path of the photo on screen: taken from the profile, replaced by a new picture and cleared
     * on deletion. Only Save or photo deletion writes it into the profile; an empty path or a
     * missing file shows the default image.
     */
    private String photoPath;

    private ImageView profileImageIV;
    private ForesightEditText nameEt;
    private ForesightEditText emailEt;
    private ForesightTextView emailErrorTv;
    private ForesightEditText countryEt;
    private ForesightCheckBox getPromotionsCB;
    private Button fingerprintBT;
    /**
     * Set only by deleteAccount, so it stays null when no deletion was started.
     */
    private LoadingDialogHelper loadingDialog;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AccountSettingsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAccountSettingsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_account_settings);
        binding.setIconViewModel(new DrawableResolver(this));
        initToolbar(true);
        setTitleText(getString(R.string.account_settings_title));
        setSkipButtonText(getString(R.string.def_save));
        // Save stays disabled until the name, the opt-in or the photo changes.
        setSkipButtonEnabled(false);
        getSkipButton().setOnClickListener(v -> saveSettings());

        profileImageIV = findViewById(R.id.profileImageIV);
        nameEt = findViewById(R.id.name_et);
        emailEt = findViewById(R.id.email_et);
        emailErrorTv = findViewById(R.id.email_error_tv);
        countryEt = findViewById(R.id.country_et);
        getPromotionsCB = findViewById(R.id.getPromotionsCB);
        fingerprintBT = findViewById(R.id.fingerprintBT);
        Button deleteBt = findViewById(R.id.delete_bt);

        // The region decides whether the photo, the opt-in and deleting the account are offered.
        int photoVisibility = RegionManager.isAccountProfilePictureEnabled() ? View.VISIBLE : View.GONE;
        profileImageIV.setVisibility(photoVisibility);
        findViewById(R.id.change_image_bt).setVisibility(photoVisibility);
        getPromotionsCB.setVisibility(RegionManager.isAccountOptInEnabled() ? View.VISIBLE : View.GONE);
        deleteBt.setVisibility(RegionManager.isDeleteAccountEnabled() ? View.VISIBLE : View.GONE);
        // E-mail and country are shown but can't be edited here, and Save never reads them.
        emailEt.setEnabled(false);
        countryEt.setEnabled(false);
        emailErrorTv.setVisibility(View.GONE);

        profileImageIV.setOnClickListener(v -> choosePhoto());
        findViewById(R.id.change_image_bt).setOnClickListener(v -> choosePhoto());
        deleteBt.setOnClickListener(v -> confirmDeleteAccount());
        fingerprintBT.setOnClickListener(v -> {
            // Fingerprint sign-in is a preference flipped at once rather than part of the profile,
            // so it needs no Save; the label is then refreshed to match the new value.
            AppPreferences.getInstance().setTouchIdEnabled(!AppPreferences.getInstance().isTouchIdEnabled());
            showFingerprintState();
        });

        // Scoped to this activity, so the same view model and its LiveData are returned after a
        // configuration change.
        viewModel = ViewModelProviders.of(this).get(ProfileSetupViewModel.class);
        viewModel.getUserProfile().observe(this, this::showProfile);
        // The outcome of onDelete's stopDeviceSync arrives here: an attempt count of zero is taken
        // as the photo being deleted, and any other count as a failure.
        viewModel.getConnectionState().observe(this, state -> onPhotoDeleted(state.getAttemptCount() == 0));
        // The outcome of deleteAccount's clearSession arrives here; a null response counts as a
        // failure, the same as getSuccess() returning false.
        viewModel.getNetworkResponse().observe(this, response -> onAccountDeleted(response != null && response.getSuccess()));
        viewModel.reconnectDevice();
    }

    private void showProfile(UserProfile profile) {
        if (profile == null) {
            return;
        }
        // copyFromRealm returns a detached copy, so its setters can be called later without a
        // Realm write transaction.
        userProfile = RealmController.getSharedInstance().getRealmInstance().copyFromRealm(profile);
        nameEt.setText(userProfile.getName());
        // Falls back to the e-mail kept in preferences when the profile has none.
        emailEt.setText(TextUtils.isEmpty(userProfile.getEmail()) ? AppPreferences.getInstance().getEmail() : userProfile.getEmail());
        countryEt.setText(countryName(userProfile.getCountry()));
        getPromotionsCB.setChecked(userProfile.isOptin());
        photoPath = userProfile.getProfilePhoto();
        showPhoto();
        showFingerprintState();

        TextWatcher changeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setSkipButtonEnabled(true);
            }
        };
        // The listeners are attached only after the fields are filled, so the setText and
        // setChecked calls above don't enable Save by themselves.
        nameEt.addTextChangedListener(changeWatcher);
        getPromotionsCB.setOnCheckedChangeListener((button, checked) -> setSkipButtonEnabled(true));
    }

    /**
     * Matches the code case-insensitively against the loaded list, so "de" finds the entry with
     * code "DE". An unknown code is shown as it is, and a null code matches nothing and is
     * returned as null.
     */
    private String countryName(String countryCode) {
        for (Country country : CommonUtils.loadCountries(this)) {
            if (country.getCountryCode().equalsIgnoreCase(countryCode)) {
                return country.getCountryName();
            }
        }
        return countryCode;
    }

    private void showFingerprintState() {
        fingerprintBT.setText(AppPreferences.getInstance().isTouchIdEnabled()
                ? R.string.account_settings_fingerprint_disable_label
                : R.string.account_settings_fingerprint_enable_label);
    }

    private void showPhoto() {
        if (!TextUtils.isEmpty(photoPath) && new File(photoPath).exists()) {
            // The file is decoded again on every call, at its full size.
            profileImageIV.setImageBitmap(BitmapFactory.decodeFile(photoPath));
        } else {
            profileImageIV.setImageResource(R.drawable.account);
        }
    }

    private void choosePhoto() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_ACCOUNT_SETTINGS", "ACCOUNT_SETTINGS_CHANGE_IMAGE_ACTION");
        // The second argument tells the dialog whether a photo is currently set.
        PhotoDialogFragment.newInstance(new com.d.a.c.a_2(), !TextUtils.isEmpty(photoPath)).show(this);
    }

    /**
     * The picture taken or picked: written to the profile image file and shown; Save stores it.
     */
    @Override
    public void a(com.d.a.b.a_2 result) {
        // A failed or empty result leaves the current photo and the state of the Save button
        // untouched.
        if (result.getError() != null || result.getBitmap() == null) {
            return;
        }
        // Every new picture overwrites the same file in the app's files directory.
        File file = new File(getFilesDir(), AppConstants.profileImageName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Written as JPEG at quality 90. The try-with-resources closes the stream, and an
            // IOException returns before photoPath or the preference is changed.
            result.getBitmap().compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return;
        }
        photoPath = file.getAbsolutePath();
        // The preference changes now, while the profile only takes the new path when Save is
        // pressed.
        AppPreferences.getInstance().setProfilePic(photoPath);
        showPhoto();
        setSkipButtonEnabled(true);
    }

    /**
     * The photo dialog's delete: the backend drops the photo, then the app does.
     */
    @Override
    public void onDelete() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_ACCOUNT_SETTINGS", "ACCOUNT_SETTINGS_DELETE_IMAGE_ACTION");
        viewModel.stopDeviceSync();
    }

    private void onPhotoDeleted(boolean deleted) {
        if (!deleted) {
            CommonUtils.showOkDialog(this, getString(R.string.def_error_something_went_wrong_message), null);
            return;
        }
        // Unlike the other edits, a deletion is stored at once: the file is cleared and the
        // profile is saved without a photo, without waiting for Save.
        CommonUtils.clearProfileImage();
        photoPath = null;
        showPhoto();
        userProfile.setProfilePhoto(null);
        viewModel.saveProfile(userProfile);
    }

    private void saveSettings() {
        // Surrounding spaces are dropped, so a name of only spaces, such as "   ", becomes empty
        // and is refused with a dialog.
        String name = nameEt.getText().toString().trim();
        if (name.isEmpty()) {
            CommonUtils.showOkDialog(this, getString(R.string.signup_empty_user_name_validation_message), null);
            return;
        }
        AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_ACCOUNT_SETTINGS", "ACCOUNT_SETTINGS_SAVE_ACTION");
        userProfile.setName(name);
        userProfile.setOptin(getPromotionsCB.isChecked());
        userProfile.setProfilePhoto(photoPath);
        // The profile is stored first, then the sync that uploads it is scheduled, and the screen
        // closes without waiting for either.
        viewModel.saveProfile(userProfile);
        new SyncScheduler(this).scheduleSync();
        finish();
    }

    private void confirmDeleteAccount() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_ACCOUNT_SETTINGS", "ACCOUNT_SETTINGS_DELETE_ACCOUNT_ACTION");
        CommonUtils.showOkCancelDialog(getString(R.string.account_settings_delete_message),
                getString(R.string.account_settings_delete_label), getString(R.string.def_cancel), this,
                new AppOkCancelDialogFragment.DialogCallback() {
                    @Override
                    public void onOkClick(String caller) {
                        deleteAccount();
                    }

                    @Override
                    public void onCancelClick(String caller) {
                    }

                    @Override
                    public void onCloseClick() {
                    }
                }, true);
    }

    private void deleteAccount() {
        // With no connection nothing is sent and only a dialog is shown, so no loading dialog is
        // left waiting for a response.
        if (!CommonUtils.isNetworkConnected(this)) {
            CommonUtils.showOkDialog(this, getString(R.string.error_code_no_internet_connection), null);
            return;
        }
        loadingDialog = CommonUtils.createLoadingDialog(this, false, false);
        // The outcome comes back through the network-response observer into onAccountDeleted.
        viewModel.clearSession();
    }

    /**
     * With the account gone from the backend, the app's data goes too and the launcher starts
     * over in its delete-account flow.
     */
    private void onAccountDeleted(boolean deleted) {
        // Dismissed on both outcomes; the null check covers a response that arrives without
        // deleteAccount having run.
        if (loadingDialog != null) {
            loadingDialog.hideLoading();
        }
        if (!deleted) {
            CommonUtils.showOkDialog(this, getString(R.string.def_error_something_went_wrong_message), null);
            return;
        }
        // Local sign-in state is cleared first: logged out, tokens emptied, both auto-sync
        // mechanisms stopped and the photo file removed, all before restartApp.
        AppPreferences.getInstance().setLoggedIn(false);
        AppPreferences.saveTokens("", "");
        AutoSyncScheduler.getInstance().cancelAutoSync();
        AutoSyncForegroundService.stopAutoSync(this);
        CommonUtils.clearProfileImage();
        viewModel.restartApp();
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("IS_DELETE_ACCOUNT_FLOW", true);
        // NEW_TASK with CLEAR_TASK drops every activity in the task, so Back can't return to this
        // screen or to any other screen of the signed-in session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
