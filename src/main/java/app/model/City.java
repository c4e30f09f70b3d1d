package app.model;

import e.f.c.d0.b_2;

/**
 * The only model here with a constructor. Both fields stay public and writable afterwards.
 */
public class City {

  @b_2("ville_id")
  public int id;

  @b_2("ville_label")
  public String label;

  public City(int id, String label) {
    this.id = id;
    this.label = label;
  }

  @Override
  public String toString() {
    // Uses field-style labels with "=" and single quotes, unlike the JSON-like form of the other
    // models.
    StringBuilder builder = e.a.b.a.a.n("Ville{ville_id=");
    builder.append(this.id);
    builder.append(", ville_label='");
    return e.a.b.a.a.j(builder, this.label, '\'', '}');
  }
}
