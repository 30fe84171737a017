/*
 * Inflates the same layout as AppOkCancelDialogFragment and hands the view to ButterKnife.bind.
 * Its click methods pass the current text of messageDescTV to a callback taken only from the host
 * activity, then dismiss.
 */
package com.elvodor.foresight.commons;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.elvodor.heartadvisor.R;

import butterknife.ButterKnife;

/**
 * OK/cancel dialog for a host implementing HorizontalDialogCallback; each button reports to the
 * host with the message shown, then dismisses.
 */
public class AppOkCancelHorizontalButtonDialogFragment extends DialogFragment {

    AppCompatTextView messageTitleTV;
    AppCompatTextView messageDescTV;
    AppCompatButton cancelButton;
    AppCompatButton okButton;

    /**
     * Set only in onAttach, and only when the host activity implements HorizontalDialogCallback;
     * otherwise it stays null and the handlers just dismiss.
     */
    private HorizontalDialogCallback callback;

    public interface HorizontalDialogCallback {
        void onOkClick(String inputText);

        void onCancelClick(String inputText);

        void onCloseClick();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HorizontalDialogCallback) {
            callback = (HorizontalDialogCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_app_ok_cancel, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    void onOkClicked() {
        if (callback != null) {
            // The argument is whatever messageDescTV shows at click time, not a caller tag.
            callback.onOkClick(messageDescTV.getText().toString());
        }
        dismiss();
    }

    void onCancelClicked() {
        if (callback != null) {
            callback.onCancelClick(messageDescTV.getText().toString());
        }
        dismiss();
    }

    /**
     * Close reports without the message text, then dismisses like the other buttons.
     */
    void onCloseClicked() {
        if (callback != null) {
            callback.onCloseClick();
        }
        dismiss();
    }
}
