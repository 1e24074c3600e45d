/*
 * Gson request body naming a portfolio and carrying its items and their count; the display name
 * starts as "primary portfolio" unless replaced.
 */
package co.pridetix.tribeinfluencer.v2.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CreatePortfolioRequest : Serializable {
    @SerializedName("display_name")
    var displayName: String? = "primary portfolio"
    @SerializedName("portfolio_items")
    var portfolioItems: ArrayList<PortfolioItem>? = null
    @SerializedName("portfolio_items_count")
    var portfolioItemsCount: Int? = null

}
