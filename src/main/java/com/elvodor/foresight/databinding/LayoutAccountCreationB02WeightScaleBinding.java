/*
 * Holds typed references to each view of layout_account_creation_b02_weight_scale (24 public final
 * fields) plus two bindable variables, a DrawableResolver and an IconNames. A concrete subclass
 * finds the views, passes them to the protected constructor in field-name order and implements the
 * two abstract setters. The getters return whatever those setters stored. Every static inflate and
 * bind overload ends in DataBindingUtil with this layout's resource id, using the default
 * DataBindingComponent when none is given, and casts the result to this type.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.AutoCompleteDropDown;
import com.elvodor.foresight.utils.ForesightButton;
import com.elvodor.foresight.utils.ForesightEditText;
import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class LayoutAccountCreationB02WeightScaleBinding extends ViewDataBinding {
  /**
   * Protected so a subclass's setSecondaryIconViewModel can store into it. It is null until that
   * setter runs, and the getter returns it unchanged.
   */
  protected DrawableResolver mSecondaryIconViewModel;

  protected IconNames mSecondaryIconNames;

  public final ForesightButton btnNextGoal;

  public final ForesightTextView cmHeightUnit;

  public final RadioButton cmsHeight;

  public final ForesightTextView dobLabel;

  public final RadioButton feetHeight;

  public final AutoCompleteDropDown feetHeightDropDown;

  public final ForesightEditText feetHeightEditText;

  public final ForesightTextView genderLabel;

  public final ImageButton heightButton;

  public final LinearLayout heightEditTextParent;

  public final ForesightTextView heightLabel;

  public final AutoCompleteDropDown inchesHeightDrop;

  public final RadioButton rbFemale;

  public final RadioButton rbMale;

  public final RadioGroup toggleGender;

  public final RadioGroup toggleHeight;

  public final ForesightTextView tvDdPicker;

  public final ForesightTextView tvDobError;

  public final ForesightTextView tvFeetError;

  public final ForesightTextView tvGenderError;

  public final ForesightTextView tvMmPicker;

  public final ForesightTextView tvWhyNeedThis;

  public final ForesightTextView tvYyyyPicker;

  public final ForesightTextView whyWeNeedThisLabel;

  /**
   * Copies each view argument into its public final field. The view parameters are sorted by field
   * name, and a subclass must pass its views in exactly this order. Twelve of them are
   * ForesightTextView and three are RadioButton, so two swapped arguments of the same type would
   * still compile and would put the wrong view in a field.
   */
  protected LayoutAccountCreationB02WeightScaleBinding(androidx.databinding.DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ForesightButton btnNextGoal, ForesightTextView cmHeightUnit,
      RadioButton cmsHeight, ForesightTextView dobLabel, RadioButton feetHeight,
      AutoCompleteDropDown feetHeightDropDown, ForesightEditText feetHeightEditText,
      ForesightTextView genderLabel, ImageButton heightButton, LinearLayout heightEditTextParent,
      ForesightTextView heightLabel, AutoCompleteDropDown inchesHeightDrop, RadioButton rbFemale,
      RadioButton rbMale, RadioGroup toggleGender, RadioGroup toggleHeight, ForesightTextView tvDdPicker,
      ForesightTextView tvDobError, ForesightTextView tvFeetError, ForesightTextView tvGenderError,
      ForesightTextView tvMmPicker, ForesightTextView tvWhyNeedThis, ForesightTextView tvYyyyPicker,
      ForesightTextView whyWeNeedThisLabel) {
    // _localFieldCount is how many observable fields the base class tracks;
    // LayoutAccountCreationB02WeightScaleBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextGoal = btnNextGoal;
    this.cmHeightUnit = cmHeightUnit;
    this.cmsHeight = cmsHeight;
    this.dobLabel = dobLabel;
    this.feetHeight = feetHeight;
    this.feetHeightDropDown = feetHeightDropDown;
    this.feetHeightEditText = feetHeightEditText;
    this.genderLabel = genderLabel;
    this.heightButton = heightButton;
    this.heightEditTextParent = heightEditTextParent;
    this.heightLabel = heightLabel;
    this.inchesHeightDrop = inchesHeightDrop;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.toggleGender = toggleGender;
    this.toggleHeight = toggleHeight;
    this.tvDdPicker = tvDdPicker;
    this.tvDobError = tvDobError;
    this.tvFeetError = tvFeetError;
    this.tvGenderError = tvGenderError;
    this.tvMmPicker = tvMmPicker;
    this.tvWhyNeedThis = tvWhyNeedThis;
    this.tvYyyyPicker = tvYyyyPicker;
    this.whyWeNeedThisLabel = whyWeNeedThisLabel;
  }

  /**
   * Left abstract so the implementing class, which owns the dirty flags, can both store the value
   * and schedule the image update that depends on it.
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
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  public static LayoutAccountCreationB02WeightScaleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAccountCreationB02WeightScaleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      androidx.databinding.DataBindingComponent component) {
    // The cast holds only if DataBindingUtil maps this layout id to a subclass of this class;
    // otherwise it throws ClassCastException here.
    return (LayoutAccountCreationB02WeightScaleBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_account_creation_b02_weight_scale, root, attachToRoot, component);
  }

  public static LayoutAccountCreationB02WeightScaleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAccountCreationB02WeightScaleBinding inflate(LayoutInflater inflater,
      androidx.databinding.DataBindingComponent component) {
    // Null parent and attachToRoot false, so the layout root's layout_ attributes have no parent
    // to resolve against, and the caller must attach the returned root itself.
    return (LayoutAccountCreationB02WeightScaleBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_account_creation_b02_weight_scale, null, false, component);
  }

  public static LayoutAccountCreationB02WeightScaleBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAccountCreationB02WeightScaleBinding bind(View view,
      androidx.databinding.DataBindingComponent component) {
    // Looks up or creates the binding for a view already inflated from this layout; the view must
    // come from that layout for the cast to succeed.
    return (LayoutAccountCreationB02WeightScaleBinding)bind(component, view, R.layout.layout_account_creation_b02_weight_scale);
  }
}
