/*
 * Shows a modal message dialog with a title, an OK button and an optional cancel button, and
 * reports which one was pressed to an OkCancelListener. newInstance stores the texts in the
 * arguments bundle, onCreate reads them back, and onCreateView inflates the layout, binds the
 * views and fills them in. The listener is either set with setCallback before attach or taken from
 * the host context in onAttach. OK and cancel report to the listener and then dismiss, while the
 * close button dismisses without reporting.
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

public class AppOkDialogFragment extends DialogFragment {

    /**
     * The keys newInstance writes must match the ones loadArguments reads.
     */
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
     * Each method receives the calledFrom value read from the arguments, which is null when that
     * key is absent.
     */
    public interface OkCancelListener {
        void onOkClick(String calledFrom);

        void onCancel(String calledFrom);
    }


    public AppOkDialogFragment() {
        // Required empty public constructor
    }

    public void setCallback(OkCancelListener callback) {
        this.callback = callback;
    }

    public static AppOkDialogFragment newInstance(String title, String okText, String cancelText) {
        AppOkDialogFragment fragment = new AppOkDialogFragment();
        Bundle args = new Bundle();
        args.putString(OK_TEXT, okText);
        args.putString(CANCEL_TEXT, cancelText);
        args.putString(TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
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
        // A listener given through setCallback takes priority; otherwise the host context is used
        // if it implements OkCancelListener, and if it does not, the error is logged and clicks
        // report nothing.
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
        // Arguments are read here, before onCreateView calls setupViews, which needs them.
        setStyle(STYLE_NO_FRAME, R.style.Dialog);
        loadArguments();
    }

    @Override
    public void onStop() {
        super.onStop();
        // If the stored flag says portrait was forced, the activity returns to user-chosen
        // orientation when the dialog stops.
        if (DataManager.getInstance(getActivity()).getPersistenceServices().getBool("IS_FORCED_POTRAIT_ORIENTATION")) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.close_button)
    void onCloseClicked() {
        dismiss();
    }

    @OnClick(R.id.cancel_button)
    void onCancelClicked() {
        if (callback != null) {
            callback.onCancel(calledFrom);
        }
        dismiss();
    }

    @OnClick(R.id.ok_button)
    void onOkClicked() {
        if (callback != null) {
            callback.onOkClick(calledFrom);
        }
        dismiss();
    }

    private void setupViews() {
        getDialog().setTitle("");
        messageTitleTV.setText(title);
        cancelButton.setText(cancelText);

        // A null or empty cancel text hides the cancel button and frees its space, so the dialog
        // becomes a single OK prompt.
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
            // 0.6 dims the screen behind the dialog partway toward black; the transparent window
            // background lets only the layout's own background show.
            layoutParameters.dimAmount = 0.6F;
            window.setAttributes(layoutParameters);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_app_ok, null);

        // Binding must come before setupViews, which writes to the bound fields.
        ButterKnife.bind(this, view);

        getDialog().setTitle("");
        // Back press and outside taps no longer dismiss the dialog, so the user must press one of
        // the buttons.
        setCancelable(false);
        setupViews();
        return view;
    }
}
