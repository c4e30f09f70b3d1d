// Stand-in for Glide's entry point (image loading library): no network; requests show their placeholder.
package com.bumptech.glide;

import android.app.Activity;
import android.view.View;

public final class Glide {
    private Glide() {}

    public static RequestManager with(View view) {
        // New manager each call; Glide reuses one per host.
        return new RequestManager();
    }

    public static RequestManager with(Activity activity) {
        return new RequestManager();
    }
}
