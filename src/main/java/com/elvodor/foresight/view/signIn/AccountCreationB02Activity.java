/*
 * Runs the personal-details form: height, walking stride, weight, optional birth date and gender,
 * and four yes/no lifestyle answers, which it validates and saves as a UserProfile. onCreate reads
 * the launch extras and works out from paired devices which fields are required, then sets labels,
 * adapters and listeners and starts observing the ViewModels. When the stored profile arrives, it
 * is copied, written into the form under the isPopulating guard, and snapshotted as a baseline.
 * Each later edit rebuilds a current snapshot and enables Save only when it differs. submitProfile
 * checks each value against fixed metric ranges, saves through ProfileSetupViewModel, then either
 * opens the next setup screen or updates devices and finishes.
 */
package com.elvodor.foresight.view.signIn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.DeviceSettingsBuilder;
import com.elvodor.foresight.app.DeviceTransferManager;
import com.elvodor.foresight.commons.AppMessageDialogFragment;
import com.elvodor.foresight.commons.ApiResult;
import com.elvodor.foresight.data.PersonalProfileUIModel;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.entity.AppSettings;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.database.entity.PersonalPreferences;
import com.elvodor.foresight.dataSource.database.entity.UserGoals;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.database.entity.WatchSettings;
import com.elvodor.foresight.dataSource.database.entity.WeightData;
import com.elvodor.foresight.databinding.ActivityAccountCreationB02Binding;
import com.elvodor.foresight.utils.AutoCompleteDropDown;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.DecimalInputFilter;
import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.LoadingDialogHelper;
import com.elvodor.foresight.utils.PairingState;
import com.elvodor.foresight.utils.UnitConverter;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.pairing.PairedDevice;
import com.elvodor.foresight.view.sync.SyncScheduler;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.foresight.view.dashboard.weight.viewmodel.WeightDashboardViewModel;
import com.elvodor.foresight.view.history.vitals.helper.model.ChartSettings;
import com.elvodor.foresight.view.signIn.viewmodel2.ProfileSetupViewModel;
import com.elvodor.foresight.view.signIn.viewmodel2.SleepScheduleViewModel;
import com.elvodor.foresight.view.signIn.tabletActivities.AccountCreationBActivityTablet;
import com.elvodor.heartadvisor.R;

import io.realm.RealmList;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Registers itself as the click listener for the answer buttons, next button and date fields, and
 * as the checked-change listener for the height, weight, walking and gender radio groups. Both
 * callbacks therefore dispatch on view id below.
 */
