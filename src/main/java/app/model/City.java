/*
 * Holds a city id and label, either read from the ville_id and ville_label keys or built directly
 * through the constructor.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class City {

  @SerializedName("ville_id")
  public int id;

  @SerializedName("ville_label")
  public String label;

  public City(int id, String label) {
    this.id = id;
    this.label = label;
  }

  @Override
  public String toString() {
    // Gives, for example, Ville{ville_id=1, ville_label='X'}.
    StringBuilder builder = new StringBuilder("Ville{ville_id=");
    builder.append(this.id);
    builder.append(", ville_label='");
    return builder.append(this.label).append('\'').append('}').toString();
  }
}
