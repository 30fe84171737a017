/*
 * Shows a modal message dialog with a title, an OK button and an optional cancel button. OK and
 * cancel only notify the OkCancelListener and pass it this fragment, so the listener decides when
 * the dialog goes away; only the close button dismisses on its own. Texts travel through the
 * arguments bundle from newInstance to onCreate, and onCreateView inflates the layout, binds the
 * views and fills them in. The listener comes from setCallback or, failing that, from the host
 * context in onAttach.
 */
package com.elvodor.foresight.commons;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.heartadvisor.R;

public class AppOkDialogWithoutDismissFragment extends DialogFragment {

    private static final String OK_TEXT = "ok_text";
    private static final String CANCEL_TEXT = "cancel_text";
    private static final String TITLE = "title_text";
    private static final String CALLED_FROM = "called_from";


    @BindView(R.id.message_title_tv)
    AppCompatTextView messageTitleTV;

    @BindView(R.id.cancel_button)
    AppCompatButton cancelButton;

    @BindView(R.id.ok_button)
    AppCompatButton okButton;

    private String title;
    private String okText;
    private String cancelText;
    private String calledFrom;

    private OkCancelListener callback;

    /**
     * Each call receives the fragment itself so the listener can call dismiss on it when it is
     * done.
     */
    public interface OkCancelListener {
        void onConfirm(String calledFrom, AppOkDialogWithoutDismissFragment dialogFragment);
        void onCancel(String calledFrom, AppOkDialogWithoutDismissFragment dialogFragment);
    }


    public AppOkDialogWithoutDismissFragment() {
        // Required empty public constructor
    }

    public void setCallback(OkCancelListener callback) {
        this.callback = callback;
    }

    /**
     * The texts go into the arguments rather than fields so they survive the fragment being
     * recreated; a listener set through setCallback does not survive, and onAttach then falls back
     * to the host context.
     */
    public static AppOkDialogWithoutDismissFragment newInstance(String title, String okText, String cancelText) {
        AppOkDialogWithoutDismissFragment fragment = new AppOkDialogWithoutDismissFragment();
        Bundle args = new Bundle();
        args.putString(OK_TEXT, okText);
        args.putString(CANCEL_TEXT, cancelText);
        args.putString(TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state; an IllegalStateException is printed rather than thrown to the caller.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void loadArguments() {
        if (getArguments() != null) {
            title = getArguments().getString(TITLE);
            okText = getArguments().getString(OK_TEXT);
            cancelText = getArguments().getString(CANCEL_TEXT);
            calledFrom = getArguments().getString(CALLED_FROM);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is used only when no listener was set; if the host does not implement
        // the interface, the error is logged and clicks go unreported.
        if (callback == null) {
            try {
                callback = (OkCancelListener) context;
            } catch (ClassCastException exception) {
                Log.e("AppOkDialogFragment", "Callback cast exception");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the dialog's own frame so only the layout is drawn; the arguments
        // load here, before onCreateView needs them.
        setStyle(STYLE_NO_FRAME, R.style.Dialog);
        loadArguments();
    }


    @OnClick(R.id.close_button)
    void onCloseClicked() {
        dismiss();
    }

    @OnClick(R.id.cancel_button)
    void onCancelClicked() {
        // No dismiss follows, so without a listener this button has no visible effect.
        if (callback != null) {
            callback.onCancel(calledFrom, AppOkDialogWithoutDismissFragment.this);
        }
    }

    @OnClick(R.id.ok_button)
    void onOkClicked() {
        if (callback != null) {
            callback.onConfirm(calledFrom, AppOkDialogWithoutDismissFragment.this);
        }
    }

    private void setupViews() {
        getDialog().setTitle("");
        messageTitleTV.setText(title);
        cancelButton.setText(cancelText);

        // A null or empty cancel text hides the cancel button and leaves OK on its own.
        if (cancelText == null || cancelText.isEmpty()) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
        }

        okButton.setText(okText);

    }

    // fragment override methods
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();

        if (window != null) {
            WindowManager.LayoutParams layoutParameters = window.getAttributes();
            // Dims the screen behind the dialog by 0.6 and makes the window background
            // transparent, so only the layout's own background shows.
            layoutParameters.dimAmount = 0.6F;
            window.setAttributes(layoutParameters);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // When the stored flag says portrait was forced, stopping the dialog returns the activity
        // to the user's orientation.
        if (DataManager.getInstance(getActivity()).getPersistenceServices().getBool("IS_FORCED_POTRAIT_ORIENTATION")) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_app_ok, null);

        ButterKnife.bind(this, view);

        getDialog().setTitle("");
        // Back press and outside taps are ignored, so the dialog closes only through the close
        // button or a listener calling dismiss.
        setCancelable(false);
        setupViews();
        return view;
    }
}
