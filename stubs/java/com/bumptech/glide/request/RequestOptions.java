// Stand-in for Glide's RequestOptions: keeps the placeholder resource.
package com.bumptech.glide.request;

public class RequestOptions {
    public int placeholderId;

    public RequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestOptions circleCrop() {
        // No transform here, unlike Glide.
        return this;
    }
}
