/*
 * Request body for notification settings. It sends a user id, a count under "nbr_notif", and two
 * time bounds that travel as strings under "min_time" and "max_time".
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class UpdateSettingsOut extends CommonOutput {

    @SerializedName("user_id")
    public int userId;
    @SerializedName("nbr_notif")
    public int nbrNotif;
    @SerializedName("min_time")
    public String minTime;
    @SerializedName("max_time")
    public String maxTime;

    public UpdateSettingsOut(String uidd, String technology, String Version, int user_id, int nbr_notif, String min_time, String max_time) {
        super(uidd, technology, Version);
        this.userId = user_id;
        this.nbrNotif = nbr_notif;
        this.minTime = min_time;
        this.maxTime = max_time;
    }

    @Override
    public String toString() {
        // The labels printed here (max_nbr, start_time, end_time) differ from the JSON keys, and
        // userId is not printed at all.
        return "UpdateSettings_out{" +
                "max_nbr=" + nbrNotif +
                ", start_time='" + minTime + '\'' +
                ", end_time='" + maxTime + '\'' +
                '}';
    }
}
