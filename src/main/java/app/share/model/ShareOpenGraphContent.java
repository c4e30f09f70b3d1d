/*
 * Open Graph share content whose parameters live entirely in the inherited Bundle. It adds no
 * fields of its own, so parceling is just the Bundle that ShareContent writes and reads. The
 * builder adds nothing beyond the params Bundle that callers fill before constructing content.
 */
package app.share.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShareOpenGraphContent extends ShareContent<ShareOpenGraphContent, ShareOpenGraphContent.ShareOpenGraphContentBuilder> {

    public ShareOpenGraphContent(ShareOpenGraphContentBuilder builder) {
        super(builder);
    }

    public ShareOpenGraphContent(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ShareOpenGraphContent> CREATOR = new Parcelable.Creator<ShareOpenGraphContent>() {
        @Override
        public ShareOpenGraphContent createFromParcel(Parcel source) {
            return new ShareOpenGraphContent(source);
        }
        @Override
        public ShareOpenGraphContent[] newArray(int size) {
            return new ShareOpenGraphContent[size];
        }
    };

    public final static class ShareOpenGraphContentBuilder extends ShareContentBuilder<ShareOpenGraphContent, ShareOpenGraphContentBuilder> {

    }
}
