/*
 * Binds a history-item row layout to an icon resolver and an icon-name set, and passes both down
 * to an included steps-view binding. The setters record which input changed as a bit in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the instance lock. It resolves the delete icon only when the resolver changed or everything was
 * invalidated, then forwards the values to the child before running the child's bindings. The
 * child is invalidated, checked for pending work and given the lifecycle owner together with this
 * binding.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.daimajia.swipe.SwipeLayout;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class ActivityHistoryItemBindingSw600dpLandImpl extends ActivityHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;
    static {
        // Index 2 hosts an included activity_steps_view whose binding lands in slot 3 of the
        // 20-slot bindings array. Slots 0 to 2 are found through their layout binding tags, while
        // slots 4 to 19 are found by the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(2,
                new String[]{"activity_steps_view"},
                new int[]{3},
                new int[]{R.layout.activity_steps_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.activity_swipe_item, 5);
        sViewsWithIds.put(R.id.swipe_section, 6);
        sViewsWithIds.put(R.id.rl_delete, 7);
        sViewsWithIds.put(R.id.parent_layout, 8);
        sViewsWithIds.put(R.id.tv_steps, 9);
        sViewsWithIds.put(R.id.tv_steps_value, 10);
        sViewsWithIds.put(R.id.tv_calories, 11);
        sViewsWithIds.put(R.id.tv_calories_value, 12);
        sViewsWithIds.put(R.id.tv_calories_unit, 13);
        sViewsWithIds.put(R.id.tv_efficiency, 14);
        sViewsWithIds.put(R.id.tv_efficiency_value, 15);
        sViewsWithIds.put(R.id.oc_indicate, 16);
        sViewsWithIds.put(R.id.distance_txt, 17);
        sViewsWithIds.put(R.id.activity_distance_covered, 18);
        sViewsWithIds.put(R.id.arrow, 19);
    }

    /**
     * Binding of the included steps view, taken from slot 3. This row forwards its icon inputs to
     * it and drives its invalidation, pending checks and execution.
     */
    private final ActivityStepsViewBinding stepsBinding;

    public ActivityHistoryItemBindingSw600dpLandImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the included binding
        // as a 20-slot array, indexed as in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityHistoryItemBindingSw600dpLandImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in index order. Two parameters
        // receive null, so those superclass fields stay null here.
        super(bindingComponent, root, 0, (TextView) bindings[18], (SwipeLayout) bindings[5], (ImageView) bindings[19],
                (LinearLayout) bindings[2], (TextView) bindings[17], null, (ImageView) bindings[1], null,
                (ImageView) bindings[16], (LinearLayout) bindings[8], (RelativeLayout) bindings[7],
                (LinearLayout) bindings[6], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[12],
                (TextView) bindings[4], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[9],
                (TextView) bindings[10]);
        // Clears the binding tags that mapBindings used to locate these views, once mapping is
        // done.
        childView.setTag(null);
        ivDelete.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        stepsBinding = (ActivityStepsViewBinding) bindings[3];
        // Once this binding is registered as the container, the child's rebind requests are routed
        // here, so the child runs only inside executeBindings below.
        setContainedBinding(stepsBinding);
        setRootTag(root);
        // Starts with everything treated as changed, so the first pass fills every bound view and
        // the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full refresh and falls inside both masks used in executeBindings (6
            // and 5), so every branch runs. Assigning instead of OR-ing drops bits 1 and 2, which
            // bit 4 already covers.
            mDirtyFlags = 4L;
        }
        stepsBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the child still counts, since the child executes only through this
        // binding.
        if (stepsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 maps to the icon names and id 2 to the icon resolver. Any other id returns false so
        // the caller can tell the value was not taken. A value of the wrong type fails the cast.
        if (4 == variableId) {
            setIconNames((IconNames) variable);
        }
        else if (2 == variableId) {
            setIconViewModel((DrawableResolver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIconNames(@Nullable IconNames iconNames) {
        this.mIconNames = iconNames;
        synchronized (this) {
            // Bit 1 records that the icon names changed.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIconViewModel(@Nullable DrawableResolver iconViewModel) {
        this.mIconViewModel = iconViewModel;
        synchronized (this) {
            // Bit 2 records that the resolver changed.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow the same lifecycle.
        stepsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never anything to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A setter that runs after this point sets a fresh bit
        // and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IconNames iconNames = mIconNames;
        DrawableResolver iconViewModel = mIconViewModel;
        Drawable iconViewModelDeleteDrawable = null;

        // Mask 6 is bit 2 or bit 4. Example: after only setIconNames the flags are 1. Since 1 & 6
        // is 0, the delete icon is not re-resolved, and since 1 & 5 is 1, only the names go down.
        // A null resolver leaves the drawable null, which clears the delete image.
        if ((dirtyFlags & 6L) != 0) {
            if (iconViewModel != null) iconViewModelDeleteDrawable = iconViewModel.getLocalizedDrawable(IconNames.DELETE);
        }
        if ((dirtyFlags & 6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivDelete, iconViewModelDeleteDrawable);
            this.stepsBinding.setSecondaryIconViewModel(iconViewModel);
        }
        if ((dirtyFlags & 5L) != 0) {

            this.stepsBinding.setSecondaryIconNames(iconNames);
        }
        // Runs the child's pending bindings now, after it has received the new values.
        executeBindingsOn(stepsBinding);
    }
}
