// Stand-in for the image picker library the app names com.mediapicker (not served here): where a picture
// comes from. It checks the camera and the permissions, and starts the camera, the subclass's picker or
// a chooser of both for a result under request code 99.
package com.mediapicker.core.source;

import android.Manifest;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public abstract class ImagePickerSource {

    protected static final int REQUEST_CODE = 99;

    private final AppCompatActivity activity;
    private final com.d.a.c.a_2 options;
    private String lastSource;

    public ImagePickerSource(AppCompatActivity activity, com.d.a.c.a_2 options, Bundle savedInstanceState) {
        this.activity = activity;
        this.options = options;
        if (savedInstanceState != null) {
            lastSource = savedInstanceState.getString("lastSource");
        }
    }

    /** Starts this source's own picker for a result under request code 99. */
    public abstract void startPicker(Fragment fragment, String tag);

    public Context getContext() {
        return activity;
    }

    public com.d.a.c.a_2 getOptions() {
        return options;
    }

    public void saveState(Bundle outState) {
        outState.putString("lastSource", lastSource);
    }

    public boolean hasCamera() {
        return activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public boolean isCameraDisabled() {
        DevicePolicyManager dpm = (DevicePolicyManager) activity.getSystemService(Context.DEVICE_POLICY_SERVICE);
        return dpm != null && dpm.getCameraDisabled(null);
    }

    /** True when the camera may be used; otherwise asks for the permission and answers false. */
    public boolean checkCameraPermissions(Fragment fragment) {
        return checkPermission(fragment, Manifest.permission.CAMERA);
    }

    /** True when pictures may be read; otherwise asks for the permission and answers false. */
    public boolean checkGalleryPermissions(Fragment fragment) {
        return checkPermission(fragment, Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public void launchCamera(Fragment fragment) {
        lastSource = "camera";
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE);
    }

    public void launchGallery(Fragment fragment, String tag) {
        lastSource = "gallery";
        startPicker(fragment, tag);
    }

    /** Lets the user choose between the camera and a gallery app. */
    public void launchChooser(Fragment fragment) {
        lastSource = "chooser";
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        Intent chooser = Intent.createChooser(pick, null);
        if (hasCamera() && !isCameraDisabled()) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        fragment.startActivityForResult(chooser, REQUEST_CODE);
    }

    private boolean checkPermission(Fragment fragment, String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        fragment.requestPermissions(new String[]{permission}, REQUEST_CODE);
        return false;
    }
}
