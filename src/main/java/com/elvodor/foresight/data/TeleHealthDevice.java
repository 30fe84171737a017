/*
 * Holds one tele-health device entry mapped from JSON by Gson through its @SerializedName keys,
 * plus a local selection flag. Message, title, display-name and step-instruction getters pass the
 * stored value through ForesightUtils.getLocalizedString on every read. The name, image, video,
 * identifier, group-key, category and user-count getters return the stored value unchanged.
 * Setters always store the raw value, so a converted getter can return a different string from the
 * one that was set. No method checks for null, so a key missing from the JSON leaves its field
 * null, or false for the primitive timeout flag.
 */
package com.elvodor.foresight.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.utils.ForesightUtils;

public class TeleHealthDevice {

    private boolean selected = false;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Raw device name, returned unchanged by getName, unlike displayName and userDisplayName,
     * which are converted on read.
     */
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * displayName and userDisplayName are separate keys with separate getters, and each is
     * converted independently on every call.
     */
    @Expose
    @SerializedName("displayName")
    private String displayName;
    @Expose
    @SerializedName("userDisplayName")
    private String userDisplayName;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * Boxed Integer, so it stays null when the JSON has no category key rather than defaulting to
     * zero.
     */
    @Expose
    @SerializedName("category")
    private Integer category;
    /**
     * The three group-key strings are stored and returned as-is, with no conversion or validation.
     */
    @Expose
    @SerializedName("deviceGroupIDKey")
    private String deviceGroupIDKey;
    @Expose
    @SerializedName("deviceGroupIncludedGroupIDKey")
    private String deviceGroupIncludedGroupIDKey;
    @Expose
    @SerializedName("secondaryDeviceGroupIncludedGroupIDKey")
    private String secondaryDeviceGroupIncludedGroupIDKey;
    @Expose
    @SerializedName("identifier")
    private String identifier;
    /**
     * introductionImage, successImage, errorImage and pairingVideo are plain strings whose getters
     * skip getLocalizedString, so the value that was set is the value returned.
     */
    @Expose
    @SerializedName("introductionImage")
    private String introductionImage;
    @Expose
    @SerializedName("successImage")
    private String successImage;
    @Expose
    @SerializedName("errorImage")
    private String errorImage;
    @Expose
    @SerializedName("pairingVideo")
    private String pairingVideo;
    /**
     * From introductionMessage through repairMessage, every text field is converted by its getter
     * on read, so the field holds the pre-conversion value.
     */
    @Expose
    @SerializedName("introductionMessage")
    private String introductionMessage;
    @Expose
    @SerializedName("searchingMessage")
    private String searchingMessage;
    @Expose
    @SerializedName("pairingMessage")
    private String pairingMessage;
    @Expose
    @SerializedName("pairingTipMessage")
    private String pairingTipMessage;
    @Expose
    @SerializedName("pairingSuccessMessage")
    private String pairingSuccessMessage;
    @Expose
    @SerializedName("pairingSuccessMessageWithData")
    private String pairingSuccessMessageWithData;
    @Expose
    @SerializedName("pairingErrorMessage")
    private String pairingErrorMessage;
    @Expose
    @SerializedName("repairMessage")
    private String repairMessage;

    @SerializedName(value = "isTimeoutErrorRequired")
    private boolean isTimeoutErrorRequired;

    @SerializedName(value = "beginPairingTitle")
    private String beginPairingTitle;
    @SerializedName(value = "searchingTitle")
    private String searchingTitle;
    @Expose
    @SerializedName(value = "pairingErrorTitle")
    private String pairingErrorTitle;
    @SerializedName(value = "pairingSuccessTitle")
    private String pairingSuccessTitle;

    /**
     * unPairMessage and cancelPairing are exposed text fields whose getters convert the stored
     * value.
     */
    @Expose
    @SerializedName("unPairMessage")
    private String unPairMessage;

