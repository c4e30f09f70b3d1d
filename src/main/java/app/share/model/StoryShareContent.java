/*
 * Story share that holds an Open Graph content and an attribution string, after the common
 * ShareModel fields. Both sides use that order: base fields, then story, then attribution.
 */
package app.share.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class StoryShareContent extends ShareModel{

    public final ShareOpenGraphContent story;
    public final String attribution;

    public StoryShareContent(Parcel in) {
        super(in);
        // The story is rebuilt through a fresh builder, so it owns a copy of the parsed params. If
        // the Parcel held no story, story is still non-null, with empty params.
        ShareOpenGraphContent.ShareOpenGraphContentBuilder builder = new ShareOpenGraphContent.ShareOpenGraphContentBuilder();
        ShareOpenGraphContent contentSource = in.readParcelable(ShareOpenGraphContent.class.getClassLoader());
        if (contentSource != null) {
            Bundle params = (Bundle) contentSource.params.clone();
            builder.params.putAll(params);
            String type = contentSource.params.getString("og:type");
            builder.params.putString("og:type", type);
        }
        this.story = new ShareOpenGraphContent(builder);
        // Attribution is read last, to match its final write in writeToParcel.
        this.attribution = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.story, 0);
        dest.writeString(this.attribution);
    }

    public static final Parcelable.Creator<StoryShareContent> CREATOR = new Parcelable.Creator<StoryShareContent>() {
        @Override
        public StoryShareContent createFromParcel(Parcel source) {
            return new StoryShareContent(source);
        }

        @Override
        public StoryShareContent[] newArray(int size) {
            return new StoryShareContent[size];
        }
    };

}
