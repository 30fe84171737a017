/*
 * Resolves drawables by resource name, switching to a Japanese variant when the selected country
 * is JP. Both lookups build the same name: the base name plus "_jp" for JP, unchanged for null or
 * any other country; e.g. "banner" becomes "banner_jp". The country is read at call time, so a
 * change applies to the next lookup.
 */
package com.elvodor.foresight.view.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.ForesightApp;

public class DrawableResolver {
    private final Context context;

    public DrawableResolver(){
        // Uses the application context, so the resolver can outlive any single screen.
        context = ForesightApp.getInstance().getApplicationContext();
    }

    public DrawableResolver(Context context){
        this.context = context;
    }

    public Drawable getLocalizedDrawable(String baseName) {
        String resourceName = baseName;
        String country = AppPreferences.getInstance().getSelectedCountry();

        if (country != null) {
            switch (country) {
                case "JP":
                    resourceName += "_jp";
                    break;
            }
        }

        // getIdentifier yields 0 when no drawable has that name, and getDrawable then throws
        // Resources.NotFoundException, so the "_jp" variant must exist for each base name used
        // under JP.
        int resourceId = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
        return context.getResources().getDrawable(resourceId);
    }

    public int getLocalizedDrawableId(String baseName) {
        String resourceName = baseName;
        String country = AppPreferences.getInstance().getSelectedCountry();

        if (country != null) {
            switch (country) {
                case "JP":
                    resourceName += "_jp";
                    break;
            }
        }

        // Returns 0 when no drawable has the built name, leaving that case to the caller.
        return context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
    }
}
