/*
 * Drags a row of the blood-pressure history to the left and checks that its delete button comes
 * into view and that the reading becomes the selected one. A signed-in profile and one reading are
 * stored, and the home screen is fully set up. The history fragment is then added and laid out by
 * hand before touch events go to the row.
 */
package com.elvodor.foresight.view.history.vitals.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.entity.AppSettings;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.database.realm.BPData;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.heartadvisor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureHistorySwipeTest {

    @Test
    public void draggingAReadingOpensItsDeleteButtonAndSelectsIt() {
        // A signed-in user, as the sign-in leaves it, opens the home screen.
        AppPreferences.getInstance().setLoggedIn(true);
        AppPreferences.getInstance().setSelectedCountry("US");
        UserProfile profile = new UserProfile();
        profile.setAppSettings(new AppSettings(0));
        DataManager.getInstance(RuntimeEnvironment.getApplication()).getDatabaseServices().updateUserProfile(profile, false);
        // One timestamp serves as the reading's date and local time and is also the selected id
        // the last assertion expects.
        long now = System.currentTimeMillis();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BPData reading = new BPData();
        reading.setDate(now);
        reading.setDateString(DateHelper.getInstance().formatDate("yyyy-MM-dd", now));
        reading.setLocalTime(now);
        reading.setSystolic(128);
        reading.setDiastolic(82);
        reading.setPulse(66);
        DataManager.getInstance(activity).getDatabaseServices().insertBPData(reading);

        BloodPressureHistoryFragment fragment = BloodPressureHistoryFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs the work posted to the main looper so the list has its data before it is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragment.getView().findViewById(R.id.rv_blood_pressure);
        // Measuring and laying out the list at 1080 by 1920 pixels gives it a size, so it creates
        // its row views before they are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        SwipeLayout row = null;
        // Stops at the first child that holds a swipe layout.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            row = list.getChildAt(i).findViewById(R.id.swipe_item);
        }
        assertNotNull(row);
        View delete = row.findViewById(R.id.rl_delete);
        int y = row.getHeight() / 2;
        long t = SystemClock.uptimeMillis();
        // Down near the right edge at x 1000, then twenty moves of 45 pixels, 10 ms apart, reach x
        // 100 at 200 ms; the up at 220 ms ends a 900-pixel drag to the left.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1000, y, 0));
        for (int i = 1; i <= 20; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 1000 - i * 45, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 100, y, 0));

        // The reading's hidden buttons are pulled in and the reading becomes the one a delete acts on.
        assertTrue(delete.isShown());
        // The delete view's left edge, shifted by the first child's offset, lies within the row's
        // width, so part of it is on screen.
        assertTrue(delete.getLeft() + row.getChildAt(0).getLeft() < row.getWidth());
        assertEquals(now, fragment.getViewModel().getSelectedId());
    }
}
