// Stand-in for Glide's Option key.
package com.bumptech.glide.load;

public final class Option<T> {
    public final String key;

    public Option(String key) {
        this.key = key;
    }
}
