/*
 * Connects AppOkDialogFragment to its inflated layout. The constructor finds the title text view
 * and the cancel and OK buttons by id and stores them in the fragment. It then attaches debounced
 * click listeners that call the fragment's cancel, OK and close handlers. unbind clears those
 * fields and listeners and throws if it is called twice.
 */
package com.elvodor.foresight.commons;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class AppOkDialogFragment_ViewBinding implements Unbinder {
    private AppOkDialogFragment target;

    /**
     * Kept only so unbind can remove their listeners; the close button is wired to a method but
     * not stored in the fragment.
     */
    private View cancelButtonView;
    private View okButtonView;
    private View closeButtonView;

    public AppOkDialogFragment_ViewBinding(final AppOkDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if the id is missing or the view is not an
        // AppCompatTextView; the quoted text names the field in that message.
        target.messageTitleTV = Utils.findRequiredViewAsType(source, R.id.message_title_tv, "field 'messageTitleTV'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'onCancelClicked'");
        target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", AppCompatButton.class);
        cancelButtonView = view;
        // The debounced listener ignores a further tap that arrives before the first has been
        // handled, so a double tap does not run onCancelClicked twice.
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
        AppOkDialogFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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
