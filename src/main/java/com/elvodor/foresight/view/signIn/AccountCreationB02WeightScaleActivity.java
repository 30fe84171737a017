/*
 * Collects height, date of birth and gender and validates all three together. It saves them onto
 * the user's profile and then opens the weight-goal screen for a phone or a tablet. The height
 * radio group switches between a centimetre text field and feet and inch dropdowns, with
 * centimetres selected at start. dateOfBirth and gender are set by the date picker and the gender
 * callbacks, and an empty string means not given yet. saveChanges shows the error of every missing
 * field at once and saves only when none is left.
 */
package com.elvodor.foresight.view.signIn;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.databinding.ActivityAccountCreationB02WeightScaleBinding;
import com.elvodor.foresight.utils.AutoCompleteDropDown;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.signIn.tabletActivities.AccountCreationBWeightScaleActivityTablet;
import com.elvodor.foresight.view.signIn.viewmodel2.ProfileSetupViewModel;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import java.util.Calendar;
import java.util.Date;

/**
 * The personal details a weight scale needs (height, date of birth, gender), asked for when one is
 * chosen in the device selection; the full form is AccountCreationB02Activity.
 */
public class AccountCreationB02WeightScaleActivity extends BaseActivity {

    RadioGroup toggleHeight;
    AutoCompleteDropDown feetHeightDropDown;
    AutoCompleteDropDown inchesHeightDropDown;
    AppCompatEditText heightEditText;
    AppCompatTextView cmHeightUnitTextView;
    LinearLayout heightParent;
    RadioButton feetHeightRadioButton;
    RadioButton cmsHeightRadioButton;
    AppCompatButton nextGoalButton;
    AppCompatTextView heightErrorTV;
    AppCompatTextView dobErrorTV;
    AppCompatTextView genderErrorTV;
    AppCompatTextView whyNeedThisTv;
    AppCompatTextView heightLabel;
    AppCompatTextView dobLabel;
    AppCompatTextView genderLabel;
    AppCompatTextView mmPicker;
    AppCompatTextView ddPicker;
    AppCompatTextView yyyyPicker;
    RadioGroup toggleGender;
    RadioButton rbMale;
    RadioButton rbFemale;

