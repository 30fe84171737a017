// Stand-in for the image picker library the app names com.d.a (not served here): the picker's setup,
// under the getter names the photo dialog reads: d() background colour, e() title colour, f() and g()
// camera and gallery button texts, h() button text colour, i() dim amount, j() sources offered,
// k() cancel text colour, p() progress text colour, q() progress text, s() and t() camera and gallery
// icons, u() whether the system chooser opens at once, w() where the icons sit.
package com.d.a.c;

import android.view.Gravity;

import java.io.Serializable;

public class a_2 implements Serializable {

    private int backgroundColor = android.R.color.white;
    private int titleColor = 0xFF000000;
    private String cameraButtonText;
    private String galleryButtonText;
    private int buttonTextColor;
    private float dimAmount = 0.3f;
    private com.d.a.e.a_2[] pickTypes = {com.d.a.e.a_2.CAMERA, com.d.a.e.a_2.GALLERY};
    private int cancelTextColor;
    private int progressTextColor;
    private String progressText = "Loading...";
    private int cameraIcon;
    private int galleryIcon;
    private boolean systemDialog;
    private int iconGravity = Gravity.START;

    public int d() {
        return backgroundColor;
    }

    public int e() {
        return titleColor;
    }

    public String f() {
        return cameraButtonText;
    }

    public String g() {
        return galleryButtonText;
    }

    public int h() {
        return buttonTextColor;
    }

    public float i() {
        return dimAmount;
    }

    public com.d.a.e.a_2[] j() {
        return pickTypes;
    }

    public int k() {
        return cancelTextColor;
    }

    public int p() {
        return progressTextColor;
    }

    public String q() {
        return progressText;
    }

    public int s() {
        return cameraIcon;
    }

    public int t() {
        return galleryIcon;
    }

    public boolean u() {
        return systemDialog;
    }

    public int w() {
        return iconGravity;
    }
}
