/*
 * Builds a confirmation dialog. Its texts, caller tag and red-OK flag live in the arguments
 * bundle, so they outlast recreation, while the callback and gravity are plain fields. The
 * factories fill the bundle, and onAttach falls back to the host activity for the callback.
 * onCreateView wires three buttons that each report and then dismiss, and onStart and onStop apply
 * the dimming and orientation helpers that AppMessageDialogFragment also uses.
 * setCancelable(false) stops back presses and outside taps, so the user leaves only through a
 * button that reports first.
 */
package com.elvodor.foresight.commons;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.heartadvisor.R;

/**
 * Message dialog with an OK and a cancel button (and a close button). Each button reports to the
 * callback with the caller tag given at creation, then dismisses. An empty title or cancel text
 * hides that part. The callback is the one set, else the host activity when it implements
 * DialogCallback.
 */
public class AppOkCancelDialogFragment extends DialogFragment {

    private static final String TITLE = "title_text";
    private static final String MESSAGE = "message_text";
    private static final String OK_TEXT = "ok_text";
    private static final String CANCEL_TEXT = "cancel_text";
    /**
     * The caller tag is passed back to onOkClick and onCancelClick so one callback can tell
     * several dialogs apart; onCloseClick gets no tag.
     */
    private static final String CALLER = "caller";
    private static final String OK_BUTTON_RED = "ok_button_red";

    public interface DialogCallback {
        void onOkClick(String caller);

        void onCancelClick(String caller);

        void onCloseClick();
    }

    public interface Callback extends DialogCallback {
    }

    /**
     * Set by setCallback before attaching, otherwise taken from the host in onAttach; it is not
     * kept in the arguments, so after recreation it is the host activity or null.
     */
    private DialogCallback callback;
    /**
     * Read once in onCreateView, so setGravity must be called before the view is created.
     */
    private int gravity = Gravity.CENTER;

    public AppOkCancelDialogFragment() {
        // Required empty public constructor
    }

    public static AppOkCancelDialogFragment newInstance(String message, String okText, String cancelText, String caller) {
        // Passes an empty title, which showText hides.
        return newInstanceWithMessage("", message, okText, cancelText, caller);
    }

    public static AppOkCancelDialogFragment newInstanceWithCaller(String message, String okText, String cancelText, String caller) {
        return newInstanceWithMessage("", message, okText, cancelText, caller);
    }

    public static AppOkCancelDialogFragment newInstanceWithMessage(String title, String message, String okText, String cancelText, String caller) {
        AppOkCancelDialogFragment fragment = new AppOkCancelDialogFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        args.putString(OK_TEXT, okText);
        args.putString(CANCEL_TEXT, cancelText);
        args.putString(CALLER, caller);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A confirmation whose OK button is red when okButtonRed is set (for deleting).
     */
    public static AppOkCancelDialogFragment newInstanceWithDeleteOption(String message, String okText, String cancelText, boolean okButtonRed) {
        // No caller tag is given here, so the callbacks receive an empty tag.
        AppOkCancelDialogFragment fragment = newInstanceWithMessage("", message, okText, cancelText, "");
        // getArguments is not null here because newInstanceWithMessage has just set them; the flag
        // is added to the same bundle.
        fragment.getArguments().putBoolean(OK_BUTTON_RED, okButtonRed);
        return fragment;
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    /**
     * The gravity of the message text (Gravity.CENTER by default).
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A callback from setCallback wins; the host activity is used only when none was set and
        // the activity implements DialogCallback.
        if (callback == null && context instanceof DialogCallback) {
            callback = (DialogCallback) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.Dialog);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_app_ok_cancel, container, false);
        Bundle args = requireArguments();
        String caller = args.getString(CALLER);

        TextView titleView = view.findViewById(R.id.message_title_tv);
        showText(titleView, args.getString(TITLE));
        TextView messageView = view.findViewById(R.id.message_tv);
        messageView.setText(args.getString(MESSAGE));
        messageView.setGravity(gravity);

        TextView okButton = view.findViewById(R.id.ok_button);
        okButton.setText(args.getString(OK_TEXT));
        // getBoolean gives false when the key is absent, so only dialogs from
        // newInstanceWithDeleteOption with the flag set get a red OK.
        if (args.getBoolean(OK_BUTTON_RED)) {
            okButton.setTextColor(Color.RED);
        }
        okButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.onOkClick(caller);
            }
            dismiss();
        });
        TextView cancelButton = view.findViewById(R.id.cancel_button);
        // A null or empty cancel text hides the cancel button, which leaves OK and close.
        showText(cancelButton, args.getString(CANCEL_TEXT));
        cancelButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCancelClick(caller);
            }
            dismiss();
        });
        view.findViewById(R.id.close_button).setOnClickListener(v -> {
            if (callback != null) {
                callback.onCloseClick();
            }
            dismiss();
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        dimBehind(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        releaseOrientation(this);
    }

    /**
     * Shared with AppMessageDialogFragment. It sets the text, then hides the view with GONE when
     * the text is null or empty so it takes no space.
     */
    static void showText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Dims the screen behind the dialog; the layout draws its own frame.
     */
    public static void dimBehind(DialogFragment fragment) {
        // requireDialog throws when the fragment has no dialog, so this must run once the dialog
        // exists, as it does in onStart.
        Window window = fragment.requireDialog().getWindow();
        if (window != null) {
            // 0.6 darkens the content behind by 60%; the transparent background lets the layout's
            // own frame show.
            window.setDimAmount(0.6F);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * Hands the orientation back to the user when a phone was held in portrait for the dialog.
     */
    public static void releaseOrientation(DialogFragment fragment) {
        // Acts only when the stored forced-portrait flag is set, and does nothing when no activity
        // is attached.
        if (fragment.getActivity() != null && DataManager.getInstance(fragment.getActivity()).getPersistenceServices().getBool("IS_FORCED_POTRAIT_ORIENTATION")) {
            fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
    }
}
