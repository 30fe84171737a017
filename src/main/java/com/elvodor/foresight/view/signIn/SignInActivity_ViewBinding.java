/*
 * Binds the sign-in screen's views, found by id under a source view, into fields of a
 * SignInActivity and attaches click listeners that forward taps to that activity's handler
 * methods. The constructor does all lookups and wiring at once, and unbind() reverses it by
 * clearing the activity's fields and detaching every listener. The six clickable views are kept in
 * fields only so that unbind() can reach them again. unbind() may run once per binding; a second
 * call throws.
 */
package com.elvodor.foresight.view.signIn;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.foresight.utils.AutoCompleteDropDown;
import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.heartadvisor.R;

public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and that null is how a repeated unbind() is detected.
   */
  private SignInActivity target;

  /**
   * This and the next five fields hold each view that got a click listener, so unbind() can remove
   * it later.
   */
  private View viewErrorText;

  private View viewTouchId;

  private View viewPasswordToggle;

  private View viewSignIn;

  private View viewSignUp;

  private View viewPasswordToggleLayout;

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when the id is missing from the layout or
    // the view is of another type.
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.signin_email_et, "field 'emailEditText'", AppCompatEditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.signin_pass_username_et, "field 'passwordEditText'", AppCompatEditText.class);
    // The view is fetched once and used twice, cast into the activity field and kept for listener
    // removal, so the two steps stay separate.
    view = Utils.findRequiredView(source, R.id.password_error_tv, "field 'errorTextView' and method 'errorTextViewClick'");
    target.errorTextView = Utils.castView(view, R.id.password_error_tv, "field 'errorTextView'", AppCompatTextView.class);
    viewErrorText = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks calls the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.errorTextViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sigin_touch_id_rtv, "field 'touchIdTV' and method 'touchIdClick'");
    target.touchIdTV = Utils.castView(view, R.id.sigin_touch_id_rtv, "field 'touchIdTV'", AppCompatTextView.class);
    viewTouchId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.touchIdClick();
      }
    });
    // The image button and the layout bound further down both call onClickPassword, so a tap on
    // either one triggers the same toggle.
    view = Utils.findRequiredView(source, R.id.bt_password_transformation, "field 'btPasswordTrasformation' and method 'onClickPassword'");
    target.btPasswordTrasformation = Utils.castView(view, R.id.bt_password_transformation, "field 'btPasswordTrasformation'", ImageButton.class);
    viewPasswordToggle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPassword();
      }
    });
    // The sign-in button is stored as goToDashBoard, and its tap runs target.signIn().
    view = Utils.findRequiredView(source, R.id.sigin_rb, "field 'goToDashBoard' and method 'signIn'");
    target.goToDashBoard = Utils.castView(view, R.id.sigin_rb, "field 'goToDashBoard'", AppCompatButton.class);
    viewSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signIn();
      }
    });
    target.countryDropdown = Utils.findRequiredViewAsType(source, R.id.country_dropdown, "field 'countryDropdown'", AutoCompleteDropDown.class);
    target.countryLabelTv = Utils.findRequiredViewAsType(source, R.id.country_label_tv, "field 'countryLabelTv'", AppCompatTextView.class);
    target.txtForgetPwd = Utils.findRequiredViewAsType(source, R.id.sigin_forgot_password_rtv, "field 'txtForgetPwd'", AppCompatTextView.class);
    target.tvFaq = Utils.findRequiredViewAsType(source, R.id.tv_faq, "field 'tvFaq'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.signup_rtv, "field 'signup_rtv' and method 'signUpClick'");
    target.signup_rtv = Utils.castView(view, R.id.signup_rtv, "field 'signup_rtv'", ForesightTextView.class);
    viewSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signUpClick();
      }
    });
    // Only a listener is attached here; the activity has no field for this layout.
    view = Utils.findRequiredView(source, R.id.bt_password_transformation_ll, "method 'onClickPassword'");
    viewPasswordToggleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPassword();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so this.target can be nulled before the fields are
    // cleared.
    SignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to views after unbinding.
    target.emailEditText = null;
    target.passwordEditText = null;
    target.errorTextView = null;
    target.touchIdTV = null;
    target.btPasswordTrasformation = null;
    target.goToDashBoard = null;
    target.countryDropdown = null;
    target.countryLabelTv = null;
    target.txtForgetPwd = null;
    target.tvFaq = null;
    target.signup_rtv = null;

    // Each listener is removed before the view reference is dropped, because the anonymous
    // listeners capture the activity.
    viewErrorText.setOnClickListener(null);
    viewErrorText = null;
    viewTouchId.setOnClickListener(null);
    viewTouchId = null;
    viewPasswordToggle.setOnClickListener(null);
    viewPasswordToggle = null;
    viewSignIn.setOnClickListener(null);
    viewSignIn = null;
    viewSignUp.setOnClickListener(null);
    viewSignUp = null;
    viewPasswordToggleLayout.setOnClickListener(null);
    viewPasswordToggleLayout = null;
  }
}