    @Expose
    @SerializedName("cancelPairing")
    private String cancelPairing;

    @Expose
    @SerializedName("instructionalVideo")
    private String instructionalVideo;
    @Expose
    @SerializedName("syncErrorMessage")
    private String syncErrorMessage;
    @Expose
    @SerializedName("syncErrorMessageMultipleDevice")
    private String syncErrorMessageMultipleDevice;

    /**
     * Each of steps 1 to 3 pairs a text field that is converted on read with an image field that
     * is returned raw.
     */
    @Expose
    @SerializedName("telehealthInstructionForStep1")
    private String telehealthInstructionForStep1;
    @Expose
    @SerializedName("telehealthInstructionForStep1Image")
    private String telehealthInstructionForStep1Image;

    @Expose
    @SerializedName("telehealthInstructionForStep2")
    private String telehealthInstructionForStep2;
    @Expose
    @SerializedName("telehealthInstructionForStep2Image")
    private String telehealthInstructionForStep2Image;

    @Expose
    @SerializedName("telehealthInstructionForStep3")
    private String telehealthInstructionForStep3;
    @Expose
    @SerializedName("telehealthInstructionForStep3Image")
    private String telehealthInstructionForStep3Image;

    /**
     * Step 3 alone has this extra message field, and its getter also converts it.
     */
    @Expose
    @SerializedName("telehealthInstructionMessageForStep3")
    private String telehealthInstructionMessageForStep3;

    /**
     * Boxed Integer, so it is null when the key is absent.
     */
    @Expose
    @SerializedName("noOfUsers")
    private Integer noOfUsers;

    /**
     * Converts the stored value on each call without caching it, so a later setRepairMessage shows
     * on the next read. Passing this getter's result back into the setter stores converted text in
     * place of the original value.
     */
    public String getRepairMessage() {
        return ForesightUtils.getLocalizedString(repairMessage);
    }

    /**
     * Stores the argument as-is; conversion happens only in the getter.
     */
    public void setRepairMessage(String repairMessage) {
        this.repairMessage = repairMessage;
    }

    public String getSyncErrorMessage() {
        return ForesightUtils.getLocalizedString(syncErrorMessage);
    }

    public void setSyncErrorMessage(String syncErrorMessage) {
        this.syncErrorMessage = syncErrorMessage;
    }

    public String getSyncErrorMessageMultipleDevice() {
        return ForesightUtils.getLocalizedString(syncErrorMessageMultipleDevice);
    }

    public void setSyncErrorMessageMultipleDevice(String syncErrorMessageMultipleDevice) {
        this.syncErrorMessageMultipleDevice = syncErrorMessageMultipleDevice;
    }

    /**
     * Separate from pairingSuccessMessage, with its own JSON key and its own converted getter.
     */
    public String getPairingSuccessMessageWithData() {
        return ForesightUtils.getLocalizedString(pairingSuccessMessageWithData);
    }

    public void setPairingSuccessMessageWithData(String pairingSuccessMessageWithData) {
        this.pairingSuccessMessageWithData = pairingSuccessMessageWithData;
    }

    public String getBeginPairingTitle() {
        return ForesightUtils.getLocalizedString(beginPairingTitle);
    }

    public void setBeginPairingTitle(String beginPairingTitle) {
        this.beginPairingTitle = beginPairingTitle;
    }

    public String getPairingErrorTitle() {
        return ForesightUtils.getLocalizedString(pairingErrorTitle);
    }

    public void setPairingErrorTitle(String pairingErrorTitle) {
        this.pairingErrorTitle = pairingErrorTitle;
    }

    @SerializedName(value = "pairingErrorMessage")
    public String getPairingSuccessTitle() {
        return ForesightUtils.getLocalizedString(pairingSuccessTitle);
    }

    public void setPairingSuccessTitle(String pairingSuccessTitle) {
        this.pairingSuccessTitle = pairingSuccessTitle;
    }

