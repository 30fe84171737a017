/*
 * Binds a scrollable account-creation form to its views: it collects 67 views into one array,
 * hands them to the parent binding class, and keeps six image views showing drawables looked up by
 * icon name through a DrawableResolver. The static sViewsWithIds table tells mapBindings which
 * array slot each id-bearing view fills, while slot 0 is the root and slots 1 to 6 are the
 * drawable targets, located by their binding tags instead. Setting the resolver sets a dirty bit
 * and requests a rebind; executeBindings later copies and clears the bits under the instance lock,
 * asks the resolver for five drawables, and pushes them into the six views. Construction ends with
 * invalidateAll, so a first binding pass is always scheduled, even if no resolver is ever set.
 */
package com.elvodor.foresight.databinding;

import android.view.View;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.heartadvisor.R;

/**
 * All view fields, heightButton and iconAlcohol among them, live in the parent class; this class
 * supplies only the slot-to-field wiring for this layout, the dirty-bit bookkeeping and the
 * drawable binding.
 */
public class LayoutAccountCreationB02BindingImpl extends LayoutAccountCreationB02Binding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to the slot mapBindings fills with that view; here the slots run from 7
     * to 66, leaving 0 to 6 for the root and the tagged views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.why_we_need_this_label, 7);
        sViewsWithIds.put(R.id.why_need_this_tv, 8);
        sViewsWithIds.put(R.id.dob_label, 9);
        sViewsWithIds.put(R.id.tv_mm_picker, 10);
        sViewsWithIds.put(R.id.tv_dd_picker, 11);
        sViewsWithIds.put(R.id.tv_yyyy_picker, 12);
        sViewsWithIds.put(R.id.tv_dob_error, 13);
        sViewsWithIds.put(R.id.height_label, 14);
        sViewsWithIds.put(R.id.feet_height_drop_down, 15);
        sViewsWithIds.put(R.id.inches_height_drop, 16);
        sViewsWithIds.put(R.id.height_edit_text_parent, 17);
        sViewsWithIds.put(R.id.feet_height_edit_text, 18);
        sViewsWithIds.put(R.id.cm_height_unit, 19);
        sViewsWithIds.put(R.id.feet_error_tv, 20);
        sViewsWithIds.put(R.id.toggle_height, 21);
        sViewsWithIds.put(R.id.feet_height, 22);
        sViewsWithIds.put(R.id.cms_height, 23);
        sViewsWithIds.put(R.id.weight_label, 24);
        sViewsWithIds.put(R.id.weight_edit_text_parent, 25);
        sViewsWithIds.put(R.id.weight_edittext, 26);
        sViewsWithIds.put(R.id.weight_unit, 27);
        sViewsWithIds.put(R.id.weight_error_tv, 28);
        sViewsWithIds.put(R.id.toggle_weight, 29);
        sViewsWithIds.put(R.id.lbs_radio, 30);
        sViewsWithIds.put(R.id.kg_radio, 31);
        sViewsWithIds.put(R.id.gender_label, 32);
        sViewsWithIds.put(R.id.toggle_gender, 33);
        sViewsWithIds.put(R.id.rb_male, 34);
        sViewsWithIds.put(R.id.rb_female, 35);
        sViewsWithIds.put(R.id.tv_gender_error, 36);
        sViewsWithIds.put(R.id.walking_stride_label, 37);
        sViewsWithIds.put(R.id.feet_walking_drop_down, 38);
        sViewsWithIds.put(R.id.inches_walking_drop, 39);
        sViewsWithIds.put(R.id.feet_walking_edit_text_parent, 40);
        sViewsWithIds.put(R.id.feet_walking_edit_text, 41);
        sViewsWithIds.put(R.id.feet_walking_unit, 42);
        sViewsWithIds.put(R.id.feet_walk_error_tv, 43);
        sViewsWithIds.put(R.id.toggle_walking, 44);
        sViewsWithIds.put(R.id.feet_walking_radio, 45);
        sViewsWithIds.put(R.id.cms_walking_drop, 46);
        sViewsWithIds.put(R.id.checkBox, 47);
        sViewsWithIds.put(R.id.attributes_parent_view, 48);
        sViewsWithIds.put(R.id.do_you, 49);
        sViewsWithIds.put(R.id.drink_alcohol_tv, 50);
        sViewsWithIds.put(R.id.alcohol_yes_button, 51);
        sViewsWithIds.put(R.id.alcohol_no_button, 52);
        sViewsWithIds.put(R.id.alcohol_view, 53);
        sViewsWithIds.put(R.id.smoke_tv, 54);
        sViewsWithIds.put(R.id.yes_smoke_button, 55);
        sViewsWithIds.put(R.id.no_smoke_button, 56);
        sViewsWithIds.put(R.id.smoke_view, 57);
        sViewsWithIds.put(R.id.caffeine_tv, 58);
        sViewsWithIds.put(R.id.yes_caffeine_button, 59);
        sViewsWithIds.put(R.id.no_caffeine_button, 60);
        sViewsWithIds.put(R.id.caffeine_view, 61);
        sViewsWithIds.put(R.id.medicine_tv, 62);
        sViewsWithIds.put(R.id.yes_medicine_button, 63);
        sViewsWithIds.put(R.id.no_medicine_button, 64);
        sViewsWithIds.put(R.id.medicine_view, 65);
        sViewsWithIds.put(R.id.next_goal_bt, 66);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the inflated tree under root and returns an array of 67 slots, indices 0
     * to 66, which the private constructor then unpacks; the array size must stay one above the
     * highest slot in sViewsWithIds.
     */
    public LayoutAccountCreationB02BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] is cast to the type the parent constructor expects, so a layout whose view
     * at a mapped id has another class fails here with a ClassCastException. The argument order
     * must match the parent's parameter order exactly, since two views of the same type swapped in
     * place would still compile.
     */
    private LayoutAccountCreationB02BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elvodor.foresight.utils.ForesightButton) bindings[52]
            , (android.view.View) bindings[53]
            , (com.elvodor.foresight.utils.ForesightButton) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[58]
            , (android.view.View) bindings[61]
            , (com.elvodor.foresight.utils.ForesightCheckBox) bindings[47]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[19]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[46]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[49]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[9]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[50]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[20]
            , (android.widget.RadioButton) bindings[22]
            , (com.elvodor.foresight.utils.AutoCompleteDropDown) bindings[15]
            , (com.elvodor.foresight.utils.ForesightEditText) bindings[18]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[43]
            , (com.elvodor.foresight.utils.AutoCompleteDropDown) bindings[38]
            , (com.elvodor.foresight.utils.ForesightEditText) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RadioButton) bindings[45]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[42]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[32]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.elvodor.foresight.utils.AutoCompleteDropDown) bindings[16]
            , (com.elvodor.foresight.utils.AutoCompleteDropDown) bindings[39]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[30]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[62]
            , (android.view.View) bindings[65]
            , (com.elvodor.foresight.utils.ForesightButton) bindings[66]
            , (com.elvodor.foresight.utils.ForesightButton) bindings[60]
            , (com.elvodor.foresight.utils.ForesightButton) bindings[64]
            , (com.elvodor.foresight.utils.ForesightButton) bindings[56]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[34]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[54]
            , (android.view.View) bindings[57]
            , (android.widget.RadioGroup) bindings[33]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioGroup) bindings[44]
            , (android.widget.RadioGroup) bindings[29]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[11]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[13]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[36]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[10]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[12]
            , (android.widget.ImageButton) bindings[2]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[37]
            , (android.widget.LinearLayout) bindings[25]
            , (com.elvodor.foresight.utils.ForesightEditText) bindings[26]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[28]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[24]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[27]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[8]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[7]
            , (com.elvodor.foresight.utils.ForesightButton) bindings[59]
            , (com.elvodor.foresight.utils.ForesightButton) bindings[63]
            , (com.elvodor.foresight.utils.ForesightButton) bindings[55]
            );
        // These six views held binding tags so that mapBindings could find them; once their slots
        // are filled the tags are set back to null.
        this.heightButton.setTag(null);
        this.iconAlcohol.setTag(null);
        this.iconCaffeine.setTag(null);
        this.iconMedicine.setTag(null);
        this.iconSmoke.setTag(null);
        // Slot 0 is the root scroll view, kept in this class because the parent constructor does
        // not receive it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.walkingButton.setTag(null);
        // Links root back to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Sets bit 0x4 and schedules the first pass; if no resolver has been set by then, every
        // one of the six image views receives null.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x4 rather than OR-ing, which is enough because executeBindings
     * treats 0x4 like a resolver change: 0x4 & 0x5 = 0x4, nonzero, so the full lookup runs. It
     * also wipes the all-ones starting value the field declaration sets.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, for example 0x4 right after construction, until
     * executeBindings zeroes the flags.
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
     * Routes by numeric variable id: 3 sets the resolver, 1 sets the icon names, and any other id
     * returns false so the caller knows this layout has no such variable. A value of the wrong
     * type for id 3 or 1 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setSecondaryIconViewModel((com.elvodor.foresight.view.viewmodel.DrawableResolver) variable);
        }
        else if (1 == variableId) {
            setSecondaryIconNames((com.elvodor.foresight.utils.IconNames) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the resolver, then ORs bit 0x1 under the lock so a concurrent executeBindings either
     * sees the bit or runs after it; requestRebind then schedules the refresh. A null resolver is
     * accepted and leads to all six images being set to null on the next pass.
     */
    @Override
    public void setSecondaryIconViewModel(com.elvodor.foresight.view.viewmodel.DrawableResolver SecondaryIconViewModel) {
        this.mSecondaryIconViewModel = SecondaryIconViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 3 that setVariable routes to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Only stores the value; no dirty bit is set and no rebind is requested, so by itself this
     * call changes no view.
     */
    @Override
    public void setSecondaryIconNames(com.elvodor.foresight.utils.IconNames SecondaryIconNames) {
        this.mSecondaryIconNames = SecondaryIconNames;
    }

    /**
     * Returns false for every field, so no field change ever marks this binding dirty; only the
     * resolver setter and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Run by the base class when a rebind is due; all view updates happen here, never in the
     * setters.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a bit set by a setter while this pass
        // runs survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // SecondaryIconViewModel
        com.elvodor.foresight.view.viewmodel.DrawableResolver SecondaryIconViewModel = mSecondaryIconViewModel;
        // SecondaryIconViewModel.getLocalizedDrawable(IconNames.medicineIcon)
        android.graphics.drawable.Drawable SecondaryIconViewModelGetLocalizedDrawableIconNamesMedicineIcon = null;
        // SecondaryIconViewModel.getLocalizedDrawable(IconNames.caffeineIcon)
        android.graphics.drawable.Drawable SecondaryIconViewModelGetLocalizedDrawableIconNamesCaffeineIcon = null;
        // SecondaryIconViewModel.getLocalizedDrawable(IconNames.alcoholIcon)
        android.graphics.drawable.Drawable SecondaryIconViewModelGetLocalizedDrawableIconNamesAlcoholIcon = null;
        // SecondaryIconViewModel.getLocalizedDrawable(IconNames.smokeIcon)
        android.graphics.drawable.Drawable SecondaryIconViewModelGetLocalizedDrawableIconNamesSmokeIcon = null;
        // SecondaryIconViewModel.getLocalizedDrawable(IconNames.infoIcon)
        android.graphics.drawable.Drawable SecondaryIconViewModelGetLocalizedDrawableIconNamesInfoIcon = null;

        // Mask 0x5 covers the resolver bit 0x1 and the invalidateAll bit 0x4; for example flags
        // 0x1 after setSecondaryIconViewModel give 0x1 & 0x5 = 0x1, so the lookups run, while
        // flags 0x2 alone would give 0 and skip them.
        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String medicineIcon = IconNames.medicineIcon;
                java.lang.String caffeineIcon = IconNames.caffeineIcon;
                java.lang.String smokeIcon = IconNames.smokeIcon;
                java.lang.String infoIcon = IconNames.infoIcon;
                java.lang.String alcoholIcon = IconNames.alcoholIcon;
                // Reads the local copy, not the field, so a resolver swapped in mid-pass cannot
                // mix drawables from two resolvers; with no resolver all five drawables stay null.
                if (SecondaryIconViewModel != null) {
                    SecondaryIconViewModelGetLocalizedDrawableIconNamesSmokeIcon = SecondaryIconViewModel.getLocalizedDrawable(smokeIcon);
                    SecondaryIconViewModelGetLocalizedDrawableIconNamesCaffeineIcon = SecondaryIconViewModel.getLocalizedDrawable(caffeineIcon);
                    SecondaryIconViewModelGetLocalizedDrawableIconNamesMedicineIcon = SecondaryIconViewModel.getLocalizedDrawable(medicineIcon);
                    SecondaryIconViewModelGetLocalizedDrawableIconNamesInfoIcon = SecondaryIconViewModel.getLocalizedDrawable(infoIcon);
                    SecondaryIconViewModelGetLocalizedDrawableIconNamesAlcoholIcon = SecondaryIconViewModel.getLocalizedDrawable(alcoholIcon);
                }
        }
        // Same mask as above, so views are touched only when the drawables were just recomputed;
        // without this guard a pass with no relevant bit would overwrite the images with nulls.
        if ((dirtyFlags & 0x5L) != 0) {
            // heightButton and walkingButton both show the drawable resolved for
            // IconNames.infoIcon, so one lookup serves two views.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.heightButton, SecondaryIconViewModelGetLocalizedDrawableIconNamesInfoIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconAlcohol, SecondaryIconViewModelGetLocalizedDrawableIconNamesAlcoholIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconCaffeine, SecondaryIconViewModelGetLocalizedDrawableIconNamesCaffeineIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconMedicine, SecondaryIconViewModelGetLocalizedDrawableIconNamesMedicineIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconSmoke, SecondaryIconViewModelGetLocalizedDrawableIconNamesSmokeIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.walkingButton, SecondaryIconViewModelGetLocalizedDrawableIconNamesInfoIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
