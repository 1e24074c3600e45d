/*
 * OkHttp interceptor applied to each response: on success it saves the access-token, email and
 * client headers to shared preferences, and on failure it runs the maintenance check and turns a
 * parsed error with localisations into an IOException carrying the English message.
 */
package co.pridetix.tribeinfluencer.network

import android.text.TextUtils

import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.global.EnvironmentConfiguration
import co.pridetix.tribeinfluencer.global.SharedPrefManager
import co.pridetix.tribeinfluencer.maintenance.MaintenanceManager
import co.pridetix.tribeinfluencer.network.model.TribeError

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class ResponseHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // && binds tighter than ||, so any successful response counts in debug or staging, but
        // elsewhere only URLs containing the environment host do; a success from another host
        // reaches neither branch.
        if (EnvironmentConfiguration.isDebugOrStaging() && response.isSuccessful || response.request.url.toString().contains(EnvironmentConfiguration.getEnv().getHost()) && response.isSuccessful) {
            val accessToken = response.header("access-token")
            val email = response.header("email")
            val client = response.header("client")
            // The three headers are stored only together, so a response carrying just some of them
            // leaves the saved set unchanged.
            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(email) && !TextUtils.isEmpty(client)) {
                accessToken?.let { SharedPrefManager.getInstance().putString("HEADER_ACCESS", it) }
                email?.let { SharedPrefManager.getInstance().putString("HEADER_EMAIL", it) }
                client?.let { SharedPrefManager.getInstance().putString("HEADER_CLIENT", it) }
            }
        } else if (!response.isSuccessful) {
            MaintenanceManager.checkShouldDisplayMaintenanceMessage(App.getInstance().currentActivity, null)

            val tribeError: TribeError? = ApiService.parseTribeError(response)

            if(tribeError?.messageLocalisations != null){
                throw IOException(tribeError?.messageLocalisations?.english)
            }
        }

        return response
    }
}
