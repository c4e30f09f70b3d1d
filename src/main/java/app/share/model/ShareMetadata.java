/*
 * Holds a title that is either copied from a ShareMetadataBuilder or read back from a Parcel.
 * writeToParcel writes only the title string, and the Parcel constructor reads exactly that, so
 * the two stay in step.
 */
package app.share.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareMetadata implements Parcelable {

    public final String title;

    public ShareMetadata(ShareMetadataBuilder builder){
        this.title = builder.title;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);

    }

    public ShareMetadata(Parcel in) {
        this.title = in.readString();

    }

    public static final Parcelable.Creator<ShareMetadata> CREATOR = new Parcelable.Creator<ShareMetadata>() {
        @Override
        public ShareMetadata createFromParcel(Parcel source) {
            return new ShareMetadata(source);
        }

        @Override
        public ShareMetadata[] newArray(int size) {
            return new ShareMetadata[size];
        }
    };

    /**
     * Mutable holder whose title is copied once into the metadata at construction.
     */
    public static class ShareMetadataBuilder {

        public String title;

    }
}
