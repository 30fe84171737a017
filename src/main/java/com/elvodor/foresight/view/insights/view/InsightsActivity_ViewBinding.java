/*
 * Binds the activity's pager, page indicator and "got it" button by id, and routes button clicks
 * through a debouncing listener to onGotItBtnClick. unbind clears the three fields, detaches the
 * click listener and throws if called again.
 */
package com.elvodor.foresight.view.insights.view;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

import me.relex.circleindicator.CircleIndicator;

public class InsightsActivity_ViewBinding implements Unbinder {
    private InsightsActivity target;

    private View gotItView;

    public InsightsActivity_ViewBinding(final InsightsActivity target, View source) {
        this.target = target;

        View view;
        target.pager = Utils.findRequiredViewAsType(source, R.id.insight_pager, "field 'pager'", ViewPager.class);
        target.insightPagerIndicator = Utils.findRequiredViewAsType(source, R.id.insight_pager_indicator, "field 'insightPagerIndicator'", CircleIndicator.class);
        // The button is looked up once and used both for the field and for the click listener
        // below.
        view = Utils.findRequiredView(source, R.id.btn_got_it, "field 'btnGotIt' and method 'onGotItBtnClick'");
        target.btnGotIt = Utils.castView(view, R.id.btn_got_it, "field 'btnGotIt'", Button.class);
        // Kept so unbind can detach the click listener from the same view.
        gotItView = view;
        // The debouncing listener drops repeated clicks that arrive together, so a quick double
        // tap calls onGotItBtnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onGotItBtnClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        InsightsActivity target = this.target;
        // Target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pager = null;
        target.insightPagerIndicator = null;
        target.btnGotIt = null;

        gotItView.setOnClickListener(null);
        gotItView = null;
    }
}
