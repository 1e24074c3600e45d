/*
 * Wraps a Gson-mapped list of portfolio items, which stays null until set or deserialized.
 */
package co.pridetix.tribeinfluencer.v2.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class PortfolioItems : Serializable {
    @SerializedName("portfolio_items")
    var portfolioItems: ArrayList<PortfolioItem>? = null
}
