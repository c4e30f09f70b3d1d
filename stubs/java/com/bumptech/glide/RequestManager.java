// Stand-in for Glide's RequestManager: hands out builders that show the placeholder.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

public class RequestManager {
    private RequestOptions defaults = new RequestOptions();

    public RequestBuilder<Drawable> load(String url) {
        // Never fetches the url, unlike Glide.
        return new RequestBuilder<>(url, defaults);
    }

    public RequestManager setDefaultRequestOptions(RequestOptions options) {
        defaults = options;
        return this;
    }

    public void clear(View view) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
    }
}
