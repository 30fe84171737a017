/*
 * Binds the tutorial activity's indicator, skip and next fields to views found by id under the
 * given root, and clears them again on unbind. The pager field is not touched here.
 */
package com.elvodor.foresight.view.help;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

import me.relex.circleindicator.CircleIndicator;

public class FullscreenTutorialActivity_ViewBinding implements Unbinder {
    private FullscreenTutorialActivity target;

    public FullscreenTutorialActivity_ViewBinding(FullscreenTutorialActivity target, View source) {
        this.target = target;

        // Each lookup fails with a message naming the field if the id is absent or the view has
        // another type.
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", TextView.class);
        target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", ImageButton.class);
    }

    @Override
    public void unbind() {
        FullscreenTutorialActivity target = this.target;
        // target is nulled after the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicator = null;
        target.skip = null;
        target.next = null;
    }
}
