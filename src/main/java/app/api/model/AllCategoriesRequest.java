/*
 * Request body that pairs a user id with a list of category ids, and passes uidd, technology and
 * version to CommonOutput.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AllCategoriesRequest extends CommonOutput {

    @SerializedName("user_id")
    public int userId;
    @SerializedName("categories")
    private List<Integer> categories;

    public AllCategoriesRequest(String uidd, String technology, String version, int userId, List<Integer> categories) {
        super(uidd, technology, version);
        this.userId = userId;
        // Stores the caller's list reference as given, so any later change to that list shows up
        // in this request.
        this.categories = categories;
    }

    @Override
    public String toString() {
        return "AllCategories_out{" +
                "user_id=" + userId +
                ", categories=" + categories +
                '}';
    }
}
