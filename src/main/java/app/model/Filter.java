/*
 * Carries a set of search criteria: ville and gov ids, a list of category ids, a free-text search,
 * and an optional GPS position with a distance. It is Parcelable so Android can pass it between
 * components, and its fields also carry Gson key names for JSON. writeToParcel and the Parcel
 * constructor must keep the same field order, because CREATOR relies on that constructor to
 * rebuild an instance.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Filter implements Parcelable {
    @SerializedName("ville")
    private int ville;
    @SerializedName("distance")
    private double distance;
    @SerializedName("gps")
    private boolean gps;
    @SerializedName("categories")
    private ArrayList<Integer> categories;
    @SerializedName("gov")
    private int gov;
    /**
     * Serialized as "lat" and "long". These two have setters but no getters, so their values are
     * read back through Gson, the parcel or toString.
     */
    @SerializedName("lat")
    private double gpsLat;
    @SerializedName("long")
    private double gpsLong;
    @SerializedName("search")
    private String search;


    /**
     * Reads values in exactly the order writeToParcel writes them (int, double, byte, list, int,
     * double, double, string); reordering one side without the other shifts every later field.
     */
    public Filter(Parcel in) {
        ville = in.readInt();
        distance = in.readDouble();
        // The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        gps = in.readByte() != 0;
        // The Integer class loader is used to rebuild the list elements; a null list written by
        // writeList comes back as null.
        categories = in.readArrayList(Integer.class.getClassLoader());
        gov = in.readInt();
        gpsLat = in.readDouble();
        gpsLong = in.readDouble();
        search = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ville);
        dest.writeDouble(distance);
        dest.writeByte((byte) (gps ? 1 : 0));
        dest.writeList(categories);
        dest.writeInt(gov);
        dest.writeDouble(gpsLat);
        dest.writeDouble(gpsLong);
        dest.writeString(search);
    }

    /**
     * Android looks up this static field by name to recreate Filter objects from a parcel.
     */
    public static final Parcelable.Creator<Filter> CREATOR = new Parcelable.Creator<Filter>() {
        @Override
        public Filter createFromParcel(Parcel in) {
            return new Filter(in);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };

    public ArrayList<Integer> getCategories() {
        return categories;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in this filter.
     */
    public void setCategories(ArrayList<Integer> categories) {
        this.categories = categories;
    }

    /**
     * Leaves every field at its default: ids 0, distance 0.0, gps false, and categories and search
     * null.
     */
    public Filter() {

    }

    public Filter(int ville, double distance, boolean gps, ArrayList<Integer> categories, int gov, double gpsLat, double gpsLong, String search) {
        this.ville = ville;
        this.distance = distance;
        this.gps = gps;
        this.categories = categories;
        this.gov = gov;
        this.gpsLat = gpsLat;
        this.gpsLong = gpsLong;
        this.search = search;
    }

    public int getVille() {
        return this.ville;
    }

    public void setVille(int ville) {
        this.ville = ville;
    }

    public double getDistance() {
        return this.distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public boolean isGps() {
        return this.gps;
    }

    public void setGps(boolean gps) {
        this.gps = gps;
    }

    public int getGov() {
        return this.gov;
    }

    public void setGov(int gov) {
        this.gov = gov;
    }

    public void setGpsLat(double gpsLat) {
        this.gpsLat = gpsLat;
    }

    public void setGpsLong(double gpsLong) {
        this.gpsLong = gpsLong;
    }

    public String getSearch() {
        return this.search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    @Override
    public String toString() {
        // Builds JSON-like text after a "Filtre" prefix. search is wrapped in quotes without
        // escaping, and categories prints through the list's own toString, for example [1, 2].
        return "Filtre{" +
                "\"category\":" + categories +
                ", \"gov\":" + gov +
                ", \"ville\":" + ville +
                ", \"gps\":" + gps +
                ", \"distance\":" + distance +
                ", \"gpsLat\":" + gpsLat +
                ", \"gpsLong\":" + gpsLong +
                ", \"search\":\"" + search + '\"' +
                '}';
    }
}
