/*
 * Holds one advertisement read from JSON: a numeric pub_id, the link and the image. Each field is
 * private and has only a getter, so values arrive only through reflection such as Gson's.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class Advertisement {
    @SerializedName("pub_id")
    private int pubId;
    @SerializedName("pub_link")
    private String pubLink;
    @SerializedName("pub_image")
    private String pubImage;

    public int getPubId() {
        return pubId;
    }

    public String getPubImage() {
        return pubImage;
    }

    public String getPubLink() {
        return pubLink;
    }

    @Override
    public String toString() {
        return "{" +
                "pub_id = '" + pubId + '\'' +
                ",pub_link = '" + pubLink + '\'' +
                ",pub_image = '" + pubImage + '\'' +
                "}";
    }
}
