// Stand-in for the image picker library the app names com.d.a (not served here): remembers, in the app's
// preferences, that the user was asked for the picker's permissions (a(context).a()).
package com.d.a.g;

import android.content.Context;
import android.content.SharedPreferences;

public class a_2 {

    private final SharedPreferences preferences;

    private a_2(Context context) {
        preferences = context.getSharedPreferences("pick_image_keep", Context.MODE_PRIVATE);
    }

    public static a_2 a(Context context) {
        return new a_2(context);
    }

    public void a() {
        preferences.edit().putBoolean("asked_for_permission", true).apply();
    }

    public boolean wasAskedForPermission() {
        return preferences.getBoolean("asked_for_permission", false);
    }
}
