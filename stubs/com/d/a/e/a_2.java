// Stand-in for the image picker library the app names com.d.a (not served here): the kinds of source a
// picker offers; a(types) tells whether this one is among them.
package com.d.a.e;

public enum a_2 {

    CAMERA,
    GALLERY;

    public boolean a(a_2[] types) {
        if (types != null) {
            for (a_2 type : types) {
                if (type == this) {
                    return true;
                }
            }
        }
        return false;
    }
}
