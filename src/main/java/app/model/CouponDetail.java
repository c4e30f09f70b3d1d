/*
 * Holds one coupon record decoded by Gson from JSON, with each field bound to a snake_case key
 * through @SerializedName. Keys absent from the reply leave the field at its Java default (0, 0.0
 * or null). The record carries a single nested OfferDetail in the public subOffer field. The
 * getters hand back raw values, except two that derive text: an upper-cased societe and the expiry
 * date reordered to day-month-year. Nothing here validates input, so those two depend on the
 * server sending the fields they read.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class CouponDetail {
    @SerializedName("sous_offre_id")
    private int sousOffreId;
    @SerializedName("fiche_id")
    private int ficheId;
    /**
     * Both prices arrive as text here, while OfferDetail decodes the same keys as doubles.
     */
    @SerializedName("sous_offre_prix_apres_red")
    private String sousOffrePrixApresRed;
    @SerializedName("fiche_date")
    private String ficheDate;
    @SerializedName("sous_offre_prix_initial")
    private String sousOffrePrixInitial;
    @SerializedName("fiche_status")
    private String ficheStatus;
    @SerializedName("offre_id")
    private int offreId;
    @SerializedName("offre_condition")
    private String offreCondition;
    @SerializedName("sous_offre_titre")
    private String sousOffreTitre;
    @SerializedName("sous_offre_description")
    private String sousOffreDescription;
    @SerializedName("societe")
    private String societe;
    @SerializedName("ville_label")
    private String villeLabel;
    @SerializedName("fiche_valeur")
    private double ficheValeur;
    @SerializedName("fiche_type")
    private String ficheType;
    @SerializedName("fiche_code")
    private String ficheCode;
    @SerializedName("fiche_date_expire")
    private String ficheDateExpire;
    @SerializedName("adresse")
    private String adresse;
    @SerializedName("option_address")
    private int optionAddress;
    @SerializedName("option_address_text")
    private String optionAddressText;
    @SerializedName("tel")
    private String tel;
    /**
     * Public, so it is reached without a getter; Gson fills it from the nested sous_offre object,
     * and it stays null when that key is absent.
     */
    @SerializedName("sous_offre")
    public OfferDetail subOffer;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("offre_optional_duration")
    private int offreOptionalDuration;
    @SerializedName("offre_optional_duration_text")
    private String offreOptionalDurationText;
    @SerializedName("count_total_addresses")
    private int countTotalAddresses;

    public String getAdresse() {
        return this.adresse;
    }

    /**
     * societe must be non-null: if the key was missing, toUpperCase throws NullPointerException.
     * Case mapping follows the default locale.
     */
    public String getSocieteUpperCase() {
        return this.societe.toUpperCase();
    }

    public int getCountTotalAddresses() {
        return this.countTotalAddresses;
    }

    /**
     * Get the date in the required format dd-MM-yyyy
     *
     * @return returns the coupon's expiry date
     */
    public String getFicheDateFormatted() {
        // Reads fixed positions, so ficheDateExpire must start with a ten-character yyyy?MM?dd
        // prefix. Characters 4 and 7 are skipped whatever they are, and anything after position
        // 10, such as a time, is dropped, so "yyyy-MM-dd hh:mm:ss" yields "dd-MM-yyyy". A shorter
        // string throws StringIndexOutOfBoundsException and null throws NullPointerException. The
        // source is ficheDateExpire, not ficheDate.
        String year = ficheDateExpire.substring(0, 4);
        String month = ficheDateExpire.substring(5, 7);
        String day = ficheDateExpire.substring(8, 10);
        return day + "-" + month + "-" + year;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public String getOffreCondition() {
        return this.offreCondition;
    }

    public int getOffreId() {
        return this.offreId;
    }

    public int getOptionAddress() {
        return this.optionAddress;
    }

    public String getOptionAddressText() {
        return this.optionAddressText;
    }

    public String getTel() {
        return this.tel;
    }

    public String getFicheCode() {
        return this.ficheCode;
    }

    public String getSociete() {
        return this.societe;
    }

    @Override
    public String toString() {
        // Prints only part of the fields (no address, phone, coordinates or durations), and some
        // labels differ from the JSON keys: sousOffreDescription appears as coupon_description and
        // ficheCode as qr_code.
        return "CouponDetail{" +
                "sousOffreId=" + sousOffreId +
                ", ficheId=" + ficheId +
                ", sousOffrePrixApresRed='" + sousOffrePrixApresRed + '\'' +
                ", ficheDate='" + ficheDate + '\'' +
                ", sousOffrePrixInitial='" + sousOffrePrixInitial + '\'' +
                ", ficheStatus='" + ficheStatus + '\'' +
                ", offreId=" + offreId +
                ", sousOffreTitre='" + sousOffreTitre + '\'' +
                ", coupon_description='" + sousOffreDescription + '\'' +
                ", societe='" + societe + '\'' +
                ", coupon_value=" + ficheValeur +
                ", coupon_type='" + ficheType + '\'' +
                ", qr_code='" + ficheCode + '\'' +
                ", fiche_date_expire='" + ficheDateExpire + '\'' +
                ", subOffer=" + subOffer +
                '}';
    }
}
