package com.elvodor.foresight.view.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/**
 * A class overriding dialog to support requirements. Also provides factory methods for its
 * instance.
 *
 */
public class PhotoDialogFragment extends AbstractPhotoDialogFragment {

    @Override
    public AbstractPhotoDialogFragment setCallback(com.d.a.h.c callback) {
        // This goes through setCallbackReturningSelf, which calls the base version via super, so
        // the two methods do not call each other in a loop.
        return setCallbackReturningSelf(callback);
    }

    /**
     * Factory method for creating instance of a PhotoDialogFragment when no callback is needed to
     * deliver and the setup data objects will be contained by a bundle.
     *
     * @param config Picker setup stored in the arguments bundle.
     * @param isDelete A boolean flag denoting a delete dialog initialization.
     * @return An instance of PhotoDialogFragment.
     */
    public static PhotoDialogFragment newInstance(com.d.a.c.a_2 config, boolean isDelete) {
        PhotoDialogFragment fragment = new PhotoDialogFragment();
        Bundle data = new Bundle();
        // setUpResolver reads these keys back, and the names must match there.
        data.putSerializable("SETUP_TAG", config);
        data.putBoolean("IS_DELETE", isDelete);
        fragment.setArguments(data);
        fragment.setRetainInstance(true);
        return fragment;
    }

    /**
     * Factory method for creating instance of a PhotoDialogFragment when callback and the setup
     * objects will be contained by a bundle.
     *
     * @param config Picker setup stored in the arguments bundle.
     * @param callback Callback to deliver result image.
     * @param isDelete A boolean flag denoting a delete dialog initialization.
     * @return An instance of PhotoDialogFragment.
     */
    public static PhotoDialogFragment newInstance(com.d.a.c.a_2 config, com.d.a.h.c callback,
            boolean isDelete) {
        // The callback is stored on the instance, not in the arguments bundle.
        PhotoDialogFragment fragment = newInstance(config, isDelete);
        fragment.setCallbackReturningSelf(callback);
        return fragment;
    }

    /**
     * Factory method for creating instance of a PhotoDialogFragment when no callback needs to be
     * delivered but the setup info will be contained by a bundle.
     *
     * @param config Picker setup stored in the arguments bundle.
     * @param isDelete A boolean flag denoting a delete dialog initialization.
     * @return An instance of PhotoDialogFragment.
     */
    public static PhotoDialogFragment newInstanceWithoutCallback(com.d.a.c.a_2 config,
            boolean isDelete) {
        return newInstance(config, null, isDelete);
    }

    /**
     * Displays the dialog through the fragment manager of the given host.
     *
     * @param host host whose fragment manager displays this dialog
     * @return This PhotoDialogFragment instance
     */
    public PhotoDialogFragment show(androidx.fragment.app.FragmentActivity host) {
        return show(host.getSupportFragmentManager());
    }

    /**
     * Tries to display the dialog through the provided fragment manager.
     *
     * @param manager The fragment manager responsible for controlling fragments, so we can display
     *                this dialog.
     * @return this dialog instance.
     */
    public PhotoDialogFragment show(FragmentManager manager) {
        super.show(manager, TAG);
        return this;
    }

    @Override
    public void aw() {
        openCamera();
    }

    @Override
    public void ax() {
        openGallery();
    }

    /**
     * Sets the result callback.
     *
     * @param callback Callback instance to get returned picture
     * @return PhotoDialogFragment
     */
    public PhotoDialogFragment setCallbackReturningSelf(com.d.a.h.c callback) {
        return (PhotoDialogFragment) super.setCallback(callback);
    }

    @Override
    public void onActivityResult(int code, int result, Intent data) {
        super.onActivityResult(code, result, data);
        if (code == 99) {
            // Cancelled or failed picks skip image processing and call e().
            if (result == Activity.RESULT_OK) {
                showLoading(true);
                createImageTask().execute(data);
            } else {
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 99) {
            boolean permissionsGranted = true;

            // Every result must be granted. An empty grantResults array leaves permissionsGranted
            // true.
            for (Integer result : grantResults) {
                permissionsGranted =
                        permissionsGranted && (result != null && result == PackageManager.PERMISSION_GRANTED);
            }

            if (permissionsGranted) {
                // Direct mode goes straight to the chooser once the grant arrives.
                if (skipPickerIfDirect()) {
                    return;
                }
                int selectedPermission = -1;
                // The camera wins when CAMERA was among the requested permissions; otherwise the
                // gallery opens.
                for (int i = 0; i < permissions.length; ++i) {
                    if (permissions[i].equals(Manifest.permission.CAMERA)) {
                        selectedPermission = i;
                        break;
                    }
                }
                if (selectedPermission == -1) {
                    openGallery();
                } else {
                    openCamera();
                }
            } else {
                dismissAllowingStateLoss();
                // This extra step runs only when more than one permission result came back.
                if (grantResults.length > 1) {
                    com.d.a.g.a_2.a(getActivity()).a();
                }
            }
        }
    }
}
