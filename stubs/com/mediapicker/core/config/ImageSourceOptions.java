// Stand-in for the image picker library the app names com.mediapicker (not served here): the options an
// image source is built with (the picker setup com.d.a.c.a_2 is one).
package com.mediapicker.core.config;

import java.io.Serializable;

public interface ImageSourceOptions extends Serializable {
}
