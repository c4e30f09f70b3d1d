package app.model;

import android.widget.ImageView;

import com.valvobex.valvobex.R;

import e.f.c.d0.b_2;

/**
 * The fields are public and writable, unlike most models here. checked and hasPub are held as int,
 * and nothing here maps them to booleans.
 */
public class Category {

  @b_2("categorie_id")
  public int id;

  @b_2("categorie_label")
  public String label;

  @b_2("categorie_icon_path")
  public String iconPath;

  @b_2("count_total_offres")
  public int offerCount;

  @b_2("checked")
  public int checked;

  @b_2("categorie_pub")
  public int hasPub;

  /**
   * Static and taking the view first, so it can be called without a Category instance. The
   * drawable is the only resource used.
   */
  public static void loadIcon(ImageView view, String path) {
    ((e.b.a.g_2)((e.b.a.g_2)((e.b.a.g_2)e.b.a.b_2.e(view).m(path).p(e.b.a.l.u.g.i_2.b, Boolean.TRUE)).c()).k(R.drawable.blue_back)).A(view);
  }

  @Override
  public String toString() {
    // Two labels differ from the keys: iconPath prints as "icon" and offerCount as "offerCount".
    StringBuilder builder = e.a.b.a.a.n("{\"categorie_id\":");
    builder.append(this.id);
    builder.append(", \"categorie_label\":\"");
    e.a.b.a.a.q(builder, this.label, '\"', ", \"icon\":\"");
    e.a.b.a.a.q(builder, this.iconPath, '\"', ", \"offerCount\":");
    builder.append(this.offerCount);
    builder.append(", \"checked\":");
    builder.append(this.checked);
    builder.append(", \"hasPub\":");
    builder.append(this.hasPub);
    builder.append('}');
    return builder.toString();
  }
}
