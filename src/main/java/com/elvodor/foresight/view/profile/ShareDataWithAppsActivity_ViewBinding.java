/*
 * Wires the activity's two views and the link button's click to googleFit, and undoes that wiring
 * in unbind.
 */
package com.elvodor.foresight.view.profile;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class ShareDataWithAppsActivity_ViewBinding implements Unbinder {
    private ShareDataWithAppsActivity target;

    private View sourceView;

    public ShareDataWithAppsActivity_ViewBinding(ShareDataWithAppsActivity target, View view) {
        this.target = target;

        // Each lookup fails with an exception naming the field when the layout lacks the id or the
        // view has the wrong type.
        target.statusTextView = Utils.findRequiredViewAsType(view, R.id.status_tv, "field 'statusTextView'", AppCompatTextView.class);
        View linkView = Utils.findRequiredView(view, R.id.link, "field 'linkButton' and method 'googleFit'");
        target.linkButton = Utils.castView(linkView, R.id.link, "field 'linkButton'", AppCompatButton.class);
        sourceView = linkView;
        // The debouncing listener drops rapid repeat taps, so googleFit is not run twice from one
        // double tap.
        linkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.googleFit();
            }
        });
    }

    @Override
    public void unbind() {
        ShareDataWithAppsActivity target = this.target;
        // A second unbind call throws instead of clearing the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusTextView = null;
        target.linkButton = null;

        // Removing the listener stops clicks from reaching the cleared target.
        sourceView.setOnClickListener(null);
        sourceView = null;
    }
}
