/*
 * Shows the OK/cancel dialog fragment over a bare activity and checks that its bound views carry
 * the texts it was given. A click on OK must reach the callback once and remove the dialog. The
 * main looper is idled after showing and after the click, because both the fragment transaction
 * and the dismissal run as posted work.
 */
package com.elvodor.foresight.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.elvodor.heartadvisor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * ButterKnife.bind on the OK/cancel dialog finds its views through the _ViewBinding class, and a
 * click on OK reaches the dialog's handler, which calls back and closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ButterKnifeBindTest {

    @Test
    public void okDialogBindsItsViewsAndItsOkHandler() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup() runs onCreate, so the activity and the dialog inflate
        // their views with it.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        List<String> calls = new ArrayList<>();
        // The arguments are the message, the OK label and the cancel label, in that order, as the
        // assertions on messageTitleTV and cancelButton below show.
        AppOkDialogFragment dialog = AppOkDialogFragment.newInstance("Delete the reading?", "Delete", "Keep");
        dialog.setCallback(new AppOkDialogFragment.OkCancelListener() {
            @Override
            public void onOkClick(String calledFrom) {
                calls.add("ok");
            }

            @Override
            public void onCancel(String calledFrom) {
                calls.add("cancel");
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "ok");
        // Until the transaction commits and the dialog creates its view, the bound fields read
        // below are not set.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Delete the reading?", dialog.messageTitleTV.getText().toString());
        assertEquals("Keep", dialog.cancelButton.getText().toString());
        dialog.okButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only "ok" is expected: the dismissal that follows the OK click must not also report a
        // cancel.
        assertEquals(List.of("ok"), calls);
        // isAdded turns false once the dialog's own handler has dismissed it.
        assertFalse(dialog.isAdded());
    }
}
