/*
 * Holds icon and image name strings, plus many alias fields that reuse those names under
 * screen-specific or differently cased labels. All fields are public, static and not final, so any
 * code can reassign them. Each alias copies its base field's value once, when the class is
 * initialised.
 */
package com.elvodor.foresight.utils;

public class IconNames {
    /**
     * Each value is used exactly as written, underscores included; the aliases below point at
     * these fields rather than repeating the strings.
     */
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
     * These names carry an "ic_" prefix, unlike the plain names above; tab icons and overview
     * variants each have their own name.
     */
    public static String activityTabIcon = "ic_activity_tab_icon";
    public static String caloriesOverViewEnable = "calories_over_view_enable";
    public static String sleepTabIcon = "ic_sleep_tab_icon";
    public static String weightTabIcon = "ic_weight_tab_icon";
    public static String weightTabIconOverview = "ic_weight_tab_icon_overview";
    public static String weightOverViewDisable = "ic_weight_over_view_disable";
    /**
     * These three end in a size suffix, and "ic_notes_18dp" is the value later shared by the note
     * and input-scene aliases.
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
     * Overview and disabled-state variants for pulse and steps; the weight variants are declared
     * above.
     */
    public static String overViewPulse = "ic_over_view_pluse";
    public static String pulseOverViewDisable = "ic_pulse_over_view_disable";
    public static String stepsOverViewDisable = "ic_steps_over_view_disable";
    public static String settingsWeight = "settings_weight";
    public static String settingsActivity = "settings_activity";
    public static String settingsBp = "settings_bp";
    public static String settingsSleep = "settings_sleep";
    /**
     * Single-word names with no prefix, from alcohol through medicine.
     */
    public static String alcohol = "alcohol";
    public static String smoke = "smoke";
    public static String coffee = "coffee";
    public static String salt = "salt";
    public static String onion = "onion";
    public static String exercise = "exercise";
    public static String soySauce = "soy_sauce";
    public static String medicine = "medicine";
    /**
     * Names for help, information and account entries; information is the value behind the largest
     * group of aliases below.
     */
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
    /**
     * The screens' names for the icons above, and the device pictures by index.
     */
    public static String ACTIVITY = activity;
    /**
     * Aliases start here, and each equals a base field at initialisation: ACTIVITY and
     * ACTIVITY_ICON both hold "activity". Reassigning activity later leaves them unchanged.
     */
    public static String ACTIVITY_ICON = activity;
    public static String SLEEP = sleep;
    public static String SLEEP_ICON = sleep;
    public static String WEIGHT = weight;
    public static String WEIGHT_ICON = weight;
    /**
     * Three aliases hold "blood_pressure".
     */
    public static String BLOOD_PRESSURE = bloodPressure;
    public static String BP = bloodPressure;
    public static String BP_ICON = bloodPressure;
    public static String CALORIES = calories;
    public static String CALORIES_ICON = calories;
    public static String ICON_CALORIES = calories;
    /**
     * Four spellings of the steps alias, all holding "steps".
     */
    public static String STEPS = steps;
    public static String STEPS_ICON = steps;
    public static String STEP_ICON = steps;
    public static String ICON_STEPS = steps;
    public static String MILES = miles;
    public static String ICON_MILES = miles;
    public static String DELETE = delete;
    public static String DELETE_ICON = delete;
    public static String ICON_DELETE = delete;
    public static String EDIT_ICON = edit;
    public static String ICON_EDIT = edit;
    public static String EDIT_GOAL_ICON = edit;
    public static String editGoal = edit;
    public static String CALENDAR_ICON = calendar;
    public static String DATE_FILTER_ICON = calendar;
    public static String LOGO = logo;
    public static String LOGO_ICON = logo;
    public static String APP_ICON = logo;
    /**
     * Five fields share "logo", including the splash and notification names.
     */
    public static String splashIconName = logo;
    public static String NOTIFICATION_ICON = logo;
    /**
     * Holds "ic_notes_18dp" from notesIcon, not "notes" from the plain notes field.
     */
    public static String NOTE_ICON = notesIcon;
    public static String ICON_NOTE = notesIcon;
    /**
     * The eight fields from here through DEFAULT_ICON all hold "information".
     */
    public static String INFO_ICON = information;
    public static String infoIcon = information;
    public static String HINT_ICON = information;
    public static String hint = information;
    public static String hintIconName = information;
    public static String ICON_HINT = information;
    public static String ICON_NAME = information;
    public static String DEFAULT_ICON = information;
    /**
     * Both hold "ic_heart_18dp", not the plain "heart" name.
     */
    public static String ICON_IHB = heartIcon;
    public static String IRREGULAR_HEARTBEAT_ICON = heartIcon;
    /**
     * The body-movement and error aliases share "ic_movement_error_18dp".
     */
    public static String ICON_BODY_MOVEMENT = movementErrorIcon;
    public static String ERROR_ICON = movementErrorIcon;
    public static String INPUT_SCENE_ICON = notesIcon;
    public static String INPUT_SCENE_READING = notesIcon;
    public static String ICON_INPUT_SCENE_READING = notesIcon;
    public static String alcoholIcon = alcohol;
    /**
     * Holds "coffee"; there is no separate caffeine name.
     */
    public static String caffeineIcon = coffee;
    public static String smokeIcon = smoke;
    public static String medicineIcon = medicine;
    /**
     * Holds "pulse_reading", a different name from overViewPulse.
     */
    public static String pulseIcon = pulseReading;
    public static String PULSE_DISABLE_ICON = pulseOverViewDisable;
    public static String STEPS_DISABLE_ICON = stepsOverViewDisable;
    public static String WEIGHT_DISABLE_ICON = weightOverViewDisable;
    /**
     * Holds "camera_device".
     */
    public static String SECONDARY_ICON = cameraDevice;
    /**
     * These two hold "faq" and "contact_us" respectively.
     */
    public static String ICON_FIRST = faq;
    public static String ICON_SECOND = contactUs;
    /**
     * Each holds the value on its right whatever its label says; for example,
     * ICON_NAME_S_ACTIVITY_BMI holds "auto_sleep" and ICON_NAME_T_VITALS_HEART_RATE holds "heart".
     */
    public static String ICON_NAME_O_PRIVACY_ABOUT_INFORMATION = information;
    public static String ICON_NAME_P_ACCOUNT_ACCOUNT = account;
    public static String ICON_NAME_Q_ACTIVITY_GOAL = goals;
    public static String ICON_NAME_R_LOG = events;
    public static String ICON_NAME_S_ACTIVITY_BMI = autoSleep;
    public static String ICON_NAME_T_VITALS_HEART_RATE = heart;
    /**
     * Eight literal names for indices 0 to 7, not copied from any base field; index n holds
     * "device_image_" followed by n.
     */
    public static String DEVICE_IMAGE_0 = "device_image_0";
    public static String DEVICE_IMAGE_1 = "device_image_1";
    public static String DEVICE_IMAGE_2 = "device_image_2";
    public static String DEVICE_IMAGE_3 = "device_image_3";
    public static String DEVICE_IMAGE_4 = "device_image_4";
    public static String DEVICE_IMAGE_5 = "device_image_5";
    public static String DEVICE_IMAGE_6 = "device_image_6";
    public static String DEVICE_IMAGE_7 = "device_image_7";
}
