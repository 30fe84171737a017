/*
 * Binds the selection screen's Next button, title and device list by id, and routes Next and Skip
 * clicks to btnNext and skipButton; unbind clears the fields and both listeners. The skip button
 * is looked up only for its click, so the activity has no field for it.
 */
package com.elvodor.foresight.view.pairing;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.heartadvisor.R;

public class TeleHealthSelectionActivity_ViewBinding implements Unbinder {
    private TeleHealthSelectionActivity target;
    /**
     * Both views are held only so unbind can remove their click listeners.
     */
    private View nextButtonView;
    private View skipButtonView;

    public TeleHealthSelectionActivity_ViewBinding(final TeleHealthSelectionActivity target, View source) {
        this.target = target;

        View next;
        next = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'btnNext'");
        target.btnNext = Utils.castView(next, R.id.btn_next, "field 'btnNext'", Button.class);
        nextButtonView = next;
        // Debounced, so a fast double tap on Next calls btnNext once.
        next.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v){
                target.btnNext();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_tele_device_selection, "field 'tvTitle'", ForesightTextView.class);
        target.rvDevices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rvDevices'", RecyclerView.class);

        View skip = Utils.findRequiredView(source, R.id.skip_button, "method 'skipButton'");
        skipButtonView = skip;
        skip.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v){
                target.skipButton();
            }
        });

    }

    @Override
    public void unbind() {
        TeleHealthSelectionActivity target = this.target;
        // A second unbind throws here because target was cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnNext = null;
        target.tvTitle = null;
        target.rvDevices = null;

        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
        skipButtonView.setOnClickListener(null);
        skipButtonView = null;
    }
}
