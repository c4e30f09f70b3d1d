// Stand-in for Glide's RequestBuilder: records the url and options; into() shows the placeholder.
package com.bumptech.glide;

import android.widget.ImageView;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.RequestOptions;

public class RequestBuilder<T> extends RequestOptions {
    public final String url;

    RequestBuilder(String url, RequestOptions defaults) {
        this.url = url;
        this.placeholderId = defaults.placeholderId;
    }

    public <Y> RequestBuilder<T> set(Option<Y> option, Y value) {
        // The option is ignored, unlike Glide.
        return this;
    }

    @Override
    public RequestBuilder<T> placeholder(int resourceId) {
        super.placeholder(resourceId);
        return this;
    }

    @Override
    public RequestBuilder<T> circleCrop() {
        // No crop here, unlike Glide.
        return this;
    }

    public void into(ImageView view) {
        view.setTag(url);
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
    }
}
