/*
 * Concrete binding of the default activity-overview layout. Its only data-bound view is the
 * calories icon, which shows the drawable a DrawableResolver returns for the calories icon name.
 * Construction maps the view tree into 12 slots, passes them to the superclass, keeps the root
 * LinearLayout in its own field and schedules a first pass. Setting the resolver raises dirty bit
 * 2 and requests a rebind. executeBindings snapshots and clears the flags under the lock and
 * applies the calories drawable again when bit 2 or 4 is set. The icon-names setter only stores
 * its value.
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

import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class LayoutOverviewActivityBindingImpl extends LayoutOverviewActivityBinding {

    /**
     * No included sub-layouts, so mapBindings receives a null include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 and 1, the root and the calories icon, have no entry and are located by binding
        // tag. The steps icon is reached by id at slot 6. The casts in the private constructor
        // rely on these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_activity_tile, 2);
        sViewsWithIds.put(R.id.oc_indicate, 3);
        sViewsWithIds.put(R.id.tv_Activity, 4);
        sViewsWithIds.put(R.id.tv_Activity_date, 5);
        sViewsWithIds.put(R.id.icon_steps, 6);
        sViewsWithIds.put(R.id.tv_steps, 7);
        sViewsWithIds.put(R.id.tv_steps_value, 8);
        sViewsWithIds.put(R.id.tv_calories, 9);
        sViewsWithIds.put(R.id.tv_calories_values, 10);
        sViewsWithIds.put(R.id.tv_activity_tile_disable, 11);
    }

    /**
     * Slot 0, the root of the layout. It is kept so its binding tag can be cleared and is not
     * otherwise used by this binding.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // 0x2: iconViewModel changed, 0x4: full rebind requested
    private long mDirtyFlags = -1L;

    public LayoutOverviewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutOverviewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The calories icon comes from slot 1 and the steps icon from slot 6. executeBindings sets
        // a drawable only on the calories icon, so the steps icon keeps whatever the layout gives
        // it.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[6], (RelativeLayout) bindings[2], (ImageView) bindings[3], (ForesightTextView) bindings[4], (ForesightTextView) bindings[5], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[8]);
        // Clears the binding tags of the two views that were found without an id entry, the
        // calories icon and the root.
        this.iconCalories.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones start value with 4 and schedules the first pass, so the calories
        // image is set, possibly to null, before any resolver arrives.
        this.invalidateAll();
    }

    /**
     * Sets only the full-rebind bit. Mask 6 contains 4, so the next pass resolves the calories
     * drawable again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag word means a pass is still due. It is read under the lock that
        // executeBindings holds while resetting it.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 4 selects the icon names and id 2 the resolver. Any other id returns false, and a wrongly
     * typed value throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.setIconNames((IconNames) variable);
        } else if (2 == variableId) {
            this.setIconViewModel((DrawableResolver) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value without setting a flag or requesting a rebind. The calories lookup uses the
     * IconNames.CALORIES_ICON constant, not this field.
     */
    @Override
    public void setIconNames(@Nullable IconNames iconNames) {
        this.mIconNames = iconNames;
    }

    /**
     * Assigns the resolver before raising bit 2, so the requested pass reads it. Null is allowed
     * and clears the image on that pass.
     */
    @Override
    public void setIconViewModel(@Nullable DrawableResolver iconViewModel) {
        this.mIconViewModel = iconViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies under id 2, matching the id setVariable uses for this variable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    /**
     * The local field count is 0, so there is no observed field whose change could dirty the
     * binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and zeroes them together, so a setter running meanwhile leaves
        // its bit for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawableResolver iconViewModel = mIconViewModel;

        Drawable iconViewModelLocalizedDrawableCaloriesIcon = null;
        // Mask 6 is bit 2 plus bit 4. After setIconViewModel the flags are 2, and 2 & 6 = 2, so
        // the drawable is resolved. With a null resolver it stays null.
        if ((dirtyFlags & 6) != 0) {


            if (iconViewModel != null) {
                iconViewModelLocalizedDrawableCaloriesIcon = iconViewModel.getLocalizedDrawable(IconNames.CALORIES_ICON);
            }
        }
        if ((dirtyFlags & 6) != 0) {

            // Runs on every matching pass, so a null drawable removes the image set earlier.
            ImageViewBindingAdapter.setImageDrawable(this.iconCalories, iconViewModelLocalizedDrawableCaloriesIcon);
        }
    }
}
