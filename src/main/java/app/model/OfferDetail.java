/*
 * Describes one sub-offer decoded by Gson: ids, title, description, prices held as doubles, limits
 * and counters, an end date and time, and a nested PaymentRequest under pivot. quantite and
 * shareEnabled have no @SerializedName, so Gson maps them by their Java names if such keys appear.
 * Two static helpers load an image with Glide and toggle strike-through on a TextView. formatPrice
 * and the date getter turn stored values into display text.
 */
package app.model;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.valvobex.valvobex.R;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;

/**
 * Sub-offer details.
 */
public class OfferDetail {
    @SerializedName("sous_offre_id")
    private int sousOffreId;
    @SerializedName("id_type_offre")
    private int idTypeOffre;
    @SerializedName("sous_offre_titre")
    private String sousOffreTitre;
    @SerializedName("sous_offre_nbre_consommation")
    private int sousOffreNbreConsommation;
    @SerializedName("sous_offre_description")
    private String sousOffreDescription;
    @SerializedName("sous_offre_prix_initial")
    private double sousOffrePrixInitial;
    @SerializedName("sous_offre_prix_apres_red")
    private double sousOffrePrixApresRed;
    @SerializedName("sous_offre_limite")
    private int sousOffreLimite;
    @SerializedName("sous_offre_quantity_telecharge")
    private int sousOffreQuantityTelecharge;
    @SerializedName("sous_offre_commission_point_fidel")
    private int sousOffreCommissionPointFidel;
    @SerializedName("sous_offre_type_reduction")
    private String sousOffreTypeReduction;
    @SerializedName("sous_offre_prix_reduit")
    private double sousOffrePrixReduit;
    @SerializedName("sous_offre_acompte")
    private double sousOffreAcompte;
    @SerializedName("sous_offre_date_fin")
    private String sousOffreDateFin;
    @SerializedName("sous_offre_heure_fin")
    private String sousOffreHeureFin;
    /**
     * Nested object under the pivot key; it is null if the reply has no pivot.
     */
    @SerializedName("pivot")
    private PaymentRequest pivot;
    /* The quantity of this sub-offer. */
    public double quantite;
    /* Sharing allowed (1); missing from server replies, where it stays 0. */
    private int shareEnabled;

    public int getShareEnabled() {
        return this.shareEnabled;
    }

    /**
     * Load an image to a {@link ImageView} using Glide.
     *
     * @param imageLogo The {@link ImageView} to load the image to.
     * @param logoURL   The image to load.
     */
    public static void loadImage(ImageView imageLogo, String logoURL) {
        // Glide.with(imageLogo) scopes the request to the lifecycle of the screen holding the
        // view. GIF animation is turned off, so a GIF shows as a still frame, and blue_back is
        // displayed until the image arrives.
        Glide.with(imageLogo)
                .load(logoURL)
                .set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)
                .placeholder(R.drawable.blue_back)
                .into(imageLogo);
    }

    /**
     * Set the strike through of {@link TextView}.
     *
     * @param textView     The {@link TextView} to apply the strike through to.
     * @param strikeThrough Should apply, if desired.
     */
    public static void setStrikeThrough(TextView textView, Boolean strikeThrough) {
        // Unboxes the Boolean, so passing null throws NullPointerException.
        if (strikeThrough) {
            // OR-ing adds only the strike-through bit and leaves the other paint flags as they
            // were.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // AND with the inverted flag clears just that bit; on text without strike-through,
            // nothing changes.
            textView.setPaintFlags(textView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
    }

    public String getSousOffreDateFinFormatted() {
        // sousOffreDateFin must start with yyyy?MM?dd: positions 0-3, 5-6 and 8-9 give year, month
        // and day, so "yyyy-MM-dd" becomes "dd-MM-yyyy". Shorter text throws
        // StringIndexOutOfBoundsException, and null throws NullPointerException.
        String year = sousOffreDateFin.substring(0, 4);
        String month = sousOffreDateFin.substring(5, 7);
        String day = sousOffreDateFin.substring(8, 10);
        return day + "-" + month + "-" + year;
    }

    public int getIdTypeOffre() {
        return this.idTypeOffre;
    }

    public int getSousOffreCommissionPointFidel() {
        return this.sousOffreCommissionPointFidel;
    }

    public String getSousOffreDescription() {
        return this.sousOffreDescription;
    }

    public int getSousOffreId() {
        return this.sousOffreId;
    }

    public int getSousOffreLimite() {
        return this.sousOffreLimite;
    }

    public double getSousOffrePrixApresRed() {
        return this.sousOffrePrixApresRed;
    }

    public double getSousOffrePrixInitial() {
        return this.sousOffrePrixInitial;
    }

    public double getSousOffrePrixReduit() {
        return this.sousOffrePrixReduit;
    }

    public int getSousOffreQuantityTelecharge() {
        return this.sousOffreQuantityTelecharge;
    }

    public String getSousOffreTitre() {
        return this.sousOffreTitre;
    }

    public String getSousOffreTypeReduction() {
        return this.sousOffreTypeReduction;
    }

    public double getSousOffreAcompte() {
        return this.sousOffreAcompte;
    }

    public PaymentRequest getPivot() {
        return this.pivot;
    }

    /**
     * Format price with up to 2 decimals.
     *
     * @param price The price to format.
     * @return The formatted price.
     */
    public String formatPrice(double price) {
        // The pattern "0.##" keeps at least one integer digit and at most two decimals, drops
        // trailing zeros and rounds half-even. So 12.0 gives "12", 12.5 gives "12.5" and 3.456
        // gives "3.46". The decimal separator follows the default locale, so a French locale
        // prints "12,5".
        DecimalFormat decimalFormatter = new DecimalFormat("0.##");
        return decimalFormatter.format(price);
    }

    @Override
    public String toString() {
        // Labels mix naming styles: sousOffreCommissionPointFidel appears as point_fid, quantite
        // as qte, and pivot as subOfferPivot printed through PaymentRequest's toString. String
        // values are quoted but not escaped.
        return "OfferDetail{" +
                "\"sousOffreId\":" + sousOffreId +
                ", \"idTypeOffre\":" + idTypeOffre +
                ", \"sousOffreTitre\":\"" + sousOffreTitre + '\"' +
                ", \"sousOffreNbreConsommation\":" + sousOffreNbreConsommation +
                ", \"sousOffreDescription\":\"" + sousOffreDescription + '\"' +
                ", \"sousOffrePrixInitial\":" + sousOffrePrixInitial +
                ", \"sousOffrePrixApresRed\":" + sousOffrePrixApresRed +
                ", \"sousOffreLimite\":" + sousOffreLimite +
                ", \"sousOffreQuantityTelecharge\":" + sousOffreQuantityTelecharge +
                ", \"point_fid\":" + sousOffreCommissionPointFidel +
                ", \"sousOffreTypeReduction\":\"" + sousOffreTypeReduction + '\"' +
                ", \"sousOffrePrixReduit\":" + sousOffrePrixReduit +
                ", \"sous_offre_acompte\":" + sousOffreAcompte +
                ", \"sousOfferDateFin\":\"" + sousOffreDateFin + '\"' +
                ", \"sousOfferHourFin\":\"" + sousOffreHeureFin + '\"' +
                ", \"subOfferPivot\":" + pivot +
                ", \"qte\":" + quantite +
                '}';
    }
}
