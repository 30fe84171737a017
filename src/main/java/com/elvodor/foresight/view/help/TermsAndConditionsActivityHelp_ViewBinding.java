/*
 * Binds the three buttons of TermsAndConditionsActivityHelp to views found under a source view and
 * sends clicks on the CCPA button to the activity's onCcpaButtonClick. The constructor does the
 * lookups and attaches the listener, and unbind undoes both. unbind can run only once, because a
 * second call finds the target already cleared and throws.
 */
package com.elvodor.foresight.view.help;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class TermsAndConditionsActivityHelp_ViewBinding implements Unbinder {
  private TermsAndConditionsActivityHelp target;

  /**
   * Kept so unbind can detach the click listener from this same view after the activity's fields
   * have been nulled.
   */
  private View ccpaButtonView;

  @UiThread
  public TermsAndConditionsActivityHelp_ViewBinding(TermsAndConditionsActivityHelp target,
      View source) {
    this.target = target;

    target.privacyPolicyButton = Utils.findRequiredViewAsType(source, R.id.privacy_policy_button, "field 'privacyPolicyButton'", AppCompatButton.class);
    target.tAndCButton = Utils.findRequiredViewAsType(source, R.id.t_and_c_button, "field 'tAndCButton'", AppCompatButton.class);
    View view;
    // A single lookup serves both the field and the click handler, so the description names both
    // and a missing view's error mentions each.
    view = Utils.findRequiredView(source, R.id.ccpa_button, "field 'ccpaButton' and method 'onCcpaButtonClick'");
    target.ccpaButton = Utils.castView(view, R.id.ccpa_button, "field 'ccpaButton'", AppCompatButton.class);
    ccpaButtonView = view;
    // ButterKnife's debouncing listener can drop a second tap that arrives before the first one
    // has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCcpaButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsAndConditionsActivityHelp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privacyPolicyButton = null;
    target.tAndCButton = null;
    target.ccpaButton = null;

    // Removing the listener drops the anonymous class's reference to the activity captured above.
    ccpaButtonView.setOnClickListener(null);
    ccpaButtonView = null;
  }
}
