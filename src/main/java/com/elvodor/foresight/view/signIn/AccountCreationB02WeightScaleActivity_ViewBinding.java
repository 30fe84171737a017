/*
 * Connects an AccountCreationB02WeightScaleActivity to its inflated layout through ButterKnife's
 * helpers: height entry with unit choice, date-of-birth pickers, gender choice, labels and error
 * texts. The constructor looks up, type-checks and injects each view into the activity. It wires
 * height taps, gender check changes and the skip button to activity methods. The five views that
 * get listeners are kept here so unbind can detach them. unbind nulls every injected field and
 * listener and may run only once.
 */
package com.elvodor.foresight.view.signIn;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.foresight.utils.AutoCompleteDropDown;
import com.elvodor.heartadvisor.R;

/**
 * The binding holds the activity until unbind; a null target afterwards marks the bindings as
 * cleared.
 */
public class AccountCreationB02WeightScaleActivity_ViewBinding implements Unbinder {
  private AccountCreationB02WeightScaleActivity target;

  /**
   * These View fields track only the views given listeners in the constructor, so unbind can
   * remove exactly those.
   */
  private View viewCmHeightUnit;

  private View viewHeightEditTextParent;

  private View viewRbMale;

  private View viewRbFemale;

  private View viewSkipButton;

