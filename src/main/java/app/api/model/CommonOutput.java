/*
 * Base of every request model here. It carries the client's identifier, technology and version
 * into each body under the keys "uidd", "technology" and "version".
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class CommonOutput {

    /**
     * These fields are final and are set only in the constructor, so every subclass must pass the
     * three values through super.
     */
    @SerializedName("uidd")
    private final String uid;
    @SerializedName("technology")
    private final String technology;
    @SerializedName("version")
    private final String version;

    public  CommonOutput(String uidd, String technology, String Version) {

        this.uid =uidd;
        this.technology =technology;
        this.version =Version;
    }

    @Override
    public String toString() {
        return "CommonOutput{" +
                "uidd='" + uid + '\'' +
                ", technology='" + technology + '\'' +
                ", Version='" + version + '\'' +
                '}';
    }
}
