/*
 * Lets the user choose an image through another app, as an ImagePickerSource. startPicker builds
 * an ACTION_PICK intent over external media images with a type taken from a string resource and
 * starts it from the fragment. If no app can handle it, a short toast shows instead.
 */
package com.elvodor.foresight.view.profile;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mediapicker.core.source.ImagePickerSource;
import com.elvodor.heartadvisor.R;

public class GalleryImagePicker extends ImagePickerSource {
  public GalleryImagePicker(androidx.appcompat.app.AppCompatActivity activity, com.d.a.c.a_2 options, Bundle saveInstanceState) {
    super(activity, options, saveInstanceState);
  }

  @Override
  public void startPicker(Fragment fragment, String tag) {
    Intent pickIntent = buildPickIntent();
    try {
      // The picked image comes back to the fragment's onActivityResult under REQUEST_CODE, so
      // whoever handles it must check for that same code.
      fragment.startActivityForResult(pickIntent, REQUEST_CODE);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(fragment.getContext(), fragment.requireContext().getString(R.string.gallery_app_not_found), Toast.LENGTH_SHORT).show();
    }
  }

  private Intent buildPickIntent() {
    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    String imageType = getContext().getString(R.string.image_content_type);
    intent.setType(imageType);
    return intent;
  }
}