    /**
     * Returns the primitive directly, so an absent or skipped key reads as false.
     */
    public boolean getIsTimeoutErrorRequired() {
        return isTimeoutErrorRequired;
    }

    public void setIsTimeoutErrorRequired(boolean isTimeoutErrorRequired) {
        this.isTimeoutErrorRequired = isTimeoutErrorRequired;
    }

    public String getSearchingTitle() {
        return ForesightUtils.getLocalizedString(searchingTitle);
    }

    public void setSearchingTitle(String searchingTitle) {
        this.searchingTitle = searchingTitle;
    }

    /**
     * No conversion here, unlike getDisplayName and getUserDisplayName.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return ForesightUtils.getLocalizedString(displayName);
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getUserDisplayName() {
        return ForesightUtils.getLocalizedString(userDisplayName);
    }

    public void setUserDisplayName(String userDisplayName) {
        this.userDisplayName = userDisplayName;
    }

    /**
     * Returned untouched; only text fields go through ForesightUtils.
     */
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * May return null. Unboxing the result into an int throws NullPointerException when the JSON
     * omitted noOfUsers.
     */
    public Integer getNoOfUsers() {
        return noOfUsers;
    }

    public void setNoOfUsers(Integer noOfUsers) {
        this.noOfUsers = noOfUsers;
    }

    /**
     * Group keys come back exactly as deserialized or last set.
     */
    public String getDeviceGroupIDKey() {
        return deviceGroupIDKey;
    }

    public void setDeviceGroupIDKey(String deviceGroupIDKey) {
        this.deviceGroupIDKey = deviceGroupIDKey;
    }

    public String getDeviceGroupIncludedGroupIDKey() {
        return deviceGroupIncludedGroupIDKey;
    }

    public void setDeviceGroupIncludedGroupIDKey(String deviceGroupIncludedGroupIDKey) {
        this.deviceGroupIncludedGroupIDKey = deviceGroupIncludedGroupIDKey;
    }

    public String getSecondaryDeviceGroupIncludedGroupIDKey() {
        return secondaryDeviceGroupIncludedGroupIDKey;
    }

