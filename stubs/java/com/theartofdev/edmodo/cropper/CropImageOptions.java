// Stand-in for Android-Image-Cropper's CropImageOptions: the options handed to CropImageActivity.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class CropImageOptions implements Parcelable {
    /** Title of the crop menu's confirm button; null keeps the default. */
    public CharSequence cropMenuCropButtonTitle;

    public CropImageOptions() {}

    protected CropImageOptions(Parcel in) {
        cropMenuCropButtonTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
    }

    /** Checks the options; the stand-in has no option that can be wrong. */
    public void validate() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TextUtils.writeToParcel(cropMenuCropButtonTitle, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
