/*
 * Holds typed references to the views and two included sub-bindings of the
 * fragment_dashboard_sleep layout, plus two variables: icon names and a drawable resolver. The
 * static inflate and bind overloads all go through DataBindingUtil or ViewDataBinding.bind with
 * that layout id, and the returned object is one of the variant subclasses. Callers inflate or
 * bind first and then set the variables. The setters are abstract because each variant keeps its
 * own dirty bits and pushes the values down into the includes itself.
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

public abstract class FragmentDashboardSleepBinding extends ViewDataBinding {
   /**
    * Which of these fields is non-null depends on the variant. The default and Land variants fill
    * the two container frames and leave dataParent, llGraphContainer and both Layout bindings
    * null. The Sw600dpLand variant does the reverse and fills dataParent, llGraphContainer and
    * both Layout bindings instead of the frames.
    */
   public final FrameLayout autosleepContainer;
   public final LayoutDashboardAutoSleepBinding autosleepContainerLayout;
   public final LinearLayout dataParent;
   public final LinearLayout llGraphContainer;
   public final FrameLayout sleepDataContainer;
   public final LayoutDashboardSleepDataBinding sleepDataContainerLayout;
   public final FrameLayout sleepGraphFragment;
   public final TextView tvTitleSleepSection;
   /**
    * Set only by the variant setters and read back in their executeBindings; both stay null until
    * a setter runs.
    */
   protected IconNames mIconNames;
   protected DrawableResolver mIconViewModel;

   protected FragmentDashboardSleepBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout autosleepContainer, LayoutDashboardAutoSleepBinding autosleepContainerLayout, LinearLayout dataParent, LinearLayout llGraphContainer, FrameLayout sleepDataContainer, LayoutDashboardSleepDataBinding sleepDataContainerLayout, FrameLayout sleepGraphFragment, TextView tvTitleSleepSection) {
      super(bindingComponent, root, localFieldCount);
      this.autosleepContainer = autosleepContainer;
      this.autosleepContainerLayout = autosleepContainerLayout;
      // Registers the include as a child binding. Variants that pass null here register their
      // includes in their own constructor instead.
      this.setContainedBinding(this.autosleepContainerLayout);
      this.dataParent = dataParent;
      this.llGraphContainer = llGraphContainer;
      this.sleepDataContainer = sleepDataContainer;
      this.sleepDataContainerLayout = sleepDataContainerLayout;
      this.setContainedBinding(this.sleepDataContainerLayout);
      this.sleepGraphFragment = sleepGraphFragment;
      this.tvTitleSleepSection = tvTitleSleepSection;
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
    * Uses the default binding component. attachToRoot decides whether the inflated view is added
    * to root.
    */
   public static FragmentDashboardSleepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static FragmentDashboardSleepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
      return (FragmentDashboardSleepBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_sleep, root, attachToRoot, component);
   }

   /**
    * Inflates with no parent and without attaching, so no parent layout params are applied to the
    * root view.
    */
   public static FragmentDashboardSleepBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static FragmentDashboardSleepBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
      return (FragmentDashboardSleepBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_sleep, null, false, component);
   }

   /**
    * Binds a view that was already inflated; the cast assumes it came from
    * fragment_dashboard_sleep.
    */
   public static FragmentDashboardSleepBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static FragmentDashboardSleepBinding bind(View view, DataBindingComponent component) {
      return (FragmentDashboardSleepBinding)ViewDataBinding.bind(component, view, R.layout.fragment_dashboard_sleep);
   }
}
