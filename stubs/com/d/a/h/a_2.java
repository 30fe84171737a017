// Stand-in for the image picker library the app names com.d.a (not served here): told that the picker was
// cancelled (a()).
package com.d.a.h;

public interface a_2 {
    void a();
}
