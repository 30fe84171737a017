/*
 * Shows a modal pairing alert with an optional title, message and icon, and reports the user's
 * choice to a listener. newInstance packs the texts and icon into the fragment arguments, onCreate
 * unpacks them, and onCreateView binds the layout and fills or hides each view. Any of the three
 * buttons dismisses the dialog, after OK calls onConfirm or after cancel/close calls onCancel.
 */
package com.elvodor.foresight.commons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvodor.heartadvisor.R;

public class PairingAlertDialogFragment extends DialogFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView, so these views are null before that call.
     */
    @BindView(R.id.message_title_tv)
    AppCompatTextView messageTitleTV;
    @BindView(R.id.message_iv)
    ImageView messageIv;
    @BindView(R.id.message_tv)
    AppCompatTextView messageTv;
    private String title;
    private String message;
    private int icon;
    private OnPairingAlertListener listener;

    /**
     * The key strings written here are read back by loadArguments, so a key changed in one place
     * must be changed in the other.
     */
    public static PairingAlertDialogFragment newInstance(String title, String message, int icon) {
        PairingAlertDialogFragment f = new PairingAlertDialogFragment();
        Bundle args = new Bundle();
        args.putInt("mesage_icon", icon);
        args.putString("message_text", message);
        args.putString("title_text", title);
        f.setArguments(args);
        return f;
    }

    public interface OnPairingAlertListener {
        void onConfirm();
        void onCancel();
    }

    /**
     * Without arguments the fields keep null texts and icon 0, so setupViews hides the title,
     * message and icon.
     */
    private void loadArguments() {
        if (getArguments() != null) {
            title = getArguments().getString("title_text");
            message = getArguments().getString("message_text");
            icon = getArguments().getInt("mesage_icon");
        }
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Runs before onCreateView, so setupViews already sees the loaded values.
        loadArguments();
    }

    @OnClick(R.id.ok_button)
    void onOkClicked(){
        if(listener != null){
            listener.onConfirm();
        }
        // Dismisses even when no listener is set.
        dismiss();
    }

    @OnClick(R.id.cancel_button)
    void onCancelClicked(){
        if(listener != null){
            listener.onCancel();
        }
        dismiss();
    }

    /**
     * The close button is handled like cancel, so the listener cannot tell them apart.
     */
    @OnClick(R.id.close_button)
    void onCloseClicked(){
        if(listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    private void setupViews() {

        // The window can be null, so the no-title feature is only requested when one exists.
        if (getDialog().getWindow() != null)
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        if (!android.text.TextUtils.isEmpty(title)) {
            messageTitleTV.setText(title);
        } else {
            messageTitleTV.setVisibility(View.GONE);
        }

        if (!android.text.TextUtils.isEmpty(message)) {
            messageTv.setText(message);
        } else {
            messageTv.setVisibility(View.GONE);
        }
        // An icon of 0 stands for no image, so the image view is hidden.
        if (icon == 0) {
            messageIv.setVisibility(View.GONE);
        }
        messageIv.setImageResource(icon);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.pairing_alert_dialog, null);
        // Binding must come before setupViews, since the views it fills are null until bound.
        ButterKnife.bind(this, view);
        getDialog().setTitle("");
        // Back press and outside touches no longer dismiss the dialog, so the user leaves through
        // one of the three buttons.
        setCancelable(false);
        setupViews();
        return view;
    }

    /**
     * The listener lives only in this field and not in the arguments, so a recreated fragment has
     * none until this is called again.
     */
    public void setListener(OnPairingAlertListener listener) {
        this.listener = listener;
    }
}
