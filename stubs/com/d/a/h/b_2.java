// Stand-in for the image picker library the app names com.d.a (not served here): told which source was
// chosen: aw() the camera, ax() the gallery.
package com.d.a.h;

public interface b_2 {
    void aw();

    void ax();
}
