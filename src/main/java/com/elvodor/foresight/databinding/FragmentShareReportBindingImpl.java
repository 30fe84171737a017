/*
 * Concrete binding for fragment_share_report. It locates all 28 views once, hands them to the
 * abstract parent, and keeps the four icon ImageViews in step with the DrawableResolver variable.
 * Setters and invalidateAll set bits in mDirtyFlags and ask for a rebind. The library later calls
 * executeBindings, which takes and clears those bits and, when 0x2 or 0x4 is among them, asks the
 * resolver for four drawables and places them. Every read and write of mDirtyFlags is done inside
 * synchronized(this), so a setter on one thread and executeBindings on another see a consistent
 * set of bits.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class FragmentShareReportBindingImpl extends FragmentShareReportBinding {
    /**
     * Bit 0x4 marks everything stale and bit 0x2 marks a changed resolver. Starting at -1 sets
     * every bit, and the constructor's invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slots 0 to 4 (the root
     * ScrollView and the four icon ImageViews) are not listed; mapBindings finds those views by
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bp, 5);
        sViewsWithIds.put(R.id.cb_bp, 6);
        sViewsWithIds.put(R.id.tv_activity, 7);
        sViewsWithIds.put(R.id.cb_activity, 8);
        sViewsWithIds.put(R.id.tv_sleep, 9);
        sViewsWithIds.put(R.id.cb_sleep, 10);
        sViewsWithIds.put(R.id.tv_weight, 11);
        sViewsWithIds.put(R.id.cb_weight, 12);
        sViewsWithIds.put(R.id.tv_start_date_label, 13);
        sViewsWithIds.put(R.id.tv_start_date, 14);
        sViewsWithIds.put(R.id.tv_end_date_label, 15);
        sViewsWithIds.put(R.id.tv_end_date, 16);
        sViewsWithIds.put(R.id.error_tv, 17);
        sViewsWithIds.put(R.id.rb_xls, 18);
        sViewsWithIds.put(R.id.rb_pdf, 19);
        sViewsWithIds.put(R.id.rb_send_to_me, 20);
        sViewsWithIds.put(R.id.rb_send_to_other, 21);
        sViewsWithIds.put(R.id.tv_email, 22);
        sViewsWithIds.put(R.id.et_email, 23);
        sViewsWithIds.put(R.id.email_error_tv, 24);
        sViewsWithIds.put(R.id.ti_notes, 25);
        sViewsWithIds.put(R.id.et_notes, 26);
        sViewsWithIds.put(R.id.bt_send, 27);
    }

    /**
     * 28 is the number of slots, 0 to 27, that mapBindings fills; 27 is the highest index listed,
     * the one for bt_send.
     */
    public FragmentShareReportBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentShareReportBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Each slot is cast to the parent constructor's parameter in argument order. For example,
        // slot 19, registered for rb_pdf above, becomes rbPdf, and slot 0, the root, becomes
        // svParent. A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0,
                (Button) bindings[27],
                (CheckBox) bindings[8],
                (CheckBox) bindings[6],
                (CheckBox) bindings[10],
                (CheckBox) bindings[12],
                (ForesightTextView) bindings[24],
                (ForesightTextView) bindings[17],
                (EditText) bindings[23],
                (EditText) bindings[26],
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (RadioButton) bindings[19],
                (RadioButton) bindings[20],
                (RadioButton) bindings[21],
                (RadioButton) bindings[18],
                (ScrollView) bindings[0],
                (TextInputLayout) bindings[25],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[22],
                (TextView) bindings[16],
                (TextView) bindings[15],
                (TextView) bindings[9],
                (TextView) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[11]);
        // Clears the tags that mapBindings used to find these views, so those tag values do not
        // stay on the views.
        this.ivActivity.setTag(null);
        this.ivBp.setTag(null);
        this.ivSleep.setTag(null);
        this.ivWeight.setTag(null);
        this.svParent.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil.getBinding(root) can
        // return this instance.
        setRootTag(root);
        // Marks a first pass as pending, so the icons are set even if no variable is ever
        // assigned; with no resolver they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so any pending 0x2 bit is dropped; 0x4 alone
            // still passes the 0x6 test in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit remains, that is, between a setter or invalidateAll and
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable ids 4 and 2 are accepted. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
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
    public void setIconViewModel(DrawableResolver IconViewModel) {
        this.mIconViewModel = IconViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged lets property-change callbacks registered on this binding react to
        // the new resolver. requestRebind then schedules executeBindings instead of running it at
        // once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIconNames(IconNames IconNames) {
        // Only stores the value: it sets no dirty bit and requests no rebind, because
        // executeBindings reads the IconNames constants directly and never reads this field.
        this.mIconNames = IconNames;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs while the
            // views are being updated sets fresh bits and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable iconViewModelGetLocalizedDrawableIconNamesSLEEP = null;
        Drawable iconViewModelGetLocalizedDrawableIconNamesACTIVITY = null;
        Drawable iconViewModelGetLocalizedDrawableIconNamesBP = null;
        Drawable iconViewModelGetLocalizedDrawableIconNamesWEIGHT = null;
        com.elvodor.foresight.view.viewmodel.DrawableResolver iconViewModel = mIconViewModel;

        // 0x6 covers both 0x2 and 0x4. After construction the flags are 0x4, and 0x4 & 0x6 = 0x4,
        // so the icons load. After only setIconViewModel they hold 0x2, and 0x2 & 0x6 = 0x2, which
        // is also nonzero.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null resolver the four locals stay null, so the next block clears the images
            // rather than leaving stale ones.
            if (iconViewModel != null) {
                // read iconViewModel.getLocalizedDrawable(IconNames.SLEEP)
                iconViewModelGetLocalizedDrawableIconNamesSLEEP = iconViewModel.getLocalizedDrawable(IconNames.SLEEP);
                // read iconViewModel.getLocalizedDrawable(IconNames.ACTIVITY)
                iconViewModelGetLocalizedDrawableIconNamesACTIVITY = iconViewModel.getLocalizedDrawable(IconNames.ACTIVITY);
                // read iconViewModel.getLocalizedDrawable(IconNames.BP)
                iconViewModelGetLocalizedDrawableIconNamesBP = iconViewModel.getLocalizedDrawable(IconNames.BP);
                // read iconViewModel.getLocalizedDrawable(IconNames.WEIGHT)
                iconViewModelGetLocalizedDrawableIconNamesWEIGHT = iconViewModel.getLocalizedDrawable(IconNames.WEIGHT);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivActivity, iconViewModelGetLocalizedDrawableIconNamesACTIVITY);
            ImageViewBindingAdapter.setImageDrawable(this.ivBp, iconViewModelGetLocalizedDrawableIconNamesBP);
            ImageViewBindingAdapter.setImageDrawable(this.ivSleep, iconViewModelGetLocalizedDrawableIconNamesSLEEP);
            ImageViewBindingAdapter.setImageDrawable(this.ivWeight, iconViewModelGetLocalizedDrawableIconNamesWEIGHT);
        }
    }
}
