/*
 * Shows an information dialog whose texts and icon sit in the arguments that newInstance stores,
 * so they outlast recreation of the fragment. onCreateView reads those arguments and uses the text
 * helper of AppOkCancelDialogFragment. onStart dims the screen once the dialog window exists, and
 * onStop hands the orientation back through the same class. The close button tells the listener
 * before it dismisses.
 */
package com.elvodor.foresight.commons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.elvodor.heartadvisor.R;

/**
 * Information dialog: an optional icon (0 for none), a title and a message, closed by its close
 * button, which tells the close listener.
 */
public class AppMessageDialogFragment extends DialogFragment {

    /**
     * Argument keys that newInstance writes and onCreateView reads; both sides must use the same
     * constants.
     */
    private static final String TITLE = "title_text";
    private static final String MESSAGE = "message_text";
    private static final String ICON = "icon_res";

    public interface CloseListener {
        void onClose();
    }

    /**
     * Kept only in a field and not in the arguments, so a fragment the system recreates has no
     * listener until setCloseListener is called again.
     */
    private CloseListener closeListener;

    public static AppMessageDialogFragment newInstance(String title, String message, int iconRes) {
        AppMessageDialogFragment fragment = new AppMessageDialogFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        args.putInt(ICON, iconRes);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_app_message, container, false);
        Bundle args = requireArguments();
        ImageView iconView = view.findViewById(R.id.message_icon_iv);
        // An icon of 0 means none, and the image view is collapsed with GONE so it takes no space.
        if (args.getInt(ICON) != 0) {
            iconView.setImageResource(args.getInt(ICON));
        } else {
            iconView.setVisibility(View.GONE);
        }
        // A null or empty title hides the title view.
        AppOkCancelDialogFragment.showText(view.findViewById(R.id.message_title_tv), args.getString(TITLE));
        ((TextView) view.findViewById(R.id.message_tv)).setText(args.getString(MESSAGE));
        view.findViewById(R.id.close_button).setOnClickListener(v -> {
            if (closeListener != null) {
                closeListener.onClose();
            }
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
