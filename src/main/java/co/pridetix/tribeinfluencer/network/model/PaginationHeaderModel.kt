/*
 * Holds pagination metadata from a paged API response. It derives the page size and whether
 * another page exists.
 */
package co.pridetix.tribeinfluencer.network.model

import com.google.gson.annotations.SerializedName

class PaginationHeaderModel() {

    @SerializedName("total")
    val total: Int? = null
    @SerializedName("offset")
    val offset: Int? = null
    @SerializedName("total_pages")
    val totalPages: Int? = null
    @SerializedName("next_page")
    val nextPage: Int? = null
    @SerializedName("last_page")
    val lastPage: Boolean = false
    @SerializedName("first_page")
    val firstPage: Boolean = false
    @SerializedName("previous_page")
    val previousPage: Int? = null

    fun getApiPageSize(): Int {
        // Both fields must be non-null and totalPages nonzero. Integer division truncates, so a
        // total of 95 over 4 pages gives 23.
        return total!! / totalPages!!
    }

    /**
     * Only nextPage decides this; lastPage is not consulted.
     */
    fun hasMoreData(): Boolean {
        return nextPage != null
    }
}
