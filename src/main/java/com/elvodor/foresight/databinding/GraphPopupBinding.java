/*
 * Declares the view holder for the graph_popup layout: three TextViews plus the same
 * DrawableResolver and IconNames variables as the share-report binding, kept in protected fields
 * that only a subclass sets. The static inflate overloads build a new view tree and the bind
 * overloads wrap an existing one. Overloads without a DataBindingComponent use the default
 * component.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class GraphPopupBinding extends ViewDataBinding {
  public final TextView tvAddNotes;

  public final TextView tvDelete;

  public final TextView tvInputScene;

  protected DrawableResolver mIconViewModel;

  protected IconNames mIconNames;

  /**
   * Stores the three views exactly as the concrete subclass passes them; the subclass takes them
   * from its mapped bindings array.
   */
  protected GraphPopupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddNotes, TextView tvDelete, TextView tvInputScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddNotes = tvAddNotes;
    this.tvDelete = tvDelete;
    this.tvInputScene = tvInputScene;
  }

  /**
   * The implementation sets mIconViewModel and schedules a rebind, so tvDelete's end drawable
   * follows the new resolver.
   */
  public abstract void setIconViewModel(DrawableResolver iconViewModel);

  public DrawableResolver getIconViewModel() {
    return mIconViewModel;
  }

  public abstract void setIconNames(IconNames iconNames);

  public IconNames getIconNames() {
    return mIconNames;
  }

  public static GraphPopupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GraphPopupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return ((GraphPopupBinding)DataBindingUtil.inflate(inflater, R.layout.graph_popup, root, attachToRoot, component));
  }

  public static GraphPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GraphPopupBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the popup view unattached; the caller decides
    // where it is shown.
    return ((GraphPopupBinding)DataBindingUtil.inflate(inflater, R.layout.graph_popup, null, false, component));
  }

  public static GraphPopupBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the library creating the binding class registered for this layout id from
   * the given view.
   */
  public static GraphPopupBinding bind(View view, DataBindingComponent component) {
    return (GraphPopupBinding)bind(component, view, R.layout.graph_popup);
  }
}
