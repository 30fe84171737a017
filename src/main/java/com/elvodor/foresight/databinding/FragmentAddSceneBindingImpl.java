/*
 * Binds the default variant of the fragment_add_scene layout. It maps the root ScrollView and nine
 * views found by id into a 10-slot array and passes them to FragmentAddSceneBinding, with null for
 * both guidelines. No variables or expressions are involved. One dirty bit only records that a
 * pass is pending, and executeBindings clears it without touching any view.
 */
package com.elvodor.foresight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elvodor.heartadvisor.R;

public class FragmentAddSceneBindingImpl extends FragmentAddSceneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        // No included layouts are used, so null is passed to mapBindings.
        sIncludes = null;
        // Slots 1 to 9 are found by id. Slot 0 is the root ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_add_reading_container_background, 1);
        sViewsWithIds.put(R.id.tv_measurement_header, 2);
        sViewsWithIds.put(R.id.ll_scene_container, 3);
        sViewsWithIds.put(R.id.ll_scene_container_left, 4);
        sViewsWithIds.put(R.id.ll_scene_container_right, 5);
        sViewsWithIds.put(R.id.tv_note_header, 6);
        sViewsWithIds.put(R.id.ti_notes, 7);
        sViewsWithIds.put(R.id.et_notes, 8);
        sViewsWithIds.put(R.id.bt_clear, 9);
    }

    public FragmentAddSceneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine views listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentAddSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Guidelines are null because this layout has none. The fields glContentEnd and
        // glContentStart therefore stay null for this variant.
        super(bindingComponent, root, 0
                , (Button) bindings[9]
                , (EditText) bindings[8]
                , null
                , null
                , (ConstraintLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextInputLayout) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pass as pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no variable has its own bit to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending only until executeBindings clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass. With no expressions nothing else is written, and
        // afterwards hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
