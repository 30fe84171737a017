/*
 * Holds typed references to the views of the layout_account_creation_b02 layout, plus the same two
 * nullable bindable variables as ItemShareDataBinding, a DrawableResolver and an IconNames. A
 * subclass passes all the views into the constructor, which copies each one into a final field of
 * the same name. Code then reads those fields and sets the variables through the abstract setters.
 * Instances come from the inflate and bind overloads, which hand the layout id to DataBindingUtil
 * with either a given or the default DataBindingComponent.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.AutoCompleteDropDown;
import com.elvodor.foresight.utils.ForesightButton;
import com.elvodor.foresight.utils.ForesightCheckBox;
import com.elvodor.foresight.utils.ForesightEditText;
import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class LayoutAccountCreationB02Binding extends ViewDataBinding {
  @NonNull
  public final ForesightButton alcoholNoButton;

  /**
   * Typed only as View, unlike the buttons and text views beside it, so no widget-specific method
   * is reachable through this field without a cast.
   */
  @NonNull
  public final View alcoholView;

  @NonNull
  public final ForesightButton alcoholYesButton;

  @NonNull
  public final ConstraintLayout attributesParentView;

  @NonNull
  public final ForesightTextView caffeineTv;

  @NonNull
  public final View caffeineView;

  /**
   * Has the same name and type as the checkBox field of ItemShareDataBinding, but the two classes
   * share no supertype other than ViewDataBinding, so code holding one cannot reach the other's
   * field through a common type.
   */
  @NonNull
  public final ForesightCheckBox checkBox;

  @NonNull
  public final ForesightTextView cmHeightUnit;

  /**
   * One of several RadioButton fields; whether each sits inside one of the RadioGroup fields is
   * decided by the layout, since this class only stores the references.
   */
  @NonNull
  public final RadioButton cmsHeight;

  @NonNull
  public final RadioButton cmsWalkingDrop;

  @NonNull
  public final ForesightTextView doYou;

  @NonNull
  public final ForesightTextView dobLabel;

  @NonNull
  public final ForesightTextView drinkAlcoholTv;

  @NonNull
  public final ForesightTextView feetErrorTv;

  @NonNull
  public final RadioButton feetHeight;

  /**
   * This class only stores the reference and calls no method on it; any behaviour comes from the
   * code that reads the field.
   */
  @NonNull
  public final AutoCompleteDropDown feetHeightDropDown;

  @NonNull
  public final ForesightEditText feetHeightEditText;

  @NonNull
  public final ForesightTextView feetWalkErrorTv;

  @NonNull
  public final AutoCompleteDropDown feetWalkingDropDown;

  @NonNull
  public final ForesightEditText feetWalkingEditText;

  @NonNull
  public final LinearLayout feetWalkingEditTextParent;

  @NonNull
  public final RadioButton feetWalkingRadio;

  @NonNull
  public final ForesightTextView feetWalkingUnit;

  @NonNull
  public final ForesightTextView genderLabel;

  @NonNull
  public final ImageButton heightButton;

  @NonNull
  public final LinearLayout heightEditTextParent;

  @NonNull
  public final ForesightTextView heightLabel;

  @NonNull
  public final ImageView iconAlcohol;

  @NonNull
  public final ImageView iconCaffeine;

  @NonNull
  public final ImageView iconMedicine;

  @NonNull
  public final ImageView iconSmoke;

  @NonNull
  public final AutoCompleteDropDown inchesHeightDrop;

  @NonNull
  public final AutoCompleteDropDown inchesWalkingDrop;

  @NonNull
  public final RadioButton kgRadio;

  @NonNull
  public final RadioButton lbsRadio;

  @NonNull
  public final ForesightTextView medicineTv;

  @NonNull
  public final View medicineView;

  @NonNull
  public final ForesightButton nextGoalBt;

  @NonNull
  public final ForesightButton noCaffeineButton;

  @NonNull
  public final ForesightButton noMedicineButton;

  @NonNull
  public final ForesightButton noSmokeButton;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final ForesightTextView smokeTv;

  @NonNull
  public final View smokeView;

  /**
   * Because this is a RadioGroup, the checked child can be read here with getCheckedRadioButtonId,
   * without holding each RadioButton.
   */
  @NonNull
  public final RadioGroup toggleGender;

  @NonNull
  public final RadioGroup toggleHeight;

  @NonNull
  public final RadioGroup toggleWalking;

  @NonNull
  public final RadioGroup toggleWeight;

  @NonNull
  public final ForesightTextView tvDdPicker;

  @NonNull
  public final ForesightTextView tvDobError;

  @NonNull
  public final ForesightTextView tvGenderError;

  @NonNull
  public final ForesightTextView tvMmPicker;

  @NonNull
  public final ForesightTextView tvYyyyPicker;

  @NonNull
  public final ImageButton walkingButton;

  @NonNull
  public final ForesightTextView walkingStrideLabel;

  @NonNull
  public final LinearLayout weightEditTextParent;

  @NonNull
  public final ForesightEditText weightEdittext;

  @NonNull
  public final ForesightTextView weightErrorTv;

  @NonNull
  public final ForesightTextView weightLabel;

  @NonNull
  public final ForesightTextView weightUnit;

  @NonNull
  public final ForesightTextView whyNeedThisTv;

  @NonNull
  public final ForesightTextView whyWeNeedThisLabel;

  @NonNull
  public final ForesightButton yesCaffeineButton;

  @NonNull
  public final ForesightButton yesMedicineButton;

  @NonNull
  public final ForesightButton yesSmokeButton;

  /**
   * Declared with the same name, type and nullability as in ItemShareDataBinding; it stays null
   * until a subclass setter stores a value.
   */
  @Bindable
  protected DrawableResolver mSecondaryIconViewModel;

  @Bindable
  protected IconNames mSecondaryIconNames;

  /**
   * Arguments arrive in the order the fields are declared, and each one is stored unchanged. If a
   * subclass swaps two arguments of the same type, such as two ForesightButtons or two
   * ForesightTextViews, the code still compiles but the fields point at the wrong views.
   */
  protected LayoutAccountCreationB02Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ForesightButton alcoholNoButton, View alcoholView,
      ForesightButton alcoholYesButton, ConstraintLayout attributesParentView,
      ForesightTextView caffeineTv, View caffeineView, ForesightCheckBox checkBox,
      ForesightTextView cmHeightUnit, RadioButton cmsHeight, RadioButton cmsWalkingDrop,
      ForesightTextView doYou, ForesightTextView dobLabel, ForesightTextView drinkAlcoholTv,
      ForesightTextView feetErrorTv, RadioButton feetHeight,
      AutoCompleteDropDown feetHeightDropDown, ForesightEditText feetHeightEditText,
      ForesightTextView feetWalkErrorTv, AutoCompleteDropDown feetWalkingDropDown,
      ForesightEditText feetWalkingEditText, LinearLayout feetWalkingEditTextParent,
      RadioButton feetWalkingRadio, ForesightTextView feetWalkingUnit, ForesightTextView genderLabel,
      ImageButton heightButton, LinearLayout heightEditTextParent, ForesightTextView heightLabel,
      ImageView iconAlcohol, ImageView iconCaffeine, ImageView iconMedicine, ImageView iconSmoke,
      AutoCompleteDropDown inchesHeightDrop, AutoCompleteDropDown inchesWalkingDrop,
      RadioButton kgRadio, RadioButton lbsRadio, ForesightTextView medicineTv, View medicineView,
      ForesightButton nextGoalBt, ForesightButton noCaffeineButton,
      ForesightButton noMedicineButton, ForesightButton noSmokeButton, RadioButton rbFemale,
      RadioButton rbMale, ForesightTextView smokeTv, View smokeView, RadioGroup toggleGender,
      RadioGroup toggleHeight, RadioGroup toggleWalking, RadioGroup toggleWeight,
      ForesightTextView tvDdPicker, ForesightTextView tvDobError,
      ForesightTextView tvGenderError, ForesightTextView tvMmPicker,
      ForesightTextView tvYyyyPicker, ImageButton walkingButton,
      ForesightTextView walkingStrideLabel, LinearLayout weightEditTextParent,
      ForesightEditText weightEdittext, ForesightTextView weightErrorTv,
      ForesightTextView weightLabel, ForesightTextView weightUnit,
      ForesightTextView whyNeedThisTv, ForesightTextView whyWeNeedThisLabel,
      ForesightButton yesCaffeineButton, ForesightButton yesMedicineButton,
      ForesightButton yesSmokeButton) {
    // _localFieldCount goes to the base class unchanged; this class keeps no count of its own.
    super(_bindingComponent, _root, _localFieldCount);
    // Nothing is null-checked here, because the @NonNull annotations on the fields are not
    // enforced at runtime and the subclass must supply every view.
    this.alcoholNoButton = alcoholNoButton;
    this.alcoholView = alcoholView;
    this.alcoholYesButton = alcoholYesButton;
    this.attributesParentView = attributesParentView;
    this.caffeineTv = caffeineTv;
    this.caffeineView = caffeineView;
    this.checkBox = checkBox;
    this.cmHeightUnit = cmHeightUnit;
    this.cmsHeight = cmsHeight;
    this.cmsWalkingDrop = cmsWalkingDrop;
    this.doYou = doYou;
    this.dobLabel = dobLabel;
    this.drinkAlcoholTv = drinkAlcoholTv;
    this.feetErrorTv = feetErrorTv;
    this.feetHeight = feetHeight;
    this.feetHeightDropDown = feetHeightDropDown;
    this.feetHeightEditText = feetHeightEditText;
    this.feetWalkErrorTv = feetWalkErrorTv;
    this.feetWalkingDropDown = feetWalkingDropDown;
    this.feetWalkingEditText = feetWalkingEditText;
    this.feetWalkingEditTextParent = feetWalkingEditTextParent;
    this.feetWalkingRadio = feetWalkingRadio;
    this.feetWalkingUnit = feetWalkingUnit;
    this.genderLabel = genderLabel;
    this.heightButton = heightButton;
    this.heightEditTextParent = heightEditTextParent;
    this.heightLabel = heightLabel;
    this.iconAlcohol = iconAlcohol;
    this.iconCaffeine = iconCaffeine;
    this.iconMedicine = iconMedicine;
    this.iconSmoke = iconSmoke;
    this.inchesHeightDrop = inchesHeightDrop;
    this.inchesWalkingDrop = inchesWalkingDrop;
    this.kgRadio = kgRadio;
    this.lbsRadio = lbsRadio;
    this.medicineTv = medicineTv;
    this.medicineView = medicineView;
    this.nextGoalBt = nextGoalBt;
    this.noCaffeineButton = noCaffeineButton;
    this.noMedicineButton = noMedicineButton;
    this.noSmokeButton = noSmokeButton;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.smokeTv = smokeTv;
    this.smokeView = smokeView;
    this.toggleGender = toggleGender;
    this.toggleHeight = toggleHeight;
    this.toggleWalking = toggleWalking;
    this.toggleWeight = toggleWeight;
    this.tvDdPicker = tvDdPicker;
    this.tvDobError = tvDobError;
    this.tvGenderError = tvGenderError;
    this.tvMmPicker = tvMmPicker;
    this.tvYyyyPicker = tvYyyyPicker;
    this.walkingButton = walkingButton;
    this.walkingStrideLabel = walkingStrideLabel;
    this.weightEditTextParent = weightEditTextParent;
    this.weightEdittext = weightEdittext;
    this.weightErrorTv = weightErrorTv;
    this.weightLabel = weightLabel;
    this.weightUnit = weightUnit;
    this.whyNeedThisTv = whyNeedThisTv;
    this.whyWeNeedThisLabel = whyWeNeedThisLabel;
    this.yesCaffeineButton = yesCaffeineButton;
    this.yesMedicineButton = yesMedicineButton;
    this.yesSmokeButton = yesSmokeButton;
  }

  /**
   * Abstract, so how storing the value leads to any view update is up to the subclass.
   */
  public abstract void setSecondaryIconViewModel(@Nullable DrawableResolver secondaryIconViewModel);

  @Nullable
  public DrawableResolver getSecondaryIconViewModel() {
    // Returns whatever the subclass setter last stored, or null before any call.
    return mSecondaryIconViewModel;
  }

  public abstract void setSecondaryIconNames(@Nullable IconNames iconNames);

  @Nullable
  public IconNames getSecondaryIconNames() {
    return mSecondaryIconNames;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload;
   * with attachToRoot false, the parent only supplies layout parameters and the view is not added
   * to it.
   */
  @NonNull
  public static LayoutAccountCreationB02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAccountCreationB02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LayoutAccountCreationB02Binding) DataBindingUtil.inflate(inflater, R.layout.layout_account_creation_b02, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAccountCreationB02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the root comes back detached and without
   * layout parameters from any parent.
   */
  @NonNull
  public static LayoutAccountCreationB02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LayoutAccountCreationB02Binding) DataBindingUtil.inflate(inflater, R.layout.layout_account_creation_b02, null, false, component);
  }

  /**
   * Uses the default component; the view must be the root of a layout_account_creation_b02 layout,
   * because the result is cast to this type.
   */
  @NonNull
  public static LayoutAccountCreationB02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAccountCreationB02Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LayoutAccountCreationB02Binding)bind(component, view, R.layout.layout_account_creation_b02);
  }
}
