// Stand-in for the image picker library the app names com.d.a (not served here): view helpers of the
// picker dialog.
package com.d.a.j;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class a_2 {

    private a_2() {
    }

    /** A background of the given colour. */
    public static Drawable a(int color) {
        return new ColorDrawable(color);
    }

    /** Sets a view's background. */
    public static void a(View view, Drawable background) {
        view.setBackground(background);
    }

    /** Hides a view (gone) or shows it. */
    public static void a(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /** Puts an icon beside a text, at the start, the top, the end or the bottom as the gravity says. */
    public static void a(TextView view, int icon, int gravity) {
        if (icon == 0) {
            return;
        }
        int side = Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection());
        view.setCompoundDrawablesWithIntrinsicBounds(
                (side & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? icon : 0,
                (side & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? icon : 0,
                (side & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? icon : 0,
                (side & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? icon : 0);
    }

    /** How much the dialog dims what lies behind it. */
    public static void a(float dimAmount, Dialog dialog) {
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setDimAmount(dimAmount);
        }
    }
}
