/*
 * Request body for a text search, sending the user id, the search string and a page number.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class SearchOut extends CommonOutput {

    @SerializedName("user_id")
    public int userId;
    @SerializedName("search")
    public String search;
    /**
     * Private with no setter, so the page is fixed at construction and each further page needs a
     * new object. AllOffersOut, by contrast, offers setPage.
     */
    @SerializedName("page")
    private int page;

    public SearchOut(String uidd, String technology, String Version, int user_id, String search, int page) {
        super(uidd, technology, Version);
        this.userId = user_id;
        this.search = search;
        this.page = page;
    }

    @Override
    public String toString() {
        return "Search_out{" +
                "user_id=" + userId +
                ", search='" + search + '\'' +
                ", page=" + page +
                '}';
    }
}
