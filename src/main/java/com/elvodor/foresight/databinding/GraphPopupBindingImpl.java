/*
 * Concrete binding for graph_popup. mapBindings finds four views: three go to the parent, and the
 * root LinearLayout is kept in a private field. The only bound value is an end drawable on
 * tvDelete, taken from the DrawableResolver. Setters and invalidateAll set bits in mDirtyFlags
 * under a lock and request a rebind, and executeBindings consumes those bits and updates the view.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class GraphPopupBindingImpl extends GraphPopupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tv_add_notes (slot 2) and tv_input_scene (slot 3) are found by id. Slot 0, the root,
     * and slot 1, tvDelete, are found by tag, which is why the constructor clears those two tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_add_notes, 2);
        sViewsWithIds.put(R.id.tv_input_scene, 3);
    }

    // views
    private final LinearLayout mboundView0;

    public GraphPopupBindingImpl(DataBindingComponent bindingComponent,
    View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GraphPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order, tvAddNotes, tvDelete,
        // tvInputScene, so slot 1 lands in tvDelete.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4, which executeBindings treats as a full refresh because it passes the
                // 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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

    @Override
    public void setIconViewModel(DrawableResolver IconViewModel) {
        this.mIconViewModel = IconViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIconNames(IconNames IconNames) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable iconViewModelGetLocalizedDrawableIconNamesDELETE = null;
        com.elvodor.foresight.view.viewmodel.DrawableResolver iconViewModel = mIconViewModel;

        // Runs when the resolver changed (0x2) or everything was invalidated (0x4). With a null
        // resolver the drawable stays null, and setDrawableEnd then removes any end drawable from
        // tvDelete.
        if ((dirtyFlags & 0x6L) != 0) {


            if (iconViewModel != null) {
                // read iconViewModel.getLocalizedDrawable(IconNames.DELETE)
                iconViewModelGetLocalizedDrawableIconNamesDELETE = iconViewModel.getLocalizedDrawable(IconNames.DELETE);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.tvDelete, iconViewModelGetLocalizedDrawableIconNamesDELETE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
