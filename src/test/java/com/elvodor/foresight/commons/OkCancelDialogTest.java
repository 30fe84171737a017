/*
 * Drives CommonUtils.showOkCancelDialog once for each button and records which callbacks fire.
 * Each press builds a fresh activity, finds the dialog as that activity's only fragment, clicks
 * the button by view id and checks that the dialog is gone. The recorded names, joined with
 * commas, are what the test compares.
 */
package com.elvodor.foresight.commons;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.heartadvisor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The OK/cancel confirmation the screens show through CommonUtils.showOkCancelDialog tells the
 * caller which button was pressed, and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class OkCancelDialogTest {

    @Test
    public void reportsTheButtonPressed() {
        assertEquals("ok", press(R.id.ok_button));
        assertEquals("cancel", press(R.id.cancel_button));
    }

    /**
     * Every call starts its own activity, so presses never share a dialog or a fragment manager.
     */
    private static String press(int button) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> pressed = new ArrayList<>();
        CommonUtils.showOkCancelDialog("Delete this reading?", "Yes", "No", activity, new AppOkCancelDialogFragment.DialogCallback() {
            @Override
            public void onOkClick(String caller) {
                pressed.add("ok");
            }

            @Override
            public void onCancelClick(String caller) {
                pressed.add("cancel");
            }

            @Override
            public void onCloseClick() {
                pressed.add("close");
            }
        }, true);
        shadowOf(Looper.getMainLooper()).idle();
        // get(0) holds only because this new activity has no fragment other than the dialog.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        dialog.requireView().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No fragments left means the button both reported and closed the dialog.
        assertEquals(0, activity.getSupportFragmentManager().getFragments().size());
        // A joined string catches extra callbacks: OK that also reported a close would give
        // "ok,close" and fail the comparison with "ok".
        return String.join(",", pressed);
    }
}
