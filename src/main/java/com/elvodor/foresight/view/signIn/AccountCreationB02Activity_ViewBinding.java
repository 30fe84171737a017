/*
 * Connects an AccountCreationB02Activity to the views of its inflated layout using ButterKnife's
 * helper classes. The constructor looks up each view under the given source by resource id, checks
 * its type, and stores it in a field of the activity. It also attaches listeners that forward
 * clicks and gender check changes to methods on the activity. Views that carry a listener are kept
 * in this binding's own fields, so that unbind can later detach those listeners and clear every
 * injected field. The constructor must finish before the activity reads any bound field, and
 * unbind may be called only once.
 */
package com.elvodor.foresight.view.signIn;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.foresight.utils.AutoCompleteDropDown;
import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.heartadvisor.R;

/**
 * Implements Unbinder so the owner can release the views; the binding holds its activity until
 * unbind, and a null target afterwards marks the bindings as cleared.
 */
public class AccountCreationB02Activity_ViewBinding implements Unbinder {
  /**
   * The activity being populated. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private AccountCreationB02Activity target;

  /**
   * Each View field here keeps a view that received a listener in the constructor, so unbind can
   * remove that listener. This includes views the activity has no field for, such as the walking,
   * skip and weight-row views.
   */
  private View viewSkipButton;

  private View viewCmHeightUnit;

  private View viewHeightEditTextParent;

  private View viewRbFemale;

  private View viewRbMale;

  private View viewFeetWalkingEditTextParent;

  private View viewWalkingButton;

  private View viewFeetWalkingUnit;

  private View viewWeightUnit;

  private View viewWeightEditTextParent;

