/*
 * Declares the sign-in screen binding: a single coordinator layout handle plus a nullable icon
 * resolver and icon names, whose getters return what a subclass's setters last stored. Subclasses
 * such as ActivitySignInBindingImpl implement the setters. The inflate and bind overloads create
 * or attach a binding for activity_sign_in, falling back to DataBindingUtil's default component
 * when none is passed.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout signinCl;

  // variables
  protected DrawableResolver mIconViewModel;
  /**
   * Both inputs may be null, and subclasses pass them on to the included sign-in layout.
   */
  protected IconNames mIconNames;

  /**
   * signinCl is stored as given. The subclasses shown pass the root coordinator layout here.
   */
  protected ActivitySignInBinding(DataBindingComponent bindingComponent, View view, int localFieldCount,
      CoordinatorLayout signinCl) {
    super(bindingComponent, view, localFieldCount);
    this.signinCl = signinCl;
  }

  public abstract void setIconViewModel(@Nullable
      DrawableResolver iconViewModel);

  @Nullable
  public DrawableResolver getIconViewModel() {
    return mIconViewModel;
  }

  public abstract void setIconNames(@Nullable
      IconNames iconNames);

  @Nullable
  public IconNames getIconNames() {
    return mIconNames;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
    // The cast holds because activity_sign_in resolves to a subclass of this type.
    return (ActivitySignInBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sign_in, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return (ActivitySignInBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sign_in, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
    // The view must come from activity_sign_in for the cast to hold.
    return (ActivitySignInBinding) bind(bindingComponent, view, R.layout.activity_sign_in);
  }
}
