package com.elvodor.foresight.utils;

/**
 * Fields are public static and not final, so any code can reassign them. Each value is used
 * exactly as written.
 */
public class IconNames {
    public static String activityGoal = "activity_goal";
    public static String calendar = "calendar";
    public static String calories = "calories";
    public static String miles = "miles";
    public static String steps = "steps";
    public static String cameraDevice = "camera_device";
    public static String delete = "delete";
    public static String heart = "heart";
    public static String pulseReading = "pulse_reading";
    public static String edit = "edit";
    public static String overViewSelector = "over_view_selector";
    public static String bpSelector = "bp_selector";
    public static String activitySelector = "activity_selector";
    public static String sleepSelector = "sleep_selector";
    public static String weightSelector = "weight_selector";
    public static String muscleFatIconSelector = "muscle_fat_icon_selector";
    /**
     * From here many values carry an "ic_" prefix that the field name omits, so names cannot be
     * derived from fields.
     */
    public static String activityTabIcon = "ic_activity_tab_icon";
    public static String caloriesOverViewEnable = "calories_over_view_enable";
    public static String sleepTabIcon = "ic_sleep_tab_icon";
    public static String weightTabIcon = "ic_weight_tab_icon";
    public static String weightTabIconOverview = "ic_weight_tab_icon_overview";
    public static String weightOverViewDisable = "ic_weight_over_view_disable";
    /**
     * The "_18dp" suffix is part of the value.
     */
    public static String movementErrorIcon = "ic_movement_error_18dp";
    public static String heartIcon = "ic_heart_18dp";
    public static String deleteWhite = "delete_white";
    public static String notesIcon = "ic_notes_18dp";
    public static String logo = "logo";
    public static String notes = "notes";
    public static String reportWeight = "report_weight";
    public static String reportBp = "report_bp";
    public static String reportActivity = "report_activity";
    public static String reportSleep = "report_sleep";
    /**
     * Value is spelled "ic_over_view_pluse"; any matching name must use this exact spelling.
     */
    public static String overViewPulse = "ic_over_view_pluse";
    public static String pulseOverViewDisable = "ic_pulse_over_view_disable";
    public static String stepsOverViewDisable = "ic_steps_over_view_disable";
    public static String settingsWeight = "settings_weight";
    public static String settingsActivity = "settings_activity";
    public static String settingsBp = "settings_bp";
    public static String settingsSleep = "settings_sleep";
    public static String alcohol = "alcohol";
    public static String smoke = "smoke";
    public static String coffee = "coffee";
    public static String salt = "salt";
    public static String onion = "onion";
    public static String exercise = "exercise";
    public static String soySauce = "soy_sauce";
    public static String medicine = "medicine";
    public static String help = "help";
    public static String information = "information";
    public static String account = "account";
    public static String goals = "goals";
    public static String events = "events";
    public static String autoSleep = "auto_sleep";
    public static String medicalConditions = "medical_conditions";
    public static String contactUs = "contact_us";
    public static String faq = "faq";
    public static String activity = "activity";
    public static String sleep = "sleep";
    public static String bloodPressure = "blood_pressure";
    public static String weight = "weight";
}
