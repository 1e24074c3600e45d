/*
 * Pulls a YouTube video id out of a URL string, either from the v query parameter or from the last
 * path segment of an embed URL. Any parsing failure yields null.
 */
package co.pridetix.tribeinfluencer.manager;

import java.net.URL;

public class YoutubeHelper {
    public static final int REQ_START_STANDALONE_PLAYER = 1;
    public static final int REQ_RESOLVE_SERVICE_MISSING = 2;


    /**
     * Example: a watch URL ending in ?v=abc&t=10 gives abc; one ending in /embed/xyz gives xyz. A
     * null or malformed URL, or a URL with neither form, returns null.
     */
    public static String extractYoutubeId(String url) {
        String id = null;
        try {
            URL url1 = new URL(url);
            String query = url1.getQuery();
            if (query != null) {
                String[] param = query.split("&");
                for (String row : param) {
                    String[] param1 = row.split("=");
                    // A later v parameter overwrites an earlier one; a bare v with no value throws
                    // inside the loop, and the method returns whatever id it had found before.
                    if (param1[0].equals("v")) {
                        id = param1[1];
                    }
                }
            } else {
                if (url.contains("embed")) {
                    id = url.substring(url.lastIndexOf("/") + 1);
                }
            }
        } catch (Exception ex) {
            // unparsable url: no id
        }
        return id;
    }
}
