/*
 * Response model holding the advertisement list from the "pubs" key. Its text form shows only that
 * list, without the success flag or error message.
 */
package app.api.model;

import app.model.Advertisement;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PubsIn extends CommonInput {

    @SerializedName("pubs")
    private List<Advertisement> pubs;

    public List<Advertisement> getPubs() {
        return pubs;
    }

    @Override
    public String toString() {
        return "Pubs{" +
                "\"paths\":" + pubs +
		        '}';
    }
}
