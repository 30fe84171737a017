/*
 * Connects ProfileFragment's @BindView fields and @OnClick methods to the views of an inflated
 * profile layout. The constructor looks up each required view by id, casts it into the matching
 * fragment field, keeps a private reference to each clickable view, and attaches a
 * DebouncingOnClickListener that forwards the click to the fragment's handler. unbind reverses
 * this by nulling the fragment fields, removing the listeners and dropping the references. It may
 * be called only once.
 */
package com.elvodor.foresight.view.profile;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a null target marks the binding as already released.
   */
  private ProfileFragment target;

  /**
   * Each view field keeps a clickable view so unbind can remove its listener; viewLogout is the
   * only one with no matching fragment field.
   */
  private View viewMedicalConditions;

  private View viewAutoSleep;

  private View viewSleep;

  private View viewAccountSettings;

  private View viewPersonalInformation;

  private View viewGoals;

  private View viewAppWatchSettings;

  private View viewConnectedDevice;

  private View viewEvents;

  private View viewLogout;

  /**
   * Utils throws if any id is missing from source or has the wrong type; each description string
   * names the field and method for that error message.
   */
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_medical_conditions, "field 'rlMedicalConditions' and method 'medicalCondition'");
    target.rlMedicalConditions = Utils.castView(view, R.id.rl_medical_conditions, "field 'rlMedicalConditions'", RelativeLayout.class);
    viewMedicalConditions = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click's reset is still
    // pending, so quick repeated taps reach medicalCondition once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.medicalCondition();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_auto_sleep, "field 'rlAutoSleep' and method 'autoSleep'");
    target.rlAutoSleep = Utils.castView(view, R.id.rl_auto_sleep, "field 'rlAutoSleep'", RelativeLayout.class);
    viewAutoSleep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.autoSleep();
      }
    });
    // rl_sleep_auto forwards to the same autoSleep handler as rl_auto_sleep, which is why
    // autoSleep disables both tiles.
    view = Utils.findRequiredView(source, R.id.rl_sleep_auto, "field 'rlSleep' and method 'autoSleep'");
    target.rlSleep = Utils.castView(view, R.id.rl_sleep_auto, "field 'rlSleep'", RelativeLayout.class);
    viewSleep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.autoSleep();
      }
    });
    // clContainer has no click handler, so it is only assigned, with no listener or saved view
    // reference.
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_account_settings, "field 'rlAccountSettings' and method 'accountSettings'");
    target.rlAccountSettings = Utils.castView(view, R.id.rl_account_settings, "field 'rlAccountSettings'", RelativeLayout.class);
    viewAccountSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_information, "field 'rlPersonalInformation' and method 'signIn'");
    target.rlPersonalInformation = Utils.castView(view, R.id.rl_personal_information, "field 'rlPersonalInformation'", RelativeLayout.class);
    viewPersonalInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goals, "field 'rlGoals' and method 'userGoals'");
    target.rlGoals = Utils.castView(view, R.id.rl_goals, "field 'rlGoals'", RelativeLayout.class);
    viewGoals = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userGoals();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_app_watch_settings, "field 'rlAppWatchSettings' and method 'appSettings'");
    target.rlAppWatchSettings = Utils.castView(view, R.id.rl_app_watch_settings, "field 'rlAppWatchSettings'", RelativeLayout.class);
    viewAppWatchSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_connected_device, "field 'rlConnectedDevice' and method 'connectDevice'");
    target.rlConnectedDevice = Utils.castView(view, R.id.rl_connected_device, "field 'rlConnectedDevice'", RelativeLayout.class);
    viewConnectedDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.connectDevice();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_events, "field 'rlEvents' and method 'events'");
    target.rlEvents = Utils.castView(view, R.id.rl_events, "field 'rlEvents'", RelativeLayout.class);
    viewEvents = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.events();
      }
    });
    // The three text views are bound as fields only; none of them gets a click listener.
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_profile_logout, "field 'tvLogout'", AppCompatTextView.class);
    target.tvAutoSleep = Utils.findRequiredViewAsType(source, R.id.tv_auto_sleep, "field 'tvAutoSleep'", AppCompatTextView.class);
    target.tvAutoSleepLabel = Utils.findRequiredViewAsType(source, R.id.tv_auto, "field 'tvAutoSleepLabel'", AppCompatTextView.class);
    // Method-only binding: rl_logout is looked up for its click handler but is never stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.rl_logout, "method 'logout'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // A second call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's view fields are null again, so fragment code that
    // touches them afterwards would throw NullPointerException.
    target.rlMedicalConditions = null;
    target.rlAutoSleep = null;
    target.rlSleep = null;
    target.clContainer = null;
    target.rlAccountSettings = null;
    target.rlPersonalInformation = null;
    target.rlGoals = null;
    target.rlAppWatchSettings = null;
    target.rlConnectedDevice = null;
    target.rlEvents = null;
    target.tvLogout = null;
    target.tvAutoSleep = null;
    target.tvAutoSleepLabel = null;

    // Removing each listener stops the views from calling the fragment's handlers after unbinding.
    viewMedicalConditions.setOnClickListener(null);
    viewMedicalConditions = null;
    viewAutoSleep.setOnClickListener(null);
    viewAutoSleep = null;
    viewSleep.setOnClickListener(null);
    viewSleep = null;
    viewAccountSettings.setOnClickListener(null);
    viewAccountSettings = null;
    viewPersonalInformation.setOnClickListener(null);
    viewPersonalInformation = null;
    viewGoals.setOnClickListener(null);
    viewGoals = null;
    viewAppWatchSettings.setOnClickListener(null);
    viewAppWatchSettings = null;
    viewConnectedDevice.setOnClickListener(null);
    viewConnectedDevice = null;
    viewEvents.setOnClickListener(null);
    viewEvents = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
