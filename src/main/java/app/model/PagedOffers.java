/*
 * One page of Offer entries with current_page and last_page. As an example, currentPage 1 with
 * lastPage 3 means two more pages exist after this one.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagedOffers {
    @SerializedName("data")
    private List<Offer> data;
    @SerializedName("last_page")
    private int lastPage;
    @SerializedName("current_page")
    private int currentPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<Offer> getData() {
        return data;
    }

    public int getLastPage() {
        return lastPage;
    }

    @Override
    public String toString() {
        return "PagedOffers{" +
                "data = '" + data + '\'' +
                ",last_page = '" + lastPage + '\'' +
                ",current_page = '" + currentPage + '\'' +
                "}";
    }
}
