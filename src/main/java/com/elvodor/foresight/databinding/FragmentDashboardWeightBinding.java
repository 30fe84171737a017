/*
 * Holds typed references for the fragment_dashboard_weight layout: two linear layouts, a title, a
 * graph frame and two included sub-bindings. It also carries two variables, icon names and a
 * drawable resolver. The static inflate and bind overloads go through DataBindingUtil or
 * ViewDataBinding.bind with that layout id, using the default component when none is given. The
 * setters are abstract, so storing the values and scheduling a rebind are left to the concrete
 * subclass. The getters return what the subclass stored, which is null before any setter runs.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class FragmentDashboardWeightBinding extends ViewDataBinding {
   public final LinearLayout dataParent;
   public final LinearLayout llGraphContainer;
   public final LayoutDashboardWeightBcmBinding muscleFatDetailView;
   public final TextView tvTitleSleepSection;
   public final LayoutDashboardWeightDataBinding weightDetailView;
   public final FrameLayout weightGraphFragment;
   /**
    * Written by the subclass setters; nothing in this class assigns them.
    */
   protected IconNames mIconNames;
   protected DrawableResolver mIconViewModel;

   protected FragmentDashboardWeightBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout dataParent, LinearLayout llGraphContainer, LayoutDashboardWeightBcmBinding muscleFatDetailView, TextView tvTitleSleepSection, LayoutDashboardWeightDataBinding weightDetailView, FrameLayout weightGraphFragment) {
      super(bindingComponent, root, localFieldCount);
      this.dataParent = dataParent;
      this.llGraphContainer = llGraphContainer;
      this.muscleFatDetailView = muscleFatDetailView;
      // Each include is registered as a child binding right after its field is assigned.
      this.setContainedBinding(this.muscleFatDetailView);
      this.tvTitleSleepSection = tvTitleSleepSection;
      this.weightDetailView = weightDetailView;
      this.setContainedBinding(this.weightDetailView);
      this.weightGraphFragment = weightGraphFragment;
   }

   public abstract void setIconViewModel(DrawableResolver iconViewModel);

   public DrawableResolver getIconViewModel() {
      return this.mIconViewModel;
   }

   public abstract void setIconNames(IconNames iconNames);

   public IconNames getIconNames() {
      return this.mIconNames;
   }

   /**
    * Delegates to the four-argument overload with the default binding component. attachToRoot
    * decides whether the view is added to root.
    */
   public static FragmentDashboardWeightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static FragmentDashboardWeightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
      return (FragmentDashboardWeightBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_weight, root, attachToRoot, component);
   }

   /**
    * Inflates with a null parent and no attach, so the root gets no parent layout params.
    */
   public static FragmentDashboardWeightBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static FragmentDashboardWeightBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
      return (FragmentDashboardWeightBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_weight, null, false, component);
   }

   /**
    * Binds an already-inflated view; the cast assumes it was inflated from
    * fragment_dashboard_weight.
    */
   public static FragmentDashboardWeightBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static FragmentDashboardWeightBinding bind(View view, DataBindingComponent component) {
      return (FragmentDashboardWeightBinding)ViewDataBinding.bind(component, view, R.layout.fragment_dashboard_weight);
   }
}
