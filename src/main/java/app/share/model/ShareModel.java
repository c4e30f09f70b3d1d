/*
 * Common share fields for the parcelable share types, read from a Parcel in the order
 * writeToParcel writes them: image Uri, hashtags, title, description, quote, metadata. Subclasses
 * call super first on both sides and append their own fields after it.
 */
package app.share.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ShareModel<P extends ShareModel, E> implements Parcelable {

    public final Uri imageUri;

    public final List<String> hashtags;

    public final String quote;
    public final String title;
    public final String description;

    public final ShareMetadata metadata;
    public ShareModel(Parcel in) {
        this.imageUri = in.readParcelable(Uri.class.getClassLoader());
        ArrayList<String> hash = new ArrayList<>();
        in.readStringList(hash);
        // An empty hashtag list is stored as null rather than as an empty list, so readers must
        // check for null. A non-empty list is wrapped read-only.
        this.hashtags = hash.size() == 0 ? null : Collections.unmodifiableList(hash);
        this.title = in.readString();
        this.description = in.readString();
        this.quote = in.readString();
        ShareMetadata.ShareMetadataBuilder mb = new ShareMetadata.ShareMetadataBuilder();
        ShareMetadata m = in.readParcelable(ShareMetadata.class.getClassLoader());
        // When the metadata parcelable is missing, a ShareMetadata is still built, with a null
        // title.
        if (m!=null){
            mb.title = m.title;
        }
        this.metadata=new ShareMetadata(mb);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.imageUri, 0);
        dest.writeStringList(this.hashtags);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.quote);
        dest.writeParcelable(this.metadata,0);
    }
}
