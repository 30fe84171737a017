/*
 * Binds the pairing-step screen's six views by id and routes its two button clicks to skipButton
 * and searchDeviceClick; unbind undoes both. Each lookup is required, so a layout missing any of
 * these ids fails at bind time rather than later with a null field.
 */
package com.elvodor.foresight.view.pairing;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class TeleHealthPairingStepOne_ViewBinding implements Unbinder {
    private TeleHealthPairingStepOne target;

    /**
     * Kept so unbind can detach the skip button's listener; view2131362457 does the same for the
     * Next button.
     */
    private View view2131362704;
    private View view2131362457;

    public TeleHealthPairingStepOne_ViewBinding(final TeleHealthPairingStepOne target, View source) {
        this.target = target;

        View view;
        target.bluetoothPair = Utils.findRequiredViewAsType(source, R.id.bluetooth_pair, "field 'bluetoothPair'", AppCompatTextView.class);
        target.pairingTitle = Utils.findRequiredViewAsType(source, R.id.pairing_title, "field 'pairingTitle'", AppCompatTextView.class);
        target.pairingMessage = Utils.findRequiredViewAsType(source, R.id.pairing_message, "field 'pairingMessage'", AppCompatTextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.skip_button, "field 'skipButton' and method 'skipButton'");
        target.skipButton = Utils.castView(view, R.id.skip_button, "field 'skipButton'", AppCompatButton.class);
        view2131362704 = view;
        // DebouncingOnClickListener drops clicks that arrive straight after one it has handled, so
        // a double tap runs skipButton once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.skipButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.next_search_device, "field 'nextButton' and method 'searchDeviceClick'");
        target.nextButton = Utils.castView(view, R.id.next_search_device, "field 'nextButton'", AppCompatButton.class);
        view2131362457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchDeviceClick();
            }
        });
    }

    @Override
    public void unbind() {
        TeleHealthPairingStepOne target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bluetoothPair = null;
        target.pairingTitle = null;
        target.pairingMessage = null;
        target.imageView = null;
        target.skipButton = null;
        target.nextButton = null;

        view2131362704.setOnClickListener(null);
        view2131362704 = null;
        view2131362457.setOnClickListener(null);
        view2131362457 = null;
    }
}
