/*
 * A constructor given attributes obtains the TextViewStyles array from the theme and passes it to
 * a new FontStyleResolver. The resolver recycles the array and returns the face, which is then set
 * with the NORMAL style. The context is assigned first because both private helpers depend on it.
 */
package com.elvodor.foresight.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.elvodor.heartadvisor.R;

/**
 * Edit text that applies a typeface chosen by FontStyleResolver from the TextViewStyles
 * attributes.
 */
public class ForesightEditText extends AppCompatEditText {

    /**
     * This context is needed by the theme lookup and by the resolver. It must be set before
     * readTextStyles, as every constructor does.
     */
    private final Context context;

    public ForesightEditText(final Context context) {
        super(context);
        this.context = context;
    }

    public ForesightEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Only constructors given an AttributeSet apply the font; the context-only constructor
        // keeps the default typeface.
        setFontStyle(readTextStyles(attrs));
    }

    public ForesightEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        setFontStyle(readTextStyles(attrs));
    }

    /**
     * The caller passes the returned array on to FontStyleResolver.resolve, which recycles it, so
     * it must not be reused afterwards.
     */
    private TypedArray readTextStyles(final AttributeSet attrs) {
        // Default style attribute and resource are both 0, so only values set directly in the
        // layout or via style are read.
        return context.getTheme().obtainStyledAttributes(attrs, R.styleable.TextViewStyles, 0, 0);
    }

    private void setFontStyle(final TypedArray attribute) {
        final FontStyleResolver fontStyleResolver = new FontStyleResolver(context);
        // NORMAL keeps the loaded face unchanged, without synthetic bold or italic.
        setTypeface(fontStyleResolver.resolve(attribute), Typeface.NORMAL);
    }
}
