/*
 * Loads fonts from app assets by path and keeps each Typeface in a static Hashtable, so each asset
 * is read from disk once per process.
 */
package com.elvodor.foresight.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class TypefaceCache {

    private static final Hashtable<String, Typeface> cache =
            new Hashtable<String, Typeface>();

    public static Typeface loadTypeface(String typefaceName,

                                        Context context) {

        Typeface typeface = null;

        typeface = cache.get(typefaceName);
        try {
            if (typeface == null) {
                typeface = Typeface.createFromAsset(context.getAssets(),
                        typefaceName);
                cache.put(typefaceName, typeface);
            }
            // A failed load returns null and caches nothing, so a later call tries again.
            return typeface;
        } catch (Exception e) {
            return null;
        }
    }
}