  /**
   * target is final because the anonymous listeners capture it. findRequiredView throws
   * IllegalStateException naming the field when an id is not found under source, and castView
   * throws when the view is not of the expected class. So a layout missing any of these ids, or
   * using a different widget type, fails here at bind time. Fields assigned before the failing
   * lookup stay set on the activity.
   */
  public AccountCreationB02Activity_ViewBinding(final AccountCreationB02Activity target,
      View source) {
    this.target = target;

    // A single local is reused for every lookup; only views that get listeners are copied into the
    // binding's View fields.
    View view;
    // The description string is used only to build the exception message when the lookup or cast
    // fails.
    view = Utils.findRequiredView(source, R.id.feet_height_drop_down, "field 'feetHeightDropDown'");
    target.feetHeightDropDown = Utils.castView(view, R.id.feet_height_drop_down, "field 'feetHeightDropDown'", AutoCompleteDropDown.class);
    view = Utils.findRequiredView(source, R.id.inches_height_drop, "field 'inchesHeightDropDown'");
    target.inchesHeightDropDown = Utils.castView(view, R.id.inches_height_drop, "field 'inchesHeightDropDown'", AutoCompleteDropDown.class);
    view = Utils.findRequiredView(source, R.id.feet_height_edit_text, "field 'heightEditText'");
    target.heightEditText = Utils.castView(view, R.id.feet_height_edit_text, "field 'heightEditText'", AppCompatEditText.class);
    // The description names both a field and a method because this view is injected and also wired
    // to a click handler.
    view = Utils.findRequiredView(source, R.id.cm_height_unit, "field 'cmHeightUnitTextView' and method 'heightEditTextClick'");
    target.cmHeightUnitTextView = Utils.castView(view, R.id.cm_height_unit, "field 'cmHeightUnitTextView'", AppCompatTextView.class);
    viewCmHeightUnit = view;
    // DebouncingOnClickListener ignores clicks on every debounced view until a runnable it posts
    // to the clicked view has run. As a result, a rapid double tap reaches heightEditTextClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.heightEditTextClick();
      }
    });
    // The height row container calls the same heightEditTextClick as the cm unit label above, so a
    // tap on the row and a tap on the unit are handled alike.
    view = Utils.findRequiredView(source, R.id.height_edit_text_parent, "field 'heightParent' and method 'heightEditTextClick'");
    target.heightParent = Utils.castView(view, R.id.height_edit_text_parent, "field 'heightParent'", LinearLayout.class);
    viewHeightEditTextParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.heightEditTextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.weight_edittext, "field 'lbsWeightEditText'");
    target.lbsWeightEditText = Utils.castView(view, R.id.weight_edittext, "field 'lbsWeightEditText'", AppCompatEditText.class);
    // wightEditTextClick is spelled as the activity declares it. It is also wired to
    // weight_edit_text_parent further down, which has no activity field of its own.
    view = Utils.findRequiredView(source, R.id.weight_unit, "field 'weightUnitTextView' and method 'wightEditTextClick'");
    target.weightUnitTextView = Utils.castView(view, R.id.weight_unit, "field 'weightUnitTextView'", AppCompatTextView.class);
    viewWeightUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wightEditTextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.feet_walking_drop_down, "field 'feetWalkingDropDown'");
    target.feetWalkingDropDown = Utils.castView(view, R.id.feet_walking_drop_down, "field 'feetWalkingDropDown'", AutoCompleteDropDown.class);
    view = Utils.findRequiredView(source, R.id.feet_walking_edit_text, "field 'walkingEditText'");
    target.walkingEditText = Utils.castView(view, R.id.feet_walking_edit_text, "field 'walkingEditText'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.inches_walking_drop, "field 'inchesWalkingDropDown'");
    target.inchesWalkingDropDown = Utils.castView(view, R.id.inches_walking_drop, "field 'inchesWalkingDropDown'", AutoCompleteDropDown.class);
    // No listeners are attached to the unit radio buttons or the three toggle groups here, so
    // unbind only nulls their fields and has nothing to detach.
    view = Utils.findRequiredView(source, R.id.feet_height, "field 'feetHeightRadioButton'");
    target.feetHeightRadioButton = Utils.castView(view, R.id.feet_height, "field 'feetHeightRadioButton'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.cms_height, "field 'cmsHeightRadioButton'");
    target.cmsHeightRadioButton = Utils.castView(view, R.id.cms_height, "field 'cmsHeightRadioButton'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.lbs_radio, "field 'lbsRadioButton'");
    target.lbsRadioButton = Utils.castView(view, R.id.lbs_radio, "field 'lbsRadioButton'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.kg_radio, "field 'kgRadioButton'");
    target.kgRadioButton = Utils.castView(view, R.id.kg_radio, "field 'kgRadioButton'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.toggle_height, "field 'toggleHeight'");
    target.toggleHeight = Utils.castView(view, R.id.toggle_height, "field 'toggleHeight'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.toggle_weight, "field 'toggleWeight'");
    target.toggleWeight = Utils.castView(view, R.id.toggle_weight, "field 'toggleWeight'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.toggle_walking, "field 'toggleWalking'");
    target.toggleWalking = Utils.castView(view, R.id.toggle_walking, "field 'toggleWalking'", RadioGroup.class);
    // The yes/no answer buttons and nextGoalButton are injected without click bindings; nothing in
    // this binding dispatches their taps.
    view = Utils.findRequiredView(source, R.id.alcohol_yes_button, "field 'alcoholYesButton'");
    target.alcoholYesButton = Utils.castView(view, R.id.alcohol_yes_button, "field 'alcoholYesButton'", AppCompatButton.class);
    view = Utils.findRequiredView(source, R.id.alcohol_no_button, "field 'alcoholNoButton'");
    target.alcoholNoButton = Utils.castView(view, R.id.alcohol_no_button, "field 'alcoholNoButton'", AppCompatButton.class);
    view = Utils.findRequiredView(source, R.id.yes_smoke_button, "field 'yesSmokeButton'");
    target.yesSmokeButton = Utils.castView(view, R.id.yes_smoke_button, "field 'yesSmokeButton'", AppCompatButton.class);
    view = Utils.findRequiredView(source, R.id.no_smoke_button, "field 'noSmokeButton'");
    target.noSmokeButton = Utils.castView(view, R.id.no_smoke_button, "field 'noSmokeButton'", AppCompatButton.class);
    view = Utils.findRequiredView(source, R.id.yes_caffeine_button, "field 'yesCaffeineButton'");
    target.yesCaffeineButton = Utils.castView(view, R.id.yes_caffeine_button, "field 'yesCaffeineButton'", AppCompatButton.class);
    view = Utils.findRequiredView(source, R.id.no_caffeine_button, "field 'noCaffeineButton'");
    target.noCaffeineButton = Utils.castView(view, R.id.no_caffeine_button, "field 'noCaffeineButton'", AppCompatButton.class);
    view = Utils.findRequiredView(source, R.id.yes_medicine_button, "field 'yesMedicineButton'");
    target.yesMedicineButton = Utils.castView(view, R.id.yes_medicine_button, "field 'yesMedicineButton'", AppCompatButton.class);
    view = Utils.findRequiredView(source, R.id.no_medicine_button, "field 'noMedicineButton'");
    target.noMedicineButton = Utils.castView(view, R.id.no_medicine_button, "field 'noMedicineButton'", AppCompatButton.class);
    view = Utils.findRequiredView(source, R.id.next_goal_bt, "field 'nextGoalButton'");
    target.nextGoalButton = Utils.castView(view, R.id.next_goal_bt, "field 'nextGoalButton'", AppCompatButton.class);
    view = Utils.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
    target.checkBox = Utils.castView(view, R.id.checkBox, "field 'checkBox'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.feet_walk_error_tv, "field 'strideErrorTV'");
    target.strideErrorTV = Utils.castView(view, R.id.feet_walk_error_tv, "field 'strideErrorTV'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.feet_error_tv, "field 'heightErrorTV'");
    target.heightErrorTV = Utils.castView(view, R.id.feet_error_tv, "field 'heightErrorTV'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.weight_error_tv, "field 'weightErrorTv'");
    target.weightErrorTv = Utils.castView(view, R.id.weight_error_tv, "field 'weightErrorTv'", AppCompatTextView.class);
    // tvFeetWalkingUnit is cast to ForesightTextView rather than AppCompatTextView, so the layout
    // must use that widget class at this id or castView throws.
    view = Utils.findRequiredView(source, R.id.feet_walking_unit, "field 'tvFeetWalkingUnit' and method 'strideCmClick'");
    target.tvFeetWalkingUnit = Utils.castView(view, R.id.feet_walking_unit, "field 'tvFeetWalkingUnit'", ForesightTextView.class);
    viewFeetWalkingUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.strideCmClick();
      }
    });
    // As with height, both the stride unit label and the walking row container call strideCmClick.
    view = Utils.findRequiredView(source, R.id.feet_walking_edit_text_parent, "field 'walkingParent' and method 'strideCmClick'");
    target.walkingParent = Utils.castView(view, R.id.feet_walking_edit_text_parent, "field 'walkingParent'", LinearLayout.class);
    viewFeetWalkingEditTextParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.strideCmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.attributes_parent_view, "field 'attributesParentView'");
    target.attributesParentView = Utils.castView(view, R.id.attributes_parent_view, "field 'attributesParentView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.why_need_this_tv, "field 'why_need_this_tv'");
    target.why_need_this_tv = Utils.castView(view, R.id.why_need_this_tv, "field 'why_need_this_tv'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.height_label, "field 'height_label'");
    target.height_label = Utils.castView(view, R.id.height_label, "field 'height_label'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.weight_label, "field 'weight_label'");
    target.weight_label = Utils.castView(view, R.id.weight_label, "field 'weight_label'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.walking_stride_label, "field 'walking_stride_label'");
    target.walking_stride_label = Utils.castView(view, R.id.walking_stride_label, "field 'walking_stride_label'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.dob_label, "field 'dobLabel'");
    target.dobLabel = Utils.castView(view, R.id.dob_label, "field 'dobLabel'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.gender_label, "field 'genderLabel'");
    target.genderLabel = Utils.castView(view, R.id.gender_label, "field 'genderLabel'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dob_error, "field 'dobErrorTV'");
    target.dobErrorTV = Utils.castView(view, R.id.tv_dob_error, "field 'dobErrorTV'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gender_error, "field 'genderErrorTV'");
    target.genderErrorTV = Utils.castView(view, R.id.tv_gender_error, "field 'genderErrorTV'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mm_picker, "field 'mmPicker'");
    target.mmPicker = Utils.castView(view, R.id.tv_mm_picker, "field 'mmPicker'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dd_picker, "field 'ddPicker'");
    target.ddPicker = Utils.castView(view, R.id.tv_dd_picker, "field 'ddPicker'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yyyy_picker, "field 'yyyyPicker'");
    target.yyyyPicker = Utils.castView(view, R.id.tv_yyyy_picker, "field 'yyyyPicker'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.toggle_gender, "field 'toggleGender'");
    target.toggleGender = Utils.castView(view, R.id.toggle_gender, "field 'toggleGender'", RadioGroup.class);
    // OnCheckedChangeListener fires on unchecking as well as checking, and for programmatic
    // setChecked calls as well as taps. onCheckedMale therefore receives false when the button is
    // cleared, and the handler has to branch on the flag.
    view = Utils.findRequiredView(source, R.id.rb_male, "field 'rbMale' and method 'onCheckedMale'");
    target.rbMale = Utils.castView(view, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    // The cast to CompoundButton below is needed because View has no setOnCheckedChangeListener;
    // it cannot fail, since castView has already confirmed a RadioButton.
    viewRbMale = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckedMale(isChecked);
      }
    });
    // Same wiring for the female button; its isChecked value is forwarded unchanged to
    // onCheckedFemale.
    view = Utils.findRequiredView(source, R.id.rb_female, "field 'rbFemale' and method 'onCheckedFemale'");
    target.rbFemale = Utils.castView(view, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    viewRbFemale = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckedFemale(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.drink_alcohol_tv, "field 'tvDrinkAlcohol'");
    target.tvDrinkAlcohol = Utils.castView(view, R.id.drink_alcohol_tv, "field 'tvDrinkAlcohol'", ForesightTextView.class);
    // Bound only for its click, with no activity field, so viewWeightEditTextParent is the only
    // reference unbind has to this view.
    view = Utils.findRequiredView(source, R.id.weight_edit_text_parent, "method 'wightEditTextClick'");
    viewWeightEditTextParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wightEditTextClick();
      }
    });
    // walking_button and skip_button are likewise bound only for clicks; the skip button's click
    // calls saveChanges.
    view = Utils.findRequiredView(source, R.id.walking_button, "method 'walkingButton'");
    viewWalkingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.walkingButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_button, "method 'saveChanges'");
    viewSkipButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveChanges();
      }
    });
  }

  @Override
  public void unbind() {
    AccountCreationB02Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the injected fields drops the activity's references to the view tree; activity code
    // that reads these fields after unbind gets null.
    target.feetHeightDropDown = null;
    target.inchesHeightDropDown = null;
    target.heightEditText = null;
    target.cmHeightUnitTextView = null;
    target.heightParent = null;
    target.lbsWeightEditText = null;
    target.weightUnitTextView = null;
    target.feetWalkingDropDown = null;
    target.walkingEditText = null;
    target.inchesWalkingDropDown = null;
    target.feetHeightRadioButton = null;
    target.cmsHeightRadioButton = null;
    target.lbsRadioButton = null;
    target.kgRadioButton = null;
    target.toggleHeight = null;
    target.toggleWeight = null;
    target.toggleWalking = null;
    target.alcoholYesButton = null;
    target.alcoholNoButton = null;
    target.yesSmokeButton = null;
    target.noSmokeButton = null;
    target.yesCaffeineButton = null;
    target.noCaffeineButton = null;
    target.yesMedicineButton = null;
    target.noMedicineButton = null;
    target.nextGoalButton = null;
    target.checkBox = null;
    target.strideErrorTV = null;
    target.heightErrorTV = null;
    target.weightErrorTv = null;
    target.tvFeetWalkingUnit = null;
    target.walkingParent = null;
    target.attributesParentView = null;
    target.why_need_this_tv = null;
    target.height_label = null;
    target.weight_label = null;
    target.walking_stride_label = null;
    target.dobLabel = null;
    target.genderLabel = null;
    target.dobErrorTV = null;
    target.genderErrorTV = null;
    target.mmPicker = null;
    target.ddPicker = null;
    target.yyyyPicker = null;
    target.toggleGender = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.tvDrinkAlcohol = null;

    // The listeners are removed because each anonymous listener holds the activity. If left in
    // place, a view outliving the binding would keep the activity reachable and could call its
    // handlers after its fields were nulled. A constructor that returned normally has set every
    // one of these View fields, so they are dereferenced without null checks.
    viewCmHeightUnit.setOnClickListener(null);
    viewCmHeightUnit = null;
    viewHeightEditTextParent.setOnClickListener(null);
    viewHeightEditTextParent = null;
    viewWeightUnit.setOnClickListener(null);
    viewWeightUnit = null;
    viewFeetWalkingUnit.setOnClickListener(null);
    viewFeetWalkingUnit = null;
    viewFeetWalkingEditTextParent.setOnClickListener(null);
    viewFeetWalkingEditTextParent = null;
    ((CompoundButton) viewRbMale).setOnCheckedChangeListener(null);
    viewRbMale = null;
    ((CompoundButton) viewRbFemale).setOnCheckedChangeListener(null);
    viewRbFemale = null;
    viewWeightEditTextParent.setOnClickListener(null);
    viewWeightEditTextParent = null;
    viewWalkingButton.setOnClickListener(null);
    viewWalkingButton = null;
    viewSkipButton.setOnClickListener(null);
    viewSkipButton = null;
  }
}
