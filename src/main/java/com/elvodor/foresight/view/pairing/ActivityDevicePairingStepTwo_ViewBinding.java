/*
 * Connects the views of an ActivityDevicePairingStepTwo layout to that activity's fields and
 * routes five button clicks to its handler methods. The constructor looks up each view in the
 * given source view by id and stores it on the target, and for the buttons it also installs a
 * click listener; unbind later reverses all of this. Calls must come in that order: construct
 * once, then unbind at most once, since a second unbind throws.
 */
package com.elvodor.foresight.view.pairing;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.elvodor.heartadvisor.R;

public class ActivityDevicePairingStepTwo_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it and relies on the resulting null to detect a repeated call.
   */
  private ActivityDevicePairingStepTwo target;

  /**
   * These views are kept only so unbind can remove their click listeners; views without a click
   * handler are not stored here.
   */
  private View cancelButtonView;
  private View restartButtonView;
  private View goToDashButtonView;
  private View confirmButtonView;
  private View skipButtonView;

  public ActivityDevicePairingStepTwo_ViewBinding(final ActivityDevicePairingStepTwo target, View source) {
    this.target = target;

    target.pairingTitle = Utils.findRequiredViewAsType(source, R.id.pairing_title, "field 'pairingTitle'", AppCompatTextView.class);
    target.pairingMessage = Utils.findRequiredViewAsType(source, R.id.pairing_message, "field 'pairingMessage'", AppCompatTextView.class);
    target.bluetoothPair = Utils.findRequiredViewAsType(source, R.id.bluetooth_pair, "field 'bluetoothPair'", AppCompatTextView.class);
    View view;
    // The description string names the field and the method, so the error raised when the layout
    // lacks this id says which binding failed.
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'cancelButtoon' and method 'cancelClick'");
    target.cancelButtoon = Utils.castView(view, R.id.button_cancel, "field 'cancelButtoon'", AppCompatButton.class);
    cancelButtonView = view;
    // Clicks go through a debouncing listener, so a second click arriving right after the first is
    // dropped rather than calling cancelClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.restart_pairing, "field 'restartPairing' and method 'restartPairing'");
    target.restartPairing = Utils.castView(view, R.id.restart_pairing, "field 'restartPairing'", AppCompatButton.class);
    restartButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.restartPairing();
      }
    });
    // Both this button and confirm_button below call onDashBoardClick, passing the clicked view,
    // which is the only argument that tells the two buttons apart.
    view = Utils.findRequiredView(source, R.id.go_to_dash_button, "field 'goToDashButton' and method 'onDashBoardClick'");
    target.goToDashButton = Utils.castView(view, R.id.go_to_dash_button, "field 'goToDashButton'", AppCompatButton.class);
    goToDashButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDashBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmBtn' and method 'onDashBoardClick'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_button, "field 'confirmBtn'", AppCompatButton.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDashBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_button, "field 'skipButton' and method 'skipButton'");
    target.skipButton = Utils.castView(view, R.id.skip_button, "field 'skipButton'", AppCompatButton.class);
    skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipButton();
      }
    });
    // The remaining views have no click handlers and are only assigned to the target.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.imgWeightScale = Utils.findRequiredViewAsType(source, R.id.img_weight_scale, "field 'imgWeightScale'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", PlayerView.class);
    target.rlUsers = Utils.findRequiredViewAsType(source, R.id.rl_users_list, "field 'rlUsers'", RelativeLayout.class);
    target.rlUserStates = Utils.findRequiredViewAsType(source, R.id.rl_user_state, "field 'rlUserStates'", RelativeLayout.class);
    target.rvUsersList = Utils.findRequiredViewAsType(source, R.id.rv_users_list, "field 'rvUsersList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read and the field cleared before any other work, so a second unbind finds
    // null and throws instead of running again.
    ActivityDevicePairingStepTwo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pairingTitle = null;
    target.pairingMessage = null;
    target.bluetoothPair = null;
    target.cancelButtoon = null;
    target.restartPairing = null;
    target.goToDashButton = null;
    target.confirmBtn = null;
    target.skipButton = null;
    target.imageView = null;
    target.imgWeightScale = null;
    target.videoView = null;
    target.rlUsers = null;
    target.rlUserStates = null;
    target.rvUsersList = null;

    // Removing the listeners drops the anonymous classes that captured the target, so the views no
    // longer keep the activity reachable through them.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    restartButtonView.setOnClickListener(null);
    restartButtonView = null;
    goToDashButtonView.setOnClickListener(null);
    goToDashButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
  }
}
