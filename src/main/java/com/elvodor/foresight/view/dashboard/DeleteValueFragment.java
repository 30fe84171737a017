package com.elvodor.foresight.view.dashboard;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.heartadvisor.R;

/**
 * Dialog asking the user to confirm a delete. Yes calls the listener, when one is set, and then
 * dismisses; No and the close icon only dismiss.
 */
public class DeleteValueFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.bt_yes)
    Button btYes;
    @BindView(R.id.bt_no)
    Button btNo;
    /**
     * Set through setConfirmListener. It is held only in this field, so a recreated dialog has
     * none until it is set again.
     */
    private DeleteValueFragment.ConfirmListener confirmListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View convertView = inflater.inflate(R.layout.delete_confirm_dialog, container, false);
        ButterKnife.bind(this, convertView);
        // An empty title, together with FEATURE_NO_TITLE in onCreateDialog, keeps a title bar from
        // appearing.
        getDialog().setTitle("");

        setCancelable(false);

        bindClickListeners();
        return convertView;
    }

    private void bindClickListeners() {
        btNo.setOnClickListener(this);
        btYes.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requestFeature must run before the window's content is set, which is why it is called
        // here rather than in onCreateView.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // request a window without the title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Widens the dialog to full width. The check is needed because there may be no dialog when
        // the fragment is shown inline.
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_no:
                dismiss();
                break;
            case R.id.bt_yes:
                // The listener runs before the dismiss, while the dialog is still attached.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    public void setConfirmListener(DeleteValueFragment.ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
