/*
 * Holds one coupon record decoded by Gson, like CouponDetail but with a list of OfferDetail
 * sub-offers under sous_offres instead of one, plus offreTitre and a fiche_point_fidele count.
 * Several Java names differ from their keys: fiche_valeur becomes couponValue and fiche_code
 * becomes qrCode, so searching by key means going through the annotations. Absent keys leave
 * fields at 0, 0.0 or null. The getters return those values unchanged, except the upper-cased
 * societe and the formatted expiry date.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewCouponDetails {
    @SerializedName("fiche_date")
    private String ficheDate;
    @SerializedName("fiche_status")
    private String ficheStatus;
    @SerializedName("offre_id")
    private int offreId;
    @SerializedName("offre_condition")
    private String offreCondition;
    @SerializedName("offre_titre")
    private String offreTitre;
    @SerializedName("societe")
    private String societe;
    @SerializedName("ville_label")
    private String villeLabel;
    @SerializedName("fiche_valeur")
    private double couponValue;
    @SerializedName("fiche_type")
    private String couponType;
    @SerializedName("fiche_code")
    private String qrCode;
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
     * Public list of sub-offers; it is null when the key is absent and empty when the server sends
     * [].
     */
    @SerializedName("sous_offres")
    public List<OfferDetail> subOffers;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("offre_optional_duration")
    private int offreOptionalDuration;
    @SerializedName("fiche_point_fidele")
    private int fichePointFidele;
    @SerializedName("offre_optional_duration_text")
    private String offreOptionalDurationText;
    @SerializedName("count_total_addresses")
    private int countTotalAddresses;

    public String getAdresse() {
        return this.adresse;
    }

    /**
     * Throws NullPointerException when societe was not sent; upper-casing follows the default
     * locale.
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
        // Uses the same fixed-position parse as CouponDetail: ficheDateExpire must begin with
        // yyyy?MM?dd. The separators at positions 4 and 7 are ignored and any time part after
        // position 10 is dropped, giving dd-MM-yyyy. A string under ten characters throws
        // StringIndexOutOfBoundsException, and null throws NullPointerException.
        String year = ficheDateExpire.substring(0, 4);
        String month = ficheDateExpire.substring(5, 7);
        String day = ficheDateExpire.substring(8, 10);
        return day + "-" + month + "-" + year;
    }

    public double getCouponValue() {
        return this.couponValue;
    }

    public int getFichePointFidele() {
        return this.fichePointFidele;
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

    public String getOffreTitre() {
        return this.offreTitre;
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


    /**
     * Returns the value decoded from the fiche_code key.
     */
    public String getQrCode() {
        return this.qrCode;
    }

    public String getSociete() {
        return this.societe;
    }

    @Override
    public String toString() {
        // Emits JSON-like text after a class-name prefix. String values are quoted without
        // escaping, tel is labelled phone, and subOffers prints each OfferDetail.toString inside
        // list brackets.
        return "NewCouponDetails{" +
                "\"ficheDate\":\"" + ficheDate + '\"' +
                ", \"ficheStatus\":\"" + ficheStatus + '\"' +
                ", \"offreId\":" + offreId +
                ", \"offreCondition\":\"" + offreCondition + '\"' +
                ", \"OffreTitre\":\"" + offreTitre + '\"' +
                ", \"societe\":\"" + societe + '\"' +
                ", \"ville_label\":\"" + villeLabel + '\"' +
                ", \"coupon_value\":" + couponValue +
                ", \"coupon_type\":\"" + couponType + '\"' +
                ", \"qr_code\":\"" + qrCode + '\"' +
                ", \"fiche_date_expire\":\"" + ficheDateExpire + '\"' +
                ", \"adresse\":\"" + adresse + '\"' +
                ", \"option_address\":" + optionAddress +
                ", \"option_address_text\":\"" + optionAddressText + '\"' +
                ", \"phone\":\"" + tel + '\"' +
                ", \"subOffer\":" + subOffers +
                ", \"latitude\":" + latitude +
                ", \"longitude\":" + longitude +
                ", \"offre_optional_duration\":" + offreOptionalDuration +
                ", \"fiche_point_fidele\":" + fichePointFidele +
                ", \"offre_optional_duration_text\":\"" + offreOptionalDurationText + '\"' +
                ", \"countAddresses\":" + countTotalAddresses +
                '}';
    }
}
