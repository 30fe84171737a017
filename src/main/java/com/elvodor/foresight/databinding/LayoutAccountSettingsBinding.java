/*
 * Holds typed references to the thirteen views of layout_account_settings, including a
 * CircleImageView from the hdodenhof library, plus a DrawableResolver and an IconNames variable. A
 * concrete subclass supplies the views through the protected constructor and implements the two
 * abstract setters; the getters return the stored fields. The static inflate and bind overloads
 * pass this layout's id to DataBindingUtil, use the default DataBindingComponent when none is
 * given, and cast the result to this type.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.ForesightButton;
import com.elvodor.foresight.utils.ForesightCheckBox;
import com.elvodor.foresight.utils.ForesightEditText;
import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutAccountSettingsBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setSecondaryIconViewModel stores into it; the getter returns it as is.
   */
  protected DrawableResolver mSecondaryIconViewModel;

  protected IconNames mSecondaryIconNames;

  public final AppCompatImageView cameraIv;

  public final ForesightButton changeImageBt;

  public final ForesightEditText countryEt;

  public final ForesightTextView countryLabel;

  public final Button deleteBt;

  public final ForesightTextView emailErrorTv;

  public final ForesightEditText emailEt;

  public final ForesightTextView emailLabel;

  public final ForesightButton fingerprintBT;

  public final ForesightCheckBox getPromotionsCB;

  public final ForesightEditText nameEt;

  public final ForesightTextView nameLabel;

  public final CircleImageView profileImageIV;

  /**
   * The view parameters follow field-name order and must be passed in that order. Four are
   * ForesightTextView, three ForesightEditText and two ForesightButton, so a swap within one type
   * would still compile and bind the wrong view.
   */
  protected LayoutAccountSettingsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cameraIv, ForesightButton changeImageBt,
      ForesightEditText countryEt, ForesightTextView countryLabel, Button deleteBt,
      ForesightTextView emailErrorTv, ForesightEditText emailEt, ForesightTextView emailLabel,
      ForesightButton fingerprintBT, ForesightCheckBox getPromotionsCB, ForesightEditText nameEt,
      ForesightTextView nameLabel, CircleImageView profileImageIV) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraIv = cameraIv;
    this.changeImageBt = changeImageBt;
    this.countryEt = countryEt;
    this.countryLabel = countryLabel;
    this.deleteBt = deleteBt;
    this.emailErrorTv = emailErrorTv;
    this.emailEt = emailEt;
    this.emailLabel = emailLabel;
    this.fingerprintBT = fingerprintBT;
    this.getPromotionsCB = getPromotionsCB;
    this.nameEt = nameEt;
    this.nameLabel = nameLabel;
    this.profileImageIV = profileImageIV;
  }

  /**
   * Abstract so the implementing class, which holds the dirty state, decides how setting the view
   * model schedules a rebind.
   */
  public abstract void setSecondaryIconViewModel(DrawableResolver secondaryIconViewModel);

  public DrawableResolver getSecondaryIconViewModel() {
    return mSecondaryIconViewModel;
  }

  public abstract void setSecondaryIconNames(IconNames secondaryIconNames);

  public IconNames getSecondaryIconNames() {
    return mSecondaryIconNames;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  public static LayoutAccountSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAccountSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      androidx.databinding.DataBindingComponent component) {
    // The cast succeeds only if this layout id maps to a subclass of this class; otherwise it
    // throws ClassCastException.
    return (LayoutAccountSettingsBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_account_settings, root, attachToRoot, component);
  }

  public static LayoutAccountSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAccountSettingsBinding inflate(LayoutInflater inflater,
      androidx.databinding.DataBindingComponent component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return (LayoutAccountSettingsBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_account_settings, null, false, component);
  }

  public static LayoutAccountSettingsBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAccountSettingsBinding bind(View view,
      androidx.databinding.DataBindingComponent component) {
    // Wraps a view already inflated from layout_account_settings; the cast requires that layout to
    // map to a subclass of this class.
    return (LayoutAccountSettingsBinding)bind(component, view, R.layout.layout_account_settings);
  }
}
