/*
 * Connects the dialog fragment's fields and click handlers to the views of an inflated layout. The
 * constructor looks up three views into the fragment's fields and hooks the OK, cancel and close
 * buttons to the fragment's matching methods. It keeps the buttons so unbind can detach their
 * listeners and clear the fields again.
 */
package com.elvodor.foresight.commons;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class PairingAlertDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private PairingAlertDialogFragment target;

  /**
   * Button references are kept only so unbind can remove their click listeners.
   */
  private View okButton;

  private View cancelButton;

  private View closeButton;

  public PairingAlertDialogFragment_ViewBinding(PairingAlertDialogFragment target, View source) {
    this.target = target;

    // A missing view or one of the wrong type makes the lookup throw, naming the field from the
    // description string.
    target.messageTitleTV = Utils.findRequiredViewAsType(source, R.id.message_title_tv, "field 'messageTitleTV'", AppCompatTextView.class);
    target.messageIv = Utils.findRequiredViewAsType(source, R.id.message_iv, "field 'messageIv'", ImageView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ok_button, "method 'onOkClicked'");
    okButton = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so the handler does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onCancelClicked'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onCloseClicked'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PairingAlertDialogFragment target = this.target;
    // A second unbind call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views, so a repeated call hits the check above.
    this.target = null;

    target.messageTitleTV = null;
    target.messageIv = null;
    target.messageTv = null;

    okButton.setOnClickListener(null);
    okButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
