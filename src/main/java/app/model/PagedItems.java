/*
 * One page of InfoPoint items. Only data has a getter, so lastPage and currentPage can be seen
 * only through toString.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagedItems {

    @SerializedName("data")
    private List<InfoPoint> data;
    @SerializedName("last_page")
    private int lastPage;
    @SerializedName("current_page")
    private int currentPage;

    public List<InfoPoint> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "{" +
                "\"data\":" + data +
                ", \"lastPage\":" + lastPage +
                ", \"currentPage\":" + currentPage +
                '}';
    }
}
