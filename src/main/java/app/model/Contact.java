package app.model;

import e.f.c.d0.b_2;

/**
 * The text fields are public and writable. The coordinates are private and read only through their
 * getters, and they are 0.0 until set.
 */
public class Contact {

  @b_2("contact_phone")
  public String phone;

  @b_2("contact_fax")
  public String fax;

  @b_2("contact_fb")
  public String facebook;

  @b_2("contact_instagram")
  public String instagram;

  @b_2("contact_site")
  public String site;

  @b_2("contact_email")
  public String email;

  @b_2("contact_address")
  public String address;

  @b_2("contact_latitude")
  private double latitude;

  @b_2("contact_longitude")
  private double longitude;

  public double getLatitude() {
    return this.latitude;
  }

  public double getLongitude() {
    return this.longitude;
  }

  @Override
  public String toString() {
    // Labels repeat the annotation keys in field order, after a "Contact" prefix. This keeps the
    // output comparable with the incoming keys.
    StringBuilder builder = e.a.b.a.a.n("Contact{\"contact_phone\":\"");
    e.a.b.a.a.q(builder, this.phone, '\"', ", \"contact_fax\":\"");
    e.a.b.a.a.q(builder, this.fax, '\"', ", \"contact_fb\":\"");
    e.a.b.a.a.q(builder, this.facebook, '\"', ", \"contact_instagram\":\"");
    e.a.b.a.a.q(builder, this.instagram, '\"', ", \"contact_site\":\"");
    e.a.b.a.a.q(builder, this.site, '\"', ", \"contact_email\":\"");
    e.a.b.a.a.q(builder, this.email, '\"', ", \"contact_address\":\"");
    e.a.b.a.a.q(builder, this.address, '\"', ", \"contact_latitude\":");
    builder.append(this.latitude);
    builder.append(", \"contact_longitude\":");
    builder.append(this.longitude);
    builder.append('}');
    return builder.toString();
  }
}
