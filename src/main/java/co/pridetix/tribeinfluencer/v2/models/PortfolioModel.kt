/*
 * Describes one portfolio and its items, mapped from snake_case JSON keys.
 */
package co.pridetix.tribeinfluencer.v2.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Only displayName has a default, so id, isPrimary, status and portfolioItems must always be
 * passed.
 */
data class PortfolioModel(
    @SerializedName("id")
    var id: Long,

    @SerializedName("display_name")
    var displayName: String? = null,

    @SerializedName("primary")
    var isPrimary: Boolean,

    @SerializedName("status")
    var status: String,

    @SerializedName("portfolio_items")
    var portfolioItems: ArrayList<PortfolioItem>
)
