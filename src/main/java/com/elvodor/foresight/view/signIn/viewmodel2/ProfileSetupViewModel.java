/*
 * Holds the state of a profile setup screen. It turns feet-and-inch picker labels such as 5' and
 * 7" into a height or stride through UnitConverter, and publishes formatted values on its own
 * MutableLiveData fields. Labels are first clamped at the 3' and 6' ends, then stripped of their
 * marks into feetDigits and inchDigits. Profile, device and account calls are forwarded to one
 * SignUpViewModel.
 */
package com.elvodor.foresight.view.signIn.viewmodel2;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.data.PersonalProfileUIModel;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;
import com.elvodor.foresight.utils.PairingState;
import com.elvodor.foresight.utils.SingleLiveEvent;
import com.elvodor.foresight.utils.SupportLogHelper;
import com.elvodor.foresight.utils.UnitConverter;
import com.elvodor.foresight.view.signIn.viewmodel.SignUpViewModel;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class ProfileSetupViewModel extends AndroidViewModel {
    private SignUpViewModel repository;
    /**
     * Taken once from repository.getProfileImageUpdate() and returned unchanged by
     * getConnectionState.
     */
    private SingleLiveEvent<PairingState> connectionState;

    private MutableLiveData<String> heightText;
    private MutableLiveData<String> displayText;
    private MutableLiveData<String> weightText;
    private MutableLiveData<String> summaryText;
    private MutableLiveData<String> strideText;
    /**
     * Receives the three-int array that convertCmToFeetInches produces in setStrideAndComponents.
     */
    private MutableLiveData<int[]> heightComponents;

    /**
     * Start at "0", so computeStride still has a value for a part the caller leaves empty before
     * any earlier call has set it.
     */
    private String feetDigits = "0";
    private String inchDigits = "0";

    /**
     * Starts as "", so getSelection returns "" rather than null until setSelection is called.
     */
    private String selection = "";
    /**
     * Null until a height or stride is computed or set; saveProfileWithDefaults copies them only
     * when they are non-null.
     */
    private Float height = null;
    private Float stride = null;

    private PersonalProfileUIModel profileModel;
    private PersonalProfileUIModel savedProfileModel;

    private String feet;
    private String inches;

    /**
     * Keys are full picker labels including the inch mark, so a bare "7" is not matched and is not
     * clamped.
     */
    private static final Set<String> highInchOptions = new HashSet<>(Arrays.asList("7\"", "8\"", "9\"", "10\"", "11\""));
    private static final Set<String> lowInchOptions = new HashSet<>(Arrays.asList("0\"", "1\"", "2\"", "3\""));

    public ProfileSetupViewModel(Application application) {
        super(application);
        repository = new SignUpViewModel(application);
        connectionState = repository.getProfileImageUpdate();

        // These LiveData objects are written with setValue, so the methods that update them must
        // run on the main thread.
        heightText = new MutableLiveData<>();
        displayText = new MutableLiveData<>();
        weightText = new MutableLiveData<>();
        summaryText = new MutableLiveData<>();
        strideText = new MutableLiveData<>();
        heightComponents = new MutableLiveData<>();
    }

    public void setHeight(Float height){
        this.height = height;
    }

    public void setStride(Float stride) {
        this.stride = stride;
    }

    public MutableLiveData<BaseNetworkResponse> getNetworkResponse() {
        return repository.getDeleteAccountResult();
    }

    public LiveData<UserProfile> getUserProfile() {
        return repository.getUserProfile();
    }

    public MutableLiveData<int[]> getHeightComponents() {
        return heightComponents;
    }

    public MutableLiveData<String> getStrideText() {
        return strideText;
    }

    public MutableLiveData<String> getSummaryText() {
        return summaryText;
    }

    public MutableLiveData<String> getWeightText() {
        return weightText;
    }

    public MutableLiveData<String> getHeightText() {
        return heightText;
    }

    public MutableLiveData<String> getDisplayText() {
        return displayText;
    }

    public SingleLiveEvent<PairingState> getConnectionState() {
        return connectionState;
    }

    /**
     * Example: inches "9\"" with feet "6'" becomes "6\"", giving inchDigits "6" and feetDigits
     * "6". Those bare digits then go to computeHeightAndNotify, where they match no clamp label
     * and are converted as 6 ft 6 in.
     */
    public void submitHeight(String inches, String feet, boolean el) {
        this.inches = inches;
        this.feet = feet;

        // Clamp inches so the height stays between 3'4" and 6'6"
        if (!this.feet.isEmpty()) {
            if (this.feet.equals("6'")) {
                if (highInchOptions.contains(this.inches)) {
                    this.inches = "6\"";
                }
            } else if (this.feet.equals("3'")) {
                if (lowInchOptions.contains(this.inches)) {
                    this.inches = "4\"";
                }
            }
        }
        inchDigits = this.inches.replace("\"", "");
        feetDigits = this.feet.replace("'", "");

        if (inchDigits.length() == 0 || feetDigits.length() == 0) return;

        computeHeightAndNotify(inchDigits, feetDigits, el);
    }

    /**
     * Unlike the methods next to it, this one does not check for empty parts. An empty or
     * non-numeric feet or inches makes Integer.valueOf throw NumberFormatException, and a null
     * feet throws on isEmpty.
     */
    public void computeHeight(String inches, String feet, boolean el) {
        this.inches = inches;
        this.feet = feet;

        if (!this.feet.isEmpty()) {
            if (this.feet.equals("6'")) {
                if (highInchOptions.contains(this.inches)) {
                    this.inches = "6\"";
                }
            } else if (this.feet.equals("3'")) {
                if (lowInchOptions.contains(this.inches)) {
                    this.inches = "4\"";
                }
            }
        }
        feetDigits = this.feet.replace("'", "");
        inchDigits = this.inches.replace("\"", "");

        height = UnitConverter.convertFeetInchesToCm(new int[]{Integer.valueOf(feetDigits), Integer.valueOf(inchDigits), 0});
    }

    public void computeHeightAndNotify(String inches, String feet, boolean el) {
        this.inches = inches;
        this.feet = feet;

        if (!this.feet.isEmpty()) {
            if (this.feet.equals("6'")) {
                if (highInchOptions.contains(this.inches)) {
                    this.inches = "6\"";
                }
            } else if (this.feet.equals("3'")) {
                if (lowInchOptions.contains(this.inches)) {
                    this.inches = "4\"";
                }
            }
        }
        feetDigits = this.feet.replace("'", "");
        inchDigits = this.inches.replace("\"", "");
        // Nothing to convert while no height is picked (as in submitHeight).
        if (inchDigits.length() == 0 || feetDigits.length() == 0) return;

        height = UnitConverter.convertFeetInchesToCm(new int[]{Integer.valueOf(feetDigits), Integer.valueOf(inchDigits), 0});

        // When el is set, the new height is passed to setStrideAndComponents, which overwrites
        // stride and updates strideText and heightComponents; otherwise only height changes.
        if (el) setStrideAndComponents(height);
    }

    /**
     * Empty parts become null here, and the computation runs only when both parts are non-empty;
     * computeHeight then receives the original strings, not these fields.
     */
    public void computeHeightIfValid(String inches, String feet, boolean el) {
        this.inches = inches;
        this.feet = feet;

        if (inches.isEmpty()) this.inches = null;
        if (feet.isEmpty()) this.feet = null;

        if (this.inches != null && this.feet != null){
            computeHeight(inches, feet, el);
            if (height != null) heightText.setValue(height + "");
        }
    }

    public void setSavedProfileModel(PersonalProfileUIModel savedProfileModel) {
        this.savedProfileModel = savedProfileModel;
    }

    public void setStrideAndComponents(Float newStride) {
        stride = (float) UnitConverter.toDeviceUnits(newStride, 4098);
        // %.0f with Locale.US rounds to a whole number and keeps ASCII digits; for example, 71.6
        // gives "72".
        strideText.setValue(String.format(Locale.US,"%.0f", stride));
        int[] heightCons = UnitConverter.convertCmToFeetInches(stride);
        heightComponents.setValue(heightCons);
    }

    /**
     * Same conversion and text as setStrideAndComponents, but heightComponents is left unchanged;
     * previewStride below does exactly the same.
     */
    public void displayStride(Float newStride) {
        stride = (float) UnitConverter.toDeviceUnits(newStride, 4098);
        strideText.setValue(String.format(Locale.US,"%.0f", stride));
    }

    public void computeStride(String inches, String feet){
        // Returns only when both parts are empty or null. If just one part is given, the other
        // keeps its last digits, so computeStride("5\"", "") right after construction uses feet 0
        // and inches 5.
        if (TextUtils.isEmpty(inches) && TextUtils.isEmpty(feet)) {
            return;
        }
        this.inches = inches;
        this.feet = feet;

        if (!this.feet.isEmpty()) {
            feetDigits = this.feet.replace("'", "");
        }
        if (!this.inches.isEmpty()) {
            inchDigits = this.inches.replace("\"", "");
        }

        int [] values = new int[3];
        // A part that is not a whole number, such as "5.5", falls back to 0 instead of throwing.
        try {
            values[0] = Integer.valueOf(feetDigits);
        } catch (Exception e) {
            values[0] = 0;
        }
        try {
            values[1] = Integer.valueOf(inchDigits);
        } catch (Exception e) {
            values[1] = 0;
        }
        values[2] = 0;

        stride = UnitConverter.convertFeetInchesToCm(values);
        // Unlike the other stride methods, this text is the raw Float string and is not rounded.
        strideText.setValue(stride + "");
    }

    public void previewStride(Float newStride) {
        stride = (float) UnitConverter.toDeviceUnits(newStride, 4098);
        strideText.setValue(String.format(Locale.US,"%.0f", stride));
    }

    public void saveProfile(UserProfile profile) {
        repository.saveUserProfile(profile);
    }

    /**
     * Fills height and stride only where the profile has none and this view model holds a value;
     * values already in the profile are kept.
     */
    public void saveProfileWithDefaults(UserProfile profile) {
        if(profile.getHeight() == null)
            if (height != null)
                profile.setHeight((double) height);
        if(profile.getStride() == null)
            if (stride != null)
                profile.setStride((double) stride);
        repository.saveUserProfile(profile);
    }

    /**
     * Only forwards to repository.loadUserProfile. disconnectDevice, stopDeviceSync and
     * clearSession likewise only call createRealm, deleteProfileImage and deleteAccount.
     */
    public void reconnectDevice() {
        repository.loadUserProfile();
    }

    public void disconnectDevice() {
        repository.createRealm();
    }

    public void stopDeviceSync() {
        repository.deleteProfileImage();
    }

    public boolean isDeviceConnected(){
        return repository.hasConnectedDevice();
    }

    public List<ConnectedDeviceData> getConnectedDevices() {
        return repository.getConnectedDevices();
    }

    public void setProfileModel(PersonalProfileUIModel profileModel) {
        this.profileModel = profileModel;
    }

    public PersonalProfileUIModel getProfileModel() {
        return profileModel;
    }

    public PersonalProfileUIModel getSavedProfileModel() {
        return savedProfileModel;
    }

    public void clearSession() {
        repository.deleteAccount();
    }

    /**
     * Clears the app database and the support logs through ForesightApp; nothing in this method
     * restarts anything.
     */
    public void restartApp() {
        ForesightApp.clearDatabase();
        SupportLogHelper.clearLogs(ForesightApp.getInstance());
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }

    public String getSelection() {
        return selection;
    }
}
