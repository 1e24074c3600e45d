/*
 * Gson wrapper for a search reply, holding its "results" array.
 */
package co.pridetix.tribeinfluencer.models;

import com.google.gson.annotations.Expose;

import java.util.List;

public class SearchApiResponse {
    /**
     * Has no accessors, so it can be read only from this package.
     */
    @Expose
    List<SearchResponse> results;
}
