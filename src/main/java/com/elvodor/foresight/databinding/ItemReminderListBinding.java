/*
 * Declares the reminder row's view fields and two binding variables, plus the static inflate and
 * bind entry points for R.layout.item_reminder_list. Concrete subclasses pass the views into the
 * protected constructor and implement the abstract setters, which is where rebinding starts; the
 * getters here return the protected fields those setters write. Every overload without a component
 * falls back to DataBindingUtil's default component, so all paths end in DataBindingUtil.inflate
 * or ViewDataBinding.bind with the same layout.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

/**
 * The class is abstract, so any instance returned by inflate or bind is a subclass; callers hold
 * this type and read views from the public final fields.
 */
public abstract class ItemReminderListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dayPickerLayout;

  @NonNull
  public final ImageButton dropDown;

  @NonNull
  public final RelativeLayout dropDownLayout;

  @NonNull
  public final ForesightTextView editReminder;

  /**
   * Each weekday has three fields, a text view, its LinearLayout and a line view. They are
   * declared in alphabetical order of the day name, the same order the constructor takes them.
   */
  @NonNull
  public final ForesightTextView friday;

  @NonNull
  public final LinearLayout fridayLayout;

  @NonNull
  public final View fridayLineView;

  @NonNull
  public final RelativeLayout hiddenLayout;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ForesightTextView monday;

  @NonNull
  public final LinearLayout mondayLayout;

  @NonNull
  public final View mondayLineView;

  @NonNull
  public final CardView reminderCard;

  @NonNull
  public final SwitchCompat reminderSwitch;

  @NonNull
  public final ForesightTextView saturday;

  @NonNull
  public final LinearLayout saturdayLayout;

  @NonNull
  public final View saturdayLineView;

  @NonNull
  public final ForesightTextView sunday;

  @NonNull
  public final LinearLayout sundayLayout;

  @NonNull
  public final View sundayLineView;

  @NonNull
  public final ForesightTextView thursday;

  @NonNull
  public final LinearLayout thursdayLayout;

  @NonNull
  public final View thursdayLineView;

  @NonNull
  public final ForesightTextView timeTextView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ForesightTextView tuesday;

  @NonNull
  public final LinearLayout tuesdayLayout;

  @NonNull
  public final View tuesdayLineView;

  @NonNull
  public final ForesightTextView typeTextView;

  @NonNull
  public final ForesightTextView wednesday;

  @NonNull
  public final LinearLayout wednesdayLayout;

  @NonNull
  public final View wednesdayLineView;

  /**
   * Written by the subclass's setIconViewModel and read back through getIconViewModel.
   */
  protected DrawableResolver mIconViewModel;

  /**
   * Written by the subclass's setIconNames; the implementations in this document only store it.
   */
  protected IconNames mIconNames;

  protected ItemReminderListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dayPickerLayout, ImageButton dropDown,
      RelativeLayout dropDownLayout, ForesightTextView editReminder, ForesightTextView friday,
      LinearLayout fridayLayout, View fridayLineView, RelativeLayout hiddenLayout,
      View horizontalLine, ForesightTextView monday, LinearLayout mondayLayout,
      View mondayLineView, CardView reminderCard, SwitchCompat reminderSwitch,
      ForesightTextView saturday, LinearLayout saturdayLayout, View saturdayLineView,
      ForesightTextView sunday, LinearLayout sundayLayout, View sundayLineView,
      ForesightTextView thursday, LinearLayout thursdayLayout, View thursdayLineView,
      ForesightTextView timeTextView, RelativeLayout topLayout, ForesightTextView tuesday,
      LinearLayout tuesdayLayout, View tuesdayLineView, ForesightTextView typeTextView,
      ForesightTextView wednesday, LinearLayout wednesdayLayout, View wednesdayLineView) {
    // _localFieldCount is handed straight to ViewDataBinding. The implementations here pass 0,
    // which matches their onFieldChange tracking nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayPickerLayout = dayPickerLayout;
    this.dropDown = dropDown;
    this.dropDownLayout = dropDownLayout;
    this.editReminder = editReminder;
    this.friday = friday;
    this.fridayLayout = fridayLayout;
    this.fridayLineView = fridayLineView;
    this.hiddenLayout = hiddenLayout;
    this.horizontalLine = horizontalLine;
    this.monday = monday;
    this.mondayLayout = mondayLayout;
    this.mondayLineView = mondayLineView;
    this.reminderCard = reminderCard;
    this.reminderSwitch = reminderSwitch;
    this.saturday = saturday;
    this.saturdayLayout = saturdayLayout;
    this.saturdayLineView = saturdayLineView;
    this.sunday = sunday;
    this.sundayLayout = sundayLayout;
    this.sundayLineView = sundayLineView;
    this.thursday = thursday;
    this.thursdayLayout = thursdayLayout;
    this.thursdayLineView = thursdayLineView;
    this.timeTextView = timeTextView;
    this.topLayout = topLayout;
    this.tuesday = tuesday;
    this.tuesdayLayout = tuesdayLayout;
    this.tuesdayLineView = tuesdayLineView;
    this.typeTextView = typeTextView;
    this.wednesday = wednesday;
    this.wednesdayLayout = wednesdayLayout;
    this.wednesdayLineView = wednesdayLineView;
  }

  /**
   * In the implementations shown, this setter sets dirty bit 0x2 and requests a rebind, so the
   * edit icon is refreshed.
   */
  public abstract void setIconViewModel(@Nullable DrawableResolver iconViewModel);

  @Nullable
  public DrawableResolver getIconViewModel() {
    return mIconViewModel;
  }

  /**
   * In the implementations shown, this setter only stores the value and never triggers a rebind.
   */
  public abstract void setIconNames(@Nullable IconNames iconNames);

  @Nullable
  public IconNames getIconNames() {
    return mIconNames;
  }

  @NonNull
  public static ItemReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because the binding created for item_reminder_list extends this class.
    return (ItemReminderListBinding)DataBindingUtil.inflate(inflater, R.layout.item_reminder_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemReminderListBinding)DataBindingUtil.inflate(inflater, R.layout.item_reminder_list, null, false, component);
  }

  @NonNull
  public static ItemReminderListBinding bind(@NonNull View view) {
    // Reuses a view that is already inflated rather than inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemReminderListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up the binding for the given view using item_reminder_list as the expected layout.
    return (ItemReminderListBinding)bind(component, view, R.layout.item_reminder_list);
  }
}
