/*
 * Looks up each view by id under the given root, stores it in the activity's fields and wires its
 * clicks to the activity's handlers, then undoes all of it in unbind(). Every Yes radio button
 * calls onYesClick and every No button calls onNoClick, each passing the clicked view, so the
 * handler tells the settings apart by that view. Views with listeners are also kept in this
 * class's own fields, because unbind() needs them to remove the listeners after the activity's
 * fields are cleared.
 */
package com.elvodor.foresight.view.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

/**
 * Binds the views of AppMessagesAndWatchSettingsActivity to its fields and click handlers, in the
 * form ButterKnife generates, and undoes this in unbind().
 */
public class AppMessagesAndWatchSettingsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind(), which is how a second unbind() is detected.
   */
  private AppMessagesAndWatchSettingsActivity target;

  /**
   * The views below are the ones that get click listeners, kept here only so unbind() can remove
   * those listeners later.
   */
  private View viewNotificationsRbYes;

  private View viewNotificationsRbNo;

  private View viewActivityRbYes;

  private View viewActivityRbNo;

  private View viewBloodPressureRbYes;

  private View viewBloodPressureRbNo;

  private View viewNightmodeRbNo;

  private View viewNightmodeRbYes;

  private View viewOverViewRbYes;

  private View viewOverViewRbNo;

  private View viewWeightRbYes;

  private View viewWeightRbNo;

  private View viewMuscleFatRbYes;

  private View viewMuscleFatRbNo;

  private View viewSleepRbYes;

  private View viewSleepRbNo;

  /**
   * The hint, integration and watch-settings views; of these only hint_weight is also stored in a
   * field of the activity.
   */
  private View viewHintWeight;

  private View viewGoogleFit;

  private View viewIxdadexConnectSet;

  private View viewSamsungHealth;

  private View viewGoToWatchView;

  private View viewHintNotification;

  private View viewHintNight;

  /**
   * Binds against the window's decor view, so any id in the activity's whole layout can be found;
   * it must run on the UI thread.
   */
  @UiThread
  public AppMessagesAndWatchSettingsActivity_ViewBinding(AppMessagesAndWatchSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppMessagesAndWatchSettingsActivity_ViewBinding(final AppMessagesAndWatchSettingsActivity target, View source) {
    // Set first so that unbind() can reach the activity later.
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, using this description of
    // the field and method in its message, so a renamed id fails at binding time rather than at
    // the first click.
    view = Utils.findRequiredView(source, R.id.notifications_rb_yes, "field 'notificationsRBYes' and method 'onYesClick'");
    // castView checks the view against RadioButton and throws in the same way when the type
    // doesn't match.
    target.notificationsRBYes = Utils.castView(view, R.id.notifications_rb_yes, "field 'notificationsRBYes'", RadioButton.class);
    viewNotificationsRbYes = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the main thread has
    // re-enabled clicks after the previous one, so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked RadioButton, passed on unchanged.
        target.onYesClick(p0);
      }
    });
    // The No buttons share onNoClick in the same way that the Yes buttons share onYesClick.
    view = Utils.findRequiredView(source, R.id.notifications_rb_no, "field 'notificationsRBNo' and method 'onNoClick'");
    target.notificationsRBNo = Utils.castView(view, R.id.notifications_rb_no, "field 'notificationsRBNo'", RadioButton.class);
    viewNotificationsRbNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_rb_yes, "field 'activityRBYes' and method 'onYesClick'");
    target.activityRBYes = Utils.castView(view, R.id.activity_rb_yes, "field 'activityRBYes'", RadioButton.class);
    viewActivityRbYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYesClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_rb_no, "field 'activityRBNo' and method 'onNoClick'");
    target.activityRBNo = Utils.castView(view, R.id.activity_rb_no, "field 'activityRBNo'", RadioButton.class);
    viewActivityRbNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blood_pressure_rb_yes, "field 'bloodPressureRBYes' and method 'onYesClick'");
    target.bloodPressureRBYes = Utils.castView(view, R.id.blood_pressure_rb_yes, "field 'bloodPressureRBYes'", RadioButton.class);
    viewBloodPressureRbYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYesClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blood_pressure_rb_no, "field 'bloodPressureRBNo' and method 'onNoClick'");
    target.bloodPressureRBNo = Utils.castView(view, R.id.blood_pressure_rb_no, "field 'bloodPressureRBNo'", RadioButton.class);
    viewBloodPressureRbNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoClick(p0);
      }
    });
    // Night mode binds No before Yes; the order of binding has no effect on which handler each
    // button calls.
    view = Utils.findRequiredView(source, R.id.nightmode_rb_no, "field 'nightModeRBNo' and method 'onNoClick'");
    target.nightModeRBNo = Utils.castView(view, R.id.nightmode_rb_no, "field 'nightModeRBNo'", RadioButton.class);
    viewNightmodeRbNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nightmode_rb_yes, "field 'nightModeRBYes' and method 'onYesClick'");
    target.nightModeRBYes = Utils.castView(view, R.id.nightmode_rb_yes, "field 'nightModeRBYes'", RadioButton.class);
    viewNightmodeRbYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYesClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.over_view_rb_yes, "field 'overViewRBYes' and method 'onYesClick'");
    target.overViewRBYes = Utils.castView(view, R.id.over_view_rb_yes, "field 'overViewRBYes'", RadioButton.class);
    viewOverViewRbYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYesClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.over_view_rb_no, "field 'overViewRBNo' and method 'onNoClick'");
    target.overViewRBNo = Utils.castView(view, R.id.over_view_rb_no, "field 'overViewRBNo'", RadioButton.class);
    viewOverViewRbNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weight_rb_yes, "field 'weightRBYes' and method 'onYesClick'");
    target.weightRBYes = Utils.castView(view, R.id.weight_rb_yes, "field 'weightRBYes'", RadioButton.class);
    viewWeightRbYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYesClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weight_rb_no, "field 'weightRBNo' and method 'onNoClick'");
    target.weightRBNo = Utils.castView(view, R.id.weight_rb_no, "field 'weightRBNo'", RadioButton.class);
    viewWeightRbNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.muscle_fat_rb_yes, "field 'muscleFatRBYes' and method 'onYesClick'");
    target.muscleFatRBYes = Utils.castView(view, R.id.muscle_fat_rb_yes, "field 'muscleFatRBYes'", RadioButton.class);
    viewMuscleFatRbYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYesClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.muscle_fat_rb_no, "field 'muscleFatRBNo' and method 'onNoClick'");
    target.muscleFatRBNo = Utils.castView(view, R.id.muscle_fat_rb_no, "field 'muscleFatRBNo'", RadioButton.class);
    viewMuscleFatRbNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoClick(p0);
      }
    });
    // The row layouts are only looked up and type-checked, with no listener, so unbind() clears
    // them from the activity but has nothing to detach from them.
    target.overViewRl = Utils.findRequiredViewAsType(source, R.id.over_view_rl, "field 'overViewRl'", RelativeLayout.class);
    target.weightRL = Utils.findRequiredViewAsType(source, R.id.weight_rl, "field 'weightRL'", RelativeLayout.class);
    target.muscleFatRl = Utils.findRequiredViewAsType(source, R.id.muscle_fat_rl, "field 'muscleFatRl'", RelativeLayout.class);
    target.activityRL = Utils.findRequiredViewAsType(source, R.id.activity_rl, "field 'activityRL'", RelativeLayout.class);
    target.sleepRL = Utils.findRequiredViewAsType(source, R.id.sleep_rl, "field 'sleepRL'", RelativeLayout.class);
    target.bloodPressureRL = Utils.findRequiredViewAsType(source, R.id.blood_pressure_rl, "field 'bloodPressureRL'", RelativeLayout.class);
    // Sleep's buttons are bound after the row layouts but are wired like the other Yes/No pairs.
    view = Utils.findRequiredView(source, R.id.sleep_rb_yes, "field 'sleepRBYes' and method 'onYesClick'");
    target.sleepRBYes = Utils.castView(view, R.id.sleep_rb_yes, "field 'sleepRBYes'", RadioButton.class);
    viewSleepRbYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYesClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sleep_rb_no, "field 'sleepRBNo' and method 'onNoClick'");
    target.sleepRBNo = Utils.castView(view, R.id.sleep_rb_no, "field 'sleepRBNo'", RadioButton.class);
    viewSleepRbNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoClick(p0);
      }
    });
    target.ocView = Utils.findRequiredViewAsType(source, R.id.oc_rel, "field 'ocView'", RelativeLayout.class);
    // hint_weight is both stored as weightHintIV and wired to onhintWeightClick, unlike the other
    // hints, which only get a listener.
    view = Utils.findRequiredView(source, R.id.hint_weight, "field 'weightHintIV' and method 'onhintWeightClick'");
    target.weightHintIV = Utils.castView(view, R.id.hint_weight, "field 'weightHintIV'", ImageView.class);
    viewHintWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onhintWeightClick(p0);
      }
    });
    // Bound for its click only: the activity has no field for this view, and googleFit is called
    // without the view.
    view = Utils.findRequiredView(source, R.id.google_fit, "method 'googleFit'");
    viewGoogleFit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.googleFit();
      }
    });
    // ixdadexConnect receives the clicked view, while initiateSamsungHealth and
    // onGoToWatchSettingsClick below take no argument.
    view = Utils.findRequiredView(source, R.id.ixdadex_connect_set, "method 'ixdadexConnect'");
    viewIxdadexConnectSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ixdadexConnect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.samsung_health, "method 'initiateSamsungHealth'");
    viewSamsungHealth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initiateSamsungHealth();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_watch_view, "method 'onGoToWatchSettingsClick'");
    viewGoToWatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToWatchSettingsClick();
      }
    });
    // The notification and night hints only get listeners, and each handler receives the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.hint_notification, "method 'onhintNotificationClick'");
    viewHintNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onhintNotificationClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hint_night, "method 'onHintNightClick'");
    viewHintNight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHintNightClick(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind() must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    AppMessagesAndWatchSettingsActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so this binding no longer refers to the activity.
    this.target = null;

    // Drops the activity's references to its views; after this the fields are null and must not be
    // used.
    target.notificationsRBYes = null;
    target.notificationsRBNo = null;
    target.activityRBYes = null;
    target.activityRBNo = null;
    target.bloodPressureRBYes = null;
    target.bloodPressureRBNo = null;
    target.nightModeRBNo = null;
    target.nightModeRBYes = null;
    target.overViewRBYes = null;
    target.overViewRBNo = null;
    target.weightRBYes = null;
    target.weightRBNo = null;
    target.muscleFatRBYes = null;
    target.muscleFatRBNo = null;
    target.overViewRl = null;
    target.weightRL = null;
    target.muscleFatRl = null;
    target.activityRL = null;
    target.sleepRL = null;
    target.bloodPressureRL = null;
    target.sleepRBYes = null;
    target.sleepRBNo = null;
    target.ocView = null;
    target.weightHintIV = null;

    // Each listener is removed before its reference is dropped, so these views no longer call into
    // the activity; views bound without a listener are not listed here.
    viewNotificationsRbYes.setOnClickListener(null);
    viewNotificationsRbYes = null;
    viewNotificationsRbNo.setOnClickListener(null);
    viewNotificationsRbNo = null;
    viewActivityRbYes.setOnClickListener(null);
    viewActivityRbYes = null;
    viewActivityRbNo.setOnClickListener(null);
    viewActivityRbNo = null;
    viewBloodPressureRbYes.setOnClickListener(null);
    viewBloodPressureRbYes = null;
    viewBloodPressureRbNo.setOnClickListener(null);
    viewBloodPressureRbNo = null;
    viewNightmodeRbNo.setOnClickListener(null);
    viewNightmodeRbNo = null;
    viewNightmodeRbYes.setOnClickListener(null);
    viewNightmodeRbYes = null;
    viewOverViewRbYes.setOnClickListener(null);
    viewOverViewRbYes = null;
    viewOverViewRbNo.setOnClickListener(null);
    viewOverViewRbNo = null;
    viewWeightRbYes.setOnClickListener(null);
    viewWeightRbYes = null;
    viewWeightRbNo.setOnClickListener(null);
    viewWeightRbNo = null;
    viewMuscleFatRbYes.setOnClickListener(null);
    viewMuscleFatRbYes = null;
    viewMuscleFatRbNo.setOnClickListener(null);
    viewMuscleFatRbNo = null;
    viewSleepRbYes.setOnClickListener(null);
    viewSleepRbYes = null;
    viewSleepRbNo.setOnClickListener(null);
    viewSleepRbNo = null;
    viewHintWeight.setOnClickListener(null);
    viewHintWeight = null;
    viewGoogleFit.setOnClickListener(null);
    viewGoogleFit = null;
    viewIxdadexConnectSet.setOnClickListener(null);
    viewIxdadexConnectSet = null;
    viewSamsungHealth.setOnClickListener(null);
    viewSamsungHealth = null;
    viewGoToWatchView.setOnClickListener(null);
    viewGoToWatchView = null;
    viewHintNotification.setOnClickListener(null);
    viewHintNotification = null;
    viewHintNight.setOnClickListener(null);
    viewHintNight = null;
  }
}
