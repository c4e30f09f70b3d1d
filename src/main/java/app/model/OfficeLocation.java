/*
 * Holds one company office's coordinates, address, phone and company name, filled from JSON by
 * Gson. The private fields are exposed only through getters, so after deserialization the class
 * itself offers no way to change them. toString prints the fields in the order of the JSON keys.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class OfficeLocation {

  @SerializedName("latitude")
  private double latitude;

  @SerializedName("adresse")
  private String address;

  @SerializedName("tel")
  private String phone;

  @SerializedName("societe")
  private String company;

  @SerializedName("longitude")
  private double longitude;

  public String getAddress() {
    return address;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public String getCompany() {
    return company;
  }

  public String getPhone() {
    return phone;
  }

  @Override
  public String toString() {
    // Strings are quoted and the coordinates unquoted, so a missing address prints as
    // "adresse":"null" and a missing latitude as 0.0.
    StringBuilder builder = new StringBuilder("{\"latitude\":");
    builder.append(this.latitude);
    builder.append(", \"adresse\":\"");
    builder.append(this.address).append('\"').append(", \"tel\":\"");
    builder.append(this.phone).append('\"').append(", \"societe\":\"");
    builder.append(this.company).append('\"').append(", \"longitude\":");
    builder.append(this.longitude);
    builder.append('}');
    return builder.toString();
  }
}
