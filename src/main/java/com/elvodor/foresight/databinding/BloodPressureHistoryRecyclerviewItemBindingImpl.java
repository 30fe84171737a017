/*
 * Binds one list-item view of the blood pressure history layout. The constructor maps its 24 views
 * into the parent binding's fields. It then fills six icon images from a DrawableResolver. Setting
 * the resolver ORs a bit into mDirtyFlags and requests a rebind. executeBindings reads and clears
 * the flags under a lock; when the resolver bit or the full-rebind bit is set, it looks up each
 * icon by a static IconNames constant and applies it. The dirty flags are the only state shared
 * between the setters, invalidateAll and executeBindings.
 */
package com.elvodor.foresight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class BloodPressureHistoryRecyclerviewItemBindingImpl extends BloodPressureHistoryRecyclerviewItemBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this item.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the bindings array. Slots 0 to 6 are absent here: they are
        // the swipe root and the six icon views, which mapBindings finds by tag and the
        // constructor untags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_section, 7);
        sViewsWithIds.put(R.id.rl_edit, 8);
        sViewsWithIds.put(R.id.rl_delete, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tv_manual, 12);
        sViewsWithIds.put(R.id.iv_heart_position, 13);
        sViewsWithIds.put(R.id.oc_indicate, 14);
        sViewsWithIds.put(R.id.tv_label_systolic_pressure, 15);
        sViewsWithIds.put(R.id.tv_systolic_pressure, 16);
        sViewsWithIds.put(R.id.tv_label_diastolic_pressure, 17);
        sViewsWithIds.put(R.id.tv_diastolic_pressure, 18);
        sViewsWithIds.put(R.id.tv_label_pulse, 19);
        sViewsWithIds.put(R.id.tv_pulse, 20);
        sViewsWithIds.put(R.id.rl_input_scene, 21);
        sViewsWithIds.put(R.id.iv_input_scene_arrow, 22);
        sViewsWithIds.put(R.id.tv_input_scene_reading, 23);
    }

    /**
     * 24 is the size of the bindings array: slot 0 is the root and slots 1 to 23 cover every
     * tagged or id-mapped view. Adding a view to the layout means raising this count and the table
     * above together.
     */
    public BloodPressureHistoryRecyclerviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes a view from its mapBindings slot in the order the parent constructor
     * declares its parameters. A wrong slot either throws ClassCastException or wires the wrong
     * view. The 0 means no observable local fields are registered, which matches onFieldChange
     * always returning false.
     */
    private BloodPressureHistoryRecyclerviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        // These seven views were located through their tags during mapping; clearing the tags
        // leaves the views untagged once the binding holds direct references.
        this.ivBodyMovement.setTag(null);
        this.ivDelete.setTag(null);
        this.ivEdit.setTag(null);
        this.ivIhb.setTag(null);
        this.ivInputSceneReading.setTag(null);
        this.ivNote.setTag(null);
        this.swipeItem.setTag(null);
        // Ties this binding to the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Schedules the first pass, so the icons are drawn without any setter being called.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4 alone. Since executeBindings tests 0x6, and 0x4 & 0x6 is
     * nonzero, this is enough to resolve all six icons again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * A nonzero flag word means executeBindings still has work; the read happens under the same
     * lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 4 goes to setIconNames and 2 goes to setIconViewModel. Any other id
     * returns false, so the caller learns this layout does not declare it. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, and executeBindings
     * reads the IconNames constants statically, so this value does not change what is drawn.
     */
    @Override
    public void setIconNames(@Nullable IconNames IconNames) {
        this.mIconNames = IconNames;
    }
    /**
     * Sets bit 0x2 under the lock, notifies listeners of property id 2, then schedules a rebind.
     * For example, flags 0x0 become 0x2, and 0x2 & 0x6 is nonzero, so every icon is resolved
     * again.
     */
    @Override
    public void setIconViewModel(@Nullable DrawableResolver IconViewModel) {
        this.mIconViewModel = IconViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    /**
     * Copies and zeroes the flags in one locked step. A setter that runs during this pass then
     * sets a fresh bit and triggers another pass, so its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iconDelete = null;
        android.graphics.drawable.Drawable swipeMenuDrawableDelete = null;
        java.lang.String iconBodyMovement = null;
        java.lang.String iconViewModelLocalizedBindingParam = null;
        android.graphics.drawable.Drawable swipeMenuDrawableEdit = null;
        android.graphics.drawable.Drawable swipeMenuDrawableIHB = null;
        java.lang.String intInputSceneVal = null;
        android.graphics.drawable.Drawable swipeMenuDrawableBodyMovement = null;
        java.lang.String ihbIconVal = null;
        android.graphics.drawable.Drawable swipeMenuDrawableInputSceneVal = null;
        java.lang.String iconNote = null;
        android.graphics.drawable.Drawable swipeMenuDrawableNote = null;
        // Works on a local snapshot of the resolver, so a concurrent setter cannot swap it halfway
        // through the six lookups.
        DrawableResolver iconViewModel = mIconViewModel;

        // The lookup keys are the static IconNames constants, not fields of mIconNames, so a null
        // IconNames still yields keys.
        if ((dirtyFlags & 0x6L) != 0) {

                // read @{iconNames.ICON_DELETE}
                iconDelete = com.elvodor.foresight.utils.IconNames.ICON_DELETE;
                // read @{iconNames.ICON_BODY_MOVEMENT}
                iconBodyMovement = com.elvodor.foresight.utils.IconNames.ICON_BODY_MOVEMENT;
                // read @{iconNames.ICON_NOTE}
                iconNote = com.elvodor.foresight.utils.IconNames.ICON_NOTE;
                // read @{iconNames.ICON_EDIT}
                iconViewModelLocalizedBindingParam = com.elvodor.foresight.utils.IconNames.ICON_EDIT;
                // read @{iconNames.ICON_INPUT_SCENE_READING}
                intInputSceneVal = com.elvodor.foresight.utils.IconNames.ICON_INPUT_SCENE_READING;
                // read @{iconNames.ICON_IHB}
                ihbIconVal = com.elvodor.foresight.utils.IconNames.ICON_IHB;


                // With a null resolver every drawable stays null. The calls below then clear all
                // six images instead of keeping the old icons.
                if (iconViewModel != null) {
                    // read iconViewModel.getLocalizedDrawable(iconNames.ICON_DELETE)
                    swipeMenuDrawableDelete = iconViewModel.getLocalizedDrawable(iconDelete);
                    // read iconViewModel.getLocalizedDrawable(iconNames.ICON_BODY_MOVEMENT)
                    swipeMenuDrawableBodyMovement = iconViewModel.getLocalizedDrawable(iconBodyMovement);
                    // read iconViewModel.getLocalizedDrawable(iconNames.ICON_NOTE)
                    swipeMenuDrawableNote = iconViewModel.getLocalizedDrawable(iconNote);
                    // read iconViewModel.getLocalizedDrawable(iconNames.ICON_EDIT)
                    swipeMenuDrawableEdit = iconViewModel.getLocalizedDrawable(iconViewModelLocalizedBindingParam);
                    // read iconViewModel.getLocalizedDrawable(iconNames.ICON_INPUT_SCENE_READING)
                    swipeMenuDrawableInputSceneVal = iconViewModel.getLocalizedDrawable(intInputSceneVal);
                    // read iconViewModel.getLocalizedDrawable(iconNames.ICON_IHB)
                    swipeMenuDrawableIHB = iconViewModel.getLocalizedDrawable(ihbIconVal);
                }
        }
        // Uses the same 0x6 test as the lookup block, so images are only touched in a pass where
        // their drawables were actually recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBodyMovement, swipeMenuDrawableBodyMovement);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDelete, swipeMenuDrawableDelete);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivEdit, swipeMenuDrawableEdit);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIhb, swipeMenuDrawableIHB);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivInputSceneReading, swipeMenuDrawableInputSceneVal);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNote, swipeMenuDrawableNote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
