/*
 * Binds the default fragment_dashboard_sleep variant: a ScrollView root holding two frames, each
 * with one included layout, plus a title and a graph frame that are found by id. The static tables
 * tell mapBindings where each of the 7 slots lives. The constructor keeps the two includes in
 * private fields and starts fully dirty. The setters set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, pushes the icon values into both
 * includes, then runs the includes' own bindings. Outside the constructor, mDirtyFlags is read and
 * written only inside synchronized(this).
 */
package com.elvodor.foresight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class FragmentDashboardSleepBindingImpl extends FragmentDashboardSleepBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private final ScrollView mboundView0;
   private final LayoutDashboardSleepDataBinding mboundView1;
   private final LayoutDashboardAutoSleepBinding mboundView2;
   // bits: 1 auto sleep layout, 2 sleep data layout, 4 icon names, 8 icon view model, 16 full rebind
   private long mDirtyFlags;

   static {
      // There are 7 slots in all: 0 is the root, 1 and 2 are the frames, 3 and 4 are the includes,
      // and 5 and 6 are the views found by id. The auto sleep layout included in view slot 2 lands
      // in slot 4. The sleep data layout included in slot 1 lands in slot 3.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
      sIncludes = includes;
      includes.setIncludes(2, new String[]{"layout_dashboard_auto_sleep"}, new int[]{4}, new int[]{R.layout.layout_dashboard_auto_sleep});
      sIncludes.setIncludes(1, new String[]{"layout_dashboard_sleep_data"}, new int[]{3}, new int[]{R.layout.layout_dashboard_sleep_data});
      SparseIntArray result = new SparseIntArray();
      sViewsWithIds = result;
      // These views carry no binding tag, so they are located by resource id: the title goes into
      // slot 5 and the graph frame into slot 6.
      result.put(R.id.tv_title_sleep_section, 5);
      sViewsWithIds.put(R.id.sleep_graph_fragment, 6);
   }

   public FragmentDashboardSleepBindingImpl(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the inflated tree once and fills a 7-element array laid out by the two
      // static tables.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   private FragmentDashboardSleepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 2 reserves listener slots 0 and 1, which onFieldChange handles. The base Layout fields
      // and dataParent/llGraphContainer get null because this variant keeps its includes in
      // mboundView1 and mboundView2.
      super(bindingComponent, root, 2, (FrameLayout)bindings[2], null, null, null, (FrameLayout)bindings[1], null, (FrameLayout)bindings[6], (TextView)bindings[5]);
      // -1 sets every bit, but the invalidateAll call at the end replaces it with 16.
      this.mDirtyFlags = -1L;
      this.autosleepContainer.setTag(null);
      this.mboundView0 = (ScrollView)bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (LayoutDashboardSleepDataBinding)bindings[3];
      this.setContainedBinding(this.mboundView1);
      this.mboundView2 = (LayoutDashboardAutoSleepBinding)bindings[4];
      this.setContainedBinding(this.mboundView2);
      this.sleepDataContainer.setTag(null);
      // Ties this binding to the root view so DataBindingUtil can find it from that view later.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // This is a plain assignment, not an OR, so any pending bits are replaced by 16, which
         // matches both masks in executeBindings. The includes are invalidated as well, so their
         // own expressions also rerun.
         this.mDirtyFlags = 16L;
      }
      this.mboundView1.invalidateAll();
      this.mboundView2.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Pending work counts if either this binding or one of its includes has unapplied
         // changes.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.mboundView1.hasPendingBindings()) {
         return true;
      }

      if (this.mboundView2.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Variable id 4 routes to icon names and 2 to the resolver. Any other id returns false,
      // meaning the variable is not handled here. A value of the wrong type fails at the cast.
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
      this.mIconNames = iconNames;
      synchronized(this) {
         // Bit 4 is part of mask 20 in executeBindings. notifyPropertyChanged uses the same id
         // that setVariable accepts.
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
      // Forwarded so that both includes observe with the same owner as this binding.
      this.mboundView1.setLifecycleOwner(lifecycleOwner);
      this.mboundView2.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 0 is the auto sleep include and slot 1 the sleep data include, matching the 2 slots
      // reserved in the constructor. Returning true makes the base class schedule a rebind.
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
      // Only fieldId 0 sets the bit. Any other id returns false and triggers no rebind.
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
      // The bits are copied and then cleared inside the lock. A setter that runs during this pass
      // therefore sets fresh bits for the next pass instead of being wiped out.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      IconNames iconNames = this.mIconNames;
      DrawableResolver iconViewModel = this.mIconViewModel;
      // 20 is 16|4 and 24 is 16|8. After only setIconNames, the flags are 4: 4&24 is 0, so the
      // resolver is not pushed again, while 4&20 is 4, so the names go to both includes. After
      // invalidateAll, bit 16 matches both masks.
      boolean iconNamesChanged = (dirtyFlags & 20L) != 0L;

      if ((dirtyFlags & 24L) != 0L) {
         this.mboundView1.setSecondaryIconViewModel(iconViewModel);
         this.mboundView2.setSecondaryIconViewModel(iconViewModel);
      }

      if (iconNamesChanged) {
         this.mboundView1.setSecondaryIconNames(iconNames);
         this.mboundView2.setSecondaryIconNames(iconNames);
      }

      // Runs after the setters above, so the includes apply the new values in this same pass.
      executeBindingsOn(this.mboundView1);
      executeBindingsOn(this.mboundView2);
   }
}
