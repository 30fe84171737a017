/*
 * An abstract edit-text preference that, when built, reads one integer attribute from its XML
 * attributes into a private field.
 */
package jp.co.dorvaren.utility.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.EditTextPreference;

abstract class BaseEditPreference extends EditTextPreference {

    private int minLength;

    public BaseEditPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        final TypedArray ta = context.obtainStyledAttributes(
                attrs,
                com.elvodor.heartadvisor.R.styleable.BaseEditPreference,
                0, 0);

        // If the attribute is absent from the XML, the stored value is Integer.MAX_VALUE.
        int tmpLength = ta.getInt(
            com.elvodor.heartadvisor.R.styleable.BaseEditPreference_minLength,
                Integer.MAX_VALUE);
        this.minLength = tmpLength;

        // Hands the TypedArray back to the system after reading; it must not be used after this.
        ta.recycle();
    }
}
