/*
 * Connects a horizontal OK/Cancel dialog fragment to its inflated layout. The constructor finds
 * the title view, the message view and the cancel and OK buttons by id and stores them in the
 * fragment's fields. It also sets debounced click listeners that call the fragment's cancel, OK
 * and close handlers. unbind reverses this by clearing the fragment's view fields and the three
 * listeners, and it can run only once per binding.
 */
package com.elvodor.foresight.commons;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class AppOkCancelHorizontalButtonDialogFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind call is detected.
     */
    private AppOkCancelHorizontalButtonDialogFragment target;

    /**
     * The three clickable views are kept here only so unbind can detach their listeners; the close
     * button has no matching field in the fragment.
     */
    private View cancelButtonView;
    private View okButtonView;
    private View closeButtonView;

    public AppOkCancelHorizontalButtonDialogFragment_ViewBinding(final AppOkCancelHorizontalButtonDialogFragment target, View source) {
        this.target = target;

        View view;
        target.messageTitleTV = Utils.findRequiredViewAsType(source, R.id.message_title_tv, "field 'messageTitleTV'", AppCompatTextView.class);
        target.messageDescTV = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageDescTV'", AppCompatTextView.class);
        // A missing id throws IllegalStateException naming the quoted field and method, so the
        // layout and the fragment must agree on these ids.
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
        AppOkCancelHorizontalButtonDialogFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.messageTitleTV = null;
        target.messageDescTV = null;
        target.cancelButton = null;
        target.okButton = null;

        // Detaching each listener drops the reference that the anonymous listener holds to the
        // fragment.
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;

        okButtonView.setOnClickListener(null);
        okButtonView = null;

        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
