/*
 * Holds one news item that Gson reads from the news API, each field taken from its JSON key. It is
 * Serializable, so an item can be put in an Intent or Bundle.
 */
package pelretor.com.footballchautaree.repository.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * News API response parser
 */
public class News implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("body")
    private String body;

    /**
     * Kept as the server's text and not parsed into a date.
     */
    @SerializedName("created_at")
    private String createdDate;

    /**
     * image path relative to the server's storage
     */
    @SerializedName("featured_image")
    private String featuredImage;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getFeaturedImage() {
        return featuredImage;
    }
}
