/*
 * Binds the Sw600dpLand variant of fragment_dashboard_sleep. Its root is a RelativeLayout, and
 * both includes sit inside the dataParent LinearLayout rather than in separate frames. Unlike the
 * other variants, the includes are stored in the base class's public Layout fields, and this class
 * reads them through those fields. The dirty-bit flow is the same: the setters set bits and
 * request a rebind, and executeBindings takes and clears the bits under the lock, forwards the
 * icon values to both includes, then executes them.
 */
package com.elvodor.foresight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class FragmentDashboardSleepBindingSw600dpLandImpl extends FragmentDashboardSleepBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private final RelativeLayout mboundView0;
   // bits: 1 auto sleep layout, 2 sleep data layout, 4 icon names, 8 icon view model, 16 full rebind
   private long mDirtyFlags;

   static {
      // Both includes hang off view slot 1 (dataParent): sleep data lands in slot 2 and auto sleep
      // in slot 3.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
      sIncludes = includes;
      includes.setIncludes(1, new String[]{"layout_dashboard_sleep_data", "layout_dashboard_auto_sleep"}, new int[]{2, 3}, new int[]{R.layout.layout_dashboard_sleep_data, R.layout.layout_dashboard_auto_sleep});
      SparseIntArray result = new SparseIntArray();
      sViewsWithIds = result;
      // These views are looked up by id: the title goes to slot 4, the graph container to slot 5
      // and the graph frame to slot 6.
      result.put(R.id.tv_title_sleep_section, 4);
      sViewsWithIds.put(R.id.ll_graph_container, 5);
      sViewsWithIds.put(R.id.sleep_graph_fragment, 6);
   }

   public FragmentDashboardSleepBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   private FragmentDashboardSleepBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passing null for the two frames leaves autosleepContainer and sleepDataContainer null in
      // this variant. The includes go into the base Layout fields, which the base constructor
      // registers as children.
      super(bindingComponent, root, 2, null, (LayoutDashboardAutoSleepBinding)bindings[3], (LinearLayout)bindings[1], (LinearLayout)bindings[5], null, (LayoutDashboardSleepDataBinding)bindings[2], (FrameLayout)bindings[6], (TextView)bindings[4]);
      // Every bit is set here, then invalidateAll replaces the value with 16.
      this.mDirtyFlags = -1L;
      this.dataParent.setTag(null);
      this.mboundView0 = (RelativeLayout)bindings[0];
      this.mboundView0.setTag(null);
      // Links the root view to this binding for later lookup from the view.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // This overwrites rather than ORs, so only the full-rebind bit remains. The includes are
         // invalidated so their expressions rerun too.
         this.mDirtyFlags = 16L;
      }
      this.sleepDataContainerLayout.invalidateAll();
      this.autosleepContainerLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Reports true while this binding or either include has unapplied changes.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.sleepDataContainerLayout.hasPendingBindings()) {
         return true;
      }

      if (this.autosleepContainerLayout.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Id 4 sets the icon names and id 2 sets the resolver. Anything else returns false and
      // changes nothing.
      if (4 == variableId) {
         this.setIconNames((IconNames)variable);
      } else {
         if (2 != variableId) {
            return false;
         }
         this.setIconViewModel((DrawableResolver)variable);
      }
      return true;
   }

   @Override
   public void setIconNames(IconNames iconNames) {
      // Bit 4 is matched by mask 20 in executeBindings, so the names are forwarded on the next
      // pass.
      this.mIconNames = iconNames;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(4);
      super.requestRebind();
   }

   @Override
   public void setIconViewModel(DrawableResolver iconViewModel) {
      this.mIconViewModel = iconViewModel;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(2);
      super.requestRebind();
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwarded so the includes observe with the same owner as this binding.
      this.sleepDataContainerLayout.setLifecycleOwner(lifecycleOwner);
      this.autosleepContainerLayout.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 0 is the auto sleep include and slot 1 the sleep data include. A true result
      // schedules a rebind.
      switch(localFieldId) {
      case 0:
         return this.onChangeAutosleepContainerLayout((LayoutDashboardAutoSleepBinding)object, fieldId);
      case 1:
         return this.onChangeSleepDataContainerLayout((LayoutDashboardSleepDataBinding)object, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeAutosleepContainerLayout(LayoutDashboardAutoSleepBinding binding, int fieldId) {
      // Only fieldId 0 marks the bit; any other id reports no change.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeSleepDataContainerLayout(LayoutDashboardSleepDataBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Copying and clearing under one lock keeps a setter that runs mid-pass from losing its bit.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      IconNames iconNames = this.mIconNames;
      DrawableResolver iconViewModel = this.mIconViewModel;
      // 20 is 16|4 and 24 is 16|8. With flags 12 (both setters called), both masks match, so both
      // includes receive the names and the resolver.
      boolean iconNamesChanged = (dirtyFlags & 20L) != 0L;

      if ((dirtyFlags & 24L) != 0L) {
         this.autosleepContainerLayout.setSecondaryIconViewModel(iconViewModel);
         this.sleepDataContainerLayout.setSecondaryIconViewModel(iconViewModel);
      }

      if (iconNamesChanged) {
         this.autosleepContainerLayout.setSecondaryIconNames(iconNames);
         this.sleepDataContainerLayout.setSecondaryIconNames(iconNames);
      }

      // The includes execute after receiving values, so those values take effect in this same
      // pass.
      executeBindingsOn(this.sleepDataContainerLayout);
      executeBindingsOn(this.autosleepContainerLayout);
   }
}
