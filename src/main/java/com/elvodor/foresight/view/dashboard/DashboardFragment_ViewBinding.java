/*
 * Binds DashboardFragment's tab group, scroll container, insight views and disabled notice, and
 * sends taps on the notification container and the settings button to the fragment. Every lookup
 * is required, so a layout missing any of these ids makes the constructor throw
 * IllegalStateException before the fragment can use the views. unbind clears the fields and
 * detaches both listeners, and may be called only once.
 */
package com.elvodor.foresight.view.dashboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  private View notificationView;

  private View settingsButton;

  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    View view;
    target.tabsDashboard = Utils.findRequiredViewAsType(source, R.id.dashboard_tab, "field 'tabsDashboard'", RadioGroup.class);
    target.hsContainer = Utils.findRequiredViewAsType(source, R.id.hs_container, "field 'hsContainer'", HorizontalScrollView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // findRequiredView returns an untyped view, so one reference can serve both the cast field and
    // the listener. The description names both so a missing id yields a clear error message.
    view = Utils.findRequiredView(source, R.id.rlNotificationContainer, "field 'rlNotificationContainer' and method 'onInsightClick'");
    target.rlNotificationContainer = Utils.castView(view, R.id.rlNotificationContainer, "field 'rlNotificationContainer'", RelativeLayout.class);
    notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInsightClick();
      }
    });
    target.tvInsightText = Utils.findRequiredViewAsType(source, R.id.tv_insight_text, "field 'tvInsightText'", TextView.class);
    target.ivInsightArrow = Utils.findRequiredViewAsType(source, R.id.iv_insight_next_arrow, "field 'ivInsightArrow'", ImageView.class);
    target.llDisabled = Utils.findRequiredViewAsType(source, R.id.ll_disable, "field 'llDisabled'", LinearLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_core_container, "field 'flContainer'", FrameLayout.class);
    target.tvDisabled = Utils.findRequiredViewAsType(source, R.id.tv_disabled_text, "field 'tvDisabled'", TextView.class);
    // The settings button is not stored in any fragment field. settingsButton is its only
    // reference, kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.bt_go_to_settings, "method 'onClickSettings'");
    settingsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSettings();
      }
    });
  }

  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabsDashboard = null;
    target.hsContainer = null;
    target.container = null;
    target.rlNotificationContainer = null;
    target.tvInsightText = null;
    target.ivInsightArrow = null;
    target.llDisabled = null;
    target.flContainer = null;
    target.tvDisabled = null;

    // Unlike the optional bindings, these need no null checks: the constructor either set both
    // views or threw.
    notificationView.setOnClickListener(null);
    notificationView = null;
    settingsButton.setOnClickListener(null);
    settingsButton = null;
  }
}
