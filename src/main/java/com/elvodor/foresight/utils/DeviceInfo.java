/*
 * Applies a chosen language tag to an app Context and reads the device's own locale, with helpers
 * that convert between tags such as "en-GB", underscored strings and Locale objects. Both
 * applyLanguage paths set the JVM default locale and update the passed Context's resources in
 * place.
 */
package com.elvodor.foresight.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

public class DeviceInfo {

    /**
     * From API 24 a new Context is returned and must be used instead of the argument; below that
     * the argument itself comes back.
     */
    public static Context applyLanguage(Context context, String tag) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createLocalizedContext(context, tag);
        } else {
            return applyLocaleLegacy(context, tag);
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context createLocalizedContext(Context context, String tag) {
        //API Level 24
        Locale locale = DeviceInfo.toLocale(tag);
        // The default is process-wide, so any code that reads Locale.getDefault sees this locale
        // afterwards.
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        DisplayMetrics displayMetrics = res.getDisplayMetrics();
        config.locale = locale;
        // Also changes the original resources, so lookups through the passed Context switch
        // language too.
        context.getResources().updateConfiguration(config, displayMetrics);

        Context englishContext = context.createConfigurationContext(config);
        return englishContext;
    }

    private static Context applyLocaleLegacy(Context context, String tag) {
        Locale locale = DeviceInfo.toLocale(tag);
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        config.locale = locale;
        res.updateConfiguration(config, res.getDisplayMetrics());
        return context;
    }

    public static Locale getCurrentLocale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Reads system resources, so this is the device locale, not one applied through
            // applyLanguage.
            return Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            //noinspection deprecation
            return Resources.getSystem().getConfiguration().locale;
        }
    }

    public static String getDeviceLanguage() {
        return getCurrentLocale().getLanguage();
    }

    public static String getDeviceLocale() {
        return getCurrentLocale().toLanguageTag();
    }

    /**
     * Text before the first hyphen, or the whole tag when it has none: "en-GB" gives "en".
     */
    public static String getLanguageCode(String languageTag) {
        String[] langList = languageTag.split("-");
        return langList[0];
    }

    public static Locale toLocale(String languageTag) {
        // "en-GB" maps to Locale.UK in any case. forLanguageTag expects hyphens, so underscored
        // forms should pass through formatLanguageTag first.
        if (languageTag.equalsIgnoreCase("en-GB")) {
            return Locale.UK;
        }
        return Locale.forLanguageTag(languageTag);
    }

    /**
     * "en_gb" gives "en-GB" and "en" stays "en"; parts after the second underscore are dropped.
     */
    public static String formatLanguageTag(String localeString) {
        String[] locales = localeString.split("_");
        if (locales.length == 1) {
            return locales[0];
        }
        return locales[0] + "-" + locales[1].toUpperCase();
    }

    public static String getDeviceCountry() {
        // For example "US" from "en-US"; null for a tag such as "en".
        return getDeviceLocale().contains("-") ? getDeviceLocale().split("-")[1] : null;
    }

    public static String getLanguageOfTag(String tag) {
        // Unlike getLanguageCode, gives null rather than the whole tag when there is no hyphen.
        return tag.contains("-") ? tag.split("-")[0] : null;
    }
}
