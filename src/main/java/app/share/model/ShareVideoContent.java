/*
 * Video share content with no fields of its own. A Parcel round trip carries only the params
 * Bundle handled by ShareContent, and CREATOR rebuilds the object from it.
 */
package app.share.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShareVideoContent extends ShareContent {

    public ShareVideoContent(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ShareVideoContent> CREATOR = new Parcelable.Creator<ShareVideoContent>() {
        @Override
        public ShareVideoContent createFromParcel(Parcel source) {
            return new ShareVideoContent(source);
        }

        @Override
        public ShareVideoContent[] newArray(int size) {
            return new ShareVideoContent[size];
        }
    };

}
