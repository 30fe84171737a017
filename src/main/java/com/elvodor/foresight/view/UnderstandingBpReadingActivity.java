/*
 * onCreate sets the layout, a toolbar with an up arrow, and the title, then hands the category
 * list to UnderstandingAdapter, which supplies every row. No region is chosen in this class.
 */
package com.elvodor.foresight.view;

import android.os.Bundle;
import android.widget.ListView;

import com.elvodor.foresight.view.history.vitals.understanding.UnderstandingAdapter;
import com.elvodor.heartadvisor.R;

/**
 * Explains blood pressure readings: the classification table of the app's guideline region
 * (AHA, ESH or JSH), one row per category with its systolic and diastolic ranges and colour.
 * Opened from the blood pressure dashboard and history, and by a deep link.
 */
public class UnderstandingBpReadingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_understanding_bp_reading);
        // initToolbar must come after setContentView, because it finds the toolbar in the inflated
        // layout. It must also come before setTitleText, which uses the title view that
        // initToolbar caches.
        initToolbar(true);
        setTitleText(getString(R.string.understanding_your_reading_title));

        ListView categories = findViewById(R.id.lv_understanding_reading);
        categories.setAdapter(new UnderstandingAdapter(this));
    }
}
