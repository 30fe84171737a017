/*
 * Reads the first entry of a styled-attribute array as a number and maps it to one of three
 * typefaces loaded through TypefaceCache. The array is recycled in the process, so each custom
 * text widget builds a resolver and calls resolve once per array it obtains.
 */
package com.elvodor.foresight.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;

public class FontStyleResolver {
    /**
     * Used only to hand to TypefaceCache when a font file is loaded.
     */
    private Context context;

    /**
     * Package-private, so only the widgets in this package create resolvers.
     */
    FontStyleResolver(Context context) {
        this.context = context;
    }

    /**
     * Resolve the Font type.
     *
     * @param attribute Type font to define regular, light or bold.
     * @return Font type.
     */
    public Typeface resolve(TypedArray attribute) {
        // It is assigned inside the try so that a parse failure leaves resolve only after the
        // finally block has recycled the array.
        int fontType;
        try {
            // Index 0 must hold an integer string when set; an unset value means regular,
            // non-numeric text throws NumberFormatException after recycle has run.
            String value = attribute.getString(0);
            // For example, a layout value of "1" parses to 1 and selects the light face, while an
            // unset attribute gives 0 and the regular face.
            fontType = value == null ? 0 : Integer.parseInt(value);
        } finally {
            // The array is recycled here and must not be read after this.
            attribute.recycle();
        }
        Typeface typeface;
        // 0 is regular, 1 light, 2 bold; any other value falls back to regular.
        switch (fontType) {
            case 0:
                typeface = TypefaceCache.loadTypeface("lato_regular.ttf", context);
                break;
            case 1:
                typeface = TypefaceCache.loadTypeface("lato_light.ttf", context);
                break;
            case 2:
                typeface = TypefaceCache.loadTypeface("lato_bold.ttf", context);
                break;
            default:
                typeface = TypefaceCache.loadTypeface("lato_regular.ttf", context);
                break;
        }
        return typeface;
    }
}
