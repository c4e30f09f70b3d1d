/*
 * Reply carrying a list of Category objects read from the categories key, alongside success and
 * errorMessage inherited from CommonInput.
 */
package app.api.model;

import app.model.Category;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AllCategoriesResponse extends CommonInput {

    @SerializedName("categories")
    private List<Category> categories;

    /**
     * Returns the stored list itself, so a caller that modifies it changes this response too.
     */
    public List<Category> getCategories() {
        return categories;
    }

    @Override
    public String toString() {
        return "AllCategories_in{" +
                "categories=" + categories +
                ", success=" + success +
                ", error_message='" + errorMessage + '\'' +
                '}';
    }
}
