/*
 * Builds the profile-photo dialog. On view creation it resolves the callbacks from the host
 * activity, builds a GalleryImagePicker from the arguments and any saved state, and decides which
 * of camera and gallery can be offered. It then either shows the styled button card or, in direct
 * mode, hides the card and goes straight to the chooser. Button clicks go through one shared
 * listener to the provider callback, the cancel callback or the delete listener.
 * PhotoDialogFragment launches the pickers through openCamera and openGallery and turns a picked
 * image into a result with createImageTask, which reports to the result callback and closes the
 * dialog.
 */
package com.elvodor.foresight.view.profile;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.heartadvisor.R;

/**
 * Base dialog for choosing a profile photo from the camera or the gallery, or for deleting it.
 *
 */

public abstract class AbstractPhotoDialogFragment extends DialogFragment
        implements com.d.a.h.b_2 {

    public static final String TAG = "c";

    private View firstLayer;
    private View secondLayer;
    private CardView cardView;
    private LinearLayout buttonsHolder;
    private TextView titleView;
    private TextView loadingText;
    private TextView cameraButton;
    private TextView galleryButton;
    private TextView cancelButton;
    private TextView deleteButton;
    /**
     * Receives the camera and gallery clicks. initCallbacks sets it to the host activity when that
     * implements the interface, otherwise to this fragment, so it is non-null once the view is
     * created.
     */
    private com.d.a.h.b_2 providerCallback;
    private com.d.a.h.a_2 cancelCallback;
    /**
     * Result callback, set through setCallback or taken from the host activity. When it is null,
     * image results have no receiver and the no-provider error is thrown instead of reported.
     */
    private com.d.a.h.c callback;
    private com.d.a.c.a_2 setupConfig;
    private GalleryImagePicker imageResolver;
    /**
     * Both flags start as true and are recomputed by checkProviders before applyStyle or
     * skipPickerIfDirect reads them.
     */
    private boolean cameraAvailable = true;
    private boolean galleryAvailable = true;
    /**
     * Tri-state cache for checkProviders: null means not yet checked, true means at least one
     * source is usable and false means none is; once set, later calls return it without
     * rechecking.
     */
    private Boolean providersChecked = null;
    private boolean isDelete;
    private OnDeleteListener deleteListener;

    /** Listener for deleting a profile photo. */
    public interface OnDeleteListener {
        /** Called when the delete option of the dialog is clicked. */
        void onDelete();
    }

    /**
     * Method overriden to instantiate OnDeleteListener.
     *
     * @param context Host context, which must implement OnDeleteListener.
     */
    @Override
    public void onAttach(Context context) {
        // The cast throws ClassCastException during attach if the host does not implement the
        // listener, so every host must implement it, even one that never offers delete.
        deleteListener = (OnDeleteListener) context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_foresight, null, false);
        // Order matters: checkProviders reads providerCallback, setupConfig and imageResolver, so
        // those are set up first, and bindCardViews must come before skipPickerIfDirect, which
        // hides cardView.
        initCallbacks();
        setUpResolver(savedInstanceState);
        if (checkProviders()) {
            bindCardViews(view);
            if (skipPickerIfDirect()) {
                // Direct mode returns without binding buttons or styling, so the button fields
                // stay null in that case.
                return view;
            }
            bindButtons(view);
            setClickListeners();
            applyStyle();
            return view;
        } else {
            // With no usable source, onCreateView still has to return a view, so a blank
            // placeholder is returned and the dismiss is posted for later.
            return dismissDelayed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle pickerData = new Bundle();
        // Stored as a nested bundle under resolverState; setUpResolver reads the same key when the
        // dialog is recreated.
        imageResolver.saveState(pickerData);
        outState.putBundle("resolverState", pickerData);
    }

    /**
     * Each callback is filled only while still null, so a callback given through setCallback
     * before the view is created wins over the host activity.
     */
    private void initCallbacks() {
        if (providerCallback == null) {
            if (getActivity() instanceof com.d.a.h.b_2) {
                providerCallback = (com.d.a.h.b_2) getActivity();
            } else {
                providerCallback = this;
            }
        }
        if (callback == null && getActivity() instanceof com.d.a.h.c) {
            callback = (com.d.a.h.c) getActivity();
        }
        if (cancelCallback == null && getActivity() instanceof com.d.a.h.a_2) {
            cancelCallback = (com.d.a.h.a_2) getActivity();
        }
    }

    protected void setUpResolver(Bundle savedInstanceState) {
        if (getDialog().getWindow() != null) {
            // Window.requestFeature has to run before the dialog's content is set, which is why it
            // is done here during view creation.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Arguments are required; a null arguments bundle throws here. Both keys match the ones
        // PhotoDialogFragment.newInstance writes.
        setupConfig = (com.d.a.c.a_2) getArguments().getSerializable("SETUP_TAG");
        isDelete = getArguments().getBoolean("IS_DELETE");
        Bundle pickerData = null;
        // savedInstanceState is null on first creation, so the resolver then starts with null
        // state.
        if (savedInstanceState != null) {
            pickerData = savedInstanceState.getBundle("resolverState");
        }
        imageResolver = new GalleryImagePicker((AppCompatActivity) requireActivity(), setupConfig, pickerData);
    }

    private boolean checkProviders() {
        if (providersChecked == null) {
            providersChecked = true;
            // Camera needs the config to allow it. Because providerCallback is already set by
            // initCallbacks, it also needs a camera that the resolver reports and does not mark
            // disabled. Gallery only needs the config.
            cameraAvailable = com.d.a.e.a_2.CAMERA.a(setupConfig.j()) && (providerCallback == null || (imageResolver.hasCamera() && !imageResolver
                    .isCameraDisabled()));
            galleryAvailable = com.d.a.e.a_2.GALLERY.a(setupConfig.j());
            if (!cameraAvailable && !galleryAvailable) {
                Error error = new Error(getString(R.string.no_providers));
                // Caching false means later calls return false without rerunning the check or
                // raising the error again.
                providersChecked = false;
                if (callback == null) {
                    // Without a result callback the failure is thrown as an Error out of
                    // onCreateView; with one, notifyError reports it and dismisses.
                    throw error;
                } else {
                    notifyError(error);
                }
            }
        }
        return providersChecked;
    }

    private void bindCardViews(View view) {
        cardView = view.findViewById(R.id.card);
        firstLayer = view.findViewById(R.id.first_layer);
        secondLayer = view.findViewById(R.id.second_layer);
    }

    private void bindButtons(View view) {
        buttonsHolder = view.findViewById(R.id.buttons_holder);
        titleView = view.findViewById(R.id.title);
        cameraButton = view.findViewById(R.id.camera);
        galleryButton = view.findViewById(R.id.gallery);
        cancelButton = view.findViewById(R.id.cancel);
        loadingText = view.findViewById(R.id.loading_text);
        deleteButton = view.findViewById(R.id.delete);
    }

    private void setClickListeners() {
        cancelButton.setOnClickListener(clickListener);
        cameraButton.setOnClickListener(clickListener);
        galleryButton.setOnClickListener(clickListener);
        deleteButton.setOnClickListener(clickListener);
    }

    private void applyStyle() {
        // The card color and the two button calls below change only when the configured color
        // differs from android.R.color.white. For the text colors further down, zero means the
        // layout's color is kept.
        if (setupConfig.d() != android.R.color.white) {
            cardView.setCardBackgroundColor(setupConfig.d());
            if (cameraAvailable) {
                com.d.a.j.a_2.a(cameraButton,
                      com.d.a.j.a_2.a(setupConfig.d()));
            }
            if (galleryAvailable) {
                com.d.a.j.a_2.a(galleryButton,
                      com.d.a.j.a_2.a(setupConfig.d()));
            }
        }
        titleView.setTextColor(setupConfig.e());
        if (setupConfig.h() != 0) {
            cameraButton.setTextColor(setupConfig.h());
            galleryButton.setTextColor(setupConfig.h());
        }
        if (setupConfig.p() != 0) {
            loadingText.setTextColor(setupConfig.p());
        }
        if (setupConfig.k() != 0) {
            cancelButton.setTextColor(setupConfig.k());
        }
        if (setupConfig.f() != null) {
            cameraButton.setText(setupConfig.f());
        }
        if (setupConfig.g() != null) {
            galleryButton.setText(setupConfig.g());
        }
        // The cancel and title texts always come from string resources, whatever the config holds.
        cancelButton.setText(getString(R.string.def_cancel));
        titleView.setText(getString(R.string.photolibrary_choose_photo));
        loadingText.setText(setupConfig.q());
        // Starts with the flags set for the button layer rather than the loading layer.
        showLoading(false);
        com.d.a.j.a_2.a(cameraButton, !cameraAvailable);
        com.d.a.j.a_2.a(galleryButton, !galleryAvailable);
        com.d.a.j.a_2.a(deleteButton, !isDelete);
        com.d.a.j.a_2.a(cameraButton, setupConfig.s(), setupConfig.w());
        com.d.a.j.a_2.a(galleryButton, setupConfig.t(), setupConfig.w());
        com.d.a.j.a_2.a(setupConfig.i(), getDialog());
    }

    /**
     * firstLayer gets show and secondLayer its inverse, so the two layers always get opposite
     * flags. PhotoDialogFragment passes true while a picked image is being processed.
     */
    protected void showLoading(boolean show) {
        com.d.a.j.a_2.a(cardView, false);
        com.d.a.j.a_2.a(firstLayer, show);
        com.d.a.j.a_2.a(secondLayer, !show);
    }

    protected void openCamera() {
        AnalyticsTracker.getInstance().trackEvent(true,
                "PROFILE_ACCOUNT_SETTINGS_CAMERA");
        // When the permission check fails nothing launches here; PhotoDialogFragment's
        // permission-result handler calls openCamera or openGallery again once every requested
        // permission is granted.
        if (!imageResolver.checkCameraPermissions(this)) {
            return;
        }
        imageResolver.launchCamera(this);
    }

    protected void openGallery() {
        AnalyticsTracker.getInstance().trackEvent(true,
                "PROFILE_ACCOUNT_SETTINGS_PHOTO_GALLERY");
        if (!imageResolver.checkGalleryPermissions(this)) {
            return;
        }
        imageResolver.launchGallery(this, "");
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Cancel uses dismiss, while delete below uses dismissAllowingStateLoss. Camera and
            // gallery clicks do not dismiss the dialog here.
            if (view.getId() == R.id.cancel) {
                if (cancelCallback != null) {
                    cancelCallback.a();
                }
                dismiss();
            } else if (view.getId() == R.id.camera) {
                AnalyticsTracker.getInstance().trackScreenEvent(true,
                        "PROFILE_ACCOUNT_SETTINGS",
                        "ACCOUNT_SETTINGS_TAKE_IMAGE_FROM_CAMERA_ACTION");
                // When providerCallback is this fragment, PhotoDialogFragment routes this call to
                // openCamera and the gallery call below to openGallery.
                providerCallback.aw();
            } else if (view.getId() == R.id.gallery) {
                AnalyticsTracker.getInstance().trackScreenEvent(true,
                        "PROFILE_ACCOUNT_SETTINGS",
                        "ACCOUNT_SETTINGS_TAKE_IMAGE_FROM_GALLERY_ACTION");
                providerCallback.ax();
            } else if (view.getId() == R.id.delete) {
                deleteListener.onDelete();
                dismissAllowingStateLoss();
            }
        }
    };

    /**
     * Also called from the permission-result handler, so in direct mode the chooser launches there
     * after the camera permission is granted. Returning true tells callers to skip the button UI.
     */
    protected boolean skipPickerIfDirect() {
        if (setupConfig.u()) {
            cardView.setVisibility(View.GONE);
            if (cameraAvailable) {
                // If the camera permission is not granted yet, nothing launches now.
                if (imageResolver.checkCameraPermissions(this)) {
                    imageResolver.launchChooser(this);
                }
            } else {
                imageResolver.launchChooser(this);
            }
            return true;
        }
        return false;
    }

    protected AbstractPhotoDialogFragment setCallback(com.d.a.h.c callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The result goes to callback if one is set. The dialog is dismissed only while still added,
     * because the task can finish after the fragment has been removed.
     */
    protected com.d.a.a.a_2 createImageTask() {
        return new com.d.a.a.a_2(imageResolver, setupConfig)
                .a(new com.d.a.a.a_2.a_3() {
                    @Override
                    public void a(com.d.a.b.a_2 result) {
                        if (callback != null) {
                            callback.a(result);
                        }
                        if (isAdded()) {
                            dismissAllowingStateLoss();
                        }
                    }
                });
    }

    @Override
    public Context getContext() {
        // super.getContext() is null while detached; the resolver's context is then used, but only
        // after setUpResolver has created the resolver.
        Context context = super.getContext();
        if (context == null && imageResolver != null) {
            context = imageResolver.getContext();
        }
        return context;
    }

    private View dismissDelayed() {
        // new Handler() binds to the current thread's looper; the dismiss runs about 20 ms later,
        // after onCreateView has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 20);
        return new View(getContext());
    }

    /**
     * Does nothing without a callback. Otherwise it wraps the error in a new result object, passes
     * it on and dismisses.
     */
    protected void notifyError(Error error) {
        if (callback != null) {
            callback.a(new com.d.a.b.a_2().a(error));
            dismissAllowingStateLoss();
        }
    }
}
