package com.samsung.android.sdk.a;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Samsung Health SDK's device descriptor (the SDK isn't served by any registry),
 * the Parcelable that the SDK's binder interface com.samsung.android.sdk.healthdata.IDeviceManager passes: the device's
 * attributes, written to and read from a Parcel.
 */
public class f implements Parcelable {
    private final Bundle attributes;

    public f(Bundle attributes) {
        this.attributes = attributes;
    }

    public Bundle getAttributes() {
        return attributes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(attributes);
    }

    public static final Creator<f> CREATOR = new Creator<f>() {
        @Override
        public f createFromParcel(Parcel source) {
            return new f(source.readBundle(f.class.getClassLoader()));
        }

        @Override
        public f[] newArray(int size) {
            return new f[size];
        }
    };
}
