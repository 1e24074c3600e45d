/*
 * Pairs an error message with a type code such as the constants below.
 */
package co.pridetix.tribeinfluencer.v2.business

data class ErrorResponse(var error: String?, var type: Int) {

    companion object {
        const val ERROR_INFLUENCER_FETCH = 0
        const val ERROR_UPDATE_FAILED = 1
        const val ERROR_DEACTIVATION_FAILED = 2
    }
}
