/*
 * Concrete binding of the landscape wide-screen activity-overview layout. It binds both the
 * calories and the steps icon to drawables from a DrawableResolver. The constructor fills 12 slots
 * from the view tree, hands them to the superclass, keeps the root LinearLayout and starts with
 * flag 4. Setting the resolver adds flag 2 and requests a rebind. executeBindings snapshots and
 * clears the flags under the lock, and when bit 2 or 4 is set it resolves both icon names and sets
 * both images. Setting the icon names only stores the value.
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

public class LayoutOverviewActivityBindingSw600dpLandImpl extends LayoutOverviewActivityBinding {

    /**
     * Nothing in this layout is an included sub-layout, so the include table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The steps icon has no id entry in this layout. Slots 0, 1 and 2 (root, steps icon,
        // calories icon) are found by binding tag, while the remaining views start at slot 3. The
        // casts in the private constructor depend on this numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_activity_tile, 3);
        sViewsWithIds.put(R.id.oc_indicate, 4);
        sViewsWithIds.put(R.id.tv_Activity, 5);
        sViewsWithIds.put(R.id.tv_Activity_date, 6);
        sViewsWithIds.put(R.id.tv_steps, 7);
        sViewsWithIds.put(R.id.tv_steps_value, 8);
        sViewsWithIds.put(R.id.tv_calories, 9);
        sViewsWithIds.put(R.id.tv_calories_values, 10);
        sViewsWithIds.put(R.id.tv_activity_tile_disable, 11);
    }

    /**
     * Root view in slot 0. It is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // 0x2: iconViewModel changed, 0x4: full rebind requested
    private long mDirtyFlags = -1L;

    public LayoutOverviewActivityBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutOverviewActivityBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 2 becomes the calories icon and slot 1 the steps icon, the reverse of the default
        // layout, where the calories icon is in slot 1.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1], (RelativeLayout) bindings[3], (ImageView) bindings[4], (ForesightTextView) bindings[5], (ForesightTextView) bindings[6], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[8]);
        // Both icons and the root lose the binding tags that mapBindings used to find them.
        this.iconCalories.setTag(null);
        this.iconSteps.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Overwrites the all-ones initial flags with 4 and schedules the first pass, so both
        // images are set, possibly to null, before any resolver is supplied.
        this.invalidateAll();
    }

    /**
     * Keeps only the full-rebind bit. Because 4 is inside mask 6, the next pass resolves both
     * icons again.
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
        // Pending means any nonzero flag word. The read is guarded by the lock that
        // executeBindings holds while clearing the word.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 4 maps to the icon names and id 2 to the resolver. Other ids return false so the caller
     * can tell the variable is not part of this layout. A wrongly typed value fails the cast with
     * ClassCastException.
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
     * Stores the value only, with no flag and no rebind. The lookups in executeBindings use the
     * IconNames.CALORIES_ICON and STEPS_ICON constants instead of this field.
     */
    @Override
    public void setIconNames(@Nullable IconNames iconNames) {
        this.mIconNames = iconNames;
    }

    /**
     * The field is assigned before bit 2 is raised, so the scheduled pass reads the new resolver.
     * Null clears both images on that pass.
     */
    @Override
    public void setIconViewModel(@Nullable DrawableResolver iconViewModel) {
        this.mIconViewModel = iconViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies under id 2, the same id setVariable uses.
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    /**
     * No fields are observed because the local field count is 0, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so a concurrent setter's bit survives for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawableResolver iconViewModel = mIconViewModel;
        Drawable iconViewModelLocalizedDrawableCaloriesIcon = null;
        Drawable iconViewModelLocalizedDrawableStepsIcon = null;

        // 6 is bit 2 plus bit 4. After construction the flags are 4, and 4 & 6 = 4, so both
        // lookups run. One null check guards both lookups, so a null resolver leaves both
        // drawables null.
        if ((dirtyFlags & 6) != 0) {


            if (iconViewModel != null) {
                iconViewModelLocalizedDrawableCaloriesIcon = iconViewModel.getLocalizedDrawable(IconNames.CALORIES_ICON);
                iconViewModelLocalizedDrawableStepsIcon = iconViewModel.getLocalizedDrawable(IconNames.STEPS_ICON);
            }
        }
        if ((dirtyFlags & 6) != 0) {

            // Both images are set on every matching pass, so null drawables clear whatever images
            // were set before.
            ImageViewBindingAdapter.setImageDrawable(this.iconCalories, iconViewModelLocalizedDrawableCaloriesIcon);
            ImageViewBindingAdapter.setImageDrawable(this.iconSteps, iconViewModelLocalizedDrawableStepsIcon);
        }
    }
}
