/*
 * Declares the view references and bindable icon variables shared by every sign-in layout binding,
 * plus its static factories. The constructor only stores the views that each concrete subclass
 * pulls from its bindings array. Subclasses implement the two setters and decide how a change
 * reaches the views. Every inflate and bind overload goes through DataBindingUtil with
 * layout_sign_in and casts the result to this type, so whichever subclass is built for the current
 * layout comes back through one API.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elvodor.foresight.utils.AutoCompleteDropDown;
import com.elvodor.foresight.utils.ForesightButton;
import com.elvodor.foresight.utils.ForesightEditText;
import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class LayoutSignInBinding extends ViewDataBinding {
  /**
   * Each field below is final and set once in the constructor. The annotation is only a
   * declaration: a subclass can still pass null for a view its layout does not map, as one sign-in
   * variant does for signInTv.
   */
  @NonNull
  public final TextInputLayout TILEmail;

  @NonNull
  public final TextInputLayout TILPassword;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageButton btPasswordTransformation;

  @NonNull
  public final RelativeLayout btPasswordTransformationLl;

  @NonNull
  public final AutoCompleteDropDown countryDropdown;

  @NonNull
  public final ForesightTextView countryLabelTv;

  @NonNull
  public final ForesightTextView ixdadexConnectTv;

  @NonNull
  public final ForesightTextView passwordErrorTv;

  @NonNull
  public final AppCompatTextView siginForgotPasswordRtv;

  @NonNull
  public final ForesightButton siginRb;

  @NonNull
  public final ConstraintLayout siginSignupContainer;

  @NonNull
  public final ForesightTextView siginTouchIdRtv;

  @NonNull
  public final ForesightTextView signInTv;

  @NonNull
  public final ForesightEditText signinEmailEt;

  @NonNull
  public final ForesightEditText signinPassUsernameEt;

  @NonNull
  public final ForesightTextView signupRtv;

  @NonNull
  public final AppCompatTextView tvFaq;

  @NonNull
  public final ForesightTextView verificationCodeResendRtv;

  /**
   * The subclass setters write these fields and the getters read them back. The DrawableResolver
   * supplies a drawable for a given icon name.
   */
  @Bindable
  protected DrawableResolver mSecondaryIconViewModel;

  @Bindable
  protected IconNames mSecondaryIconNames;

  /**
   * _localFieldCount is the number of observed fields the superclass tracks; both sign-in
   * subclasses pass 0.
   */
  protected LayoutSignInBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout TILEmail, TextInputLayout TILPassword, ImageView appIcon,
      ImageButton btPasswordTransformation, RelativeLayout btPasswordTransformationLl,
      AutoCompleteDropDown countryDropdown, ForesightTextView countryLabelTv,
      ForesightTextView ixdadexConnectTv, ForesightTextView passwordErrorTv,
      AppCompatTextView siginForgotPasswordRtv, ForesightButton siginRb,
      ConstraintLayout siginSignupContainer, ForesightTextView siginTouchIdRtv,
      ForesightTextView signInTv, ForesightEditText signinEmailEt,
      ForesightEditText signinPassUsernameEt, ForesightTextView signupRtv,
      AppCompatTextView tvFaq, ForesightTextView verificationCodeResendRtv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TILEmail = TILEmail;
    this.TILPassword = TILPassword;
    this.appIcon = appIcon;
    this.btPasswordTransformation = btPasswordTransformation;
    this.btPasswordTransformationLl = btPasswordTransformationLl;
    this.countryDropdown = countryDropdown;
    this.countryLabelTv = countryLabelTv;
    this.ixdadexConnectTv = ixdadexConnectTv;
    this.passwordErrorTv = passwordErrorTv;
    this.siginForgotPasswordRtv = siginForgotPasswordRtv;
    this.siginRb = siginRb;
    this.siginSignupContainer = siginSignupContainer;
    this.siginTouchIdRtv = siginTouchIdRtv;
    this.signInTv = signInTv;
    this.signinEmailEt = signinEmailEt;
    this.signinPassUsernameEt = signinPassUsernameEt;
    this.signupRtv = signupRtv;
    this.tvFaq = tvFaq;
    this.verificationCodeResendRtv = verificationCodeResendRtv;
  }

  /**
   * Each subclass implements this by storing the value, setting its dirty bit and requesting a
   * rebind.
   */
  public abstract void setSecondaryIconViewModel(@Nullable DrawableResolver SecondaryIconViewModel);

  @Nullable
  public DrawableResolver getSecondaryIconViewModel() {
    return mSecondaryIconViewModel;
  }

  /**
   * The subclasses implement this by storing the value only, without scheduling a rebind.
   */
  public abstract void setSecondaryIconNames(@Nullable IconNames SecondaryIconNames);

  @Nullable
  public IconNames getSecondaryIconNames() {
    return mSecondaryIconNames;
  }

  @NonNull
  public static LayoutSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
    // The cast holds because DataBindingUtil returns the binding registered for layout_sign_in,
    // which is a subclass of this type.
    return (LayoutSignInBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    return (LayoutSignInBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_sign_in, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating one; the view must be the root of a
   * layout_sign_in hierarchy.
   */
  public static LayoutSignInBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSignInBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // Delegates to ViewDataBinding's static bind with the layout id, then narrows the result to
    // this type.
    return (LayoutSignInBinding)bind(component, view, R.layout.layout_sign_in);
  }
}
