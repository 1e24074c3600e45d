/*
 * Lets OkHttp retry a request refused for authentication. It fetches a new access token with the
 * stored refresh token and resends the request with a Bearer header. App.maxTokenRefreshCount acts
 * as a shared retry budget: each refresh attempt lowers it, and a refresh that yields a non-empty
 * token restores it to 2. Once it reaches zero, the next call restores it, opens
 * ErrorMessageTransparentActivity and returns null so OkHttp stops retrying.
 */
package co.pridetix.tribeinfluencer.v2.business

import android.content.Intent
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.network.call.InfluencerApiCall
import co.pridetix.tribeinfluencer.ui.activities.ErrorMessageTransparentActivity
import co.pridetix.tribeinfluencer.v2.models.JWTRequestModel
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // Example: starting at 2, two refreshes that yield no token leave 0, so the third
        // challenge shows the error screen instead of refreshing again.
        if (App.maxTokenRefreshCount <= 0) {
            App.maxTokenRefreshCount = 2
            val intent = Intent(
                App.getInstance(),
                ErrorMessageTransparentActivity::class.java
            )
            // The new-task flag is needed because the activity is started from the application
            // instance rather than from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.getInstance().startActivity(intent)
            return null
        }

        val newToken = getNewToken() ?: return null
        return response.request.newBuilder()
            .header("authorization", "Bearer $newToken")
            .build()
    }

    private fun getNewToken(): String? {
        App.maxTokenRefreshCount--
        val jwtRequestModel = JWTRequestModel()
        jwtRequestModel.refreshToken = Session.getInstance()?.getToken()?.refreshToken
        // toBlocking waits on the calling OkHttp thread until the refresh finishes, because
        // authenticate must return the retried request synchronously.
        val jwtResponse = InfluencerApiCall.getInstance().refreshTokenObservable(jwtRequestModel)
            .toBlocking().value()
        var newToken: String? = ""
        if (jwtResponse.isSuccessful && jwtResponse.body() != null) {
            newToken = jwtResponse.body()?.accessToken
            // The refresh token is stored back unchanged, together with the new access token and
            // its duration.
            Session.getInstance()?.setToken(
                newToken,
                jwtRequestModel.refreshToken,
                jwtResponse.body()?.duration!!
            )
            if (newToken.isNullOrEmpty().not()) App.maxTokenRefreshCount = 2
        }
        return newToken
    }

    companion object {
        var count = 0
    }
}
