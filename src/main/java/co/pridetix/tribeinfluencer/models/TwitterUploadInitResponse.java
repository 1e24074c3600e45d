/*
 * Gson fills the media id from the media_id_string key.
 */
package co.pridetix.tribeinfluencer.models;

/**
 * Answer to the INIT command of a Twitter media upload; the media id names the upload in the
 * commands that follow.
 */
public class TwitterUploadInitResponse {
    /**
     * Null when the key is missing.
     */
    private String media_id_string;

    public String getMedia_id_string() {
        return media_id_string;
    }
}
