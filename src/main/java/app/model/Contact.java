/*
 * Gson fills a company's contact details from JSON keys prefixed contact_. The string fields are
 * public, while the coordinates are private and read through getters. A key missing from the JSON
 * leaves its string field null and its coordinate at 0.0. toString joins every field into
 * JSON-like text.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class Contact {

  @SerializedName("contact_phone")
  public String phone;

  @SerializedName("contact_fax")
  public String fax;

  @SerializedName("contact_fb")
  public String facebook;

  @SerializedName("contact_instagram")
  public String instagram;

  @SerializedName("contact_site")
  public String site;

  @SerializedName("contact_email")
  public String email;

  @SerializedName("contact_address")
  public String address;

  @SerializedName("contact_latitude")
  private double latitude;

  @SerializedName("contact_longitude")
  private double longitude;

  /**
   * Returns the deserialized latitude as is; 0.0 when the JSON has no contact_latitude.
   */
  public double getLatitude() {
    return this.latitude;
  }

  public double getLongitude() {
    return this.longitude;
  }

  @Override
  public String toString() {
    // Strings are quoted, so a null field prints as "null", while the two coordinates are appended
    // unquoted as doubles, for example "contact_latitude":36.8.
    StringBuilder builder = new StringBuilder("Contact{\"contact_phone\":\"");
    builder.append(this.phone).append('\"').append(", \"contact_fax\":\"");
    builder.append(this.fax).append('\"').append(", \"contact_fb\":\"");
    builder.append(this.facebook).append('\"').append(", \"contact_instagram\":\"");
    builder.append(this.instagram).append('\"').append(", \"contact_site\":\"");
    builder.append(this.site).append('\"').append(", \"contact_email\":\"");
    builder.append(this.email).append('\"').append(", \"contact_address\":\"");
    builder.append(this.address).append('\"').append(", \"contact_latitude\":");
    builder.append(this.latitude);
    builder.append(", \"contact_longitude\":");
    builder.append(this.longitude);
    builder.append('}');
    return builder.toString();
  }
}
