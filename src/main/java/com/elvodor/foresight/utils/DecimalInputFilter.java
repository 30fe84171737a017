/*
 * Rejects typing that would add a second decimal separator, or more fraction digits than
 * maxDecimals, once the field already holds a dot or comma. Edits before that separator pass
 * through untouched.
 */
package com.elvodor.foresight.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalInputFilter implements InputFilter {

    private final int maxDecimals;

    public DecimalInputFilter(int maxDecimals) {
        this.maxDecimals = maxDecimals;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // Find the position of the decimal separator in the current text.
        int dotPos = -1;
        int len = dest.length();
        for (int i = 0; i < len; i++) {
            char c = dest.charAt(i);
            if (c == '.' || c == ',') {
                dotPos = i;
                break;
            }
        }

        if (dotPos >= 0) {
            // Pouze zadání zobrazit pokud nepřekročíme povolený počet desetinných míst
            if(source.equals(".") || source.equals(",")){
                return "";
            }
            if (dend <= dotPos) {
                return null;
            }
            // len - dotPos counts the separator plus its digits. With maxDecimals 2, "1.2" (3 - 1
            // = 2) still takes one more digit, but "1.23" (4 - 1 = 3) rejects it.
            if (len - dotPos > maxDecimals) {
                return "";
            }
        }
        return null;
    }
}
