/*
 * Binds PrivacyPolicyWebActivity's own views and button clicks from a source view, leaves the
 * inherited bindings to the parent binding, and undoes both in unbind. Each lookup is required, so
 * a layout lacking one of these ids fails at bind time instead of leaving a null field.
 */
package com.elvodor.foresight.view.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.foresight.utils.ForesightWebView;
import com.elvodor.heartadvisor.R;

public class PrivacyPolicyWebActivity_ViewBinding extends WebViewActivity_ViewBinding {
  private PrivacyPolicyWebActivity target;

  private View agreeButtonView;

  private View cancelButtonView;

  public PrivacyPolicyWebActivity_ViewBinding(final PrivacyPolicyWebActivity target,
      View source) {
    // The parent binds the inherited views first.
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", ForesightWebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.agree_button, "field 'agree_button' and method 'onAgree'");
    target.agree_button = Utils.castView(view, R.id.agree_button, "field 'agree_button'", AppCompatButton.class);
    agreeButtonView = view;
    // Debouncing listeners drop rapid repeat clicks, so taps in quick succession call onAgree
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgree();
      }
    });
    target.terms_tv = Utils.findRequiredViewAsType(source, R.id.terms_tv, "field 'terms_tv'", TextView.class);
    target.eula_tv = Utils.findRequiredViewAsType(source, R.id.eula_tv, "field 'eula_tv'", TextView.class);
    target.privacy_tv = Utils.findRequiredViewAsType(source, R.id.privacy_tv, "field 'privacy_tv'", TextView.class);
    target.circular_dot1 = Utils.findRequiredViewAsType(source, R.id.circular_dot1, "field 'circular_dot1'", ImageView.class);
    target.circular_dot2 = Utils.findRequiredViewAsType(source, R.id.circular_dot2, "field 'circular_dot2'", ImageView.class);
    target.circular_dot3 = Utils.findRequiredViewAsType(source, R.id.circular_dot3, "field 'circular_dot3'", ImageView.class);
    // Cancel is looked up only for its click, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onCancel'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyPolicyWebActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.agree_button = null;
    target.terms_tv = null;
    target.eula_tv = null;
    target.privacy_tv = null;
    target.circular_dot1 = null;
    target.circular_dot2 = null;
    target.circular_dot3 = null;

    // Detaching the listeners drops their references to the activity.
    agreeButtonView.setOnClickListener(null);
    agreeButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;

    // Parent bindings are cleared last.
    super.unbind();
  }
}
