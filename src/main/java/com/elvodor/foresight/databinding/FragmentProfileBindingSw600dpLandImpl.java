/*
 * Binds the landscape form of this layout variant. That form has no guideline2 view, so it uses a
 * 22-slot view array and passes null for that field. Apart from that, the flow matches the other
 * subclasses. The constructor maps and stores views, clears their lookup tags and invalidates
 * everything. setIconViewModel marks bit 0x2 and requests a rebind. executeBindings takes the
 * locked mask, resolves six drawables through the current resolver and sets them as start
 * drawables on seven text rows.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class FragmentProfileBindingSw600dpLandImpl extends FragmentProfileBinding {

    /**
     * No included binding layouts exist in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource ids mapped to array slots for views that have an id but no binding expression. The
     * root at slot 0 and the text views with expressions at slots 1 to 7 are found by tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 8);
        sViewsWithIds.put(R.id.rl_account_settings, 9);
        sViewsWithIds.put(R.id.rl_personal_information, 10);
        sViewsWithIds.put(R.id.rl_goals, 11);
        sViewsWithIds.put(R.id.rl_app_watch_settings, 12);
        sViewsWithIds.put(R.id.tv_app_watch_settings, 13);
        sViewsWithIds.put(R.id.rl_medical_conditions, 14);
        sViewsWithIds.put(R.id.rl_connected_device, 15);
        sViewsWithIds.put(R.id.tv_connected_device, 16);
        sViewsWithIds.put(R.id.rl_events, 17);
        sViewsWithIds.put(R.id.rl_auto_sleep, 18);
        sViewsWithIds.put(R.id.rl_logout, 19);
        sViewsWithIds.put(R.id.tv_profile_logout, 20);
        // No guideline2 entry exists here, so the highest slot is 21.
        sViewsWithIds.put(R.id.rl_sleep_auto, 21);
    }

    @NonNull
    private final NestedScrollView scrollView;

    /**
     * Every bit is set at first, but the constructor's invalidateAll call immediately narrows this
     * to 4.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indexes 0 through 21; an index of 22 would fall outside this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null argument fills guideline2, which is why the base field is nullable. The other
        // casts follow the base parameter order and throw ClassCastException if the layout holds
        // another view type at that slot.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[8]
                , null
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[21]
                , (TextView) bindings[1]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[16]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[20]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        // Removes the binding marker tags from the root and from each text view that has an
        // expression.
        this.scrollView.setTag(null);
        this.tvAccountSettings.setTag(null);
        this.tvAuto.setTag(null);
        this.tvAutoSleep.setTag(null);
        this.tvBloodPressure.setTag(null);
        this.tvEvents.setTag(null);
        this.tvGoals.setTag(null);
        this.tvPersonalInformation.setTag(null);
        // Attaches this binding to the root view, so that a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Forces the first rebinding pass to apply every icon, with nulls if no resolver is set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 alone triggers both blocks in executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work for any nonzero mask, so a lone 0x2 from setIconViewModel
            // counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setIconNames((IconNames) variable);
        } else if (2 == variableId) {
            setIconViewModel((DrawableResolver) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIconViewModel(@Nullable DrawableResolver IconViewModel) {
        this.mIconViewModel = IconViewModel;
        synchronized (this) {
            // The OR preserves a 0x4 that invalidateAll may already have set.
            mDirtyFlags |= 0x2L;
        }
        // Fires property id 2, matching the id that setVariable routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setIconNames(@Nullable IconNames IconNames) {
        // Stores the value without marking anything dirty, so no rebind follows from this call
        // alone.
        this.mIconNames = IconNames;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the mask inside the lock means a bit set by a concurrent setter after this
            // point triggers a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable iconViewModelGetLocalizedDrawableIconNamesOPrivacyAbout2 = null;
        Drawable iconViewModelGetLocalizedDrawableIconNamesRLog = null;
        Drawable iconViewModelGetLocalizedDrawableIconNamesQActivityGoa = null;
        DrawableResolver iconViewModel = mIconViewModel;
        Drawable iconViewModelGetLocalizedDrawableIconNamesTVitalsHeart =
                null;
        Drawable iconViewModelGetLocalizedDrawableIconNamesSActivityBmi =
                null;
        Drawable iconViewModelGetLocalizedDrawableIconNamesPAccountAccou = null;

        // 0x2: icon view model changed, 0x4: everything invalidated
        if ((dirtyFlags & 0x6L) != 0) {
            // A null resolver leaves all six drawables null, and the block below then removes the
            // start icon from every row.
            if (iconViewModel != null) {
                iconViewModelGetLocalizedDrawableIconNamesOPrivacyAbout2 = iconViewModel.getLocalizedDrawable(IconNames.ICON_NAME_O_PRIVACY_ABOUT_INFORMATION);
                iconViewModelGetLocalizedDrawableIconNamesRLog = iconViewModel.getLocalizedDrawable(IconNames.ICON_NAME_R_LOG);
                iconViewModelGetLocalizedDrawableIconNamesQActivityGoa = iconViewModel.getLocalizedDrawable(IconNames.ICON_NAME_Q_ACTIVITY_GOAL);
                iconViewModelGetLocalizedDrawableIconNamesPAccountAccou = iconViewModel.getLocalizedDrawable(IconNames.ICON_NAME_P_ACCOUNT_ACCOUNT);
                iconViewModelGetLocalizedDrawableIconNamesTVitalsHeart = iconViewModel.getLocalizedDrawable(IconNames.ICON_NAME_T_VITALS_HEART_RATE);
                iconViewModelGetLocalizedDrawableIconNamesSActivityBmi = iconViewModel.getLocalizedDrawable(IconNames.ICON_NAME_S_ACTIVITY_BMI);
            }
        }
        // Example: setIconViewModel on a clean binding leaves the mask at 2, and 2 & 6 = 2, so the
        // new icons are applied. A mask of 0 skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvAccountSettings, iconViewModelGetLocalizedDrawableIconNamesPAccountAccou);
            // tvAuto and tvAutoSleep both receive the BMI drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvAuto, iconViewModelGetLocalizedDrawableIconNamesSActivityBmi);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvAutoSleep, iconViewModelGetLocalizedDrawableIconNamesSActivityBmi);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvBloodPressure, iconViewModelGetLocalizedDrawableIconNamesTVitalsHeart);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvEvents, iconViewModelGetLocalizedDrawableIconNamesRLog);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvGoals, iconViewModelGetLocalizedDrawableIconNamesQActivityGoa);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvPersonalInformation, iconViewModelGetLocalizedDrawableIconNamesOPrivacyAbout2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered with this binding.
        return false;
    }
}
