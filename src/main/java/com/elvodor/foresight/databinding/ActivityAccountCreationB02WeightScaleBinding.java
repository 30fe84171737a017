/*
 * Declares the typed binding for the activity_account_creation_b02_weight_scale layout, keeping
 * its root CoordinatorLayout and two bound variables, an icon resolver and icon names. Subclasses
 * supply the setters, and the getters return what was last stored. Every static inflate and bind
 * overload reaches DataBindingUtil.inflate or ViewDataBinding.bind with this layout id, and the
 * result is cast to this type.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class ActivityAccountCreationB02WeightScaleBinding extends ViewDataBinding {
  /**
   * Root CoordinatorLayout, handed in by the subclass constructor.
   */
  public final CoordinatorLayout signinCl;

  protected DrawableResolver mIconViewModel;

  /**
   * Icon names last set; null until a setter runs.
   */
  protected IconNames mIconNames;

  protected ActivityAccountCreationB02WeightScaleBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, CoordinatorLayout signinCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signinCl = signinCl;
  }

  public abstract void setIconViewModel(DrawableResolver iconViewModel);

  public DrawableResolver getIconViewModel() {
    return mIconViewModel;
  }

  public abstract void setIconNames(IconNames iconNames);

  public IconNames getIconNames() {
    return mIconNames;
  }

  public static ActivityAccountCreationB02WeightScaleBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so any custom adapters come from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountCreationB02WeightScaleBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent component) {
    // attachToRoot is passed through; when it is true the inflated root becomes a child of the
    // given parent.
    return ((ActivityAccountCreationB02WeightScaleBinding)DataBindingUtil.inflate(inflater, R.layout.activity_account_creation_b02_weight_scale, root, attachToRoot, component));
  }

  public static ActivityAccountCreationB02WeightScaleBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountCreationB02WeightScaleBinding inflate(
      LayoutInflater inflater, DataBindingComponent component) {
    // Inflates detached with no parent, leaving the caller to add the root view.
    return ((ActivityAccountCreationB02WeightScaleBinding)DataBindingUtil.inflate(inflater, R.layout.activity_account_creation_b02_weight_scale, null, false, component));
  }

  public static ActivityAccountCreationB02WeightScaleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountCreationB02WeightScaleBinding bind(View view,
      DataBindingComponent component) {
    // For a view already inflated from this layout; the id picks the binding class.
    return (ActivityAccountCreationB02WeightScaleBinding)bind(component, view, R.layout.activity_account_creation_b02_weight_scale);
  }
}
