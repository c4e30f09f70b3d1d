/*
 * Holds the full description of an offer decoded by Gson. It covers texts, contact links (site,
 * facebook, instagram), address options, coordinates, an optional duration, a payment flag, a
 * favorite flag and share data. It nests exactly one OfferDetail under sous_offre and a list of
 * OfferImage entries under image_offres. Getters return stored values unchanged, except
 * getSocieteUpperCase. Several getter names differ from their fields, so check the body before
 * relying on a name.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Offer details.
 */
public class OfferDetails {

    @SerializedName("offre_description")
    private String offreDescription;
    @SerializedName("offre_condition")
    private String offreCondition;
    @SerializedName("offre_titre")
    private String offreTitre;
    @SerializedName("lien_utile")
    private String lienUtile;
    @SerializedName("societe")
    private String societe;
    @SerializedName("site")
    private String site;
    @SerializedName("tel")
    private String tel;
    @SerializedName("facebook")
    private String facebook;
    @SerializedName("partenaire_description")
    private String partenaireDescription;
    @SerializedName("instagram")
    private String instagram;
    @SerializedName("adresse")
    private String adresse;
    @SerializedName("option_address")
    private int optionAddress;
    @SerializedName("option_address_text")
    private String optionAddressText;
    @SerializedName("ville_label")
    private String villeLabel;
    /**
     * A single object even though toString labels it offerDetailList. It is decoded from a nested
     * JSON object, so a JSON array under this key makes Gson throw JsonSyntaxException.
     */
    @SerializedName("sous_offre")
    private OfferDetail sousOffre;
    /**
     * Null when image_offres is absent; getImages hands back this same list.
     */
    @SerializedName("image_offres")
    private List<OfferImage> imageOffres;
    @SerializedName("count_total_addresses")
    private int countTotalAddresses;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("offre_optional_duration")
    private int offreOptionalDuration;
    @SerializedName("offre_optional_duration_text")
    private String offreOptionalDurationText;
    @SerializedName("offre_link")
    private String offreLink;
    @SerializedName("offre_paiement")
    private int offrePaiement;

    @SerializedName("fav")
    private int fav;
    @SerializedName("slug")
    private String slug;

    /** 1 when the offer is in the user's favorites. */
    public int getFavorite() {
        return this.fav;
    }

    /** End of the offer's share link (ShareClickListener). */
    public String getSlug() {
        return this.slug;
    }

    public String getPartenaireDescription() {
        return this.partenaireDescription;
    }

    public String getAdresse() {
        return this.adresse;
    }

    public String getSocieteUpperCase() {
        // societe must be present: a missing key leaves it null, and toUpperCase then throws
        // NullPointerException. Upper-casing follows the default locale.
        return this.societe.toUpperCase();
    }

    public int getCountTotalAddresses() {
        return this.countTotalAddresses;
    }

    /**
     * The Facebook and Instagram getters return the raw strings as sent, with no URL checks.
     */
    public String getFacebookUrl() {
        return this.facebook;
    }

    public String getInstagramUrl() {
        return this.instagram;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public String getLienUtile() {
        return this.lienUtile;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public OfferDetail getSubOffer() {
        return this.sousOffre;
    }

    public List<OfferImage> getImages() {
        return this.imageOffres;
    }

    public String getOffreCondition() {
        return this.offreCondition;
    }

    public String getOffreDescription() {
        return this.offreDescription;
    }

    public String getOffreTitre() {
        return this.offreTitre;
    }

    /**
     * Returns offreLink from offre_link, which is separate from slug (returned by getSlug) and
     * from site (returned by getLink).
     */
    public String getShareLink() {
        return this.offreLink;
    }

    public int getOffreOptionalDuration() {
        return this.offreOptionalDuration;
    }

    public String getOffreOptionalDurationText() {
        return this.offreOptionalDurationText;
    }

    /**
     * Exposes offre_paiement as sent; it is 0 when the key is absent.
     */
    public int getOffrePaiement() {
        return this.offrePaiement;
    }

    public int getOptionAddress() {
        return this.optionAddress;
    }

    public String getOptionAddressText() {
        return this.optionAddressText;
    }

    /**
     * Returns the site key, not lien_utile, which getLienUtile returns; getPhone below likewise
     * returns tel.
     */
    public String getLink() {
        return this.site;
    }

    public String getPhone() {
        return this.tel;
    }

    @Override
    public String toString() {
        // Leaves out fav and slug, and renames some labels (site as website, tel as phone,
        // partenaireDescription as partnerDescription). String values are quoted without escaping.
        return "OfferDetails{" +
                "\"offreDescription\":\"" + offreDescription + '\"' +
                ", \"offreCondition\":\"" + offreCondition + '\"' +
                ", \"offreTitre\":\"" + offreTitre + '\"' +
                ", \"lien_utile\":\"" + lienUtile + '\"' +
                ", \"societe\":\"" + societe + '\"' +
                ", \"website\":\"" + site + '\"' +
                ", \"phone\":\"" + tel + '\"' +
                ", \"facebook\":\"" + facebook + '\"' +
                ", \"partnerDescription\":\"" + partenaireDescription + '\"' +
                ", \"instagram\":\"" + instagram + '\"' +
                ", \"adresse\":\"" + adresse + '\"' +
                ", \"option_address\":" + optionAddress +
                ", \"option_address_text\":\"" + optionAddressText + '\"' +
                ", \"ville_label\":\"" + villeLabel + '\"' +
                ", \"offerDetailList\":" + sousOffre +
                ", \"offer_images\":" + imageOffres +
                ", \"countAddresses\":" + countTotalAddresses +
                ", \"latitude\":" + latitude +
                ", \"longitude\":" + longitude +
                ", \"offre_optional_duration\":" + offreOptionalDuration +
                ", \"offre_optional_duration_text\":\"" + offreOptionalDurationText + '\"' +
                ", \"offre_link\":\"" + offreLink + '\"' +
                ", \"offre_paiement\":" + offrePaiement +
                '}';
    }
}
