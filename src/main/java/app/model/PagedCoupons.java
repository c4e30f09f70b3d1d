/*
 * One page of OfferSheet coupons with its current_page and last_page numbers. If currentPage
 * equals lastPage, as in 4 of 4, this page is the final one the reply describes.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagedCoupons {

    @SerializedName("data")
    private List<OfferSheet> data;
    @SerializedName("last_page")
    private int lastPage;
    @SerializedName("current_page")
    private int currentPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<OfferSheet> getData() {
        return data;
    }

    public int getLastPage() {
        return lastPage;
    }

    @Override
    public String toString() {
        return "PagedCoupons{" +
                "\"data\":" + data +
                ", \"lastPage\":" + lastPage +
                ", \"currentPage\":" + currentPage +
                '}';
    }
}
