/*
 * Holds a shared link, written to and rebuilt from a Parcel after the ShareModel fields. The
 * constructor reads and writeToParcel writes in the same order: base fields, title, summary, image
 * Uri, then URL. Changing either side alone misaligns every later field.
 */
package app.share.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class LinkShareContent extends ShareModel{

    @Deprecated
    public final String linkTitle;
    @Deprecated
    public final String linkSummary;
    @Deprecated
    public final Uri linkImageUri;

    public final String linkUrl;

    public LinkShareContent(Parcel in) {
        super(in);
        this.linkTitle = in.readString();
        this.linkSummary = in.readString();
        this.linkImageUri = in.readParcelable(Uri.class.getClassLoader());
        this.linkUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.linkTitle);
        dest.writeString(this.linkSummary);
        dest.writeParcelable(this.linkImageUri, 0);
        dest.writeString(this.linkUrl);
    }

    /**
     * Parcelable requires this creator so the platform can rebuild instances. It delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<LinkShareContent> CREATOR = new Parcelable.Creator<LinkShareContent>() {
        @Override
        public LinkShareContent createFromParcel(Parcel source) {
            return new LinkShareContent(source);
        }

        @Override
        public LinkShareContent[] newArray(int size) {
            return new LinkShareContent[size];
        }
    };
}
