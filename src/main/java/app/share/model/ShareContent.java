/*
 * Base for shareable content whose parameters are kept in a Bundle, built either from a builder or
 * from a Parcel. The builder's Bundle is cloned, so later puts on the builder do not reach content
 * that is already built.
 */
package app.share.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ShareContent<P extends ShareContent, E extends ShareContent.ShareContentBuilder>  implements Parcelable {
    public final Bundle params;


    public ShareContent(ShareContentBuilder<P, E> builder) {
        this.params=(Bundle) builder.params.clone();
    }
    public ShareContent(Parcel in) {
        this.params = in.readBundle(ShareContentBuilder.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.params);
    }

    public static abstract class ShareContentBuilder<P extends ShareContent, E extends ShareContentBuilder> {
        public Bundle params = new Bundle();
    }
}