    private ProfileSetupViewModel personalProfileViewModel;
    private String dateOfBirth = "";
    private String gender = "";

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AccountCreationB02WeightScaleActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAccountCreationB02WeightScaleBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_account_creation_b02_weight_scale);
        binding.setIconViewModel(new DrawableResolver(this));
        ButterKnife.bind(this);
        personalProfileViewModel = ViewModelProviders.of(this).get(ProfileSetupViewModel.class);
        initToolbar(true);
        setTitleText(getString(R.string.personal_information_your_personal_details_label));
        setSkipButtonText(getString(R.string.def_save));

        heightLabel.setText(ForesightUtils.formatRequiredLabel(getString(R.string.def_height)));
        dobLabel.setText(ForesightUtils.formatRequiredLabel(getString(R.string.personal_info_dob_label)));
        genderLabel.setText(ForesightUtils.formatRequiredLabel(getString(R.string.personal_information_gender_label)));
        whyNeedThisTv.setVisibility(View.VISIBLE);
        feetHeightDropDown.setAdapter(new ArrayAdapter<>(this, R.layout.dropdown_text, getResources().getStringArray(R.array.height_feet)));
        inchesHeightDropDown.setAdapter(new ArrayAdapter<>(this, R.layout.dropdown_text, getResources().getStringArray(R.array.height_inches)));
        // The listener is set before the cm button is checked, so that check already runs
        // showHeightUnit and the cm field shows from the start.
        toggleHeight.setOnCheckedChangeListener((group, checkedId) -> showHeightUnit(checkedId == R.id.cms_height));
        cmsHeightRadioButton.setChecked(true);
        mmPicker.setOnClickListener(v -> pickDateOfBirth());
        ddPicker.setOnClickListener(v -> pickDateOfBirth());
        yyyyPicker.setOnClickListener(v -> pickDateOfBirth());
        nextGoalButton.setOnClickListener(v -> saveChanges());
    }

    /**
     * INVISIBLE rather than GONE, so switching units doesn't move the rest of the layout.
     */
    private void showHeightUnit(boolean inCms) {
        heightParent.setVisibility(inCms ? View.VISIBLE : View.INVISIBLE);
        feetHeightDropDown.setVisibility(inCms ? View.INVISIBLE : View.VISIBLE);
        inchesHeightDropDown.setVisibility(inCms ? View.INVISIBLE : View.VISIBLE);
    }

    public void heightEditTextClick() {
        heightEditText.requestFocus();
        CommonUtils.showKeyboard(this, heightEditText);
    }

    /**
     * An uncheck is ignored: gender is set only by the checked button and is never cleared back to
     * empty.
     */
    void onCheckedMale(boolean isChecked) {
        if (isChecked) {
            gender = "male";
            genderErrorTV.setVisibility(View.GONE);
        }
    }

    void onCheckedFemale(boolean isChecked) {
        if (isChecked) {
            gender = "female";
            genderErrorTV.setVisibility(View.GONE);
        }
    }

    /**
     * The birth date is kept as yyyyMMdd; dates after today can't be picked.
     */
    private void pickDateOfBirth() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.DatePickerTheme, (view, year, month, day) -> {
            // The picker's month is zero-based, hence the +1. Month index 2 and day 5 show "03"
            // and "05", so dateOfBirth ends in "0305".
            mmPicker.setText(String.format("%02d", month + 1));
            ddPicker.setText(String.format("%02d", day));
            yyyyPicker.setText(String.valueOf(year));
            dateOfBirth = yyyyPicker.getText().toString() + mmPicker.getText() + ddPicker.getText();
            dobErrorTV.setVisibility(View.GONE);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.show();
    }

    /**
     * Height (101.5 to 198 cm, as on the full form), date of birth and gender are all required;
     * the profile is saved and the weight goal comes next.
     */
    public void saveChanges() {
        Double height = null;
        boolean heightGiven;
        if (cmsHeightRadioButton.isChecked()) {
            String cms = CommonUtils.toStandardDecimal(heightEditText.getText().toString().trim());
            // Only digits with an optional fraction pass the pattern, and it is tested first, so
            // parseFloat never sees text such as "abc". "101.5" and "198" give a height; "101.4",
            // "-150" and ".5" leave height null.
            if (cms.matches("\\d+(?:\\.\\d+)?") && Float.parseFloat(cms) >= 101.5f && Float.parseFloat(cms) <= 198.0f) {
                height = Double.valueOf(cms);
            }
            heightGiven = height != null;
        } else {
            // In feet the view model converts the picked height; saving fills it into the profile.
            heightGiven = !TextUtils.isEmpty(feetHeightDropDown.getText()) && !TextUtils.isEmpty(inchesHeightDropDown.getText());
            // On this path height itself stays null and is set on the profile as null.
            if (heightGiven) {
                personalProfileViewModel.computeHeight(inchesHeightDropDown.getText().toString(), feetHeightDropDown.getText().toString(), false);
            }
        }
        heightErrorTV.setVisibility(heightGiven ? View.GONE : View.VISIBLE);
        // Both bounds in the message come from the same float literals as the check and print as
        // "101.5" and "198.0".
        heightErrorTV.setText(getString(R.string.personal_information_height_cm_error_message, Float.toString(101.5f), Float.toString(198.0f)));
        dobErrorTV.setVisibility(dateOfBirth.isEmpty() ? View.VISIBLE : View.GONE);
        dobErrorTV.setText(R.string.personal_information_dob_validation_message);
        genderErrorTV.setVisibility(gender.isEmpty() ? View.VISIBLE : View.GONE);
        genderErrorTV.setText(R.string.personal_information_gender_error_message);
        // All three errors are set before this return, so every missing field shows at once.
        if (!heightGiven || dateOfBirth.isEmpty() || gender.isEmpty()) {
            return;
        }

        UserProfile stored = DataManager.getInstance(this).getDatabaseServices().getUserProfile();
        // With no stored profile, or one Realm no longer holds as valid, a new profile is filled
        // in. Otherwise a detached copy is edited, so the setters run outside a write transaction.
        UserProfile userProfile = stored != null && stored.isValid()
                ? RealmController.getSharedInstance().getRealmInstance().copyFromRealm(stored) : new UserProfile();
        userProfile.setHeight(height);
        // The unit follows whichever radio button is checked when Save is pressed.
        userProfile.setHeightUnit(cmsHeightRadioButton.isChecked() ? "cms" : "feet");
        userProfile.setDateOfBirth(dateOfBirth);
        userProfile.setGender(gender);
        userProfile.setEmail(AppPreferences.getInstance().getEmail());
        userProfile.setUpdatedTimestamp(System.currentTimeMillis());
        userProfile.setSynced(false);
        personalProfileViewModel.saveProfileWithDefaults(userProfile);
        hideKeyboard(getCurrentFocus());
        // isPhone decides between the phone and tablet weight-goal screens.
        if (isPhone())
            AccountCreationBWeightScaleActivity.start(this);
        else
            AccountCreationBWeightScaleActivityTablet.launch(this);
    }
}
