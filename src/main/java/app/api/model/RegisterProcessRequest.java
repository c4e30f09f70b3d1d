/*
 * Registration request body: email, password, names, birth date, phone, GPS position, governorat
 * and ville, sex, a socialite flag and a photo path, plus uidd, technology and version passed to
 * CommonOutput. Every field is public and bound by SerializedName to the key the JSON carries, so
 * birthDate goes out as user_date_naissance and photoPath as photo_path. The constructor copies
 * its arguments with no checks, so null strings or zero coordinates are sent exactly as given.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class RegisterProcessRequest extends CommonOutput {

    @SerializedName("email")
    public String email;
    @SerializedName("password")
    public String password;
    @SerializedName("nom")
    public String nom;
    @SerializedName("prenom")
    public String prenom;
    /**
     * Sent as a plain string; nothing in this class enforces a date format.
     */
    @SerializedName("user_date_naissance")
    public String birthDate;
    @SerializedName("tel")
    public String tel;
    @SerializedName("lat_gps")
    public double latGps;
    @SerializedName("long_gps")
    public double longGps;
    @SerializedName("governorat")
    public String governorat;
    @SerializedName("ville")
    public String ville;
    @SerializedName("sexe")
    public String sexe;
    @SerializedName("socialite")
    public boolean socialite;
    @SerializedName("photo_path")
    public String photoPath;

    /**
     * Parameters follow the field order, and newPhotoPath fills photoPath.
     */
    public RegisterProcessRequest(String uidd, String technology, String version, String email, String password, String nom, String prenom, String birthDate,
                                  String tel, double latGps, double longGps, String governorat, String ville, String sexe, boolean socialite, String newPhotoPath) {
        super(uidd, technology, version);
        this.email = email;
        this.password = password;
        this.nom = nom;
        this.prenom = prenom;
        this.birthDate = birthDate;
        this.tel = tel;
        this.latGps = latGps;
        this.longGps = longGps;
        this.governorat = governorat;
        this.ville = ville;
        this.sexe = sexe;
        this.socialite = socialite;
        this.photoPath = newPhotoPath;
    }

    @Override
    public String toString() {
        // Lists photoPath under the label profileImage and leaves it unquoted, unlike the other
        // strings.
        return "Register_process_out{" +
                "\"email\":\"" + email + '"' +
                ",\"password\":\"" + password + '"' +
                ",\"nom\":\"" + nom + '"' +
                ",\"prenom\":\"" + prenom + '"' +
                ", \"user_date_naissance\":\"" + birthDate + '"' +
                ", \"tel\":\"" + tel + '"' +
                ", \"lat_gps\":" + latGps +
                ", \"long_gps\":" + longGps +
                ", \"governorat\":\"" + governorat + '"' +
                ", \"ville\":\"" + ville + '"' +
                ", \"sexe\":\"" + sexe + '"' +
                ", \"socialite\":" + socialite +
                ", \"profileImage\":" + photoPath +
                '}';
    }
}
