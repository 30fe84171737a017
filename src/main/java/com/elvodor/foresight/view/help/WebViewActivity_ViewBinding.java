/*
 * Connects a WebViewActivity to the views in its layout: the constructor finds each required view
 * by id, stores it in the activity's fields, and attaches click listeners that forward agree and
 * cancel taps to onAgree and onCancel. The two clicked views are kept in fields so unbind can
 * detach their listeners later. unbind nulls every field it set and works only once.
 */
package com.elvodor.foresight.view.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.foresight.utils.ForesightWebView;
import com.elvodor.heartadvisor.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, so null here marks the bindings as cleared.
   */
  private WebViewActivity target;

  private View agreeButtonView;

  private View cancelButtonView;

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from source, so a layout lacking any of
    // these views fails here rather than later with a null field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", ForesightWebView.class);
    target.agree_layout = Utils.findRequiredViewAsType(source, R.id.agree_layout, "field 'agree_layout'", ConstraintLayout.class);
    target.circular_outer_rl = Utils.findRequiredViewAsType(source, R.id.circular_outer_rl, "field 'circular_outer_rl'", RelativeLayout.class);
    // Fetched as a plain View first because the same object becomes the agree_button field and the
    // click target.
    view = Utils.findRequiredView(source, R.id.agree_button, "field 'agree_button' and method 'onAgree'");
    target.agree_button = Utils.castView(view, R.id.agree_button, "field 'agree_button'", AppCompatButton.class);
    agreeButtonView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a burst of
    // taps runs onAgree once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAgree();
      }
    });
    target.terms_tv = Utils.findRequiredViewAsType(source, R.id.terms_tv, "field 'terms_tv'", TextView.class);
    target.eula_tv = Utils.findRequiredViewAsType(source, R.id.eula_tv, "field 'eula_tv'", TextView.class);
    target.privacy_tv = Utils.findRequiredViewAsType(source, R.id.privacy_tv, "field 'privacy_tv'", TextView.class);
    target.circular_dot1 = Utils.findRequiredViewAsType(source, R.id.circular_dot1, "field 'circular_dot1'", ImageView.class);
    target.circular_dot2 = Utils.findRequiredViewAsType(source, R.id.circular_dot2, "field 'circular_dot2'", ImageView.class);
    target.circular_dot3 = Utils.findRequiredViewAsType(source, R.id.circular_dot3, "field 'circular_dot3'", ImageView.class);
    target.view_terms = Utils.findRequiredView(source, R.id.view_terms, "field 'view_terms'");
    // The activity has no field for cancel; this view is looked up only to attach the onCancel
    // listener.
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onCancel'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.agree_layout = null;
    target.circular_outer_rl = null;
    target.agree_button = null;
    target.terms_tv = null;
    target.eula_tv = null;
    target.privacy_tv = null;
    target.circular_dot1 = null;
    target.circular_dot2 = null;
    target.circular_dot3 = null;
    target.view_terms = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views stop
    // referencing the activity.
    agreeButtonView.setOnClickListener(null);
    agreeButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
