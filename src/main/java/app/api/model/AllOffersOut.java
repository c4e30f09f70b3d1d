/*
 * Request body for a paged, filtered offer listing. Gson writes the inherited uidd, technology and
 * version fields, then the user id, page, category, search text and governorate filter. The
 * setters let a caller reuse one instance when the page or a filter changes instead of building a
 * new one.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class AllOffersOut extends CommonOutput {

    @SerializedName("user_id")
    public int userId;
    @SerializedName("page")
    private int page;
    @SerializedName("category")
    private int category;
    @SerializedName("search")
    public String search;
    @SerializedName("id_governorat")
    private int governorateId;

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * Arguments map one-to-one onto fields. The first three go to the CommonOutput constructor and
     * cannot change afterwards, while the rest stay changeable through setters or public fields.
     */
    public AllOffersOut(String uidd, String technology, String Version, int user_id, int page, String search,
                        int category, int governorateId) {
        super(uidd, technology, Version);
        this.userId = user_id;
        this.page = page;
        this.search = search;
        this.category = category;
        this.governorateId = governorateId;
    }

    public void setGovernorateId(int governorateId) {
        this.governorateId = governorateId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public String toString() {
        return "AllOffersOut{" +
                "\"user_id\":" + userId +
                ", \"page\":" + page +
                ", \"category\":" + category +
                ", \"search\":\"" + search +
                "\", \"govId\":" + governorateId +
                '}';
    }
}
