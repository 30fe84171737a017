/*
 * Connects the watch settings screen's views to WatchSettingsActivity. The constructor finds each
 * required view in the source view and stores radio buttons, radio groups, Groups and a text view
 * in the activity's fields. It also attaches debounced click listeners that forward to the
 * activity's yes/no handlers and button methods. Every view that gets a listener is also kept here
 * so unbind can remove it later. unbind clears the activity's fields, then the listeners, then its
 * own references, and throws if it is called again.
 */
package com.elvodor.foresight.view.profile;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.heartadvisor.R;

public class WatchSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind treats a null here as a sign that the
   * bindings were already cleared.
   */
  private WatchSettingsActivity activity;

  /**
   * This field and the ones after it, up to dateView, keep the radio buttons that got click
   * listeners, so unbind can detach those listeners; the activity holds its own typed references
   * to the same views.
   */
  private View notificationsYesView;

  private View notificationsNoView;

  private View callYesView;

  private View callNoView;

  private View gmailYesView;

  private View gmailNoView;

  private View smsYesView;

  private View smsNoView;

  private View appNotificationYesView;

  private View appNotificationNoView;

  private View timeFormat12View;

  private View timeFormat24View;

  private View distanceMilesView;

  private View distanceKmView;

  private View monthView;

  private View dateView;

  /**
   * This field and the next four hold buttons that get only click handlers and no activity field,
   * so these references are unbind's only way to reach them.
   */
  private View skipButton;

  private View callButton;

  private View gmailButton;

  private View smsButton;

  private View haAppButton;

  /**
   * source is the root searched for every id; findRequiredView throws if an id is absent, and the
   * description string, which names the field and method that needed it, goes into that error
   * message.
   */
  public WatchSettingsActivity_ViewBinding(WatchSettingsActivity activity, View source) {
    this.activity = activity;

    // One local is reused for every lookup. It carries each found view through the cast, the field
    // store and the listener before the next lookup overwrites it.
    View view;
    // Each yes/no pair follows one pattern: find the view, cast it to RadioButton into the
    // activity field, keep it here, attach a listener. onYesClick and onNoClick serve every row,
    // so the activity can tell rows apart only by the clicked view it receives.
    view = Utils.findRequiredView(source, R.id.notifications_rb_yes, "field 'notificationsRBYes' and method 'onYesClick'");
    activity.notificationsRBYes = Utils.castView(view, R.id.notifications_rb_yes, "field 'notificationsRBYes'", RadioButton.class);
    notificationsYesView = view;
    // Butter Knife's DebouncingOnClickListener shares one enabled flag across all its instances
    // and restores it on the next main-thread post, so quick repeated taps on any bound view reach
    // the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onYesClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.notifications_rb_no, "field 'notificationsRBNo' and method 'onNoClick'");
    activity.notificationsRBNo = Utils.castView(view, R.id.notifications_rb_no, "field 'notificationsRBNo'", RadioButton.class);
    notificationsNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onNoClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_rb_yes, "field 'callRBYes' and method 'onYesClick'");
    activity.callRBYes = Utils.castView(view, R.id.call_rb_yes, "field 'callRBYes'", RadioButton.class);
    callYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onYesClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_rb_no, "field 'callRBNo' and method 'onNoClick'");
    activity.callRBNo = Utils.castView(view, R.id.call_rb_no, "field 'callRBNo'", RadioButton.class);
    callNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onNoClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gmail_rb_yes, "field 'gmailRBYes' and method 'onYesClick'");
    activity.gmailRBYes = Utils.castView(view, R.id.gmail_rb_yes, "field 'gmailRBYes'", RadioButton.class);
    gmailYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onYesClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gmail_rb_no, "field 'gmailRBNo' and method 'onNoClick'");
    activity.gmailRBNo = Utils.castView(view, R.id.gmail_rb_no, "field 'gmailRBNo'", RadioButton.class);
    gmailNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onNoClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sms_rb_yes, "field 'smsRBYes' and method 'onYesClick'");
    activity.smsRBYes = Utils.castView(view, R.id.sms_rb_yes, "field 'smsRBYes'", RadioButton.class);
    smsYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onYesClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sms_rb_no, "field 'smsRBNo' and method 'onNoClick'");
    activity.smsRBNo = Utils.castView(view, R.id.sms_rb_no, "field 'smsRBNo'", RadioButton.class);
    smsNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onNoClick(v);
      }
    });
    // These ids bind notificationRBYes and notificationRBNo, which are separate fields from
    // notificationsRBYes and notificationsRBNo above; the names differ by a single letter.
    view = Utils.findRequiredView(source, R.id.app_notification_yes, "field 'notificationRBYes' and method 'onYesClick'");
    activity.notificationRBYes = Utils.castView(view, R.id.app_notification_yes, "field 'notificationRBYes'", RadioButton.class);
    appNotificationYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onYesClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_notification_no, "field 'notificationRBNo' and method 'onNoClick'");
    activity.notificationRBNo = Utils.castView(view, R.id.app_notification_no, "field 'notificationRBNo'", RadioButton.class);
    appNotificationNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onNoClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_format_12_rb, "field 'timeFormatRB12' and method 'onYesClick'");
    activity.timeFormatRB12 = Utils.castView(view, R.id.time_format_12_rb, "field 'timeFormatRB12'", RadioButton.class);
    timeFormat12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onYesClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_format_24_rb, "field 'timeFormatRB24' and method 'onNoClick'");
    activity.timeFormatRB24 = Utils.castView(view, R.id.time_format_24_rb, "field 'timeFormatRB24'", RadioButton.class);
    timeFormat24View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onNoClick(v);
      }
    });
    // In the time row the first button, 12-hour, goes to onYesClick; here the first button, miles,
    // goes to onNoClick and km goes to onYesClick. The pairings are set row by row, not by button
    // order.
    view = Utils.findRequiredView(source, R.id.distance_miles_rb, "field 'distanceMilesRb' and method 'onNoClick'");
    activity.distanceMilesRb = Utils.castView(view, R.id.distance_miles_rb, "field 'distanceMilesRb'", RadioButton.class);
    distanceMilesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onNoClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.distance_km_rb, "field 'distanceKmRb' and method 'onYesClick'");
    activity.distanceKmRb = Utils.castView(view, R.id.distance_km_rb, "field 'distanceKmRb'", RadioButton.class);
    distanceKmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onYesClick(v);
      }
    });
    // Month also goes to onNoClick and date to onYesClick, as in the distance row rather than the
    // time row.
    view = Utils.findRequiredView(source, R.id.month_rb, "field 'monthRb' and method 'onNoClick'");
    activity.monthRb = Utils.castView(view, R.id.month_rb, "field 'monthRb'", RadioButton.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onNoClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_rb, "field 'dateRb' and method 'onYesClick'");
    activity.dateRb = Utils.castView(view, R.id.date_rb, "field 'dateRb'", RadioButton.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onYesClick(v);
      }
    });
    // Radio groups and Groups get no listeners, so they are bound as typed fields only and need no
    // reference kept here; unbind just nulls them in the activity.
    activity.callRG = Utils.findRequiredViewAsType(source, R.id.call_rg_answers, "field 'callRG'", RadioGroup.class);
    activity.gmailRG = Utils.findRequiredViewAsType(source, R.id.gmail_rg_answers, "field 'gmailRG'", RadioGroup.class);
    activity.smsRG = Utils.findRequiredViewAsType(source, R.id.sms_rg_answers, "field 'smsRG'", RadioGroup.class);
    activity.appRG = Utils.findRequiredViewAsType(source, R.id.app_notification_rg_answers, "field 'appRG'", RadioGroup.class);
    // Group is the ConstraintLayout helper that applies visibility to every view it references, so
    // one field lets the activity show or hide a whole settings row.
    activity.timeGroup = Utils.findRequiredViewAsType(source, R.id.time_items, "field 'timeGroup'", Group.class);
    activity.distanceGroup = Utils.findRequiredViewAsType(source, R.id.distance_items, "field 'distanceGroup'", Group.class);
    activity.dateGroup = Utils.findRequiredViewAsType(source, R.id.date_items, "field 'dateGroup'", Group.class);
    activity.tvAppName = Utils.findRequiredViewAsType(source, R.id.app_notification_tv, "field 'tvAppName'", ForesightTextView.class);
    // The skip button is wired to saveChanges, not to a skip handler; the description names only a
    // method because no field is bound.
    view = Utils.findRequiredView(source, R.id.skip_button, "method 'saveChanges'");
    skipButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.saveChanges();
      }
    });
    // These buttons forward to no-argument methods, so, unlike with the radio buttons, the
    // activity does not receive the clicked view.
    view = Utils.findRequiredView(source, R.id.call_btn, "method 'callButton'");
    callButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.callButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.gmail_btn, "method 'gmailButton'");
    gmailButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.gmailButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.sms_btn, "method 'smsButton'");
    smsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.smsButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.ha_notification_btn, "method 'haAppButton'");
    haAppButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.haAppButton();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local so the guard can test it and the steps below can still use it
    // after the field is set to null.
    WatchSettingsActivity activity = this.activity;
    // A second unbind call ends here, so unbind can run at most once per binding.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    // Nulling the activity's view fields lets the old view tree be collected even if the activity
    // object lives on; any activity code that reads these fields afterwards gets null.
    activity.notificationsRBYes = null;
    activity.notificationsRBNo = null;
    activity.callRBYes = null;
    activity.callRBNo = null;
    activity.gmailRBYes = null;
    activity.gmailRBNo = null;
    activity.smsRBYes = null;
    activity.smsRBNo = null;
    activity.notificationRBYes = null;
    activity.notificationRBNo = null;
    activity.timeFormatRB12 = null;
    activity.timeFormatRB24 = null;
    activity.distanceMilesRb = null;
    activity.distanceKmRb = null;
    activity.monthRb = null;
    activity.dateRb = null;
    activity.callRG = null;
    activity.gmailRG = null;
    activity.smsRG = null;
    activity.appRG = null;
    activity.timeGroup = null;
    activity.distanceGroup = null;
    activity.dateGroup = null;
    activity.tvAppName = null;

    // Each anonymous listener captured the activity, so removing it before dropping the view stops
    // the view from keeping the activity reachable. findRequiredView never returns null, so none
    // of these fields is null here.
    notificationsYesView.setOnClickListener(null);
    notificationsYesView = null;
    notificationsNoView.setOnClickListener(null);
    notificationsNoView = null;
    callYesView.setOnClickListener(null);
    callYesView = null;
    callNoView.setOnClickListener(null);
    callNoView = null;
    gmailYesView.setOnClickListener(null);
    gmailYesView = null;
    gmailNoView.setOnClickListener(null);
    gmailNoView = null;
    smsYesView.setOnClickListener(null);
    smsYesView = null;
    smsNoView.setOnClickListener(null);
    smsNoView = null;
    appNotificationYesView.setOnClickListener(null);
    appNotificationYesView = null;
    appNotificationNoView.setOnClickListener(null);
    appNotificationNoView = null;
    timeFormat12View.setOnClickListener(null);
    timeFormat12View = null;
    timeFormat24View.setOnClickListener(null);
    timeFormat24View = null;
    distanceMilesView.setOnClickListener(null);
    distanceMilesView = null;
    distanceKmView.setOnClickListener(null);
    distanceKmView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    // Button views are cleared the same way; they were never stored in the activity, so this is
    // the only place their listeners are removed.
    skipButton.setOnClickListener(null);
    skipButton = null;
    callButton.setOnClickListener(null);
    callButton = null;
    gmailButton.setOnClickListener(null);
    gmailButton = null;
    smsButton.setOnClickListener(null);
    smsButton = null;
    haAppButton.setOnClickListener(null);
    haAppButton = null;
  }
}
