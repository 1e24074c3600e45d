/*
 * Holds the Graph API's data array as PageData entries, each with an id, a name, a page access
 * token and a local added mark.
 */
package co.pridetix.tribeinfluencer.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Graph API list of the Facebook pages the user manages. It is read with a plain Gson, so the
 * JSON keys are named here.
 */
public class FacebookPage {
    /**
     * Null when the JSON has no data key, since Gson leaves the field unset.
     */
    @SerializedName("data")
    private List<PageData> data;

    public List<PageData> getData() {
        return data;
    }

    /**
     * One page with the token to publish on it. added is not part of the JSON: it marks a page the
     * creator has already connected.
     */
    public static class PageData {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("access_token")
        private String accessToken;
        /**
         * transient, so Gson neither reads nor writes it; it starts false on every parsed page and
         * changes only through setAdded.
         */
        private transient boolean added;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public boolean isAdded() {
            return added;
        }

        public void setAdded(boolean added) {
            this.added = added;
        }
    }
}
