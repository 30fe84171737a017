/*
 * Inflates the auto sleep layout into a bare AppCompatActivity and drives its drop-down only
 * through public widget calls and synthetic touches. tap sends a down and up pair, then idles the
 * main looper so the popup's posted work runs before isPopupShowing is read. The single test runs
 * in a fixed order, pick then disable, so the disabled tap is checked against the text already
 * picked.
 */
package com.elvodor.foresight.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.elvodor.heartadvisor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The auto sleep screen's hour drop-down (layout activity_auto_sleep), filled from its string array
 * and preset with the stored hour as the screen does: a tap opens the whole list (the preset text
 * does not narrow it), the picked hour is what the field then holds and returns, and a disabled
 * drop-down does not open.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoCompleteDropDownTest {

    @Test
    public void holdsThePickedItemAndKeepsOfferingTheWholeList() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setContentView(R.layout.activity_auto_sleep);
        AutoCompleteDropDown dropDown = activity.findViewById(R.id.hour_start_time_drop_down);
        String[] hours = activity.getResources().getStringArray(R.array.hour_12h_drop_down);
        dropDown.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, hours));
        // Presets the sixth hour, which needs an array of at least six items. If that text
        // filtered the list, the count asserted after the tap would be smaller than hours.length.
        dropDown.setText(hours[5]);

        tap(dropDown);
        assertTrue(dropDown.isPopupShowing());
        assertEquals(hours.length, dropDown.getAdapter().getCount());
        // Selects the third row, and performCompletion writes that row into the field as a user's
        // pick would, so the text becomes hours[2].
        dropDown.setListSelection(2);
        dropDown.performCompletion();
        assertEquals(hours[2], dropDown.getText().toString());

        // Closed first, so the false isPopupShowing after the disabled tap comes from that tap and
        // not from a leftover popup.
        dropDown.dismissDropDown();

        dropDown.setDisabled(true);
        tap(dropDown);
        assertFalse(dropDown.isPopupShowing());
        // The disabled tap must leave the picked text unchanged.
        assertEquals(hours[2], dropDown.getText().toString());
    }

    private static void tap(AutoCompleteDropDown view) {
        long now = SystemClock.uptimeMillis();
        // Both events land at (1, 1) inside the view, with the up 10 ms after the down, which
        // forms a short tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        // Idling lets the popup's posted show run before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
