/*
 * Implements the watch settings binding. At construction it collects the layout's 43 views into an
 * array, hands them to the parent constructor in that constructor's order, and schedules a first
 * bind. Its only expression gives four ImageViews the drawable that the DrawableResolver returns
 * for IconNames.DEFAULT_ICON. Its state is the bit set mDirtyFlags, guarded by this object's lock.
 * setSecondaryIconViewModel and invalidateAll set bits and request a rebind. executeBindings then
 * takes and clears the bits, and refreshes the icons if bit 0 or bit 2 was set. The IconNames
 * variable is stored but plays no part in the refresh.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class LayoutWatchSettingsBindingImpl extends LayoutWatchSettingsBinding {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 5 to 42 are found by id. Slots 0
        // to 4 (the root ConstraintLayout and the four icon ImageViews) have no entry here,
        // because mapBindings finds them by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.watch_settings_heading_tv, 5);
        sViewsWithIds.put(R.id.watch_settings_desc_tv, 6);
        sViewsWithIds.put(R.id.watch_settings_divider, 7);
        sViewsWithIds.put(R.id.tv_all_notifications, 8);
        sViewsWithIds.put(R.id.notifications_rg_answers, 9);
        sViewsWithIds.put(R.id.notifications_rb_yes, 10);
        sViewsWithIds.put(R.id.notifications_rb_no, 11);
        sViewsWithIds.put(R.id.call_tv, 12);
        sViewsWithIds.put(R.id.call_rg_answers, 13);
        sViewsWithIds.put(R.id.call_rb_yes, 14);
        sViewsWithIds.put(R.id.call_rb_no, 15);
        sViewsWithIds.put(R.id.gmail_tv, 16);
        sViewsWithIds.put(R.id.gmail_rg_answers, 17);
        sViewsWithIds.put(R.id.gmail_rb_yes, 18);
        sViewsWithIds.put(R.id.gmail_rb_no, 19);
        sViewsWithIds.put(R.id.sms_tv, 20);
        sViewsWithIds.put(R.id.sms_rg_answers, 21);
        sViewsWithIds.put(R.id.sms_rb_yes, 22);
        sViewsWithIds.put(R.id.sms_rb_no, 23);
        sViewsWithIds.put(R.id.app_notification_tv, 24);
        sViewsWithIds.put(R.id.app_notification_rg_answers, 25);
        sViewsWithIds.put(R.id.app_notification_yes, 26);
        sViewsWithIds.put(R.id.app_notification_no, 27);
        sViewsWithIds.put(R.id.time_format_tv, 28);
        sViewsWithIds.put(R.id.time_format_rg_answers, 29);
        sViewsWithIds.put(R.id.time_format_12_rb, 30);
        sViewsWithIds.put(R.id.time_format_24_rb, 31);
        sViewsWithIds.put(R.id.distance_tv, 32);
        sViewsWithIds.put(R.id.distance_rg_answers, 33);
        sViewsWithIds.put(R.id.distance_miles_rb, 34);
        sViewsWithIds.put(R.id.distance_km_rb, 35);
        sViewsWithIds.put(R.id.date_tv, 36);
        sViewsWithIds.put(R.id.date_rg_answers, 37);
        sViewsWithIds.put(R.id.month_rb, 38);
        sViewsWithIds.put(R.id.date_rb, 39);
        sViewsWithIds.put(R.id.time_items, 40);
        sViewsWithIds.put(R.id.distance_items, 41);
        sViewsWithIds.put(R.id.date_items, 42);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * 43 is the array size, one more than the highest slot, 42. A new view with an id needs both a
     * new entry in sViewsWithIds and a larger count.
     */
    public LayoutWatchSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot fixed in sViewsWithIds; for example, call_rb_no was put at 15 and
     * bindings[15] is passed as callRbNo. The argument order must match the parent constructor.
     * The 0 means no observable fields are tracked, which matches onFieldChange.
     */
    private LayoutWatchSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[27]
            , (RadioGroup) bindings[25]
            , (ForesightTextView) bindings[24]
            , (RadioButton) bindings[26]
            , (ImageView) bindings[1]
            , (RadioButton) bindings[15]
            , (RadioButton) bindings[14]
            , (RadioGroup) bindings[13]
            , (ForesightTextView) bindings[12]
            , (Group) bindings[42]
            , (RadioButton) bindings[39]
            , (RadioGroup) bindings[37]
            , (ForesightTextView) bindings[36]
            , (Group) bindings[41]
            , (RadioButton) bindings[35]
            , (RadioButton) bindings[34]
            , (RadioGroup) bindings[33]
            , (ForesightTextView) bindings[32]
            , (ImageView) bindings[2]
            , (RadioButton) bindings[19]
            , (RadioButton) bindings[18]
            , (RadioGroup) bindings[17]
            , (ForesightTextView) bindings[16]
            , (ImageView) bindings[4]
            , (RadioButton) bindings[38]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[10]
            , (RadioGroup) bindings[9]
            , (ImageView) bindings[3]
            , (RadioButton) bindings[23]
            , (RadioButton) bindings[22]
            , (RadioGroup) bindings[21]
            , (ForesightTextView) bindings[20]
            , (RadioButton) bindings[30]
            , (RadioButton) bindings[31]
            , (RadioGroup) bindings[29]
            , (ForesightTextView) bindings[28]
            , (Group) bindings[40]
            , (ForesightTextView) bindings[8]
            , (ForesightTextView) bindings[6]
            , (View) bindings[7]
            , (ForesightTextView) bindings[5]
            );
        // These four ImageViews and the root were located by tag, so their tags are cleared once
        // the references are stored.
        this.callBtn.setTag(null);
        this.gmailBtn.setTag(null);
        this.haNotificationBtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smsBtn.setTag(null);
        // Records this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view finds it.
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings sets the icons even if no view
        // model was supplied. With none set, the icons get a null drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The all-ones initial value and any pending bits
                // are replaced by 0x4, which on its own passes the 0x5 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id that notifyPropertyChanged uses for the view model, and id 1 selects
        // IconNames. Any other id returns false, telling the caller this layout has no such
        // variable. A value of the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setSecondaryIconViewModel((DrawableResolver) variable);
        }
        else if (1 == variableId) {
            setSecondaryIconNames((IconNames) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSecondaryIconViewModel(@Nullable DrawableResolver SecondaryIconViewModel) {
        this.mSecondaryIconViewModel = SecondaryIconViewModel;
        synchronized(this) {
            // OR keeps bits that are already pending, so a call made while a rebind is waiting
            // still leaves bit 0 set alongside them.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding before the rebind request is made.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setSecondaryIconNames(@Nullable IconNames SecondaryIconNames) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind. executeBindings reads the constant IconNames.DEFAULT_ICON, not this field.
        this.mSecondaryIconNames = SecondaryIconNames;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the parent got a count of 0, so there is
        // never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs after this block sets
        // a fresh bit and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DrawableResolver secondaryIconViewModel = mSecondaryIconViewModel;
        java.lang.String secondaryIconNamesDEFAULTICON = null;
        Drawable viewModelGetLocalizedDrawableSecondaryIconNamesDEFAULTICON = null;

        // 0x5 covers bit 0 (view model set) and bit 2 (invalidateAll). For example, after
        // construction the flags are 0x4, and 0x4 & 0x5 = 0x4, so the branch runs. If no resolver
        // was ever set, the drawable stays null.
        if ((dirtyFlags & 0x5L) != 0) {
                secondaryIconNamesDEFAULTICON = IconNames.DEFAULT_ICON;
                if (secondaryIconViewModel != null) {
                    // read viewModel.getLocalizedDrawable(IconNames.DEFAULT_ICON)
                    viewModelGetLocalizedDrawableSecondaryIconNamesDEFAULTICON = secondaryIconViewModel.getLocalizedDrawable(secondaryIconNamesDEFAULTICON);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // All four ImageViews receive the same Drawable instance. Because this runs whenever
            // bit 0 is set, setting the view model back to null clears all four icons.
            ImageViewBindingAdapter.setImageDrawable(this.callBtn, viewModelGetLocalizedDrawableSecondaryIconNamesDEFAULTICON);
            ImageViewBindingAdapter.setImageDrawable(this.gmailBtn, viewModelGetLocalizedDrawableSecondaryIconNamesDEFAULTICON);
            ImageViewBindingAdapter.setImageDrawable(this.haNotificationBtn, viewModelGetLocalizedDrawableSecondaryIconNamesDEFAULTICON);
            ImageViewBindingAdapter.setImageDrawable(this.smsBtn, viewModelGetLocalizedDrawableSecondaryIconNamesDEFAULTICON);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondaryIconViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
