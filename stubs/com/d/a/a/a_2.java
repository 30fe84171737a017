// Stand-in for the image picker library the app names com.d.a (not served here): reads the picture a pick
// returned (a content URI, or the camera's bitmap) off the main thread and hands the result to the
// listener set with a(listener).
package com.d.a.a;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import com.mediapicker.core.source.ImagePickerSource;

import java.io.InputStream;

public class a_2 extends AsyncTask<Intent, Void, com.d.a.b.a_2> {

    /** Told the result of a pick. */
    public interface a_3 {
        void a(com.d.a.b.a_2 result);
    }

    private final ImagePickerSource source;
    private final com.d.a.c.a_2 setup;
    private a_3 listener;

    public a_2(ImagePickerSource source, com.d.a.c.a_2 setup) {
        this.source = source;
        this.setup = setup;
    }

    public a_2 a(a_3 listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected com.d.a.b.a_2 doInBackground(Intent... intents) {
        com.d.a.b.a_2 result = new com.d.a.b.a_2();
        Intent data = intents.length > 0 ? intents[0] : null;
        try {
            Uri uri = data == null ? null : data.getData();
            if (uri != null) {
                try (InputStream in = source.getContext().getContentResolver().openInputStream(uri)) {
                    result.setPicture(BitmapFactory.decodeStream(in), uri);
                }
            } else if (data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                result.setPicture((Bitmap) data.getExtras().get("data"), null);
            } else {
                result.a(new IllegalStateException("No picture was returned"));
            }
        } catch (Exception e) {
            result.a(e);
        }
        return result;
    }

    @Override
    protected void onPostExecute(com.d.a.b.a_2 result) {
        if (listener != null) {
            listener.a(result);
        }
    }
}
