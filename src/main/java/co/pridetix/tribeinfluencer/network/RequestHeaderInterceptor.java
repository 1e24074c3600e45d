/*
 * Adds auth and user headers to outgoing requests and blocks them when the device reports no
 * network. HTTPS requests, and every request in debug or staging, first pass a connectivity check.
 * Outside debug and staging, headers go only to URLs containing the configured API host, other
 * than the welcome-videos path and the auth callback; in debug and staging they go to every
 * request. Anything else is sent unchanged.
 */
package co.pridetix.tribeinfluencer.network;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.global.EnvironmentConfiguration;
import co.pridetix.tribeinfluencer.global.SharedPrefManager;
import co.pridetix.tribeinfluencer.manager.Session;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        if (original.isHttps() || EnvironmentConfiguration.INSTANCE.isDebugOrStaging()){
            // Throwing IOException fails the call through OkHttp's normal error path instead of
            // sending it.
            if(!Validator.INSTANCE.isConnected(App.getInstance().getString(R.string.lbl_no_network), false)){
                throw new IOException(App.getInstance().getString(R.string.lbl_error_network));
            }
            //add auth headers only for requests to the app's own API host
            if(EnvironmentConfiguration.INSTANCE.isDebugOrStaging()  || (original.url().url().toString().contains(EnvironmentConfiguration.INSTANCE.getEnv().getHost())
                    && !original.url().encodedPath().contains("welcome-videos")
                    && !original.url().url().toString().contains("auth/facebook/callback"))) {
                Request.Builder requestBuilder = original.newBuilder();
                // With no session or token the request is still sent, just without an
                // Authorization header.
                if (Session.getInstance() != null && Session.getInstance().getToken() != null && Session.getInstance().getToken().getToken() != null) {
                    requestBuilder.addHeader("Authorization", "Bearer " + Session.getInstance().getToken().getToken());
                }
                // Only URLs containing the v4 API path get the user identity headers, and header
                // replaces any value already set.
                if(original.url().toString().contains("api/v4")){

                    // Sends 0 when no influencer id is stored.
                    requestBuilder.header("X-USER-ID", String.valueOf(SharedPrefManager.Companion.getInstance().getLong(App.getInstance()
                            .getResources().getString(R.string.preference_influencer_id), 0)));
                    requestBuilder.header("X-USER-TYPE", "Influencer");

                }

                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        }

        // Plain HTTP requests outside debug and staging reach here without the connectivity check.
        return chain.proceed(original);

    }
}
