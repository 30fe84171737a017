/*
 * Finds the pager page's icon and web view by id inside a given view, stores them in the adapter's
 * fields, and on unbind clears both fields.
 */
package com.elvodor.foresight.view.insights.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class InsightsActivity$CustomPagerAdapter_ViewBinding implements Unbinder {
    private InsightsActivity.CustomPagerAdapter target;

    public InsightsActivity$CustomPagerAdapter_ViewBinding(InsightsActivity.CustomPagerAdapter target,
            View source) {
        this.target = target;

        target.insigthsIcon = Utils.findRequiredViewAsType(source, R.id.insigths_icon, "field 'insigthsIcon'", ImageView.class);
        target.wvInsights = Utils.findRequiredViewAsType(source, R.id.wv_insights, "field 'wvInsights'", WebView.class);
    }

    @Override
    public void unbind() {
        InsightsActivity.CustomPagerAdapter target = this.target;
        // Target is nulled on the first unbind, so a second call throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.insigthsIcon = null;
        target.wvInsights = null;
    }
}
