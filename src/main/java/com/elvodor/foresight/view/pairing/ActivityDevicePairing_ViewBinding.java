/*
 * Binds the ActivityDevicePairing layout: three display views are assigned to the activity's
 * fields, and the skip and next buttons are also wired to skipButton and searchDeviceClick. unbind
 * nulls those fields and detaches both listeners, and it throws if called a second time.
 */
package com.elvodor.foresight.view.pairing;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class ActivityDevicePairing_ViewBinding implements Unbinder {
  private ActivityDevicePairing target;

  /**
   * Stored only so unbind can detach their click listeners.
   */
  private View skipButtonView;
  private View nextButtonView;

  public ActivityDevicePairing_ViewBinding(final ActivityDevicePairing target, View source) {
    this.target = target;

    target.bluetoothPair = Utils.findRequiredViewAsType(source, R.id.bluetooth_pair, "field 'bluetoothPair'", AppCompatTextView.class);
    target.pairingTitle = Utils.findRequiredViewAsType(source, R.id.pairing_title, "field 'pairingTitle'", AppCompatTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    View view;
    // If the layout lacks this id, the lookup fails with an error naming this field and its click
    // method.
    view = Utils.findRequiredView(source, R.id.skip_button, "field 'skipButton' and method 'skipButton'");
    target.skipButton = Utils.castView(view, R.id.skip_button, "field 'skipButton'", AppCompatButton.class);
    skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_search_device, "field 'nextButton' and method 'searchDeviceClick'");
    target.nextButton = Utils.castView(view, R.id.next_search_device, "field 'nextButton'", AppCompatButton.class);
    nextButtonView = view;
    // The debouncing listener drops a click that follows right after another, so one quick double
    // tap does not start searchDeviceClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchDeviceClick();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityDevicePairing target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call throw.
    this.target = null;

    target.bluetoothPair = null;
    target.pairingTitle = null;
    target.imageView = null;
    target.skipButton = null;
    target.nextButton = null;

    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
