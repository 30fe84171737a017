/*
 * Connects DeviceSelectionActivity to its layout. The constructor finds btn_next,
 * tv_title_device_selection and rv_devices in the source view, assigns them to the activity's
 * fields, and attaches debounced click listeners that call searchDeviceClick and skipButton.
 * unbind reverses this by nulling the fields and detaching both listeners.
 */
package com.elvodor.foresight.view.pairing;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.heartadvisor.R;

public class DeviceSelectionActivity_ViewBinding implements Unbinder {
  private DeviceSelectionActivity target;

  /**
   * Kept so unbind can detach the click listener. skip_button has no matching field in the
   * activity, so only this reference holds it.
   */
  private View btnNextView;

  private View skipButtonView;

  public DeviceSelectionActivity_ViewBinding(final DeviceSelectionActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, using the description string in its message.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'searchDeviceClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.searchDeviceClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_device_selection, "field 'tvTitle'", ForesightTextView.class);
    target.rvDevices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rvDevices'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.skip_button, "method 'skipButton'");
    skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.skipButton();
      }
    });
  }

  @Override
  public void unbind() {
    DeviceSelectionActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.tvTitle = null;
    target.rvDevices = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
  }
}
