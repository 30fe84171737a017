/*
 * The opener sets a listener and may pass a "notes" argument. onCreateView prefills the field with
 * that text and puts the cursor at the end; Save reports the trimmed text and dismisses. onStop
 * releases the portrait lock according to a persisted flag.
 */
package com.elvodor.foresight.view.dashboard;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.heartadvisor.R;

/**
 * Dialog to write or change the note of a reading or event. The current note comes in the
 * "notes" argument; Save hands the trimmed text to the listener, Cancel just closes.
 */
public class AddNotesFragment extends DialogFragment {

    public interface OnNoteAddListener {
        void onAdd(String note);
    }

    /**
     * The listener is not saved in the arguments, so after recreation Save only dismisses until it
     * is set again.
     */
    private OnNoteAddListener listener;
    /**
     * Kept from onCreateView until the Save click, which reads the field's current text.
     */
    private EditText etNote;

    public AddNotesFragment() {
        // Required empty public constructor
    }

    public void setOnAddListener(OnNoteAddListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets no title bar and the app's Dialog theme. This must be in onCreate, before the
        // dialog exists.
        setStyle(STYLE_NO_TITLE, R.style.Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_notes, container, false);
        etNote = view.findViewById(R.id.et_add_note);
        // If there are no arguments or no notes entry, the field stays empty.
        if (getArguments() != null && getArguments().getString("notes") != null) {
            etNote.setText(getArguments().getString("notes"));
            // Puts the cursor after the existing note, so typing continues where the note ends.
            etNote.setSelection(etNote.getText().length());
        }
        Button saveButton = view.findViewById(R.id.bt_add_note_save);
        Button cancelButton = view.findViewById(R.id.bt_add_note_cancel);
        saveButton.setOnClickListener(this::onSaveClicked);
        cancelButton.setOnClickListener(v -> dismiss());
        return view;
    }

    private void onSaveClicked(View view) {
        if (listener != null) {
            // Trimming turns "  call doctor  " into "call doctor". A blank entry reaches the
            // listener as an empty string; it is not rejected.
            listener.onAdd(etNote.getText().toString().trim());
        }
        // The dialog closes whether or not a listener is set.
        dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The openers force portrait on phones while the dialog shows; the user's rotation comes
        // back when it closes.
        if (getActivity() != null && DataManager.getInstance(getActivity()).getPersistenceServices().getBool("IS_FORCED_POTRAIT_ORIENTATION")) {
            // Rotation is handed back to the user only when the persisted flag is true; otherwise
            // the activity's requested orientation is left unchanged.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
    }
}
