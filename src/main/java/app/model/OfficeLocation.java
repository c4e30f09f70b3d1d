package app.model;

import e.f.c.d0.b_2;

/**
 * The annotation strings are the key names. toString repeats them as labels, not the Java field
 * names.
 */
public class OfficeLocation {

  @b_2("latitude")
  private double latitude;

  @b_2("adresse")
  private String address;

  @b_2("tel")
  private String phone;

  @b_2("societe")
  private String company;

  @b_2("longitude")
  private double longitude;

  public String getAddress() {
    return address;
  }

  /**
   * Coordinates are primitive doubles, so they are 0.0 until set, never null.
   */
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

  /**
   * Labels follow the annotation keys in field order: latitude, adresse, tel, societe, longitude.
   */
  @Override
  public String toString() {
    StringBuilder builder = e.a.b.a.a.n("{\"latitude\":");
    builder.append(this.latitude);
    builder.append(", \"adresse\":\"");
    e.a.b.a.a.q(builder, this.address, '\"', ", \"tel\":\"");
    e.a.b.a.a.q(builder, this.phone, '\"', ", \"societe\":\"");
    e.a.b.a.a.q(builder, this.company, '\"', ", \"longitude\":");
    builder.append(this.longitude);
    builder.append('}');
    return builder.toString();
  }
}
