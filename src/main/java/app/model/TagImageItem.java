/*
 * An immutable pair of an image URL and an int tag. Both are set once in the constructor and read
 * through the getters.
 */
package app.model;

/**
 * A Slider image: its URL and a label.
 */
public class TagImageItem {
    public final String imageUrl;
    public final int tag;

    public TagImageItem(String imageUrl, int tag) {
        this.imageUrl = imageUrl;
        this.tag = tag;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getTag() {
        return tag;
    }
}
