/*
 * Gson fills a category from the server's JSON, mapping each SerializedName key onto a public
 * field. The static loadIcon helper draws an icon URL or path into an ImageView through Glide.
 * toString builds JSON-like text for display or logging. The checked and hasPub flags are kept as
 * ints exactly as they arrive.
 */
package app.model;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.valvobex.valvobex.R;

import com.google.gson.annotations.SerializedName;

public class Category {

  @SerializedName("categorie_id")
  public int id;

  @SerializedName("categorie_label")
  public String label;

  @SerializedName("categorie_icon_path")
  public String iconPath;

  @SerializedName("count_total_offres")
  public int offerCount;

  @SerializedName("checked")
  public int checked;

  @SerializedName("categorie_pub")
  public int hasPub;

  /**
   * Glide shows the placeholder drawable while loading. Disabling GIF animation leaves an animated
   * icon on one frame, and circleCrop clips the image to a circle before it goes into the view.
   */
  public static void loadIcon(ImageView view, String path) {
    Glide.with(view).load(path).set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE).circleCrop().placeholder(R.drawable.blue_back).into(view);
  }

  @Override
  public String toString() {
    // Two keys differ from the serialized names: iconPath is printed under "icon" and offerCount
    // under "offerCount". A null label prints as the word null inside the quotes, for example
    // {"categorie_id":3, "categorie_label":"null", ...}.
    StringBuilder builder = new StringBuilder("{\"categorie_id\":");
    builder.append(this.id);
    builder.append(", \"categorie_label\":\"");
    builder.append(this.label).append('\"').append(", \"icon\":\"");
    builder.append(this.iconPath).append('\"').append(", \"offerCount\":");
    builder.append(this.offerCount);
    builder.append(", \"checked\":");
    builder.append(this.checked);
    builder.append(", \"hasPub\":");
    builder.append(this.hasPub);
    builder.append('}');
    return builder.toString();
  }
}
