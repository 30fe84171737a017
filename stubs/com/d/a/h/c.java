// Stand-in for the image picker library the app names com.d.a (not served here): told the result of a
// pick (a(result)).
package com.d.a.h;

public interface c {
    void a(com.d.a.b.a_2 result);
}
