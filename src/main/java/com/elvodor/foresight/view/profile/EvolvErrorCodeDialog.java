/*
 * Reads the code type from the arguments, falling back to "EVOLV" when there are none. On OK it
 * trims the entered code and rejects an empty code or a missing connection itself; otherwise it
 * asks the view model to pair with that code and type. The answer arrives on the view model's
 * response LiveData, observed from onCreateView, which either passes the code to the listener and
 * dismisses or shows the error. code is written by the click and read by that observer, so the
 * listener gets the last code sent.
 */
package com.elvodor.foresight.view.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.view.viewmodel.DeviceViewModel;
import com.elvodor.heartadvisor.R;

/**
 * Asks for the registration code a device type needs ("EVOLV" or "TELEHEALTH") and checks it with
 * the backend through DeviceViewModel. A valid code is handed to the listener and the dialog closes;
 * a refused code shows the error and the dialog stays.
 */
public class EvolvErrorCodeDialog extends DialogFragment {

    private static final String CODE_TYPE = "code_type";

    private AppCompatTextView errorMessage;
    private AppCompatEditText codeEditText;
    private String codeType;
    private String code;
    private DeviceViewModel viewModel;
    private OnCodeSubmitListener listener;

    public interface OnCodeSubmitListener {
        void onCodeValidated(boolean isValid, String code);
    }

    public static EvolvErrorCodeDialog newInstance(String codeType) {
        EvolvErrorCodeDialog dialog = new EvolvErrorCodeDialog();
        Bundle args = new Bundle();
        args.putString(CODE_TYPE, codeType);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(OnCodeSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.Dialog);
        // A Bundle without the key would give null from getString; the "EVOLV" fallback applies
        // only when there are no arguments at all.
        codeType = getArguments() != null ? getArguments().getString(CODE_TYPE) : "EVOLV";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_evolv_code, container, false);
        errorMessage = view.findViewById(R.id.error_message_tv);
        codeEditText = view.findViewById(R.id.code_edit_text);
        AppCompatButton okButton = view.findViewById(R.id.ok_button);
        AppCompatButton cancelButton = view.findViewById(R.id.cancel_button);
        okButton.setOnClickListener(v -> onOkClicked());
        cancelButton.setOnClickListener(v -> dismiss());
        // Not cancelable, so back and touches outside don't close it; only the cancel button or a
        // valid code do.
        setCancelable(false);

        // Scoped to this dialog, so the response LiveData belongs to this instance.
        viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
        // The backend posts the response for a valid code and null for a refused one.
        viewModel.getNetworkResponse().observe(this, response -> {
            if (response != null) {
                if (listener != null) {
                    // isValid is only ever passed as true here; a refused code never reaches the
                    // listener.
                    listener.onCodeValidated(true, code);
                }
                dismiss();
            } else {
                showError(getString(R.string.evolv_code_invalid_message));
            }
        });
        return view;
    }

    private void onOkClicked() {
        // Text made only of spaces trims to empty and gets the invalid-code error without any
        // request.
        code = codeEditText.getText() != null ? codeEditText.getText().toString().trim() : "";
        if (code.isEmpty()) {
            showError(getString(R.string.evolv_code_invalid_message));
        } else if (!CommonUtils.isNetworkConnected(getActivity())) {
            showError(getString(R.string.error_code_no_internet_connection));
        } else {
            // Hides an earlier error while the request runs; the observer shows it again if the
            // code is refused.
            errorMessage.setVisibility(View.GONE);
            viewModel.pairDevice(code, codeType);
        }
    }

    private void showError(String message) {
        errorMessage.setText(message);
        errorMessage.setVisibility(View.VISIBLE);
    }
}
