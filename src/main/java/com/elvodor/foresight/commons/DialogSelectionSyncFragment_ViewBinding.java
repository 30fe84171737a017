/*
 * Connects DialogSelectionSyncFragment to its inflated layout. The constructor finds the title
 * view and the device RecyclerView by id and stores them in the fragment, and it routes debounced
 * clicks on the close button to onCloseClicked. unbind clears the fields and the listener, and it
 * can run only once.
 */
package com.elvodor.foresight.commons;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class DialogSelectionSyncFragment_ViewBinding implements Unbinder {
    private DialogSelectionSyncFragment target;

    /**
     * The close button is kept only here, so unbind can detach the listener that refers to the
     * fragment.
     */
    private View closeButtonView;

    public DialogSelectionSyncFragment_ViewBinding(final DialogSelectionSyncFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.mRvDevicesList = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'mRvDevicesList'", RecyclerView.class);
        // A missing btn_close id throws IllegalStateException mentioning onCloseClicked.
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClicked'");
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
        DialogSelectionSyncFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.mRvDevicesList = null;

        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
