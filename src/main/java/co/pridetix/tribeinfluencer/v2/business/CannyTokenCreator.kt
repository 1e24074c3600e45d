/*
 * Builds the board web view address, choosing the board token by whether the environment is
 * debug/staging or production and adding the creator's SSO token.
 */
package co.pridetix.tribeinfluencer.v2.business

import co.pridetix.tribeinfluencer.global.EnvironmentConfiguration
import co.pridetix.tribeinfluencer.v2.models.Creator

object CannyTokenCreator {
    private val PrivateKey: String = getPrivateKey()

    /**
     * Debug and staging builds share one token; every other build gets the production one.
     */
    private fun getBoardToken(): String {
        return if (EnvironmentConfiguration.isDebugOrStaging()) {
            "CANNY_BOARD_TOKEN_STAGING"
        } else {
            "CANNY_BOARD_TOKEN_PRODUCTION"
        }
    }

    private fun getPrivateKey(): String {
        return if (EnvironmentConfiguration.isDebugOrStaging()) {
            "CANNY_PRIVATE_KEY_STAGING"
        } else {
            "CANNY_PRIVATE_KEY_PRODUCTION"
        }
    }

    /**
     * The SSO token comes from the creator's influencer profile; user and influencer may both be
     * null.
     */
    fun getBoardURL(user: Creator?): String {
        val ssoToken =  user?.influencer?.cannyIOSSOToken
        return "https://webview.canny.io?boardToken=${getBoardToken()}&ssoToken=$ssoToken"
    }
}