    public void setSecondaryDeviceGroupIncludedGroupIDKey(String secondaryDeviceGroupIncludedGroupIDKey) {
        this.secondaryDeviceGroupIncludedGroupIDKey = secondaryDeviceGroupIncludedGroupIDKey;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /**
     * May return null, so callers comparing or unboxing the result must check for null first.
     */
    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    /**
     * The image and video getters from here to getPairingVideo return the stored strings
     * untouched.
     */
    public String getIntroductionImage() {
        return introductionImage;
    }

    public void setIntroductionImage(String introductionImage) {
        this.introductionImage = introductionImage;
    }

    public String getSuccessImage() {
        return successImage;
    }

    public void setSuccessImage(String successImage) {
        this.successImage = successImage;
    }

    public String getErrorImage() {
        return errorImage;
    }

    public void setErrorImage(String errorImage) {
        this.errorImage = errorImage;
    }

    public String getPairingVideo() {
        return pairingVideo;
    }

    public void setPairingVideo(String pairingVideo) {
        this.pairingVideo = pairingVideo;
    }

    /**
     * The introduction, searching, pairing, tip, success and error message getters that follow all
     * convert the stored value on every read.
     */
    public String getIntroductionMessage() {
        return ForesightUtils.getLocalizedString(introductionMessage);
    }

    public void setIntroductionMessage(String introductionMessage) {
        this.introductionMessage = introductionMessage;
    }

    public String getSearchingMessage() {
        return ForesightUtils.getLocalizedString(searchingMessage);
    }

    public void setSearchingMessage(String searchingMessage) {
        this.searchingMessage = searchingMessage;
    }

    public String getPairingMessage() {
        return ForesightUtils.getLocalizedString(pairingMessage);
    }

    public void setPairingMessage(String pairingMessage) {
        this.pairingMessage = pairingMessage;
    }

    public String getPairingTipMessage() {
        return ForesightUtils.getLocalizedString(pairingTipMessage);
    }

    public void setPairingTipMessage(String pairingTipMessage) {
        this.pairingTipMessage = pairingTipMessage;
    }

    public String getPairingSuccessMessage() {
        return ForesightUtils.getLocalizedString(pairingSuccessMessage);
    }

    public void setPairingSuccessMessage(String pairingSuccessMessage) {
        this.pairingSuccessMessage = pairingSuccessMessage;
    }

    public String getPairingErrorMessage() {
        return ForesightUtils.getLocalizedString(pairingErrorMessage);
    }

    public void setPairingErrorMessage(String pairingErrorMessage) {
        this.pairingErrorMessage = pairingErrorMessage;
    }

    /**
     * Converts the stored unPairMessage on each read, like the other message getters.
     */
    public String getUnPairMessage() {
        return ForesightUtils.getLocalizedString(unPairMessage);
    }

    public void setUnPairMessage(String unPairMessage) {
        this.unPairMessage = unPairMessage;
    }

    public String getCancelPairing() {
        return ForesightUtils.getLocalizedString(cancelPairing);
    }

    public void setCancelPairing(String cancelPairing) {
        this.cancelPairing = cancelPairing;
    }

    /**
     * Returned raw, like the other video and image strings.
     */
    public String getInstructionalVideo() {
        return instructionalVideo;
    }

    public void setInstructionalVideo(String instructionalVideo) {
        this.instructionalVideo = instructionalVideo;
    }

    /**
     * Step instructions are converted, while the matching step image getters below return raw
     * strings.
     */
    public String getTelehealthInstructionForStep1() {
        return ForesightUtils.getLocalizedString(telehealthInstructionForStep1);
    }

    public void setTelehealthInstructionForStep1(String telehealthInstructionForStep1) {
        this.telehealthInstructionForStep1 = telehealthInstructionForStep1;
    }

    public String getTelehealthInstructionForStep1Image() {
        return telehealthInstructionForStep1Image;
    }

    public void setTelehealthInstructionForStep1Image(String telehealthInstructionForStep1Image) {
        this.telehealthInstructionForStep1Image = telehealthInstructionForStep1Image;
    }

    public String getTelehealthInstructionForStep2() {
        return ForesightUtils.getLocalizedString(telehealthInstructionForStep2);
    }

    public void setTelehealthInstructionForStep2(String telehealthInstructionForStep2) {
        this.telehealthInstructionForStep2 = telehealthInstructionForStep2;
    }

    public String getTelehealthInstructionForStep2Image() {
        return telehealthInstructionForStep2Image;
    }

    public void setTelehealthInstructionForStep2Image(String telehealthInstructionForStep2Image) {
        this.telehealthInstructionForStep2Image = telehealthInstructionForStep2Image;
    }

    public String getTelehealthInstructionForStep3() {
        return ForesightUtils.getLocalizedString(telehealthInstructionForStep3);
    }

    public void setTelehealthInstructionForStep3(String telehealthInstructionForStep3) {
        this.telehealthInstructionForStep3 = telehealthInstructionForStep3;
    }

    public String getTelehealthInstructionForStep3Image() {
        return telehealthInstructionForStep3Image;
    }

    public void setTelehealthInstructionForStep3Image(String telehealthInstructionForStep3Image) {
        this.telehealthInstructionForStep3Image = telehealthInstructionForStep3Image;
    }

    /**
     * The only step-specific message field; it is converted like the instruction text.
     */
    public String getTelehealthInstructionMessageForStep3() {
        return ForesightUtils.getLocalizedString(telehealthInstructionMessageForStep3);
    }

    public void setTelehealthInstructionMessageForStep3(String telehealthInstructionMessageForStep3) {
        this.telehealthInstructionMessageForStep3 = telehealthInstructionMessageForStep3;
    }

}
