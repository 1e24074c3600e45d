/*
 * Gson model for the meta object of list answers. A caller compares page with totalPageCount to
 * tell whether another page exists; for example, page 2 with totalPageCount 3 leaves one page to
 * load, while 3 of 3 leaves none.
 */
package co.pridetix.tribeinfluencer.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Paging data of a list response: the page this response holds (counting from 1) and how many
 * pages there are. Both read 0 when the server leaves them out.
 */
class RecordsResponseMeta : Serializable {
    @SerializedName("page")
    var page: Int = 0

    @SerializedName("total_page_count")
    var totalPageCount: Int = 0
}
