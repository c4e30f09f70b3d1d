/*
 * Maps one image entry to an id and a path string, both public and filled by Gson; toString labels
 * them id and url.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class OfferImage {
    @SerializedName("image_offre_id")
    public int imageOffreId;
    @SerializedName("image_offre_path")
    public String imageOffrePath;

    @Override
    public String toString() {
        return "{" +
                "\"id\":" + imageOffreId +
                ", \"url\":\"" + imageOffrePath + "\"" +
                '}';
    }
}
