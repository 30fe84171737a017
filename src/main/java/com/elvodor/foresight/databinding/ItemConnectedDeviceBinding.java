/*
 * Declares the view holder for the item_connected_device layout. Its fifteen final view fields
 * include layouts, images, text views, two radio buttons inside a RadioGroup and a button, and all
 * of them are filled once through the protected constructor. The abstract setters for the
 * DrawableResolver and IconNames variables define what a subclass must store in mIconViewModel and
 * mIconNames, and the getters return those fields. Instances come from the static inflate
 * overloads, which build a new view tree, or from bind, which wraps an inflated one.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.ForesightButton;
import com.elvodor.foresight.utils.ForesightEditText;
import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class ItemConnectedDeviceBinding extends ViewDataBinding {
  public final ConstraintLayout deviceContainer;

  public final ImageView deviceImage;

  public final ForesightEditText deviceNameEdit;

  public final ForesightTextView editButton;

  public final LinearLayout linAutoSync;

  public final ConstraintLayout parentLayout;

  public final RadioButton rbOffAutoSync;

  public final RadioButton rbOnAutoSync;

  public final RadioGroup rgAutoSync;

  public final RelativeLayout rlUserState;

  public final ForesightTextView tvAutoSyncLabel;

  public final ForesightTextView tvLastUpdatedTime;

  public final ForesightTextView tvSelectedUser;

  public final ForesightButton unpairButton;

  public final ImageView userImage;

  protected DrawableResolver mIconViewModel;

  protected IconNames mIconNames;

  /**
   * Takes the views in the same alphabetical order as the fields. _localFieldCount goes to
   * ViewDataBinding as the number of observable objects it should watch.
   */
  protected ItemConnectedDeviceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout deviceContainer, ImageView deviceImage,
      ForesightEditText deviceNameEdit, ForesightTextView editButton, LinearLayout linAutoSync,
      ConstraintLayout parentLayout, RadioButton rbOffAutoSync, RadioButton rbOnAutoSync,
      RadioGroup rgAutoSync, RelativeLayout rlUserState, ForesightTextView tvAutoSyncLabel,
      ForesightTextView tvLastUpdatedTime, ForesightTextView tvSelectedUser,
      ForesightButton unpairButton, ImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceContainer = deviceContainer;
    this.deviceImage = deviceImage;
    this.deviceNameEdit = deviceNameEdit;
    this.editButton = editButton;
    this.linAutoSync = linAutoSync;
    this.parentLayout = parentLayout;
    this.rbOffAutoSync = rbOffAutoSync;
    this.rbOnAutoSync = rbOnAutoSync;
    this.rgAutoSync = rgAutoSync;
    this.rlUserState = rlUserState;
    this.tvAutoSyncLabel = tvAutoSyncLabel;
    this.tvLastUpdatedTime = tvLastUpdatedTime;
    this.tvSelectedUser = tvSelectedUser;
    this.unpairButton = unpairButton;
    this.userImage = userImage;
  }

  /**
   * Has no body here; getIconViewModel only returns what the subclass stored, so it is null until
   * that setter runs.
   */
  public abstract void setIconViewModel(DrawableResolver iconViewModel);

  public DrawableResolver getIconViewModel() {
    return mIconViewModel;
  }

  /**
   * The same contract holds for IconNames: getIconNames reflects mIconNames exactly as the
   * subclass left it.
   */
  public abstract void setIconNames(IconNames iconNames);

  public IconNames getIconNames() {
    return mIconNames;
  }

  /**
   * Short form that supplies DataBindingUtil.getDefaultComponent(); use the four-argument overload
   * to pass a specific component.
   */
  public static ItemConnectedDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemConnectedDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // With attachToRoot false and a non-null root, the view is not added to root, but root is
    // still used to build its layout parameters.
    return ((ItemConnectedDeviceBinding)DataBindingUtil.inflate(inflater, R.layout.item_connected_device, root, attachToRoot, component));
  }

  public static ItemConnectedDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemConnectedDeviceBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // Builds a detached item view with no layout parameters from a parent.
    return ((ItemConnectedDeviceBinding)DataBindingUtil.inflate(inflater, R.layout.item_connected_device, null, false, component));
  }

  public static ItemConnectedDeviceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_connected_device; the layout id lets the library pick
   * the binding class, and the result is cast to this type.
   */
  public static ItemConnectedDeviceBinding bind(View view, DataBindingComponent component) {
    return (ItemConnectedDeviceBinding)bind(component, view, R.layout.item_connected_device);
  }
}
