package co.pridetix.tribeinfluencer.v2.viewmodels

/**
 * Only progress and message are var and may be null; the three flags are fixed once built.
 */
data class PortfolioProgress(var progress: Int?,
                             var message: String?,
                             val isHeadshot: Boolean,
                             val isBioSet: Boolean,
                             val isPortfolioComplete: Boolean)
