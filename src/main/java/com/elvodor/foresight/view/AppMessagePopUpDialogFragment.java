/*
 * newInstance puts the message into the argument bundle, so the text survives when the fragment is
 * recreated; onCreateView reads it back into message_tv and wires the OK button. While the dialog
 * is shown, onStart applies AppOkCancelDialogFragment's dim-behind helper and onStop calls its
 * orientation release. This gives the popup the same window handling as the OK/cancel dialog.
 */
package com.elvodor.foresight.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.elvodor.foresight.commons.AppOkCancelDialogFragment;
import com.elvodor.heartadvisor.R;

/**
 * A short message with an OK button; OK tells the close listener and dismisses.
 */
public class AppMessagePopUpDialogFragment extends DialogFragment {

    /**
     * Bundle key that newInstance and onCreateView must agree on.
     */
    private static final String MESSAGE = "message_text";

    public interface CloseListener {
        void onClose();
    }

    /**
     * The listener is not kept in the arguments. After the fragment is recreated it stays null
     * until set again, and OK then only dismisses.
     */
    private CloseListener closeListener;

    public static AppMessagePopUpDialogFragment newInstance(String message) {
        AppMessagePopUpDialogFragment fragment = new AppMessagePopUpDialogFragment();
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a frameless dialog with the app's Dialog theme. This has to happen in onCreate,
        // before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_app_message_popup, container, false);
        ((TextView) view.findViewById(R.id.message_tv)).setText(requireArguments().getString(MESSAGE));
        view.findViewById(R.id.ok_button).setOnClickListener(v -> {
            if (closeListener != null) {
                closeListener.onClose();
            }
            // The listener is told first, then the dialog closes; it closes even when no listener
            // was set.
            dismiss();
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        AppOkCancelDialogFragment.dimBehind(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        AppOkCancelDialogFragment.releaseOrientation(this);
    }
}
