/*
 * Carries a brand's activity message and whether it was active today, false unless given.
 */
package co.pridetix.tribeinfluencer.models

data class BrandLastActiveModel(
        val message: String?,
        val isActiveToday: Boolean? = false
)
