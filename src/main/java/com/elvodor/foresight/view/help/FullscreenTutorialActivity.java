/*
 * Full-screen tutorial viewer: it reads a start page from the launching Intent, fills a ViewPager
 * from the tutorials resource array, links a CircleIndicator to it, and lets the user skip or step
 * through pages. onCreate must run readStartPosition before setupPager, because setupPager jumps
 * to startPosition. Views are bound only after setContentView has inflated the layout.
 */
package com.elvodor.foresight.view.help;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.help.adapter.TutorialPagerAdapter;
import com.elvodor.heartadvisor.R;

import me.relex.circleindicator.CircleIndicator;

public class FullscreenTutorialActivity extends BaseActivity {

    /**
     * Typed array read from R.array.tutorials; the adapter uses it, and so does the last-page
     * check in onNextClicked, which relies on its length.
     */
    private TypedArray tutorials;
    @BindView(R.id.indicator)
    CircleIndicator indicator;

    /**
     * This field has no binding annotation, so the binding class leaves it null; setupPager looks
     * it up with findViewById.
     */
    ViewPager pager;
    @BindView(R.id.skip)
     TextView skip;

    @BindView(R.id.next)
    ImageButton next;

    private int startPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fullscreen flag is applied before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_fullscreen_tutorial);
        ButterKnife.bind(this);

        readStartPosition();
        setupPager();
        setupButtons();
    }

    // Sets up the tutorial pager and its page indicator.
    private void setupPager() {
        tutorials = getResources().obtainTypedArray(R.array.tutorials);
        pager = findViewById(R.id.pager);
        TutorialPagerAdapter adapter = new TutorialPagerAdapter(tutorials, this);
        pager.setAdapter(adapter);
        indicator.setViewPager(pager);
        pager.setCurrentItem(startPosition);
        // Registering the indicator's observer lets the dots follow later changes to the adapter's
        // data.
        adapter.registerDataSetObserver(indicator.getDataSetObserver());
    }

    // Wires the skip and next buttons.
    private void setupButtons() {
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HELP_TUTORIALS_FULL_SCREEN", "HELP_TUTORIAL_SKIP_ACTION");
                FullscreenTutorialActivity.this.closeTutorial();
            }
        });
        next.setOnClickListener((View.OnClickListener) this::onNextClicked);
    }

    private void onNextClicked(View view) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HELP_TUTORIALS_FULL_SCREEN", "HELP_TUTORIAL_NEXT_ACTION");
        // The last page has index length minus one. For example, with five tutorials a tap on page
        // 4 closes the screen; on earlier pages the next line moves one page forward with
        // animation.
        if (pager.getCurrentItem() == tutorials.length() - 1) {
            closeTutorial();
        }
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }

    // Reads the page to start the tutorial from.
    private void readStartPosition() {
        Intent intent = getIntent();
        // A missing extra gives 0, so the tutorial starts at its first page.
        int idx = intent.getIntExtra("adapter_position", 0);
            this.startPosition = idx;
    }

    // Closes the tutorial screen.
    private void closeTutorial() {
        finish();
    }
}
