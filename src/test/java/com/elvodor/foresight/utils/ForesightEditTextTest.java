package com.elvodor.foresight.utils;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.elvodor.heartadvisor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The sign-in e-mail field (layout layout_sign_in): what the user types is what the field holds
 * and returns.
 */
@RunWith(RobolectricTestRunner.class)
public class ForesightEditTextTest {

    @Test
    public void holdsWhatTheUserTypes() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setContentView(R.layout.layout_sign_in);
        ForesightEditText email = activity.findViewById(R.id.signin_email_et);
        email.requestFocus();
        for (KeyEvent key : android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD)
                .getEvents("ann@example.org".toCharArray())) {
            email.dispatchKeyEvent(key);
        }
        assertEquals("ann@example.org", email.getText().toString());
    }
}
