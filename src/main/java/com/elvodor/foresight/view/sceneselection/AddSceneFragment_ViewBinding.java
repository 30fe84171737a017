/*
 * Binds AddSceneFragment's four view fields by id from the inflated layout and sets them back to
 * null on unbind; ButterKnife.bind in the fragment creates it.
 */
package com.elvodor.foresight.view.sceneselection;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class AddSceneFragment_ViewBinding implements Unbinder {
    private AddSceneFragment target;

    /**
     * findRequiredViewAsType throws if an id is missing or of another view type, so the layout
     * must contain all four ids.
     */
    public AddSceneFragment_ViewBinding(AddSceneFragment target, View source) {
        this.target = target;

        target.llSceneContainerLeft = Utils.findRequiredViewAsType(source, R.id.ll_scene_container_left, "field 'llSceneContainerLeft'", LinearLayout.class);
        target.llSceneContainerRight = Utils.findRequiredViewAsType(source, R.id.ll_scene_container_right, "field 'llSceneContainerRight'", LinearLayout.class);
        target.etNotes = Utils.findRequiredViewAsType(source, R.id.et_notes, "field 'etNotes'", EditText.class);
        target.btClear = Utils.findRequiredViewAsType(source, R.id.bt_clear, "field 'btClear'", Button.class);
    }

    @Override
    public void unbind() {
        AddSceneFragment target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llSceneContainerLeft = null;
        target.llSceneContainerRight = null;
        target.etNotes = null;
        target.btClear = null;
    }
}
