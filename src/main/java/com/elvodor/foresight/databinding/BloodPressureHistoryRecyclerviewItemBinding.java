/*
 * Declares the typed handle for one blood pressure history row. It holds public references to the
 * row's time, systolic, diastolic and pulse text views and their labels, to its indicator and
 * input scene images, and to the edit and delete views inside a SwipeLayout. It also holds the
 * icon view model and icon names variables, whose setters a subclass implements. The static
 * inflate and bind methods create or attach the binding through DataBindingUtil for
 * R.layout.blood_pressure_history_recyclerview_item and cast the result. The overloads that take
 * no DataBindingComponent use the default one.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class BloodPressureHistoryRecyclerviewItemBinding extends ViewDataBinding {
  public final ImageView ivBodyMovement;

  public final ImageView ivDelete;

  public final ImageView ivEdit;

  public final ImageView ivHeartPosition;

  public final ImageView ivIhb;

  public final ImageView ivInputSceneArrow;

  public final ImageView ivInputSceneReading;

  public final ImageView ivNote;

  public final ConstraintLayout linearLayout;

  public final ImageView ocIndicate;

  public final RelativeLayout rlDelete;

  public final RelativeLayout rlEdit;

  public final RelativeLayout rlInputScene;

  /**
   * A SwipeLayout from the daimajia swipe library, exposed so callers can work with the row's
   * swipe state.
   */
  public final SwipeLayout swipeItem;

  public final LinearLayout swipeSection;

  public final TextView tvDiastolicPressure;

  public final TextView tvInputSceneReading;

  public final TextView tvLabelDiastolicPressure;

  public final TextView tvLabelPulse;

  public final TextView tvLabelSystolicPressure;

  public final TextView tvManual;

  public final TextView tvPulse;

  public final TextView tvSystolicPressure;

  public final TextView tvTime;

  /**
   * getIconViewModel reads this field; only subclasses assign it, through setIconViewModel.
   */
  protected DrawableResolver mIconViewModel;

  protected IconNames mIconNames;

  /**
   * Takes each view in a fixed order, which a subclass must match when it passes the views it
   * located; _localFieldCount is the number of observable fields the base class tracks.
   */
  protected BloodPressureHistoryRecyclerviewItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBodyMovement, ImageView ivDelete, ImageView ivEdit,
      ImageView ivHeartPosition, ImageView ivIhb, ImageView ivInputSceneArrow,
      ImageView ivInputSceneReading, ImageView ivNote, ConstraintLayout linearLayout,
      ImageView ocIndicate, RelativeLayout rlDelete, RelativeLayout rlEdit,
      RelativeLayout rlInputScene, SwipeLayout swipeItem, LinearLayout swipeSection,
      TextView tvDiastolicPressure, TextView tvInputSceneReading, TextView tvLabelDiastolicPressure,
      TextView tvLabelPulse, TextView tvLabelSystolicPressure, TextView tvManual, TextView tvPulse,
      TextView tvSystolicPressure, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBodyMovement = ivBodyMovement;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivHeartPosition = ivHeartPosition;
    this.ivIhb = ivIhb;
    this.ivInputSceneArrow = ivInputSceneArrow;
    this.ivInputSceneReading = ivInputSceneReading;
    this.ivNote = ivNote;
    this.linearLayout = linearLayout;
    this.ocIndicate = ocIndicate;
    this.rlDelete = rlDelete;
    this.rlEdit = rlEdit;
    this.rlInputScene = rlInputScene;
    this.swipeItem = swipeItem;
    this.swipeSection = swipeSection;
    this.tvDiastolicPressure = tvDiastolicPressure;
    this.tvInputSceneReading = tvInputSceneReading;
    this.tvLabelDiastolicPressure = tvLabelDiastolicPressure;
    this.tvLabelPulse = tvLabelPulse;
    this.tvLabelSystolicPressure = tvLabelSystolicPressure;
    this.tvManual = tvManual;
    this.tvPulse = tvPulse;
    this.tvSystolicPressure = tvSystolicPressure;
    this.tvTime = tvTime;
  }

  /**
   * Left to the subclass, which decides how the change reaches the row's views.
   */
  public abstract void setIconViewModel(DrawableResolver iconViewModel);

  public DrawableResolver getIconViewModel() {
    return mIconViewModel;
  }

  /**
   * Also left to the subclass, which chooses whether a change of names triggers a redraw.
   */
  public abstract void setIconNames(IconNames iconNames);

  public IconNames getIconNames() {
    return mIconNames;
  }

  /**
   * Uses the default component; attachToRoot true adds the row to root, while false only uses root
   * for layout parameters.
   */
  public static BloodPressureHistoryRecyclerviewItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so every row built this way has the same view set.
   */
  public static BloodPressureHistoryRecyclerviewItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.blood_pressure_history_recyclerview_item, root, attachToRoot, component);
  }

  /**
   * Builds a detached row with no parent, so no parent layout parameters are applied.
   */
  public static BloodPressureHistoryRecyclerviewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BloodPressureHistoryRecyclerviewItemBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.blood_pressure_history_recyclerview_item, null, false, component);
  }

  /**
   * Wraps a row view already inflated from this layout, using the default component.
   */
  public static BloodPressureHistoryRecyclerviewItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from blood_pressure_history_recyclerview_item.
   */
  public static BloodPressureHistoryRecyclerviewItemBinding bind(View view,
      DataBindingComponent component) {
    return (BloodPressureHistoryRecyclerviewItemBinding)bind(component, view, R.layout.blood_pressure_history_recyclerview_item);
  }
}
