/*
 * Binds the sw600dp variant of the fragment_add_scene layout. It maps the root ScrollView and
 * eleven views found by id, including both content guidelines, into a 12-slot array. It then
 * passes them to FragmentAddSceneBinding, so every field is set in this configuration. No
 * variables or expressions are bound: the single dirty bit set by invalidateAll only marks a
 * pending pass, and executeBindings just clears it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elvodor.heartadvisor.R;

public class FragmentAddSceneBindingSw600dpImpl extends FragmentAddSceneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView mboundView0;
    /**
     * All bits are set initially, and invalidateAll in the constructor narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        // This layout has no includes.
        sIncludes = null;
        // Slots 1 to 11 are found by id. gl_content_start takes slot 2 and gl_content_end takes
        // slot 3, ahead of the header and containers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_add_reading_container_background, 1);
        sViewsWithIds.put(R.id.gl_content_start, 2);
        sViewsWithIds.put(R.id.gl_content_end, 3);
        sViewsWithIds.put(R.id.tv_measurement_header, 4);
        sViewsWithIds.put(R.id.ll_scene_container, 5);
        sViewsWithIds.put(R.id.ll_scene_container_left, 6);
        sViewsWithIds.put(R.id.ll_scene_container_right, 7);
        sViewsWithIds.put(R.id.tv_note_header, 8);
        sViewsWithIds.put(R.id.ti_notes, 9);
        sViewsWithIds.put(R.id.et_notes, 10);
        sViewsWithIds.put(R.id.bt_clear, 11);
    }

    public FragmentAddSceneBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: root plus eleven views found by id. The casts below depend on this
        // numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentAddSceneBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The end guideline comes before the start guideline here because the parent constructor
        // takes glContentEnd first. That is why slot 3 is passed before slot 2.
        super(bindingComponent, root, 0
                , (Button) bindings[11]
                , (EditText) bindings[10]
                , (Guideline) bindings[3]
                , (Guideline) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextInputLayout) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
        );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues an initial pass so that hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for the whole layout, because there are no variables to track
            // separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidate and the next executeBindings.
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
        // Nothing is observed, because the local field count passed to the parent is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags is the entire pass. No view is written, and
        // hasPendingBindings turns false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
