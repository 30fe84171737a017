/*
 * Shows a list of AppSettings2 devices for the user to pick from, and reports either the chosen
 * device or a close to a DeviceSelectionListener. newInstance puts the title and the list into the
 * arguments, and onCreate reads them. onCreateView binds the views, shows or hides the title,
 * fills the RecyclerView through a DevicesAdapter whose row clicks come back to onDeviceClick, and
 * installs a dismiss listener. The resultReported flag is shared by the close button, device
 * clicks and that dismiss listener, so a close or a pick is not reported again as a plain
 * dismissal.
 */
package com.elvodor.foresight.commons;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvodor.foresight.app.AppSettings2;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.view.adapter.DevicesAdapter;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;

public class DialogSelectionSyncFragment extends DialogFragment implements DevicesAdapter.OnDeviceClickListener {

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.rv_devices)
    RecyclerView mRvDevicesList;
    private String title;
    private DeviceSelectionListener callback;
    private ArrayList<AppSettings2> devices;
    /**
     * Close and device clicks set this; while it is false, any dismissal, such as a back press or
     * an outside tap, reports onClosed.
     */
    private boolean resultReported;

    public interface DeviceSelectionListener {
        void onDeviceChosen(AppSettings2 deviceInfo);
        void onClosed();
    }

    public static DialogSelectionSyncFragment newInstance(String title, ArrayList<AppSettings2> devices) {
        DialogSelectionSyncFragment fragment = new DialogSelectionSyncFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        // The list is stored as Serializable, so AppSettings2 must be serializable for the arguments
        // to be saved and restored.
        args.putSerializable(DEVICES_LIST, devices);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String TITLE = "title_text";
    private static final String DEVICES_LIST = "devices_list";

    private void loadArguments() {
        if (getArguments() != null) {
            title = getArguments().getString(TITLE);
            // Unchecked cast; devices stays null when the arguments lack the list, and it is
            // handed as is to DevicesAdapter.
            devices = (ArrayList<AppSettings2>) getArguments().getSerializable(DEVICES_LIST);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments load here so the title and devices are ready when onCreateView runs.
        setStyle(STYLE_NO_FRAME, R.style.Dialog);
        loadArguments();
    }

    private void setupViews() {
        if (getDialog().getWindow() != null) {
            // Asks for a window without a title bar; an empty title hides the title view rather
            // than leaving a blank line.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.layout_connected_devices, null);
        // Binds tvTitle and mRvDevicesList, which setupViews and setupDevicesList then use, so
        // binding must come first.
        ButterKnife.bind(this, view);

        getDialog().setTitle("");
        setupViews();
        setupDevicesList();

        // A dismissal reports onClosed unless close or a device click below has already reported
        // the result.
        getDialog().setOnDismissListener(this::onDismissed);

        return view;
    }

    /**
     * Relies on callback having been set through setListener or taken from the host in onAttach.
     */
    private void onDismissed(DialogInterface dialogInterface) {
        if (!resultReported) {
            callback.onClosed();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the dialog be added after the host has saved its state; a
        // failing transaction is printed rather than thrown.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    // fragment override methods
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();

        if(window!=null) {
            // Full width, height fitting the list, centred, with the screen behind dimmed by 0.6
            // and a transparent window background so the layout draws its own.
            WindowManager.LayoutParams layoutParameters = window.getAttributes();
            layoutParameters.dimAmount = 0.6F;
            layoutParameters.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParameters.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParameters.gravity = Gravity.CENTER;
            window.setAttributes(layoutParameters);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Returns the activity to user-chosen orientation when the stored flag says portrait was
        // forced.
        if (DataManager.getInstance(getActivity()).getPersistenceServices().getBool("IS_FORCED_POTRAIT_ORIENTATION")) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
    }

    private void setupDevicesList() {
        // The adapter gets this fragment as its click listener, so a tapped row calls
        // onDeviceClick.
        DevicesAdapter devicesAdapter = new DevicesAdapter(devices, this);
        // Vertical and not reversed, so devices appear top to bottom in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        mRvDevicesList.setLayoutManager(layoutManager);
        mRvDevicesList.setItemAnimator(new DefaultItemAnimator());
        mRvDevicesList.setAdapter(devicesAdapter);
    }

    public void setListener(DeviceSelectionListener callback) {
        this.callback = callback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A listener from setListener takes priority; otherwise the host is used if it implements
        // DeviceSelectionListener, and if it does not, the failure is only logged.
        if (callback == null) {
            try {
                callback = (DeviceSelectionListener) context;
            } catch (ClassCastException exception) {
                Log.e("DialogSyncFragment", "Callback cast exception");
            }
        }
    }

    @OnClick(R.id.btn_close)
    void onCloseClicked() {
        // The result is marked as reported first, so the dismiss listener does not report onClosed
        // a second time.
        resultReported = true;
        dismiss();
        callback.onClosed();
    }

    @Override
    public void onDeviceClick(AppSettings2 device) {
        // The result is marked as reported first, so the dismiss listener does not report onClosed
        // for a pick.
        resultReported = true;
        dismiss();
        callback.onDeviceChosen(device);
    }
}
