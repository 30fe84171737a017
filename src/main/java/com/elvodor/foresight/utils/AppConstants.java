/*
 * Shared constant values: an hour pattern, preference keys, the profile image file name, a store
 * URL prefix, numeric priority levels from zero to three, and small integer and flag defaults.
 */
package com.elvodor.foresight.utils;

public class AppConstants {
    public static String hourFormat = "HH";
    public static String emailKey = "email";
    public static String showGoalKey = "key_show_goal";
    public static String profileImageName = "profile.jpg";
    public static String playStoreUrlPrefix = "https://play.google.com/store/apps/details?id=";

    public interface PriorityLevels {
        Long highLevel = 3L;
        Long mediumLevel = 2L;
        Long lowLevel = 1L;
        Long noneLevel = 0L;
    }

    public static final Integer twoValue = 2;
    public static final Integer oneValue = 1;
    public static Boolean defaultFlag = false;
}
