/*
 * One page of OfficeLocation entries, with current_page and last_page read into currentPage and
 * lastPage. Comparing the two shows how many pages follow: for example, currentPage 2 against
 * lastPage 5 leaves three.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagedAddresses {

    @SerializedName("data")
    private List<OfficeLocation> data;
    @SerializedName("last_page")
    private int lastPage;
    @SerializedName("current_page")
    private int currentPage;

    public List<OfficeLocation> getData() {
        return data;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    @Override
    public String toString() {
        return "{" +
                "\"addresses\":" + data +
                ", \"lastPage\":" + lastPage +
                ", \"currentPage\":" + currentPage +
                '}';
    }
}
