/*
 * User profile as decoded from JSON: names, email, phone, sex, governorat and ville ids with
 * labels, a photo path, point, favourite and coupon counts, the nbr_notif, min_time and max_time
 * values, and a birth date. Most fields are private with getters. The identity, contact and
 * location fields also have setters, so a decoded Profile can be edited in place, while the three
 * counts have none. getFormattedBirthday rewrites the stored birth date as day-month-year text.
 */
package app.model;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

public class Profile {
    @SerializedName("governorat_id")
    private int governoratId;
    @SerializedName("tel")
    private String tel;
    @SerializedName("sexe")
    private String sexe;
    @SerializedName("governorat_label")
    private String governoratLabel;
    @SerializedName("nom")
    private String nom;
    @SerializedName("prenom")
    private String prenom;
    @SerializedName("photo_path")
    private String photoPath;
    @SerializedName("ville_id")
    private int villeId;
    @SerializedName("user_point_fidel")
    private int pointFidCount;
    @SerializedName("nbr_favorite")
    private int nbrFavorite;
    @SerializedName("total_coupon")
    private int totalCoupon;
    /**
     * The three public fields for nbr_notif, min_time and max_time have no accessors and are read
     * and written directly.
     */
    @SerializedName("nbr_notif")
    public int maxNbr;
    @SerializedName("min_time")
    public String startTime;
    @SerializedName("max_time")
    public String endTime;
    @SerializedName("email")
    private String email;
    @SerializedName("user_date_naissance")
    private String dateNaissance;
    @SerializedName("ville_label")
    private String villeLabel;

    /**
     * Slices fixed positions of dateNaissance: characters 0-3 become the year, 5-6 the month and
     * 8-9 the day, so it expects at least ten characters laid out like yyyy-mm-dd. Positions 4 and
     * 7 are skipped, so any separator works. For example, 1990-05-21 becomes 21-05-1990. A shorter
     * string throws StringIndexOutOfBoundsException, and null yields an empty string.
     */
    public String getFormattedBirthday() {
        if (dateNaissance != null) {
            // Logs the raw stored value at error level before slicing it.
            Log.e("getBirthday : ", dateNaissance);
            String year = dateNaissance.substring(0, 4);
            String month = dateNaissance.substring(5, 7);
            String day = dateNaissance.substring(8, 10);

            return day + "-" + month + "-" + year;
        } else
            return "";
    }

    public String getDateNaissance() {
        return dateNaissance;
    }

    public String getEmail() {
        return email;
    }

    public int getGovernoratId() {
        return governoratId;
    }

    public String getGovernoratLabel() {
        return governoratLabel;
    }

    public int getNbrFavorite() {
        return nbrFavorite;
    }

    public String getNom() {
        return nom;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public int getPointFidCount() {
        return pointFidCount;
    }

    public String getPrenom() {
        return prenom;
    }

    public String getSexe() {
        return sexe;
    }

    public String getTel() {
        return tel;
    }

    public int getTotalCoupon() {
        return totalCoupon;
    }

    public int getVilleId() {
        return villeId;
    }

    public String getVilleLabel() {
        return villeLabel;
    }

    /**
     * Stores the raw value that getFormattedBirthday slices, so it must keep the same fixed
     * ten-character layout for that method to work.
     */
    public void setDateNaissance(String dateNaissance) {
        this.dateNaissance = dateNaissance;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGovernoratId(int governoratId) {
        this.governoratId = governoratId;
    }

    public void setGovernoratLabel(String governoratLabel) {
        this.governoratLabel = governoratLabel;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setPrenom(String prenom) {
        this.prenom = prenom;
    }

    public void setSexe(String sexe) {
        this.sexe = sexe;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setVilleId(int villeId) {
        this.villeId = villeId;
    }

    public void setVilleLabel(String villeLabel) {
        this.villeLabel = villeLabel;
    }

    @Override
    public String toString() {
        // Prints every field, including the three public ones, under its own labels, which differ
        // from the JSON keys.
        return "Profil{" +
                "\"governoratId\":" + governoratId +
                ", \"tel\":\"" + tel + '"' +
                ", \"sexe\":\"" + sexe + '"' +
                ", \"governoratLabel\":\"" + governoratLabel + '"' +
                ", \"nom\":\"" + nom + '"' +
                ", \"prenom\":\"" + prenom + '"' +
                ", \"photo_path\":\"" + photoPath + '"' +
                ", \"villeId\":" + villeId +
                ", \"pointFidCount\":" + pointFidCount +
                ", \"nbr_favorite\":" + nbrFavorite +
                ", \"total_coupon\":" + totalCoupon +
                ", \"max_nbr\":" + maxNbr +
                ", \"start_time\":\"" + startTime + '"' +
                ", \"end_time\":\"" + endTime + '"' +
                ", \"email\":\"" + email + '"' +
                ", \"DateNaissance\":\"" + dateNaissance + '"' +
                ", \"villeLabel\":\"" + villeLabel + '"' +
                '}';
    }


}