public class AccountCreationB02Activity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Latest weight reading as text, written by formatWeight in the unit weightViewModel reports.
     * populateProfile uses it only when the stored profile has no weight of its own.
     */
    String formattedWeight;
    /**
     * Null until showDatePicker first runs. onBackPressed and the date-field click handler test
     * isShowing on it before acting.
     */
    DatePickerDialog datePickerDialog;
    /**
     * Taken from the "update_profile" extra. When true, Next is hidden and the region rules may
     * show birth date and gender. A successful save also pushes settings to devices and finishes
     * instead of opening the next setup screen.
     */
    private boolean isUpdatingProfile;
    private boolean isBackButtonEnabled;
    /**
     * Supplies sleep start and end times for the saved profile and resends the profile in
     * onSessionReset. Its result LiveData drives onError.
     */
    private SleepScheduleViewModel accountCreationViewModel;
    /**
     * Tri-state answer for each lifestyle question: null while unanswered, true for yes, false for
     * no. Only non-null answers become PersonalPreferences entries on save, and all four are part
     * of the change-detection snapshot.
     */
    private Boolean alcoholChecked = null;
    private Boolean smokeChecked = null;
    private Boolean caffeineChecked = null;
    private Boolean medicineChecked = null;
    /**
     * Mirrors the auto-calculate checkbox. While true, height changes let the ViewModel derive the
     * stride. Picking a stride from a dropdown or typing into the focused stride field turns it
     * off.
     */
    private boolean autoCalculate = true;
    /**
     * Set only by the weight radio handler: false for lbs, true for kg. It selects the range
     * submitProfile applies (kg 9.98–136.08, lb 22–300), the wording of showWeightError, and the
     * unit flag passed to the next screen.
     */
    private boolean isWeightInKg = false;
    private boolean isPopulating = false; // set while the stored profile is applied to the form
    private boolean isInitialLoad = true; // no stride preview until the profile has been populated
    /**
     * Receives four ChartSettings per call to saveVitalsEntries, and the whole list is handed to
     * AppPreferences.saveSelectedTags.
     */
    private ArrayList<ChartSettings> vitalsEntries = new ArrayList<>();
    /**
     * Answer codes for the four questions: 1 for yes, 2 for no, 3 when no button has been pressed.
     * saveVitalsEntries stores each code as the range maximum of its entry.
     */
    private int caffeineAnswer = 3;
    private int alcoholAnswer = 3;
    private int smokeAnswer = 3;
    private int medicineAnswer = 3;
    /**
     * Holds the saved and current form snapshots, converts between feet/inches and centimetres,
     * publishes text LiveData that fills the fields, and persists the profile.
     */
    private ProfileSetupViewModel personalProfileViewModel;
    /**
     * Dashboard mode from ForesightUtils. In update mode, 2 shows the birth date and gender
     * controls, 1 hides them, and any other value follows ForesightUtils.isBcmEnabled.
     */
    private int regionType;
    /**
     * Created by initSyncHelper as the last step of onCreate. It is read only on the update path
     * of submitProfile, to schedule a sync after saving.
     */
    private SyncScheduler syncHelper;
    /**
     * Selected pairing device. It must be loaded before checkNonHgDevice, which calls
     * getDeviceCode on it in the create flow.
     */
    private PairedDevice currentDevice;
    /**
     * Result of checkNonHgDevice. When true, height, weight and stride become required:
     * submitProfile rejects empty or malformed values, and Next starts disabled.
     */
    private boolean isOnlyIxdadexDevice;
    /**
     * Set as a side effect of checkNonHgDevice when the matched paired device has code "272" and
     * needs a profile. It makes birth date, gender, height and cm stride required and shows the
     * help link with required labels.
     */
    private boolean isSpecialDeviceConnected;
    /**
     * Unmanaged copy of the stored profile made in onProfileLoaded. submitProfile creates a fresh
     * UserProfile when none has arrived yet, and onSessionReset resends whatever is held here.
     */
    private UserProfile userProfile;
    boolean isLoaded = false;
    boolean isRefreshing = false;
    private WeightDashboardViewModel weightViewModel;

    @BindView(R.id.gender_label)
    AppCompatTextView genderLabel;
    @BindView(R.id.tv_gender_error)
    AppCompatTextView genderErrorTV;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rb_female)
    RadioButton rbFemale;
    @BindView(R.id.dob_label)
    AppCompatTextView dobLabel;
    @BindView(R.id.tv_dob_error)
    AppCompatTextView dobErrorTV;

    /**
     * Birth date as eight digits, year then month then day, for example "19850312", built by
     * onDateSet. populateProfile slices stored values by that layout. An empty string means not
     * set.
     */
    private String dateOfBirth = "";
    /**
     * Either "male" or "female" once a gender button is checked, otherwise empty. It is written to
     * the profile only when non-empty.
     */
    private String gender = "";
    private LoadingDialogHelper progressHelper;

    /**
     * Starts this screen for a result with request code 0 and passes the two flags that
     * readIntentExtras reads back. A result of 531 from a later screen is forwarded by
     * onActivityResult.
     */
    public static void launch(Activity context, boolean isUpdateProfile, boolean isBackButtonEnabled) {
        Intent intent = new Intent(context, AccountCreationB02Activity.class);
        intent.putExtra("update_profile", isUpdateProfile);
        intent.putExtra("back_button_enable", isBackButtonEnabled);
        context.startActivityForResult(intent, 0);
    }

    /**
     * Each PairingState emitted by the profile ViewModel is routed to handleGoalStatus for as long
     * as this activity's lifecycle is active.
     */
    private void observeConnectionState() {
        personalProfileViewModel.getConnectionState().observe(this, event -> handleGoalStatus(event));
    }

    /**
     * Only a VALUE_INSERTED_IN_DB_SUCCESSFULLY status shows a toast. Every other status is
     * ignored.
     */
    private void handleGoalStatus(PairingState pairingState) {
        switch (pairingState.getStatus()) {
            case VALUE_INSERTED_IN_DB_SUCCESSFULLY:
                Toast.makeText(this, getString(R.string.goals_value_added_success), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the same snapshot as sendProfileUpdate but stores it as the saved baseline.
     * onProfileLoaded calls it straight after populateProfile, so the baseline equals the freshly
     * loaded form. Any field added to one snapshot builder must be added to the other, or
     * onFieldChanged will report a change that isn't there.
     */
    private void sendProfileUpdateSaved(){
        PersonalProfileUIModel editProfileModel = new PersonalProfileUIModel();
        editProfileModel.setHeightFeet(feetHeightDropDown.getText().toString());
        editProfileModel.setHeightInches(inchesHeightDropDown.getText().toString());
        editProfileModel.setStrideFeet(feetWalkingDropDown.getText().toString());
        editProfileModel.setStrideInches(inchesWalkingDropDown.getText().toString());
        editProfileModel.setWeight(lbsWeightEditText.getText().toString());
        editProfileModel.setDateOfBirth(dateOfBirth);
        editProfileModel.setGender(gender);
        editProfileModel.setAutoCalculate(checkBox.isChecked());
        editProfileModel.setFeetChecked(feetHeightRadioButton.isChecked());
        editProfileModel.setCmsChecked(cmsHeightRadioButton.isChecked());
        editProfileModel.setLbsChecked(lbsRadioButton.isChecked());
        editProfileModel.setKgChecked(kgRadioButton.isChecked());
        editProfileModel.setHeightInCms(heightEditText.getText().toString());
        editProfileModel.setStrideInCms(walkingEditText.getText().toString());
        editProfileModel.setMedicineChecked(medicineChecked);
        editProfileModel.setAlcoholChecked(alcoholChecked);
        editProfileModel.setSmokeChecked(smokeChecked);
        editProfileModel.setCaffeineChecked(caffeineChecked);
        personalProfileViewModel.setSavedProfileModel(editProfileModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and makes it the content view. ButterKnife.bind below must come
        // after this so every @BindView field resolves; all view access in the rest of onCreate
        // depends on that order.
        ActivityAccountCreationB02Binding binding = DataBindingUtil.setContentView(AccountCreationB02Activity.this, R.layout.activity_account_creation_b02);
        // Attach icon drawable resolver for XML binding
        binding.setIconViewModel(new DrawableResolver(this));
        // The three ViewModels are scoped to this activity, so they keep their LiveData state
        // across configuration changes.
        accountCreationViewModel = ViewModelProviders.of(this).get(SleepScheduleViewModel.class);
        personalProfileViewModel = ViewModelProviders.of(this).get(ProfileSetupViewModel.class);
        weightViewModel = ViewModelProviders.of(this).get(WeightDashboardViewModel.class);
        regionType = ForesightUtils.getDashboardMode();
        ButterKnife.bind(this);
        // Runs before setupTextWatchers attaches the checkbox listener, so this initial state
        // fires no listener.
        checkBox.setChecked(autoCalculate);
        // Intent extras must be read before checkNonHgDevice, setupFieldLabels and initToolbar,
        // because all three branch on isUpdatingProfile.
        readIntentExtras();
        currentDevice = ForesightUtils.getSelectedPairingDevice(this);
        // Must run before setupFieldLabels and disableNextGoal. It also sets
        // isSpecialDeviceConnected as a side effect, and the label and required-field logic reads
        // that flag.
        isOnlyIxdadexDevice = checkNonHgDevice();
        setupFieldLabels();
        initToolbar(isUpdatingProfile);

        // The feet dropdown starts empty here. Dismissing keeps its suggestion popup from opening
        // before the adapter is set just below.
        if (TextUtils.isEmpty(feetHeightDropDown.getText())) {
            feetHeightDropDown.dismissDropDown();
        }
        // Height feet and stride feet use their own arrays. Both inches dropdowns start on
        // height_inches, and updateInchesRange later swaps the height inches list for the 3' and
        // 6' rows.
        setDropDownItems(feetHeightDropDown, R.array.height_feet);
        setDropDownItems(inchesHeightDropDown, R.array.height_inches);
        setDropDownItems(feetWalkingDropDown, R.array.stride_feet);
        setDropDownItems(inchesWalkingDropDown, R.array.height_inches);
        setupRadioAndButtonListeners();
        setupDropDownListeners();
        setupTextWatchers();
        observeConnectionState();
        // Replaces the stride field's key listener with the decimal key listener from CommonUtils,
        // before setupTextWatchers adds its filters and watchers.
        walkingEditText.setKeyListener(CommonUtils.getDecimalKeyListener(walkingEditText));
        // Requests fresh weight data before the observers attach. If a reading arrives before the
        // profile, formattedWeight is ready as the weight fallback in populateProfile.
        weightViewModel.sync();
        observeLiveData();
        // Disables Next only for required-device cases. updateNextGoalState enables it again once
        // stride, height and weight are all non-empty.
        disableNextGoal();
        observeSleepResult();
        initSyncHelper();
    }

    /**
     * Marks all five labels as required first. Then, depending on the device flags, it restores
     * plain text for some. Example: with neither flag set, showPlainBodyLabels and
     * showPlainDobAndGenderLabels reset all five labels and hide the help link. With both flags
     * set, every label keeps its required mark.
     */
    private void setupFieldLabels() {
        tvDrinkAlcohol.setText(ForesightUtils.convertCase(getString(R.string.personal_routine_drink_alcohol_title), "UPPER_CASE_FIRST"));
        weight_label.setText(ForesightUtils.formatRequiredLabel(getString(R.string.def_weight)));
        walking_stride_label.setText(ForesightUtils.formatRequiredLabel(getString(R.string.personal_information_walking_stride_length_label)));
        height_label.setText(ForesightUtils.formatRequiredLabel(getString(R.string.def_height)));
        genderLabel.setText(ForesightUtils.formatRequiredLabel(getString(R.string.personal_information_gender_label)));
        dobLabel.setText(ForesightUtils.formatRequiredLabel(getString(R.string.personal_info_dob_label)));

        // When isOnlyIxdadexDevice is true, the height, weight and stride labels keep the required
        // mark from above. Only birth date and gender depend on the special-device flag.
        if (isOnlyIxdadexDevice) {
            if (isSpecialDeviceConnected)
                showFormattedLabels();
            else
                showPlainDobAndGenderLabels();
        } else {
            showPlainBodyLabels();
            if (isSpecialDeviceConnected)
                showFormattedLabels();
            else
                showPlainDobAndGenderLabels();
        }
        // The create flow always hides the birth-date and gender controls. The region rules below
        // apply only when editing an existing profile.
        if (!isUpdatingProfile) {
            dobLabel.setVisibility(View.GONE);
            mmPicker.setVisibility(View.GONE);
            ddPicker.setVisibility(View.GONE);
            yyyyPicker.setVisibility(View.GONE);
            genderLabel.setVisibility(View.GONE);
            toggleGender.setVisibility(View.GONE);
        } else {
            if (regionType == 2) {
                dobLabel.setVisibility(View.VISIBLE);
                mmPicker.setVisibility(View.VISIBLE);
                ddPicker.setVisibility(View.VISIBLE);
                yyyyPicker.setVisibility(View.VISIBLE);
                genderLabel.setVisibility(View.VISIBLE);
                toggleGender.setVisibility(View.VISIBLE);
            } else if (regionType == 1) {
                dobLabel.setVisibility(View.GONE);
                mmPicker.setVisibility(View.GONE);
                ddPicker.setVisibility(View.GONE);
                yyyyPicker.setVisibility(View.GONE);
                genderLabel.setVisibility(View.GONE);
                toggleGender.setVisibility(View.GONE);
            } else {
                // For modes other than 1 and 2, the BCM setting decides visibility, and all six
                // controls share it.
                boolean isBCMEnabled = ForesightUtils.isBcmEnabled();
                dobLabel.setVisibility(isBCMEnabled ? View.VISIBLE : View.GONE);
                mmPicker.setVisibility(isBCMEnabled ? View.VISIBLE : View.GONE);
                ddPicker.setVisibility(isBCMEnabled ? View.VISIBLE : View.GONE);
                yyyyPicker.setVisibility(isBCMEnabled ? View.VISIBLE : View.GONE);
                genderLabel.setVisibility(isBCMEnabled ? View.VISIBLE : View.GONE);
                toggleGender.setVisibility(isBCMEnabled ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Acts only when the button becomes checked. The gender radio group also routes here through
     * onCheckedChanged, which has no gender case and so only reaches onFieldChanged.
     */
    @OnCheckedChanged(R.id.rb_male)
    void onCheckedMale(boolean isChecked) {
        if (isChecked) {
            rbMale.setChecked(true);
            gender = "male";
            updateNextGoalState();
            onFieldChanged();
        }
    }

    @OnCheckedChanged(R.id.rb_female)
    void onCheckedFemale(boolean isChecked) {
        if (isChecked) {
            rbFemale.setChecked(true);
            gender = "female";
            updateNextGoalState();
            onFieldChanged();
        }
    }
    /**
     * Plain labels for the three body fields, with the help link hidden. Used when no connected
     * device requires them.
     */
    private void showPlainBodyLabels() {
        why_need_this_tv.setVisibility(View.GONE);
        height_label.setText(getString(R.string.def_height));
        weight_label.setText(getString(R.string.def_weight));
        walking_stride_label.setText(getString(R.string.personal_information_walking_stride_length_label));
    }
    /**
     * Plain labels for birth date and gender. Used whenever the special device is not connected.
     */
    private void showPlainDobAndGenderLabels() {
        dobLabel.setText(getString(R.string.personal_info_dob_label));
        genderLabel.setText(getString(R.string.personal_information_gender_label));
    }

    /**
     * Shows the help link and marks height, birth date and gender as required. Weight and stride
     * labels keep what setupFieldLabels set earlier.
     */
    private void showFormattedLabels() {
        why_need_this_tv.setVisibility(View.VISIBLE);
        height_label.setText(ForesightUtils.formatRequiredLabel(getString(R.string.def_height)));
        dobLabel.setText(ForesightUtils.formatRequiredLabel(getString(R.string.personal_info_dob_label)));
        genderLabel.setText(ForesightUtils.formatRequiredLabel(getString(R.string.personal_information_gender_label)));
    }
    /**
     * Returns true when the "IS_NONHG_DEVICE_ENABLED" preference is off, leaving
     * isSpecialDeviceConnected false. Otherwise the result comes from the isProfileRequired flag
     * of matching paired devices: a device with code "272" sets isSpecialDeviceConnected, and any
     * other device sets the return value. isUpdatingProfile and currentDevice must be set before
     * this runs.
     */
    private boolean checkNonHgDevice() {
        if (!DataManager.getInstance(this).getPersistenceServices().getBool("IS_NONHG_DEVICE_ENABLED")) {
            return true;
        } else {
            boolean isOnlyRecipeDevice = false;
            List<ConnectedDeviceData> connectedDeviceData = DataManager.getInstance(this).getDatabaseServices().getAllActiveConnectedDevice();
            List<PairedDevice> pairedDevices = ForesightUtils.loadPairingDevices(this);
            if (!isUpdatingProfile) {
                // In the create flow, only the paired device at the stored selection index is
                // considered. Whether it counts as the special device is decided by
                // currentDevice's code, not by the code of the indexed device.
                int index = DataManager.getInstance(this).getPersistenceServices().getInt("PREF_SELECTED_IXDADEX_DEVICE_INDEX");
                // Neither branch runs when the list is null or shorter than the index.
                if (pairedDevices != null && pairedDevices.size() > index && currentDevice.getDeviceCode().equalsIgnoreCase("272")) {
                    isSpecialDeviceConnected = pairedDevices.get(index).isProfileRequired();
                } else if (pairedDevices != null && pairedDevices.size() > index) {
                    isOnlyRecipeDevice = pairedDevices.get(index).isProfileRequired();
                }
            } else {
                // In the update flow, each active connected device with a local name is matched by
                // group id against every paired device. Later matches overwrite earlier ones, so
                // the last matching "272" device decides the special flag and the last other match
                // decides the result.
                if (connectedDeviceData != null && connectedDeviceData.size() > 0 && pairedDevices != null && pairedDevices.size() > 0) {
                    for (ConnectedDeviceData connectedDeviceMessage : connectedDeviceData) {
                        if (!TextUtils.isEmpty(connectedDeviceMessage.getLocalName())) {
                            for (PairedDevice pairedDevice : pairedDevices) {
                                if (ForesightUtils.getDeviceGroupId(connectedDeviceMessage.getLocalName()).equals(pairedDevice.getDeviceCode())) {
                                    if (pairedDevice.getDeviceCode().equals("272")) {
                                        isSpecialDeviceConnected = pairedDevice.isProfileRequired();
                                    } else {
                                        isOnlyRecipeDevice = pairedDevice.isProfileRequired();
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return isOnlyRecipeDevice;
        }
    }


    /**
     * Resends the held profile only when a network connection exists. Offline, the reset does
     * nothing here.
     */
    @Override
    protected void onSessionReset() {
        if(CommonUtils.isNetworkConnected(this)){
            accountCreationViewModel.updateProfile(userProfile, false);
        }
    }

    /**
     * The argument is passed to the base toolbar setup, while the up arrow follows the
     * isBackButtonEnabled field. Titles differ between editing and first-time setup.
     */
    @Override
    public void initToolbar(boolean isBackButtonEnable) {
        super.initToolbar(isBackButtonEnable);
        if (isUpdatingProfile) {
            setTitleText(getResources().getString(R.string.profile_options_personal_information_title_name));
        } else {
            setTitleText(getResources().getString(R.string.personal_information_your_personal_details_label));
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(isBackButtonEnabled);
            // The wider title margin applies only on phones in the create flow.
            if (!isTablet) {
                if (!isUpdatingProfile)
                    setWideTitleMargin();
            }

        }
        // The toolbar action is relabelled Save. Its enabled state is driven by onFieldChanged and
        // reset by populateProfile.
        setSkipButtonText(getString(R.string.def_save));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Routes the toolbar up arrow through onBackPressed, so the keyboard-dismissal rules there
        // also apply to it.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @BindView(R.id.next_goal_bt)
    AppCompatButton nextGoalButton;

    @BindView(R.id.weight_edittext)
    AppCompatEditText lbsWeightEditText;

    @BindView(R.id.feet_height_edit_text)
    AppCompatEditText heightEditText;

    @BindView(R.id.feet_walking_edit_text)
    AppCompatEditText walkingEditText;

    @BindView(R.id.lbs_radio)
    RadioButton lbsRadioButton;

    @BindView(R.id.kg_radio)
    RadioButton kgRadioButton;

    @BindView(R.id.toggle_weight)
    RadioGroup toggleWeight;

    @BindView(R.id.toggle_height)
    RadioGroup toggleHeight;

    @BindView(R.id.toggle_walking)
    RadioGroup toggleWalking;

    @BindView(R.id.weight_unit)
    AppCompatTextView weightUnitTextView;

    @BindView(R.id.weight_error_tv)
    AppCompatTextView weightErrorTv;

    @BindView(R.id.feet_error_tv)
    AppCompatTextView heightErrorTV;

    @BindView(R.id.feet_walk_error_tv)
    AppCompatTextView strideErrorTV;

    @BindView(R.id.checkBox)
    androidx.appcompat.widget.AppCompatCheckBox checkBox;

    @BindView(R.id.feet_height_drop_down)
    AutoCompleteDropDown feetHeightDropDown;

    @BindView(R.id.inches_height_drop)
    AutoCompleteDropDown inchesHeightDropDown;

    @BindView(R.id.feet_walking_drop_down)
    AutoCompleteDropDown feetWalkingDropDown;

    @BindView(R.id.inches_walking_drop)
    AutoCompleteDropDown inchesWalkingDropDown;

    @BindView(R.id.cms_height)
    RadioButton cmsHeightRadioButton;

    @BindView(R.id.feet_height)
    RadioButton feetHeightRadioButton;

    @BindView(R.id.cm_height_unit)
    AppCompatTextView cmHeightUnitTextView;

    @BindView(R.id.feet_walking_unit)
    ForesightTextView tvFeetWalkingUnit;

    @BindView(R.id.height_edit_text_parent)
    LinearLayout heightParent;

    @BindView(R.id.feet_walking_edit_text_parent)
    LinearLayout walkingParent;

    @BindView(R.id.tv_dd_picker)
    AppCompatTextView ddPicker;

    @BindView(R.id.tv_mm_picker)
    AppCompatTextView mmPicker;

    @BindView(R.id.tv_yyyy_picker)
    AppCompatTextView yyyyPicker;

    @BindView(R.id.toggle_gender)
    RadioGroup toggleGender;

    /**
     * Tapping the stride field or its container focuses the field, opens the keyboard and moves
     * the caret to the end of any existing text. The weight and height handlers below follow the
     * same pattern.
     */
    @OnClick({R.id.feet_walking_edit_text, R.id.feet_walking_edit_text_parent})
    public void strideCmClick() {
        walkingEditText.requestFocus();
        CommonUtils.showKeyboard(this,walkingEditText);
        if (!TextUtils.isEmpty(walkingEditText.getText())) {
            walkingEditText.setSelection(walkingEditText.getText().length());
        }

    }

    @OnClick({R.id.weight_edittext, 2131363138})
    public void wightEditTextClick() {
        lbsWeightEditText.requestFocus();
        CommonUtils.showKeyboard(this,lbsWeightEditText);
        if (!TextUtils.isEmpty(lbsWeightEditText.getText())) {
            lbsWeightEditText.setSelection(lbsWeightEditText.getText().length());
        }
    }

    @OnClick({R.id.feet_height_edit_text, R.id.height_edit_text_parent})
    public void heightEditTextClick() {
        heightEditText.requestFocus();
        CommonUtils.showKeyboard(this,heightEditText);
        if (!TextUtils.isEmpty(heightEditText.getText())) {
            heightEditText.setSelection(heightEditText.getText().length());
        }
    }

    /**
     * When a text field has focus, the first back press only hides the keyboard. Back passes
     * through only when CommonUtils.hideKeyboard returns false for it.
     */
    @Override
    public void onBackPressed() {
        if (heightEditText != null && heightEditText.hasFocus()) {
            if (!CommonUtils.hideKeyboard(heightEditText, this)) {
                super.onBackPressed();
            }
        } else if (lbsWeightEditText != null && lbsWeightEditText.hasFocus()) {
            if (!CommonUtils.hideKeyboard(lbsWeightEditText, this)) {
                super.onBackPressed();
            }
        } else if (walkingEditText != null && walkingEditText.hasFocus()) {
            if (!CommonUtils.hideKeyboard(walkingEditText, this)) {
                super.onBackPressed();
            }
        } else if ((mmPicker != null && mmPicker.hasFocus()) || (ddPicker != null && ddPicker.hasFocus()) || (yyyyPicker != null && yyyyPicker.hasFocus())) {
            // a focused date field only lets back through while the date picker is showing
            if (datePickerDialog != null && datePickerDialog.isShowing()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @BindView(R.id.yes_medicine_button)
    AppCompatButton yesMedicineButton;

    @BindView(R.id.no_medicine_button)
    AppCompatButton noMedicineButton;

    @BindView(R.id.no_caffeine_button)
    AppCompatButton noCaffeineButton;

    @BindView(R.id.yes_caffeine_button)
    AppCompatButton yesCaffeineButton;

    @BindView(R.id.no_smoke_button)
    AppCompatButton noSmokeButton;

    @BindView(R.id.yes_smoke_button)
    AppCompatButton yesSmokeButton;

    @BindView(R.id.drink_alcohol_tv)
    ForesightTextView tvDrinkAlcohol;

    @BindView(R.id.alcohol_yes_button)
    AppCompatButton alcoholYesButton;

    @BindView(R.id.alcohol_no_button)
    AppCompatButton alcoholNoButton;

    @BindView(R.id.attributes_parent_view)
    ConstraintLayout attributesParentView;

    @BindView(R.id.weight_label)
    AppCompatTextView weight_label;

    @BindView(R.id.walking_stride_label)
    AppCompatTextView walking_stride_label;

    @BindView(R.id.height_label)
    AppCompatTextView height_label;

    @BindView(R.id.why_need_this_tv)
    AppCompatTextView why_need_this_tv;

    /**
     * Logs the help action and shows the stride explanation dialog with an empty fragment tag.
     */
    @OnClick(R.id.why_need_this_tv)
    public void walkingButton() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "PERSONAL_DETAILS", "PERSONAL_INFORMATION_HELP_ACTION");
        AppMessageDialogFragment.newInstance(getString(R.string.personal_information_walking_stride_length_label), getString(R.string.personal_information_walking_stride_help_message), 0).show(getSupportFragmentManager(), "");
    }

    /**
     * The toolbar Save and the Next button both end in submitProfile. Only the analytics event
     * differs.
     */
    @OnClick(R.id.save_changes)
    public void saveChanges() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "PERSONAL_DETAILS", "PERSONAL_DETAILS_SAVE_ACTION");
        submitProfile();
    }


    /**
     * Validates and saves in a fixed order: height, birth date, gender, stride, a combined
     * required-field check, weight, then height and stride again from their cm text. The first
     * failure shows its error and returns. Values already written to userProfile stay there, but
     * nothing is saved. If all checks pass, it fills preferences, units and defaults, saves, and
     * navigates.
     */
    private void submitProfile() {
        // Normalised to a '.' decimal separator by toStandardDecimal. It is reused below for the
        // empty checks on both height and stride.
        String inputHeightCm = CommonUtils.toStandardDecimal(heightEditText.getText().toString());
        if(userProfile == null){
            userProfile = new UserProfile();
        }
        // In cm mode the text is checked here. In feet mode, the ViewModel computes the height
        // from the feet and inches dropdowns instead.
        if (cmsHeightRadioButton.isChecked()) {
            // A field holding only a separator is an error only when a device requires the
            // profile. Otherwise it falls through to the later checks.
            if ((heightEditText.getText().toString().trim().equalsIgnoreCase(".") || heightEditText.getText().toString().trim().equalsIgnoreCase(",")) && (isOnlyIxdadexDevice || isSpecialDeviceConnected)) {
                showHeightError();
                return;
            }
            // Accepts digits with an optional fractional part. Example: "170.5" is within
            // 101.5–198 and is stored, while "99" or "250" shows the height error and stops the
            // save.
            if (inputHeightCm.matches("\\d+(?:\\.\\d+)?")) {
                Float predefinedHeight = Float.valueOf(inputHeightCm);
                if (predefinedHeight <= 198.0f && predefinedHeight >= 101.5f) {
                    userProfile.setHeight(Double.valueOf(predefinedHeight));
                    heightErrorTV.setVisibility(View.GONE);
                } else {
                    showHeightError();
                    return;
                }
            } else {
                // Non-numeric text, including an empty field, blocks the save only for
                // required-device cases.
                if (isOnlyIxdadexDevice || isSpecialDeviceConnected) {
                    showHeightError();
                    return;
                }
            }
            // An empty cm field clears any stored height rather than keeping the old value.
            if (TextUtils.isEmpty(inputHeightCm)) {
                userProfile.setHeight(null);
            }
        } else {
            personalProfileViewModel.computeHeightAndNotify(inchesHeightDropDown.getText().toString(), feetHeightDropDown.getText().toString(), autoCalculate);
        }
        // Birth date and gender are mandatory only when the special device is connected. Otherwise
        // empty values leave the profile's existing fields untouched.
        if (dateOfBirth != null && !dateOfBirth.equalsIgnoreCase("")) {
            userProfile.setDateOfBirth(dateOfBirth);
        } else if (isSpecialDeviceConnected) {
            showDobError();
            return;
        }
        if (gender != null && !gender.equalsIgnoreCase("")) {
            userProfile.setGender(gender);
        } else {
            if (isSpecialDeviceConnected) {
                showGenderError();
                return;
            }
        }
        // Stride takes its unit from the height radio buttons, because height and stride always
        // share one unit. The same radio decides stride units at the end of the method.
        if (walkingEditText.getText() != null) {
            String stride = walkingEditText.getText().toString();
            if (cmsHeightRadioButton.isChecked()) {
                // Unlike height, a stride that is only a separator always blocks the save in cm
                // mode.
                if (walkingEditText.getText().toString().trim().equalsIgnoreCase(".") || walkingEditText.getText().toString().trim().equalsIgnoreCase(",")) {
                    showStrideError();
                    return;
                }
                if (stride.matches("\\d+(?:\\.\\d+)?")) {
                    float predefinedStride = Float.valueOf(stride);
                    // Stride must lie within 30.5–122 cm. Example: "75" is stored as 75.0, while
                    // "20" shows the stride error and stops the save.
                    if (predefinedStride <= 122.0f && predefinedStride >= 30.5f) {
                        userProfile.setStride(Double.valueOf(predefinedStride));
                        strideErrorTV.setVisibility(View.GONE);
                    } else {
                        showStrideError();
                        return;
                    }
                } else {
                    if (isOnlyIxdadexDevice || isSpecialDeviceConnected) {
                        showStrideError();
                        return;
                    }
                }
                // This test reads the height text, not the stride text, so the stored stride is
                // cleared when the cm height field is empty.
                if (TextUtils.isEmpty(inputHeightCm)) {
                    userProfile.setStride(null);
                }
            } else {
                // In feet mode, the stride in cm is computed by the ViewModel from the stride
                // dropdowns.
                personalProfileViewModel.computeStride(inchesWalkingDropDown.getText().toString(), feetWalkingDropDown.getText().toString());
            }
        }

        userProfile.setEmail(AppPreferences.getInstance().getEmail());
        // Height counts as missing only when both the inches dropdown and the cm text are empty.
        // The feet dropdown is not consulted.
        if (TextUtils.isEmpty(inchesHeightDropDown.getText()) && TextUtils.isEmpty(heightEditText.getText())) {
            if (isOnlyIxdadexDevice || isSpecialDeviceConnected) {
                showHeightError();
                return;
            }
        }
        // Only the first matching branch of this chain reports. A weight that is only a separator
        // always blocks the save, whatever the device flags.
        if (TextUtils.isEmpty(dateOfBirth) && isSpecialDeviceConnected) {
            showDobError();
            return;
        } else if (TextUtils.isEmpty(gender) && isSpecialDeviceConnected) {
            showGenderError();
            return;
        } else if (TextUtils.isEmpty(inchesWalkingDropDown.getText()) && TextUtils.isEmpty(walkingEditText.getText()) && isOnlyIxdadexDevice) {
            showStrideError();
            return;
        } else if (lbsWeightEditText.getText().toString().trim().equalsIgnoreCase(".") || lbsWeightEditText.getText().toString().trim().equalsIgnoreCase(",")) {
            showWeightError();
            return;
        }
        String inputWeight = CommonUtils.toStandardDecimal(lbsWeightEditText.getText().toString().trim());
        if (inputWeight.matches("\\d+(?:\\.\\d+)?")) {
            Float predefinedWeight = Float.valueOf(inputWeight);
            // Both unit checks run in sequence, and each reports only for its own unit. Example in
            // kg: 70.456 lies in 9.98–136.08 and becomes 70.46 with HALF_UP rounding at two
            // places; the lbs check is then skipped because isWeightInKg is true. BigDecimal is
            // built from the float's exact binary value, so rounding acts on that value.
            if (isWeightInKg && (predefinedWeight <= 136.08f && predefinedWeight >= 9.98f)) {
                BigDecimal bd = new BigDecimal(predefinedWeight);
                bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
                userProfile.setWeight(Double.valueOf(bd.doubleValue()));
            } else {
                if (isWeightInKg) {
                    showWeightError();
                    return;
                }
            }
            // In lbs, 22–300 lb is accepted, converted to kg by UnitConverter and rounded to two
            // places, so the profile always stores kilograms.
            if (!isWeightInKg && (predefinedWeight <= 300.0f && predefinedWeight >= 22.0f)) {
                Float weightKg = UnitConverter.convertLbToKg(Float.parseFloat(inputWeight));
                BigDecimal bd = new BigDecimal(weightKg);
                bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
                userProfile.setWeight(Double.valueOf(bd.doubleValue()));
            } else {
                if (!isWeightInKg) {
                    showWeightError();
                    return;
                }
            }
        } else {
            // Non-numeric or empty weight clears the stored weight. It blocks the save only when
            // isOnlyIxdadexDevice is set, not for the special device alone.
            if (TextUtils.isEmpty(inputWeight)) {
                userProfile.setWeight(null);
            }
            if (isOnlyIxdadexDevice) {
                showWeightError();
                return;
            }
        }
        // Runs in both unit modes against the cm text, which in feet mode holds whatever the
        // ViewModel or an earlier entry left there. A value in range overwrites the earlier height
        // with a two-place rounded copy, and an out-of-range value blocks the save even in feet
        // mode.
        if (CommonUtils.toStandardDecimal(heightEditText.getText().toString()).matches("\\d+(?:\\.\\d+)?")) {
            Float predefinedHeight = Float.valueOf(CommonUtils.toStandardDecimal(heightEditText.getText().toString()));
            if (predefinedHeight <= 198.0f && predefinedHeight >= 101.5f) {
                BigDecimal bd = new BigDecimal(predefinedHeight);
                bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
                userProfile.setHeight(Double.valueOf(bd.doubleValue()));
            } else {
                showHeightError();
                return;
            }
        } else {
            if (isOnlyIxdadexDevice || isSpecialDeviceConnected) {
                showHeightError();
                return;
            }
        }

        // Float.valueOf throws on empty or non-numeric stride text. The catch then skips this
        // check, and the empty case is handled just after. An in-range value is rounded to two
        // places, and an out-of-range one blocks the save.
        try {
            Float predefinedStride = Float.valueOf(CommonUtils.toStandardDecimal(walkingEditText.getText().toString()));
            if (predefinedStride <= 122.0f && predefinedStride >= 30.5f) {
                BigDecimal bd = new BigDecimal(predefinedStride);
                bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
                userProfile.setStride(Double.valueOf(bd.doubleValue()));

                onFieldChanged();

                strideErrorTV.setVisibility(View.GONE);
            } else {
                showStrideError();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(walkingEditText.getText())) {
            userProfile.setStride(null);
        }

        // Appends one entry per answered question to the profile's existing list, or to a new list
        // when the profile has none. Unanswered questions add nothing.
        RealmList<PersonalPreferences> personalPreferences = userProfile.getPersonalPreferences();

        if (personalPreferences == null) {
            personalPreferences = new RealmList<>();
        }

        if (alcoholChecked != null) {
            PersonalPreferences personalPreferencePojo = new PersonalPreferences();
            personalPreferencePojo.setKey("alcohol");
            personalPreferencePojo.setValue(alcoholChecked);
            personalPreferences.add(personalPreferencePojo);
        }

        if (smokeChecked != null) {
            PersonalPreferences personalPreferencePojoS = new PersonalPreferences();
            personalPreferencePojoS.setKey("smoke");
            personalPreferencePojoS.setValue(smokeChecked);
            personalPreferences.add(personalPreferencePojoS);
        }

        if (caffeineChecked != null) {
            PersonalPreferences personalPreferencePojoS = new PersonalPreferences();
            personalPreferencePojoS.setKey("caffeine");
            personalPreferencePojoS.setValue(caffeineChecked);
            personalPreferences.add(personalPreferencePojoS);
        }
        if (medicineChecked != null) {
            PersonalPreferences personalPreferencePojoS = new PersonalPreferences();
            personalPreferencePojoS.setKey("medicine");
            personalPreferencePojoS.setValue(medicineChecked);
            personalPreferences.add(personalPreferencePojoS);
        }
        userProfile.setPersonalPreferences(personalPreferences);
        // set unit
        if (cmsHeightRadioButton.isChecked()) {
            userProfile.setHeightUnit("cms");
            userProfile.setStrideUnit("cms");
        } else {
            userProfile.setHeightUnit("feet");
            userProfile.setStrideUnit("feet");
        }
        // set unit
        if (kgRadioButton.isChecked()) {
            userProfile.setWeightUnit("kg");
        } else {
            userProfile.setWeightUnit("lbs");
        }
        // set stride auto flag
        if (checkBox.isChecked()) {
            userProfile.setStrideAuto(true);
        } else {
            userProfile.setStrideAuto(false);
        }

        // The new timestamp and the unsynced flag mark the edited profile for the next sync.
        userProfile.setUpdatedTimestamp(System.currentTimeMillis());
        userProfile.setSynced(false);

        // Ensures the three nested settings objects are never null on save. Existing objects are
        // set back unchanged, and missing ones get fresh defaults.
        if (userProfile.getAppSettings() != null) {
            userProfile.setAppSettings(userProfile.getAppSettings());
        } else {
            AppSettings appSettings = new AppSettings();
            userProfile.setAppSettings(appSettings);
        }

        if (userProfile.getWatchSettings() != null) {
            userProfile.setWatchSettings(userProfile.getWatchSettings());
        } else {
            WatchSettings watchSettings = new WatchSettings();
            userProfile.setWatchSettings(watchSettings);
        }
        if (userProfile.getUserGoals() != null) {
            userProfile.setUserGoals(userProfile.getUserGoals());
        } else {
            UserGoals userGoals = new UserGoals();
            userProfile.setUserGoals(userGoals);
        }

        // Sleep start and end are derived by the sleep ViewModel from this profile, and each is
        // stored as the getTime() value of what it returns.
        userProfile.setAutoSleepStartTime(accountCreationViewModel.getSleepStart(userProfile).getTime());
        userProfile.setAutoSleepEndTime(accountCreationViewModel.getSleepEnd(userProfile).getTime());

        // A cleared height or stride is also cleared in the profile ViewModel, so its state agrees
        // with the profile being saved.
        if (userProfile.getHeight() == null) {
            personalProfileViewModel.setHeight((Float) null);
        }
        if (userProfile.getStride() == null) {
            personalProfileViewModel.setStride((Float) null);
        }
        // save userProfile
        personalProfileViewModel.saveProfileWithDefaults(userProfile);
        // The saved profile picture from AppPreferences is copied onto the in-memory profile after
        // the save call.
        if ( AppPreferences.getInstance().getProfilePic() != null) {
            userProfile.setProfilePhoto(AppPreferences.getInstance().getProfilePic());
        }
        saveVitalsEntries();
        hideKeyboard(getCurrentFocus());
        // The create flow moves to the next setup screen. The update flow pushes new settings to
        // the special and measuring devices found by DeviceSettingsBuilder, schedules a sync and
        // closes.
        if (!isUpdatingProfile) {
            navigateNext();
        } else {
            if (DeviceSettingsBuilder.findSpecialDevice() != null)
                DeviceTransferManager.getInstance().startDeviceUpdate(DeviceSettingsBuilder.findSpecialDevice(), null);
            if (DeviceSettingsBuilder.findMeasureDevice() != null)
                DeviceTransferManager.getInstance().startDeviceUpdate(DeviceSettingsBuilder.findMeasureDevice(), null);
            syncHelper.scheduleSync();
            finish();
        }
    }

    /**
     * Builds one ChartSettings per lifestyle question, in the order caffeine, smoke, alcohol,
     * medication, with the answer code (1 yes, 2 no, 3 unanswered) as its range maximum and the
     * question text as its title. It then hands the list to AppPreferences.
     */
    private void saveVitalsEntries() {
        //Caffeine Entry
        ChartSettings caffeineEntry = new ChartSettings();
        caffeineEntry.setRangeMax(caffeineAnswer);
        caffeineEntry.setTitle(getResources().getString(R.string.personal_routines_consume_caffeine_title));
        vitalsEntries.add(caffeineEntry);
        //smoke Entry
        ChartSettings smokeEntry = new ChartSettings();
        smokeEntry.setRangeMax(smokeAnswer);
        smokeEntry.setTitle(getResources().getString(R.string.personal_routines_smoke_title));
        vitalsEntries.add(smokeEntry);
        //alcohol Entry
        ChartSettings alcoholEntry = new ChartSettings();
        alcoholEntry.setRangeMax(alcoholAnswer);
        alcoholEntry.setTitle(getResources().getString(R.string.personal_routine_drink_alcohol_title));
        vitalsEntries.add(alcoholEntry);
        //Medication Entry
        ChartSettings medicationEntry = new ChartSettings();
        medicationEntry.setRangeMax(medicineAnswer);
        medicationEntry.setTitle(getResources().getString(R.string.personal_routines_take_medication_title));
        vitalsEntries.add(medicationEntry);
        AppPreferences.getInstance().saveSelectedTags(vitalsEntries);
    }
    /**
     * Shows the height error with the accepted bounds filled in by Float.toString, which gives
     * "101.5" and "198.0".
     */
    private void showHeightError() {
        heightErrorTV.setVisibility(View.VISIBLE);
        heightErrorTV.setText(String.format(getResources().getString(R.string.personal_information_height_cm_error_message), Float.toString(101.5f), Float.toString(198.0f)));
    }

    private void showDobError() {
        dobErrorTV.setVisibility(View.VISIBLE);
        dobErrorTV.setText(R.string.personal_information_dob_validation_message);
    }

    private void showGenderError() {
        genderErrorTV.setVisibility(View.VISIBLE);
        genderErrorTV.setText(R.string.personal_information_gender_error_message);

    }

    private void showStrideError() {
        strideErrorTV.setVisibility(View.VISIBLE);
        strideErrorTV.setText(getString(R.string.personal_information_walking_stride_cm_error_message, Float.toString(30.5f), Float.toString(122.0f)));
    }

    /**
     * The message follows the current weight unit: kg bounds come from Float.toString as "9.98"
     * and "136.08", and lbs bounds are the fixed strings "22" and "300".
     */
    private void showWeightError() {
        weightErrorTv.setVisibility(View.VISIBLE);
        if (isWeightInKg)
            weightErrorTv.setText(String.format(getResources().getString(R.string.def_weight_kg_error_message), Float.toString(9.98f), Float.toString(136.08f)));
        else
            weightErrorTv.setText(String.format(getResources().getString(R.string.def_weight_lbs_error_message), "22", "300"));
    }

    /**
     * In the create flow, the Next listener is removed first, so repeated taps cannot resubmit
     * while the next screen opens. onResume reattaches it when the user returns. The weight unit
     * flag goes to the phone or tablet variant of the next screen.
     */
    private void navigateNext() {
        if (isUpdatingProfile) {
            finish();
        } else {
            nextGoalButton.setOnClickListener(null);
            if (isPhone())
                AccountCreationBActivity.start(this, isWeightInKg, false);
            else
                AccountCreationBActivityTablet.launch(this, isWeightInKg, false);
        }
    }

    /**
     * Restores the Next click listener that navigateNext removes before leaving this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        nextGoalButton.setOnClickListener(this);
    }

    /**
     * Builds a new adapter from a string-array resource on every call. updateInchesRange relies on
     * this to swap the inches list.
     */
    private void setDropDownItems(AutoCompleteDropDown dropDown, int items) {
        String[] textArray = getResources().getStringArray(items);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.dropdown_text, textArray);
        dropDown.setAdapter(adapter);
    }

    /**
     * Handles height and weight unit changes. Ids without a case here, such as the gender buttons,
     * reach only onFieldChanged at the end. Cases that reject the switch re-check the previous
     * button with this listener detached, so the revert cannot run this handler again.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        String weightString;
        Float weight;
        String height;
        switch (checkedId) {
            // Converts the current feet/inches height to cm through the ViewModel. When the stride
            // is set manually, it converts that too. Then it clears the height dropdowns, so the
            // readiness check runs before and after the clear.
            case R.id.cms_height:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "PERSONAL_DETAILS", "YOUR_PERSONAL_DETAIL_HEIGHT_CM_ACTION");
                feetHeightRadioButton.setChecked(false);
                heightParent.setVisibility(View.VISIBLE);
                feetHeightDropDown.setVisibility(View.INVISIBLE);
                inchesHeightDropDown.setVisibility(View.INVISIBLE);

                personalProfileViewModel.computeHeightAndNotify(inchesHeightDropDown.getText().toString(), feetHeightDropDown.getText().toString(), autoCalculate);
                if (!TextUtils.isEmpty(inchesWalkingDropDown.getText()) && !autoCalculate) {
                    personalProfileViewModel.computeStride(inchesWalkingDropDown.getText().toString(), feetWalkingDropDown.getText().toString());
                }
                updateNextGoalState();
                walkingParent.setVisibility(View.VISIBLE);
                feetWalkingDropDown.setVisibility(View.INVISIBLE);
                inchesWalkingDropDown.setVisibility(View.INVISIBLE);
                feetHeightDropDown.setText("");
                feetHeightDropDown.dismissDropDown();
                inchesHeightDropDown.setText("");
                updateNextGoalState();
                break;
            // Switching to feet is allowed only when the cm height is in range and the cm stride
            // passes validateStride. Otherwise the radio returns to cm. An empty or non-numeric cm
            // height simply shows the dropdowns.
            case R.id.feet_height:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "PERSONAL_DETAILS", "YOUR_PERSONAL_DETAIL_HEIGHT_FEET_ACTION");
                strideErrorTV.setVisibility(View.GONE);
                if (heightEditText.getText() != null) {
                    height = CommonUtils.toStandardDecimal(heightEditText.getText().toString());
                    if (height.matches("\\d+(?:\\.\\d+)?")) {
                        Float predefinedHeight = Float.valueOf(height);
                        if (predefinedHeight <= 198.0f && predefinedHeight >= 101.5f) {
                            if (!validateStride()) {
                                // The listener is detached while the cm button is re-checked, so
                                // the revert does not enter this handler again as a new cm
                                // selection.
                                group.setOnCheckedChangeListener(null);
                                feetHeightRadioButton.setChecked(false);
                                cmsHeightRadioButton.setChecked(true);
                                group.setOnCheckedChangeListener(this);
                                break;
                            }
                            // Fills the feet and inches dropdowns from the valid cm height, and
                            // the stride with it.
                            updateStrideFromHeight(height);
                        } else {
                            group.setOnCheckedChangeListener(null);
                            feetHeightRadioButton.setChecked(false);
                            cmsHeightRadioButton.setChecked(true);
                            showHeightError();
                            group.setOnCheckedChangeListener(this);
                            break;
                        }
                    } else {
                        feetHeightDropDown.setVisibility(View.VISIBLE);
                        inchesHeightDropDown.setVisibility(View.VISIBLE);
                    }
                    walkingParent.setVisibility(View.INVISIBLE);
                    cmsHeightRadioButton.setChecked(false);
                    heightParent.setVisibility(View.INVISIBLE);
                    feetHeightDropDown.setVisibility(View.VISIBLE);
                    inchesHeightDropDown.setVisibility(View.VISIBLE);
                    feetWalkingDropDown.setVisibility(View.VISIBLE);
                    inchesWalkingDropDown.setVisibility(View.VISIBLE);
                    updateNextGoalState();
                } else {
                    feetHeightDropDown.setText("");
                    feetHeightDropDown.dismissDropDown();
                    inchesHeightDropDown.setText("");
                }
                break;
            // The text still holds kilograms at this point, so it must lie in 9.98–136.08.
            // Otherwise the radio returns to kg and the kg error shows, since isWeightInKg is
            // still true. An empty field or a lone separator skips this check.
            case R.id.lbs_radio:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "PERSONAL_DETAILS", "PERSONAL_DETAILS_WEIGHT_LBS_ACTION");
                weightString = CommonUtils.toStandardDecimal(lbsWeightEditText.getText().toString());
                if (!TextUtils.isEmpty(weightString) && !weightString.matches("[.,]")) {
                    weight = Float.valueOf(weightString);
                    if (weight <= 136.08f && weight >= 9.98f) {

                    } else {
                        group.setOnCheckedChangeListener(null);
                        lbsRadioButton.setChecked(false);
                        kgRadioButton.setChecked(true);
                        showWeightError();
                        group.setOnCheckedChangeListener(this);
                        return;
                    }
                }
                // The weight filter is rebuilt with 1 for lbs here, while the kg case uses 2.
                isWeightInKg = false;
                lbsWeightEditText.setFilters(new InputFilter[]{new DecimalInputFilter(1)});
                lbsWeightEditText.setHint(getString(R.string.def_lbs));
                weightUnitTextView.setText(getString(R.string.def_lbs));
                kgRadioButton.setChecked(false);
                // A trailing '.' is dropped before parsing, so "70." converts as 70.
                if (weightString.length() > 0 && (weightString.charAt(weightString.length() - 1) == '.')) {
                    weightString = weightString.substring(0, weightString.length() - 1);
                }
                if (!TextUtils.isEmpty(weightString)) {
                    if (weightString.matches("\\d+(?:\\.\\d+)?")) {
                        Float kgWight = Float.valueOf(weightString);
                        Float lbsWeight = UnitConverter.convertKgToLb(kgWight);
                        String sLbsWeight = "" + lbsWeight;
                        String lastSecondStr = String.valueOf(sLbsWeight.charAt(sLbsWeight.length() - 2));
                        String lastOneStr = String.valueOf(sLbsWeight.charAt(sLbsWeight.length() - 1));

                        // The converted value's string form loses a trailing ".0", so "154.0" is
                        // shown as "154". The result is then written with the locale's separator.
                        if (sLbsWeight.length() > 0 && (lastSecondStr.equals(".") && lastOneStr.equals("0"))) {
                            sLbsWeight = sLbsWeight.substring(0, sLbsWeight.length() - 2);
                        }
                        lbsWeightEditText.setText(CommonUtils.toLocaleDecimal(sLbsWeight));
                        lbsWeightEditText.setSelection(lbsWeightEditText.getText().length());
                    }
                }

                updateNextGoalState();
                break;
            // The text still holds pounds, so it must lie in 22–300. Otherwise the radio returns
            // to lbs and the lbs error shows, because isWeightInKg is still false.
            case R.id.kg_radio:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "PERSONAL_DETAILS", "PERSONAL_DETAILS_WEIGHT_KG_ACTION");
                weightString = CommonUtils.toStandardDecimal(lbsWeightEditText.getText().toString().trim());
                if (!TextUtils.isEmpty(weightString) && !weightString.matches("[.,]")) {
                    weight = Float.valueOf(weightString);
                    if (weight <= 300.0f && weight >= 22.0f) {

                    } else {
                        group.setOnCheckedChangeListener(null);
                        lbsRadioButton.setChecked(true);
                        kgRadioButton.setChecked(false);
                        showWeightError();
                        group.setOnCheckedChangeListener(this);
                        return;
                    }
                }
                isWeightInKg = true;
                lbsWeightEditText.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
                lbsWeightEditText.setHint(getString(R.string.def_kg));
                weightUnitTextView.setText(getString(R.string.def_kg));
                lbsRadioButton.setChecked(false);
                if (weightString.length() > 0 && (weightString.charAt(weightString.length() - 1) == '.')) {
                    weightString = weightString.substring(0, weightString.length() - 1);
                }

                if (!TextUtils.isEmpty(weightString)) {
                    if (weightString.matches("\\d+(?:\\.\\d+)?")) {
                        Float lbsWight = Float.valueOf(weightString);
                        Float kgWeight = UnitConverter.convertLbToKg(lbsWight);
                        // A converted value of exactly 9.97 is raised to 9.98, the kg lower bound
                        // used by submitProfile and the lbs case. A weight at the 22 lb minimum
                        // therefore stays valid after switching to kg.
                        if (kgWeight == 9.97f) {
                            kgWeight = 9.98f;
                        }
                        String skgWeight = "" + kgWeight;
                        String lastSecondStr = String.valueOf(skgWeight.charAt(skgWeight.length() - 2));
                        String lastOneStr = String.valueOf(skgWeight.charAt(skgWeight.length() - 1));

                        if (skgWeight.length() > 0 && (lastSecondStr.equals(".") && lastOneStr.equals("0"))) {
                            skgWeight = skgWeight.substring(0, skgWeight.length() - 2);
                        }
                        lbsWeightEditText.setText(CommonUtils.toLocaleDecimal(skgWeight));
                        lbsWeightEditText.setSelection(lbsWeightEditText.getText().length());
                    }
                }

                updateNextGoalState();
                break;
        }
        // Reached after every case except the two early returns on rejected weight switches.
        onFieldChanged();
    }

    /**
     * Despite its name, this first writes the cm height into the height dropdowns, for example
     * "5'" and "7\"" from the converter's feet and inches pair. Then it narrows the inches list.
     * With auto-calculate on, the ViewModel derives the stride; with it off, an existing cm stride
     * is converted into the stride dropdowns.
     */
    private void updateStrideFromHeight(String heightInCms) {
        if (!TextUtils.isEmpty(heightInCms)) {
            Float heightInFeet = Float.parseFloat(heightInCms);
            int[] feetInches = UnitConverter.convertCmToFeetInches(heightInFeet);
            feetHeightDropDown.setText(String.format("%s'", feetInches[0]));
            feetHeightDropDown.dismissDropDown();
            inchesHeightDropDown.setText(String.format("%s\"", feetInches[1]));
            // Must run after the feet text is set, so the 3' and 6' rows get their restricted
            // inches lists and clamped values.
            updateInchesRange(feetHeightDropDown.getText().toString());
            if (!TextUtils.isEmpty(inchesHeightDropDown.getText()) && autoCalculate) {
                personalProfileViewModel.computeHeightIfValid(inchesHeightDropDown.getText().toString(), feetHeightDropDown.getText().toString(), autoCalculate);
                walkingParent.setVisibility(View.INVISIBLE);
                feetWalkingDropDown.setVisibility(View.VISIBLE);
                inchesWalkingDropDown.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(walkingEditText.getText()) && !autoCalculate) {
                String strideinCm = CommonUtils.toStandardDecimal(walkingEditText.getText().toString());
                float strideInFeet = Float.parseFloat(strideinCm);
                int[] feetInchesStride = UnitConverter.convertCmToFeetInches(strideInFeet);
                feetWalkingDropDown.setText(String.format("%s'", feetInchesStride[0]));
                inchesWalkingDropDown.setText(String.format("%s\"", feetInchesStride[1]));
            }
        } else {
            walkingParent.setVisibility(View.INVISIBLE);
            feetWalkingDropDown.setVisibility(View.VISIBLE);
            inchesWalkingDropDown.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns false only when the stride text is numeric and outside 30.5–122 cm. Empty or
     * non-numeric text counts as valid here, and submitProfile handles it instead.
     */
    private boolean validateStride() {
        String strideWithCm = CommonUtils.toStandardDecimal(walkingEditText.getText().toString());
        if (strideWithCm.matches("\\d+(?:\\.\\d+)?")) {
            Float predefinedStride = Float.valueOf(strideWithCm);
            if (predefinedStride <= 122.0f && predefinedStride >= 30.5f) {
                onFieldChanged();
                strideErrorTV.setVisibility(View.GONE);
            } else {
                showStrideError();
                return false;
            }
        }
        return true;
    }

    /**
     * Observer for the ViewModel's height components: index 0 is feet and index 1 is inches.
     * Locale.US keeps the digits ASCII, and a null list leaves the fields unchanged.
     */
    private void setStrideFeetInches(int[] list) {
        if (list != null) {
            feetWalkingDropDown.setText(String.format(Locale.US, "%d'", list[0]));
            inchesWalkingDropDown.setText(String.format(Locale.US, "%d\"", list[1]));
            feetWalkingDropDown.clearFocus();
            inchesWalkingDropDown.clearFocus();
        }
    }

    /**
     * The stored weight is in kg. With a kg profile unit it is shown as is in locale format.
     * Otherwise it is converted to pounds, and a trailing ".0" is dropped, so "150.0" shows as
     * "150".
     */
    @SuppressLint("SetTextI18n")
    private void setWeightFields(String fnddListString, UserProfile userProfile) {
        String lbsWeightStr;
        if (userProfile != null && userProfile.getWeightUnit() != null && userProfile.getWeightUnit().equals("kg")) {
            lbsWeightStr = "" + CommonUtils.toLocaleDecimal(fnddListString);
            lbsWeightEditText.setText(lbsWeightStr);
            lbsWeightEditText.setSelection(lbsWeightEditText.getText().length());
        } else {
            lbsWeightStr = "" + UnitConverter.convertKgToLb(Float.valueOf(fnddListString));
            String lastSecondStr = String.valueOf(lbsWeightStr.charAt(lbsWeightStr.length() - 2));
            String lastOneStr = String.valueOf(lbsWeightStr.charAt(lbsWeightStr.length() - 1));

            if (lbsWeightStr.length() > 0 && (lastSecondStr.equals(".") && lastOneStr.equals("0"))) {
                lbsWeightStr = lbsWeightStr.substring(0, lbsWeightStr.length() - 2);
            }
            lbsWeightEditText.setText(CommonUtils.toLocaleDecimal(lbsWeightStr));
            lbsWeightEditText.setSelection(lbsWeightEditText.getText().length());
        }
    }

    /**
     * Both branches fill the cm stride text, so the later cm-based checks in submitProfile see the
     * stored value even in feet mode. Feet mode additionally fills the stride dropdowns.
     */
    @SuppressLint("SetTextI18n")
    private void setStrideFields(String stride, UserProfile userProfile) {
        if (userProfile != null && userProfile.getHeightUnit() != null && userProfile.getHeightUnit().equals("cms")) {
            walkingEditText.setText("" + CommonUtils.toLocaleDecimal(stride));
        } else {
            walkingEditText.setText("" + CommonUtils.toLocaleDecimal(stride));
            int[] feetInches = UnitConverter.convertCmToFeetInches(Float.parseFloat(stride));
            feetWalkingDropDown.setText(String.format("%s'", feetInches[0]));
            inchesWalkingDropDown.setText(String.format("%s\"", feetInches[1]));
            feetWalkingDropDown.clearFocus();
            inchesWalkingDropDown.clearFocus();
        }
    }

    /**
     * A cm profile fills only the cm height text. Any other unit, including null, fills only the
     * feet and inches dropdowns and narrows the inches list for the chosen feet value.
     */
    private void setHeightFields(String fnddListString, UserProfile userProfile) {
        if (userProfile != null && userProfile.getHeightUnit() != null && userProfile.getHeightUnit().equals("cms")) {
            heightEditText.setText(CommonUtils.toLocaleDecimal(fnddListString));
            heightEditText.clearFocus();
        } else {
            int[] feetInches = UnitConverter.convertCmToFeetInches(Float.parseFloat(fnddListString));
            feetHeightDropDown.setText(String.format("%s'", feetInches[0]));
            feetHeightDropDown.dismissDropDown();
            inchesHeightDropDown.setText(String.format("%s\"", feetInches[1]));
            updateInchesRange(feetHeightDropDown.getText().toString());
            feetHeightDropDown.clearFocus();
            inchesHeightDropDown.clearFocus();
        }
    }

    /**
     * Answer buttons update both the tri-state flag (through the select helpers) and the answer
     * code. Next submits the form. Date fields open the picker, except when another date field has
     * focus: then a showing picker is dismissed and the method returns before onFieldChanged.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_smoke_button: {
                AnalyticsTracker.getInstance().trackScreenEvent(true, "PERSONAL_DETAILS", "PERSONAL_DETAILS_DO_YOU_SMOKE_NO");
                selectSmokeNo();
                smokeAnswer = 2;
                break;
            }
            case R.id.yes_smoke_button: {
                AnalyticsTracker.getInstance().trackScreenEvent(true, "PERSONAL_DETAILS", "PERSONAL_DETAILS_DO_YOU_SMOKE_YES");
                selectSmokeYes();
                smokeAnswer = 1;
                break;
            }
            case R.id.alcohol_yes_button: {
                AnalyticsTracker.getInstance().trackScreenEvent(true, "PERSONAL_DETAILS", "PERSONAL_DETAILS_DO_YOU_DRINK_ALCOHOL_YES");
                selectAlcoholYes();
                alcoholAnswer = 1;
                break;
            }
            case R.id.no_medicine_button: {
                AnalyticsTracker.getInstance().trackScreenEvent(true, "PERSONAL_DETAILS", "PERSONAL_DETAILS_DO_YOU_TAKE_MEDICATION_NO");
                selectMedicineNo();
                medicineAnswer = 2;
                break;
            }
            case R.id.yes_medicine_button: {
                AnalyticsTracker.getInstance().trackScreenEvent(true, "PERSONAL_DETAILS", "PERSONAL_DETAILS_DO_YOU_TAKE_MEDICATION_YES");
                selectMedicineYes();
                medicineAnswer = 1;
                break;
            }
            case R.id.alcohol_no_button: {
                AnalyticsTracker.getInstance().trackScreenEvent(true, "PERSONAL_DETAILS", "PERSONAL_DETAILS_DO_YOU_DRINK_ALCOHOL_NO");
                selectAlcoholNo();
                alcoholAnswer = 2;
                break;
            }
            case R.id.no_caffeine_button:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "PERSONAL_DETAILS", "PERSONAL_DETAILS_DO_YOU_CONSUME_CAFFEINE_NO");
                selectCaffeineNo();
                caffeineAnswer = 2;
                break;
            case R.id.yes_caffeine_button:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "PERSONAL_DETAILS", "PERSONAL_DETAILS_DO_YOU_CONSUME_CAFFEINE_YES");
                selectCaffeineYes();
                caffeineAnswer = 1;
                break;
            case R.id.next_goal_bt:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "PERSONAL_DETAILS", "PERSONAL_DETAILS_NEXT_GOAL_ACTION");
                submitProfile();
                break;
            // The three date-field cases share one rule: a tap opens the picker only when neither
            // of the other two date fields has focus.
            case R.id.tv_dd_picker:
                if (mmPicker.hasFocus()) {
                    if (datePickerDialog != null && datePickerDialog.isShowing()) {
                        datePickerDialog.dismiss();
                    }
                    return;
                } else if (yyyyPicker.hasFocus()) {
                    if (datePickerDialog != null && datePickerDialog.isShowing()) {
                        datePickerDialog.dismiss();
                    }
                    return;
                } else {
                    showDatePicker();
                }
                break;
            case R.id.tv_mm_picker:
                if (ddPicker.hasFocus()) {
                    if (datePickerDialog != null && datePickerDialog.isShowing()) {
                        datePickerDialog.dismiss();
                    }
                    return;
                } else if (yyyyPicker.hasFocus()) {
                    if (datePickerDialog != null && datePickerDialog.isShowing()) {
                        datePickerDialog.dismiss();
                    }
                    return;
                } else {
                    showDatePicker();
                }
                break;
            case R.id.tv_yyyy_picker:
                if (mmPicker.hasFocus()) {
                    if (datePickerDialog != null && datePickerDialog.isShowing()) {
                        datePickerDialog.dismiss();
                    }
                    return;
                } else if (ddPicker.hasFocus()) {
                    if (datePickerDialog != null && datePickerDialog.isShowing()) {
                        datePickerDialog.dismiss();
                    }
                    return;
                } else {
                    showDatePicker();
                }
                break;
        }
        onFieldChanged();
    }

    /**
     * Each select helper styles the chosen button filled and its partner outlined, and sets the
     * tri-state flag. The answer code is set separately by the caller.
     */
    private void selectAlcoholYes() {
        alcoholYesButton.setBackgroundDrawable(getDrawable(R.drawable.button_blue_back));
        alcoholYesButton.setTextColor(getResources().getColor(R.color.white));
        alcoholNoButton.setTextColor(getResources().getColor(R.color.daynight_rb_off_text_color));
        alcoholNoButton.setBackgroundDrawable(getDrawable(R.drawable.button_white_border));
        alcoholChecked = true;
    }

    private void selectAlcoholNo() {
        alcoholYesButton.setBackgroundDrawable(getDrawable(R.drawable.button_white_border));
        alcoholYesButton.setTextColor(getResources().getColor(R.color.daynight_rb_off_text_color));
        alcoholNoButton.setTextColor(getResources().getColor(R.color.white));
        alcoholNoButton.setBackgroundDrawable(getDrawable(R.drawable.button_blue_back));
        alcoholChecked = false;
    }

    private void selectSmokeYes() {
        yesSmokeButton.setBackgroundDrawable(getDrawable(R.drawable.button_blue_back));
        yesSmokeButton.setTextColor(getResources().getColor(R.color.white));
        noSmokeButton.setTextColor(getResources().getColor(R.color.daynight_rb_off_text_color));
        noSmokeButton.setBackgroundDrawable(getDrawable(R.drawable.button_white_border));
        smokeChecked = true;
    }

    private void selectSmokeNo() {
        yesSmokeButton.setBackgroundDrawable(getDrawable(R.drawable.button_white_border));
        yesSmokeButton.setTextColor(getResources().getColor(R.color.daynight_rb_off_text_color));
        noSmokeButton.setTextColor(getResources().getColor(R.color.white));
        noSmokeButton.setBackgroundDrawable(getDrawable(R.drawable.button_blue_back));
        smokeChecked = false;
    }

    private void selectCaffeineYes() {
        yesCaffeineButton.setBackgroundDrawable(getDrawable(R.drawable.button_blue_back));
        yesCaffeineButton.setTextColor(getResources().getColor(R.color.white));
        noCaffeineButton.setTextColor(getResources().getColor(R.color.daynight_rb_off_text_color));
        noCaffeineButton.setBackgroundDrawable(getDrawable(R.drawable.button_white_border));
        caffeineChecked = true;
    }

    private void selectCaffeineNo() {
        yesCaffeineButton.setBackgroundDrawable(getDrawable(R.drawable.button_white_border));
        yesCaffeineButton.setTextColor(getResources().getColor(R.color.daynight_rb_off_text_color));
        noCaffeineButton.setTextColor(getResources().getColor(R.color.white));
        noCaffeineButton.setBackgroundDrawable(getDrawable(R.drawable.button_blue_back));
        caffeineChecked = false;
    }

    private void selectMedicineYes() {
        yesMedicineButton.setBackgroundDrawable(getDrawable(R.drawable.button_blue_back));
        yesMedicineButton.setTextColor(getResources().getColor(R.color.white));
        noMedicineButton.setTextColor(getResources().getColor(R.color.daynight_rb_off_text_color));
        noMedicineButton.setBackgroundDrawable(getDrawable(R.drawable.button_white_border));
        medicineChecked = true;
    }

    private void selectMedicineNo() {
        yesMedicineButton.setBackgroundDrawable(getDrawable(R.drawable.button_white_border));
        yesMedicineButton.setTextColor(getResources().getColor(R.color.daynight_rb_off_text_color));
        noMedicineButton.setTextColor(getResources().getColor(R.color.white));
        noMedicineButton.setBackgroundDrawable(getDrawable(R.drawable.button_blue_back));
        medicineChecked = false;
    }

    /**
     * Only disables Next, and only when a device requires the profile. In other cases it leaves
     * the button's current state alone.
     */
    private void disableNextGoal() {
        if (isOnlyIxdadexDevice || isSpecialDeviceConnected) {
            nextGoalButton.setEnabled(false);
            nextGoalButton.setBackgroundDrawable(getDrawable(R.drawable.go_to_dash_background_disable));
        }
    }

    /**
     * A 531 result from a later screen is passed on and this screen closes, so the chain of setup
     * screens unwinds together.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 531) {
            setResult(531);
            finish();
        }
    }

    /**
     * Besides binding observers, this asks the profile ViewModel to reconnect the device and hides
     * Next in update mode. The mapping is: getDisplayText fills the weight text, getWeightText the
     * height inches, getSummaryText the stride inches, and getHeightComponents the stride
     * dropdowns.
     */
    private void observeLiveData() {
        personalProfileViewModel.reconnectDevice();
        if (isUpdatingProfile)
            nextGoalButton.setVisibility(View.GONE);
        weightViewModel.getUnitData().observe(this, this::onWeightUnitLoaded);
        weightViewModel.getReadingsData().observe(this, this::onWeightHistoryChanged);
        personalProfileViewModel.getUserProfile().observe(this, this::onProfileLoaded);
        personalProfileViewModel.getStrideText().observe(this, this::onStrideTextLoaded);
        personalProfileViewModel.getHeightText().observe(this, this::onHeightCmLoaded);
        personalProfileViewModel.getDisplayText().observe(this, this::onWeightTextLoaded);
        personalProfileViewModel.getWeightText().observe(this, this::onInchesHeightLoaded);
        personalProfileViewModel.getSummaryText().observe(this, this::onInchesWalkingLoaded);
        personalProfileViewModel.getHeightComponents().observe(this, this::setStrideFeetInches);
    }

    private void onWeightUnitLoaded(String unit) {
        updateWeightUnit(unit);
    }

    private void onWeightHistoryChanged(List<WeightData> historyList) {
         updateLatestWeight(historyList);
    }

    /**
     * Ignores null or invalidated Realm objects and a missing Realm instance. The held profile is
     * an unmanaged copy, so submitProfile can change it without a Realm transaction. The managed
     * object is used to fill the form, and the baseline snapshot is taken right after.
     */
    private void onProfileLoaded(UserProfile userProfile) {
        if (userProfile == null || !userProfile.isValid() || RealmController.getSharedInstance().getRealmInstance() == null) {
            return;
        }
       this.userProfile = RealmController.getSharedInstance().getRealmInstance().copyFromRealm(userProfile);
        populateProfile(userProfile);
        sendProfileUpdateSaved();
    }

    /**
     * The field's focus is cleared before the text is set, so the stride watcher does not treat
     * the update as typing and uncheck auto-calculate.
     */
    private void onStrideTextLoaded(String strideText) {
        if (strideText != null) {
            walkingEditText.clearFocus();
            walkingEditText.setText(CommonUtils.toLocaleDecimal(strideText));
        }
    }

    private void onHeightCmLoaded(String heightCmText) {
        if (heightCmText != null) {
            heightEditText.setText(CommonUtils.toLocaleDecimal(heightCmText));
        }
    }

    private void onWeightTextLoaded(String text) {
        if (text != null) {
            lbsWeightEditText.setText(CommonUtils.toLocaleDecimal(text));
        }
    }

    private void onInchesHeightLoaded(String inches) {
        if (inches != null) {
            inchesHeightDropDown.setText(inches);
            inchesHeightDropDown.clearFocus();
        }
    }

    /**
     * Besides setting the stride inches, this rebuilds the stride inches adapter from the full
     * height_inches list.
     */
    private void onInchesWalkingLoaded(String inches) {
        if (inches != null) {
            inchesWalkingDropDown.setText(inches);
            setDropDownItems(inchesWalkingDropDown, R.array.height_inches);
        }
    }


    /**
     * Passes a new unit to the weight ViewModel only when it differs from the current one.
     */
    private void updateWeightUnit(String unit) {
        if (!weightViewModel.getUnit().equalsIgnoreCase(unit)) {
            weightViewModel.setUnit(unit);
        }
    }


        /**
         * The last element of the list is taken as the latest reading. An empty or null list
         * leaves formattedWeight unchanged.
         */
        private void updateLatestWeight(List<WeightData> historyList) {
        if ( historyList != null && historyList.size() > 0) {
            formatWeight(historyList.get(historyList.size() - 1));
        }
    }

    /**
     * Kilograms use "#.##", so 70.456 shows as "70.46". Pounds are converted first and use "#.#".
     * DecimalFormat drops trailing zeros under both patterns.
     */
    public void formatWeight(WeightData data) {
        if (weightViewModel.getUnit().equals("kg")) {
            DecimalFormat df = new DecimalFormat("#.##");
            formattedWeight = df.format(data.getMeasurement());
        } else {
            DecimalFormat df2 = new DecimalFormat("#.#");
            formattedWeight = df2.format(UnitConverter.convertKgToLb(data.getMeasurement()));
        }
    }

    /**
     * Order matters. The unit radios are set first, and they fire onCheckedChanged, which also
     * sets isWeightInKg. Then come birth date, gender, auto-calculate and the field values, then
     * the checkbox and lifestyle answers. The guard flags are cleared only at the end, and Save is
     * disabled.
     */
    @SuppressLint("SetTextI18n")
    private void populateProfile(UserProfile userProfile) {
        if (userProfile == null) {
            return;
        }
        // Applying the stored values fires the fields' listeners; no change is compared until
        // the snapshot of the loaded form exists.
        isPopulating = true;
        // A null unit or anything other than "cms" selects feet.
        if (userProfile.getHeightUnit() == null) {
            cmsHeightRadioButton.setChecked(false);
            feetHeightRadioButton.setChecked(true);
        } else if (userProfile.getHeightUnit() != null && userProfile.getHeightUnit().equals("cms")) {
            cmsHeightRadioButton.setChecked(true);
            feetHeightRadioButton.setChecked(false);
        } else {
            cmsHeightRadioButton.setChecked(false);
            feetHeightRadioButton.setChecked(true);
        }

        if (userProfile.getDateOfBirth() != null && !userProfile.getDateOfBirth().equalsIgnoreCase("")) {
            dateOfBirth = userProfile.getDateOfBirth();
            // Slices the eight-digit date: "19850312" gives year "1985", month "03" and day "12".
            String DD = dateOfBirth.substring(6);
            String MM = dateOfBirth.substring(4, 6);
            String YYYY = dateOfBirth.substring(0, 4);
            mmPicker.setText(MM);
            ddPicker.setText(DD);
            yyyyPicker.setText(YYYY);
        } else {
            mmPicker.setText("");
            ddPicker.setText("");
            yyyyPicker.setText("");
        }
        if (userProfile.getGender() != null && !userProfile.getGender().equalsIgnoreCase("")) {
            gender = userProfile.getGender();
            if (gender.equalsIgnoreCase("male")) {
                rbMale.setChecked(true);
                rbFemale.setChecked(false);
            } else {
                rbMale.setChecked(false);
                rbFemale.setChecked(true);
            }
        } else {
            rbMale.setChecked(false);
            rbFemale.setChecked(false);
        }

        if (userProfile.getWeightUnit() == null) {
            kgRadioButton.setChecked(false);
            lbsRadioButton.setChecked(true);
        } else if (userProfile.getWeightUnit() != null && userProfile.getWeightUnit().equals("kg")) {
            kgRadioButton.setChecked(true);
            lbsRadioButton.setChecked(false);
        } else {
            kgRadioButton.setChecked(false);
            lbsRadioButton.setChecked(true);
        }
        // Set before the fields are filled. The height watcher still shows no stride preview,
        // because isInitialLoad stays true until the end of this method.
        autoCalculate = userProfile.isStrideAuto();

        if (userProfile.getHeight() != null) {
            String setHeightCm = UnitConverter.formatValue(userProfile.getHeight().doubleValue());
            setHeightFields(setHeightCm, userProfile);
        }

        if (userProfile.getWeight() != null) {
            String setHeightKg = UnitConverter.formatValue(userProfile.getWeight().doubleValue());
           setWeightFields(setHeightKg, userProfile);
        } else {                // profile has no weight yet — fill from vital weight
            if (formattedWeight != null && !formattedWeight.equalsIgnoreCase("")) {
                lbsWeightEditText.setText(CommonUtils.toLocaleDecimal(formattedWeight));
                lbsWeightEditText.setSelection(lbsWeightEditText.getText().length());
            }
        }
        if (userProfile.getStride() != null) {
            String setStrideCm = UnitConverter.formatValue(userProfile.getStride().doubleValue());
            setStrideFields(setStrideCm, userProfile);
        }
        // Applied after the field writes, which can change the checkbox through its listeners, so
        // the stored auto-calculate flag wins.
        checkBox.setChecked(autoCalculate);

        // The preference loop ends with Save disabled because the form now matches the stored
        // profile.
        // Entries with a null key or value are skipped, so the inner null branches that set code 3
        // are never reached.
        for (PersonalPreferences pojo : userProfile.getPersonalPreferences()) {
            if (pojo.getKey() != null && pojo.getValue() != null) {
                if (pojo.getKey().equals("alcohol")) {
                    if (pojo.getValue() != null) {
                        if (pojo.getValue()) {
                            selectAlcoholYes();
                            alcoholAnswer = 1;
                        } else {
                            alcoholAnswer = 2;
                            selectAlcoholNo();
                        }
                    } else {
                        alcoholAnswer = 3;
                    }
                }
                if (pojo.getKey().equals("smoke")) {
                    if (pojo.getValue() != null) {
                        if (pojo.getValue()) {
                            selectSmokeYes();
                            smokeAnswer = 1;
                        } else {
                            smokeAnswer = 2;
                            selectSmokeNo();
                        }
                    } else {
                        smokeAnswer = 3;
                    }
                }
                if (pojo.getKey().equals("caffeine")) {
                    if (pojo.getValue()) {
                        caffeineAnswer = 1;
                        selectCaffeineYes();
                    } else {
                        caffeineAnswer = 2;
                        selectCaffeineNo();
                    }
                }
                if (pojo.getKey().equals("medicine")) {
                    if (pojo.getValue()) {
                        medicineAnswer = 1;
                        selectMedicineYes();
                    } else {
                        medicineAnswer = 2;
                        selectMedicineNo();
                    }
                }
            }
        }

        // The form now matches the stored profile. After the guard flags are cleared,
        // updateNextGoalState sets Next from the filled fields.
        setSkipButtonEnabled(false);
        isPopulating = false;
        isInitialLoad = false;
        updateNextGoalState();
    }

    /**
     * Sets the decimal filters, the auto-calculate listener and the watchers for weight, stride
     * and height. Each watcher swaps the typed decimal separator for the locale's. Each feeds
     * change detection and the Next button state.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupTextWatchers() {
        lbsWeightEditText.setFilters(new InputFilter[]{new DecimalInputFilter(1)});
        heightEditText.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        walkingEditText.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        // Turning auto-calculate on recomputes the stride from the height dropdowns when inches
        // are set. Otherwise it uses a cm height within 101.5–198. Turning it off only records the
        // change.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            autoCalculate = isChecked;
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PERSONAL_DETAILS", "PERSONAL_INFORMATION_AUTO_CALCULATE_ACTION");
            if (autoCalculate) {
                if (!TextUtils.isEmpty(inchesHeightDropDown.getText())) {
                    personalProfileViewModel.computeHeightIfValid(inchesHeightDropDown.getText().toString(), feetHeightDropDown.getText().toString(), autoCalculate);
                } else if(!TextUtils.isEmpty(heightEditText.getText()) && !CommonUtils.toStandardDecimal(heightEditText.getText().toString()).matches("[.,]")){
                    // A cm text that is only a separator is skipped, since Float.valueOf throws on it.
                    Float predefinedHeight = Float.valueOf(CommonUtils.toStandardDecimal(heightEditText.getText().toString()));
                    if (predefinedHeight <= 198.0f && predefinedHeight >= 101.5f) {
                        personalProfileViewModel.displayStride(predefinedHeight);
                    }
                }
            }

            onFieldChanged();
        });
        // The checkbox is already checked from onCreate, so this call changes nothing and the new
        // listener does not fire.
        checkBox.setChecked(true);

        lbsWeightEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence)) {
                    weightUnitTextView.setVisibility(View.VISIBLE);
                } else {
                    weightUnitTextView.setVisibility(View.GONE);
                }
            }

            // Swaps the separator the locale does not use: with "," as the locale separator,
            // typing "70.5" becomes "70,5". setText runs the watcher again, and that second pass
            // finds nothing to swap, so the loop stops.
            @Override
            public void afterTextChanged(Editable editable) {
                String s = CommonUtils.getDecimalSeparator();
                weightErrorTv.setVisibility(View.GONE);
                if(s.contains(",")){
                    if(editable.toString().contains(".")){
                        String enteredValue =editable.toString().replace(".", ",");
                        lbsWeightEditText.setText(enteredValue);
                        lbsWeightEditText.setSelection(enteredValue.length());
                    }
                }
                else {
                    if(editable.toString().contains(",")){
                        String enteredValue = editable.toString().replace(",", ".");
                        lbsWeightEditText.setText(enteredValue);
                        lbsWeightEditText.setSelection(enteredValue.length());
                    }
                }
                onFieldChanged();
                updateNextGoalState();
            }
        });
        // Leaving the stride field shows the range error at once when its numeric value is outside
        // 30.5–122 cm.
        walkingEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                validateStride();
            }
        });

        walkingEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Only typing while the stride field has focus turns auto-calculate off. Programmatic
            // updates made without focus keep it. The separator swap here runs inside
            // onTextChanged and re-enters the watcher once.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                View focus = AccountCreationB02Activity.this.getCurrentFocus();
                if(focus == walkingEditText)
                {
                    checkBox.setChecked(false);
                }

                if (!TextUtils.isEmpty(charSequence)) {
                    tvFeetWalkingUnit.setVisibility(View.VISIBLE);
                    String s = CommonUtils.getDecimalSeparator();
                    if(s.contains(",")){
                        if(charSequence.toString().contains(".")){
                            String enteredValue = charSequence.toString().replace(".", ",");
                            walkingEditText.setText(enteredValue);
                            walkingEditText.setSelection(enteredValue.length());
                        }
                    }
                    else {
                        if(charSequence.toString().contains(",")){
                            String enteredValue = charSequence.toString().replace(",", ".");
                            walkingEditText.setText(enteredValue);
                            walkingEditText.setSelection(enteredValue.length());
                        }
                    }

                } else {
                    tvFeetWalkingUnit.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                onFieldChanged();
                strideErrorTV.setVisibility(View.GONE);
                updateNextGoalState();
            }
        });

        // Leaving the height field shows or hides the range error for numeric text. Empty or
        // non-numeric text is left for submitProfile.
        heightEditText.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                String inputHeight = CommonUtils.toStandardDecimal(heightEditText.getText().toString());
                if (inputHeight.matches("\\d+(?:\\.\\d+)?")) {
                    Float predefinedHeight = Float.valueOf(inputHeight);
                    if (predefinedHeight <= 198.0f && predefinedHeight >= 101.5f) {
                        heightErrorTV.setVisibility(View.GONE);
                        onFieldChanged();
                    } else {
                        showHeightError();
                    }
                }
            }
        });

        heightEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Every keystroke counts as a possible change. A numeric height within 101.5–198 cm
            // asks the ViewModel for a stride preview, but only while auto-calculate is on and the
            // stored profile has been applied.
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String inputHeightCm = CommonUtils.toStandardDecimal(charSequence.toString());
                onFieldChanged();
                if (!TextUtils.isEmpty(charSequence)) {
                    cmHeightUnitTextView.setVisibility(View.VISIBLE);
                } else {
                    cmHeightUnitTextView.setVisibility(View.GONE);
                }

                if (inputHeightCm.matches("\\d+(?:\\.\\d+)?")) {
                    Float predefinedHeight = Float.valueOf(inputHeightCm);
                    if (predefinedHeight <= 198.0f && predefinedHeight >= 101.5f && autoCalculate && !isInitialLoad) {
                        personalProfileViewModel.previewStride(predefinedHeight);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                heightErrorTV.setVisibility(View.GONE);
                String s = CommonUtils.getDecimalSeparator();
                if(s.contains(",")){
                    if(editable.toString().contains(".")){
                        String enteredValue = editable.toString().replace(".", ",");
                        heightEditText.setText(enteredValue);
                        heightEditText.setSelection(enteredValue.length());
                    }
                }
                else {
                    if(editable.toString().contains(",")){
                        String enteredValue = editable.toString().replace(",", ".");
                        heightEditText.setText(enteredValue);
                        heightEditText.setSelection(enteredValue.length());
                    }
                }
                updateNextGoalState();
            }

        });
    }

    /**
     * Height picks recompute the height through the ViewModel, and a feet pick first narrows the
     * inches list. Stride picks switch auto-calculate off and recompute the stride. Every pick
     * refreshes the Next state and the change detection.
     */
    private void setupDropDownListeners() {
        inchesHeightDropDown.setOnItemClickListener((adapterView, view, position, id) -> {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PERSONAL_DETAILS", "PERSONAL_DETAILS_HEIGHT_PICKER_ACTION");
            personalProfileViewModel.computeHeightIfValid(inchesHeightDropDown.getText().toString(), feetHeightDropDown.getText().toString(), autoCalculate);
            updateNextGoalState();
            onFieldChanged();
        });

        feetHeightDropDown.setOnItemClickListener((adapterView, view, position, id) -> {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PERSONAL_DETAILS", "PERSONAL_DETAILS_HEIGHT_PICKER_ACTION");
            updateInchesRange(feetHeightDropDown.getText().toString());
            personalProfileViewModel.computeHeightIfValid(inchesHeightDropDown.getText().toString(), feetHeightDropDown.getText().toString(), autoCalculate);
            updateNextGoalState();
            onFieldChanged();
        });

        inchesWalkingDropDown.setOnItemClickListener((adapterView, view, position, id) -> {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PERSONAL_DETAILS", "PERSONAL_DETAILS_WALKING_PICKER_ACTION");
            // Unchecking the box also clears autoCalculate through its listener. The explicit
            // assignment keeps the flag false even when the box was already unchecked.
            checkBox.setChecked(false);
            autoCalculate = false;
            personalProfileViewModel.computeStride(inchesWalkingDropDown.getText().toString(), feetWalkingDropDown.getText().toString());
            updateNextGoalState();
            onFieldChanged();
        });

        feetWalkingDropDown.setOnItemClickListener((adapterView, view, i, l) -> {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PERSONAL_DETAILS", "PERSONAL_DETAILS_WALKING_PICKER_ACTION");
            checkBox.setChecked(false);
            autoCalculate = false;
            // A 4' stride forces 0 inches, since the 122 cm stride maximum is just over four feet.
            if (feetWalkingDropDown.getText().toString().equals("4'")) {
                inchesWalkingDropDown.setText("0\"");
            }
            personalProfileViewModel.computeStride(inchesWalkingDropDown.getText().toString(), feetWalkingDropDown.getText().toString());
            updateNextGoalState();
            onFieldChanged();
        });
    }

    /**
     * Does nothing while populateProfile applies stored values. Otherwise it rebuilds the current
     * snapshot and enables Save only when it differs from the baseline set by
     * sendProfileUpdateSaved. Example: changing weight and then changing it back disables Save
     * again.
     */
    private void onFieldChanged() {
        if (isPopulating) {
            return;
        }
        sendProfileUpdate();
        boolean hasChanges = !personalProfileViewModel.getSavedProfileModel().equals(personalProfileViewModel.getProfileModel());
        setSkipButtonEnabled(hasChanges);
    }
    /**
     * Captures every field the user can change, including unit radios and the tri-state answers,
     * as the current snapshot. It must stay in step with sendProfileUpdateSaved for the equality
     * check to hold.
     */
    private void sendProfileUpdate() {
        PersonalProfileUIModel editProfileModel = new PersonalProfileUIModel();
        editProfileModel.setHeightFeet(feetHeightDropDown.getText().toString());
        editProfileModel.setHeightInches(inchesHeightDropDown.getText().toString());
        editProfileModel.setStrideFeet(feetWalkingDropDown.getText().toString());
        editProfileModel.setStrideInches(inchesWalkingDropDown.getText().toString());
        editProfileModel.setWeight(lbsWeightEditText.getText().toString());
        editProfileModel.setDateOfBirth(dateOfBirth);
        editProfileModel.setGender(gender);
        editProfileModel.setAutoCalculate(checkBox.isChecked());
        editProfileModel.setFeetChecked(feetHeightRadioButton.isChecked());
        editProfileModel.setCmsChecked(cmsHeightRadioButton.isChecked());
        editProfileModel.setLbsChecked(lbsRadioButton.isChecked());
        editProfileModel.setKgChecked(kgRadioButton.isChecked());
        editProfileModel.setHeightInCms(heightEditText.getText().toString());
        editProfileModel.setStrideInCms(walkingEditText.getText().toString());
        editProfileModel.setMedicineChecked(medicineChecked);
        editProfileModel.setAlcoholChecked(alcoholChecked);
        editProfileModel.setSmokeChecked(smokeChecked);
        editProfileModel.setCaffeineChecked(caffeineChecked);
        personalProfileViewModel.setProfileModel(editProfileModel);
    }

    /**
     * Both flags default to false when the extra is absent. onCreate reads them before any branch
     * that depends on them.
     */
    private void readIntentExtras() {
        isUpdatingProfile = getIntent().getBooleanExtra("update_profile", false);
        isBackButtonEnabled = getIntent().getBooleanExtra("back_button_enable", false);
    }

    /**
     * For 6', the maximum inches list is used and a value above 6" is clamped to 6". For 3', the
     * minimum list is used and a value below 4" is raised to 4". Example: switching to "6'" with
     * "9\"" selected leaves "6\"". Any other feet value restores the full list.
     */
    private void updateInchesRange(String heightDropDown) {
        String height = inchesHeightDropDown.getText().toString();

        if (!TextUtils.isEmpty(heightDropDown)) {
            if (heightDropDown.equals("6'")) {
                setDropDownItems(inchesHeightDropDown, R.array.height_inches_max);
                if (!TextUtils.isEmpty(height)) {
                    String inHeight = height.replace("\"", "");
                    if (Integer.parseInt(inHeight) > 6) {
                        inchesHeightDropDown.setText("6\"");
                    }
                }
            } else if (heightDropDown.equals("3'")) {
                setDropDownItems(inchesHeightDropDown, R.array.height_inches_min);
                if (!TextUtils.isEmpty(height)) {
                    String inHeight = height.replace("\"", "");
                    if (Integer.parseInt(inHeight) < 4) {
                        inchesHeightDropDown.setText("4\"");
                    }
                }
            } else {
                setDropDownItems(inchesHeightDropDown, R.array.height_inches);
            }
        }
    }

    /**
     * Routes all three unit groups and the gender group to onCheckedChanged, and the answer
     * buttons, Next and the date fields to onClick.
     */
    private void setupRadioAndButtonListeners() {
        toggleHeight.setOnCheckedChangeListener(this);
        toggleWeight.setOnCheckedChangeListener(this);
        toggleWalking.setOnCheckedChangeListener(this);
        alcoholYesButton.setOnClickListener(this);
        alcoholNoButton.setOnClickListener(this);
        yesSmokeButton.setOnClickListener(this);
        noSmokeButton.setOnClickListener(this);
        yesCaffeineButton.setOnClickListener(this);
        noCaffeineButton.setOnClickListener(this);
        yesMedicineButton.setOnClickListener(this);
        noMedicineButton.setOnClickListener(this);
        nextGoalButton.setOnClickListener(this);
        toggleGender.setOnCheckedChangeListener(this);
        mmPicker.setOnClickListener(this);
        ddPicker.setOnClickListener(this);
        yyyyPicker.setOnClickListener(this);
    }

    /**
     * Seeds the picker from the date fields, falling back to today. Stored months are 1-based, so
     * "03" becomes month index 2. Values below 10 have their leading zero removed before parsing.
     * Future dates cannot be picked.
     */
    public void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        int mYear = yyyyPicker.getText().toString().equalsIgnoreCase("") ? calendar.get(Calendar.YEAR) : Integer.parseInt(yyyyPicker.getText().toString());
        int mMonth = mmPicker.getText().toString().equalsIgnoreCase("") ? calendar.get(Calendar.MONTH) : Integer.parseInt(mmPicker.getText().toString()) < 10 ? Integer.parseInt(mmPicker.getText().toString().substring(1)) - 1 : Integer.parseInt(mmPicker.getText().toString()) - 1;
        int mDate = ddPicker.getText().toString().equalsIgnoreCase("") ? calendar.get(Calendar.DATE) : Integer.parseInt(ddPicker.getText().toString()) < 10 ? Integer.parseInt(ddPicker.getText().toString().substring(1)) : Integer.parseInt(ddPicker.getText().toString());
        datePickerDialog = new DatePickerDialog(this, R.style.DatePickerTheme, this::onDateSet, mYear, mMonth, mDate);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Zero-pads day and month and converts the picker's 0-based month. Example: year 1985, month
     * index 2, day 12 gives "03", "12" and dateOfBirth "19850312".
     */
    private void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth){
        String SDD = (dayOfMonth < 10) ? "0"+dayOfMonth : String.valueOf(dayOfMonth);
        String SMM = ((monthOfYear+1) < 10) ? "0"+(monthOfYear+1) : String.valueOf(monthOfYear+1);
        String SYYYY = String.valueOf(year);
        mmPicker.setText(SMM+"");
        ddPicker.setText(SDD+"");
        yyyyPicker.setText(SYYYY+"");
        dateOfBirth = (yyyyPicker.getText().toString() + mmPicker.getText().toString() + ddPicker.getText().toString());
        updateNextGoalState();
        onFieldChanged();
    }

    // the next button is enabled only when stride, height and weight are all filled in
    private void updateNextGoalState() {

        String walkingText = walkingEditText.getText().toString().trim();
        String walkingDropDown = inchesWalkingDropDown.getText().toString().trim();
        boolean isStrideEmpty = TextUtils.isEmpty(walkingText) && TextUtils.isEmpty(walkingDropDown);
        String heightText = heightEditText.getText().toString().trim();
        String heightDropDown = inchesHeightDropDown.getText().toString().trim();
        boolean isHeightEmpty = TextUtils.isEmpty(heightText) && TextUtils.isEmpty(heightDropDown);
        boolean isWeightEmpty = TextUtils.isEmpty(lbsWeightEditText.getText().toString().trim());
        if (isStrideEmpty || isHeightEmpty || isWeightEmpty) {
            disableNextGoal();
        } else {
            nextGoalButton.setEnabled(true);
            nextGoalButton.setBackgroundDrawable(getDrawable(R.drawable.go_to_dash_background));
        }
    }

    /**
     * Each sleep ViewModel result is handled by onError, success included.
     */
    private void observeSleepResult() {
        accountCreationViewModel.getResult().observe(this, this::onError);
    }

    /**
     * On success it hides any loading dialog and moves on. An expired session goes to
     * resetSessionState. Other failures hide loading and show a dialog: REQUIRED_PARAMETER,
     * INTERNAL_SERVER_ERROR, INVALID_PARAMETER or an empty code get the generic message, and any
     * other code shows the server message with retryAfterError as the dialog callback.
     */
    private void onError(ApiResult result) {
        if (result.isSuccess()) {
            if (progressHelper != null)
                progressHelper.hideLoading();
            navigateNext();
        } else if (result.isSessionExpired()) {
            resetSessionState();
        } else {
            if (progressHelper != null)
                progressHelper.hideLoading();
            if(!TextUtils.isEmpty(result.getErrorCode()) && (result.getErrorCode().equals("REQUIRED_PARAMETER") || result.getErrorCode().equals("INTERNAL_SERVER_ERROR") || result.getErrorCode().equals("INVALID_PARAMETER"))){
                CommonUtils.showOkDialog(this, getString(R.string.error_code_invalid_response), null);
            }
            else {
                if(TextUtils.isEmpty(result.getErrorCode()))
                    CommonUtils.showOkDialog(this, getString(R.string.error_code_invalid_response), null);
                else
                    CommonUtils.showOkDialog(this, result.getErrorMessage(), this::retryAfterError);
            }
        }
    }

    /**
     * Only in update mode does the retry continue, and then navigateNext simply closes the screen.
     */
    private void retryAfterError(){
        if (isUpdatingProfile) {
            navigateNext();
        }
    }
    /**
     * Built from the application context, so the scheduler does not hold on to this activity.
     */
    private void initSyncHelper() {
        syncHelper = new SyncScheduler(getApplicationContext());
    }
}
