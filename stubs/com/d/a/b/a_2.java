// Stand-in for the image picker library the app names com.d.a (not served here): the result of a pick,
// a picture or an error; a(error) sets the error.
package com.d.a.b;

import android.graphics.Bitmap;
import android.net.Uri;

public class a_2 {

    private Bitmap bitmap;
    private Uri uri;
    private Throwable error;

    public a_2 a(Throwable error) {
        this.error = error;
        return this;
    }

    public a_2 setPicture(Bitmap bitmap, Uri uri) {
        this.bitmap = bitmap;
        this.uri = uri;
        return this;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Uri getUri() {
        return uri;
    }

    public Throwable getError() {
        return error;
    }
}
