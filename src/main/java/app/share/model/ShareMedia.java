/*
 * Abstract parcelable media whose constructor reads the extras Bundle first from the Parcel.
 */
package app.share.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ShareMedia implements Parcelable {

    public final Bundle extras;

    public ShareMedia(Parcel in) {
        extras = in.readBundle();
    }

}