  /**
   * target is final because the anonymous listeners capture it. A missing id or an unexpected
   * widget class makes findRequiredView or castView throw IllegalStateException naming the field
   * from the description string. Views injected before the failure stay set on the activity.
   */
  public AccountCreationB02WeightScaleActivity_ViewBinding(
      final AccountCreationB02WeightScaleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toggle_height, "field 'toggleHeight'");
    target.toggleHeight = Utils.castView(view, R.id.toggle_height, "field 'toggleHeight'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.feet_height_drop_down, "field 'feetHeightDropDown'");
    target.feetHeightDropDown = Utils.castView(view, R.id.feet_height_drop_down, "field 'feetHeightDropDown'", AutoCompleteDropDown.class);
    view = Utils.findRequiredView(source, R.id.inches_height_drop, "field 'inchesHeightDropDown'");
    target.inchesHeightDropDown = Utils.castView(view, R.id.inches_height_drop, "field 'inchesHeightDropDown'", AutoCompleteDropDown.class);
    view = Utils.findRequiredView(source, R.id.feet_height_edit_text, "field 'heightEditText'");
    target.heightEditText = Utils.castView(view, R.id.feet_height_edit_text, "field 'heightEditText'", AppCompatEditText.class);
    // The cm unit label and the height row both call heightEditTextClick.
    // DebouncingOnClickListener ignores clicks on every debounced view until a runnable posted to
    // the clicked view re-enables them, so a rapid double tap arrives once.
    view = Utils.findRequiredView(source, R.id.cm_height_unit, "field 'cmHeightUnitTextView' and method 'heightEditTextClick'");
    target.cmHeightUnitTextView = Utils.castView(view, R.id.cm_height_unit, "field 'cmHeightUnitTextView'", AppCompatTextView.class);
    viewCmHeightUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.heightEditTextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.height_edit_text_parent, "field 'heightParent' and method 'heightEditTextClick'");
    target.heightParent = Utils.castView(view, R.id.height_edit_text_parent, "field 'heightParent'", LinearLayout.class);
    viewHeightEditTextParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.heightEditTextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.feet_height, "field 'feetHeightRadioButton'");
    target.feetHeightRadioButton = Utils.castView(view, R.id.feet_height, "field 'feetHeightRadioButton'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.cms_height, "field 'cmsHeightRadioButton'");
    target.cmsHeightRadioButton = Utils.castView(view, R.id.cms_height, "field 'cmsHeightRadioButton'", RadioButton.class);
    // nextGoalButton is injected with no click binding; nothing in this binding dispatches its
    // taps.
    view = Utils.findRequiredView(source, R.id.btn_next_goal, "field 'nextGoalButton'");
    target.nextGoalButton = Utils.castView(view, R.id.btn_next_goal, "field 'nextGoalButton'", AppCompatButton.class);
    view = Utils.findRequiredView(source, R.id.tv_feet_error, "field 'heightErrorTV'");
    target.heightErrorTV = Utils.castView(view, R.id.tv_feet_error, "field 'heightErrorTV'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dob_error, "field 'dobErrorTV'");
    target.dobErrorTV = Utils.castView(view, R.id.tv_dob_error, "field 'dobErrorTV'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gender_error, "field 'genderErrorTV'");
    target.genderErrorTV = Utils.castView(view, R.id.tv_gender_error, "field 'genderErrorTV'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_why_need_this, "field 'whyNeedThisTv'");
    target.whyNeedThisTv = Utils.castView(view, R.id.tv_why_need_this, "field 'whyNeedThisTv'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.height_label, "field 'heightLabel'");
    target.heightLabel = Utils.castView(view, R.id.height_label, "field 'heightLabel'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.dob_label, "field 'dobLabel'");
    target.dobLabel = Utils.castView(view, R.id.dob_label, "field 'dobLabel'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.gender_label, "field 'genderLabel'");
    target.genderLabel = Utils.castView(view, R.id.gender_label, "field 'genderLabel'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mm_picker, "field 'mmPicker'");
    target.mmPicker = Utils.castView(view, R.id.tv_mm_picker, "field 'mmPicker'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dd_picker, "field 'ddPicker'");
    target.ddPicker = Utils.castView(view, R.id.tv_dd_picker, "field 'ddPicker'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yyyy_picker, "field 'yyyyPicker'");
    target.yyyyPicker = Utils.castView(view, R.id.tv_yyyy_picker, "field 'yyyyPicker'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.toggle_gender, "field 'toggleGender'");
    target.toggleGender = Utils.castView(view, R.id.toggle_gender, "field 'toggleGender'", RadioGroup.class);
    // The checked-change listener fires on both checking and unchecking, including programmatic
    // setChecked calls, so onCheckedMale can receive false and has to branch on the flag. The
    // CompoundButton cast cannot fail after castView confirmed a RadioButton.
    view = Utils.findRequiredView(source, R.id.rb_male, "field 'rbMale' and method 'onCheckedMale'");
    target.rbMale = Utils.castView(view, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    viewRbMale = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckedMale(isChecked);
      }
    });
    // Same wiring for the female button, forwarding isChecked unchanged to onCheckedFemale.
    view = Utils.findRequiredView(source, R.id.rb_female, "field 'rbFemale' and method 'onCheckedFemale'");
    target.rbFemale = Utils.castView(view, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    viewRbFemale = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckedFemale(isChecked);
      }
    });
    // skip_button has no activity field; viewSkipButton is its only reference, and its click calls
    // saveChanges.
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
    AccountCreationB02WeightScaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the injected fields drops the activity's references to the views; later reads of
    // them in the activity get null.
    target.toggleHeight = null;
    target.feetHeightDropDown = null;
    target.inchesHeightDropDown = null;
    target.heightEditText = null;
    target.cmHeightUnitTextView = null;
    target.heightParent = null;
    target.feetHeightRadioButton = null;
    target.cmsHeightRadioButton = null;
    target.nextGoalButton = null;
    target.heightErrorTV = null;
    target.dobErrorTV = null;
    target.genderErrorTV = null;
    target.whyNeedThisTv = null;
    target.heightLabel = null;
    target.dobLabel = null;
    target.genderLabel = null;
    target.mmPicker = null;
    target.ddPicker = null;
    target.yyyyPicker = null;
    target.toggleGender = null;
    target.rbMale = null;
    target.rbFemale = null;

    // Each anonymous listener holds the activity, so it is removed to stop a surviving view from
    // keeping the activity reachable or calling handlers after its fields were cleared. These View
    // fields are all set once the constructor returns, so no null checks are made.
    viewCmHeightUnit.setOnClickListener(null);
    viewCmHeightUnit = null;
    viewHeightEditTextParent.setOnClickListener(null);
    viewHeightEditTextParent = null;
    ((CompoundButton) viewRbMale).setOnCheckedChangeListener(null);
    viewRbMale = null;
    ((CompoundButton) viewRbFemale).setOnCheckedChangeListener(null);
    viewRbFemale = null;
    viewSkipButton.setOnClickListener(null);
    viewSkipButton = null;
  }
}
