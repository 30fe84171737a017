/*
 * A text preference that adds nothing to its base except the constructor used for XML inflation.
 */
package jp.co.dorvaren.utility.view;

import android.content.Context;
import android.util.AttributeSet;

public class EditStringPreference extends BaseEditPreference {

    public EditStringPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
