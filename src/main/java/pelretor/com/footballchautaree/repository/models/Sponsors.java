/*
 * Holds one sponsor entry as Gson reads it, each field taken from its JSON key. It is
 * Serializable, so a sponsor can be passed to its detail screen in an Intent.
 */
package pelretor.com.footballchautaree.repository.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Sponsors API response parser
 */
public class Sponsors implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("body")
    private String body;

    /**
     * Kept as the server's text and not parsed into a date.
     */
    @SerializedName("created_at")
    private String createdAt;

    /**
     * image and logo paths are relative to the server's storage
     */
    @SerializedName("image")
    private String image;

    @SerializedName("logo")
    private String logo;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getImage() {
        return image;
    }

    public String getLogo() {
        return logo;
    }
}
