/*
 * Connects AppOkDialogWithoutDismissFragment to its inflated layout. The constructor finds the
 * title view and the two buttons by id and stores them in the fragment. It then routes debounced
 * clicks on cancel, OK and close to the fragment's handlers. unbind undoes all of this once and
 * throws on a repeat call.
 */
package com.elvodor.foresight.commons;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class AppOkDialogWithoutDismissFragment_ViewBinding implements Unbinder {
    /**
     * unbind clears this first, which is how a repeat unbind is detected.
     */
    private AppOkDialogWithoutDismissFragment target;

    private View cancelButtonView;
    private View okButtonView;
    private View closeButtonView;

    public AppOkDialogWithoutDismissFragment_ViewBinding(final AppOkDialogWithoutDismissFragment target, View source) {
        this.target = target;

        View view;
        target.messageTitleTV = Utils.findRequiredViewAsType(source, R.id.message_title_tv, "field 'messageTitleTV'", AppCompatTextView.class);
        // One lookup serves both the field and the click handler; the quoted text appears in the
        // IllegalStateException thrown if the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'onCancelClicked'");
        target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", AppCompatButton.class);
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ok_button, "field 'okButton' and method 'onOkClicked'");
        target.okButton = Utils.castView(view, R.id.ok_button, "field 'okButton'", AppCompatButton.class);
        okButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOkClicked();
            }
        });
        // The close button has no fragment field, so only this binding holds it, for unbind to
        // detach later.
        view = Utils.findRequiredView(source, R.id.close_button, "method 'onCloseClicked'");
        closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AppOkDialogWithoutDismissFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the fragment's view fields and detaching the listeners removes the references
        // between the views and the fragment in both directions.
        this.target = null;

        target.messageTitleTV = null;
        target.cancelButton = null;
        target.okButton = null;

        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;

        okButtonView.setOnClickListener(null);
        okButtonView = null;

        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
