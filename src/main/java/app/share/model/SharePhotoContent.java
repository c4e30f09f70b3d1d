/*
 * A photo to share: a bitmap, a Uri, a user-generated flag and a caption, alongside the inherited
 * extras Bundle. writeToParcel writes extras first because the ShareMedia constructor reads it
 * first. It then writes the remaining fields in the order this constructor reads them.
 */
package app.share.model;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class SharePhotoContent extends ShareMedia {

    public final Bitmap bitmap;
    public final Uri photoUri;

    public final boolean userGenerated;
    public final String caption;

    public SharePhotoContent(Parcel in) {
        super(in);
        this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        this.photoUri = in.readParcelable(Uri.class.getClassLoader());
        // The boolean travels as a byte written as 1 or 0. Any nonzero byte reads back as true.
        this.userGenerated = in.readByte() != 0;
        this.caption = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.extras);
        dest.writeParcelable(this.bitmap, 0);
        dest.writeParcelable(this.photoUri, 0);
        dest.writeByte(this.userGenerated ? (byte) 1 : (byte) 0);
        dest.writeString(this.caption);
    }

    public static final Parcelable.Creator<SharePhotoContent> CREATOR = new Parcelable.Creator<SharePhotoContent>() {
        @Override
        public SharePhotoContent createFromParcel(Parcel source) {
            return new SharePhotoContent(source);
        }

        @Override
        public SharePhotoContent[] newArray(int size) {
            return new SharePhotoContent[size];
        }
    };
}
