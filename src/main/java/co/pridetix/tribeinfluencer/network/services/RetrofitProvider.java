/*
 * Builds Retrofit instances for the app's API, each pairing an OkHttp client with an RxJava call
 * adapter and a Gson converter. The main path, get, keeps one Retrofit per base URL in a map and
 * defaults to the current environment's host. Its client adds token authentication, request and
 * response header interceptors, and body logging that is on only for debug or staging builds. The
 * non-interceptor, non-auth and mock variants build a new Retrofit on every call with fewer client
 * features. The mock variant also uses plain Gson without the custom naming and adapters.
 */
package co.pridetix.tribeinfluencer.network.services;

import co.pridetix.tribeinfluencer.global.EnvironmentConfiguration;
import co.pridetix.tribeinfluencer.models.DefaultRates;
import co.pridetix.tribeinfluencer.network.RequestHeaderInterceptor;
import co.pridetix.tribeinfluencer.network.ResponseHeaderInterceptor;
import co.pridetix.tribeinfluencer.network.call.FeedbackAPICall;
import co.pridetix.tribeinfluencer.network.call.InfluencerApiCall;
import co.pridetix.tribeinfluencer.network.model.conversation.DataContext;
import co.pridetix.tribeinfluencer.network.typeadapters.RecordTypeAdapterFactory;
import co.pridetix.tribeinfluencer.v2.business.TokenAuthenticator;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider {

    /**
     * Evaluated once when the class loads, so a later environment change does not alter logging.
     * BODY logs full request and response bodies; NONE logs nothing.
     */
    private static final HttpLoggingInterceptor.Level LOGGING_LEVEL =
            (EnvironmentConfiguration.INSTANCE.isDebugOrStaging())
                    ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;

    public static final String GRAPH_VIDEO = "https://graph-video.facebook.com";
    public static final String TWITTER_UPLOAD = "https://upload.twitter.com";
    public static final String MOCK = "https://platform-mock.example";

    /**
     * Applied to every OkHttp client built here: 15 seconds to connect, and 60 seconds each for
     * reads and writes.
     */
    private final int READ_TIMEOUT = 60; // seconds
    private final int WRITE_TIMEOUT = 60; // seconds
    private final int CONNECT_TIMEOUT = 15; // seconds

    /**
     * Keyed by the exact base URL string, so two URLs that differ only by a trailing slash get
     * separate instances.
     */
    private final Map<String, Retrofit> baseUrlRetrofitMap = new HashMap<>();

    public Retrofit get() {

        // The host is read on each call, so after an environment switch later calls go to the
        // instance for the new host.
        String currentBaseURL = EnvironmentConfiguration.INSTANCE.getEnv().getHost();
        return get(currentBaseURL);
    }

    public Retrofit get(String baseUrl) {

        // The first request for a URL builds and stores the Retrofit. Later requests reuse it,
        // along with its Gson and OkHttp client, for the life of this provider.
        if (!baseUrlRetrofitMap.containsKey(baseUrl)) {
            baseUrlRetrofitMap.put(baseUrl, initializeAndGetRetrofit(baseUrl));
        }
        return baseUrlRetrofitMap.get(baseUrl);
    }

    private Retrofit initializeAndGetRetrofit(String baseUrl) {

        // Snake-case naming maps a field such as firstName to the JSON key first_name without
        // annotations. The record factory unwraps record/meta envelopes, DefaultRates and
        // DataContext get their own adapters, and lenient mode accepts slightly malformed JSON.
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapterFactory(new RecordTypeAdapterFactory())
                .registerTypeAdapter(DefaultRates.class, new InfluencerApiCall.RealmKeyValueDeserializer())
                .registerTypeAdapter(DataContext.class, new FeedbackAPICall.DataContextSerializer())
                .setLenient()
                .create();

        // Retrofit rejects a base URL that has a path but no trailing "/". Service interfaces
        // built from this instance can return RxJava Observables through the call adapter.
        return new Retrofit.Builder().baseUrl(baseUrl).client(getDefaultClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
    }

    private OkHttpClient getDefaultClient() {

        TokenAuthenticator authenticator = new TokenAuthenticator();

        // Interceptors run in the order added, so the logger sees each request after both header
        // interceptors have run. OkHttp consults the authenticator when a response is 401.
        return new OkHttpClient.Builder()

                .authenticator(authenticator)

                .addInterceptor(new RequestHeaderInterceptor())
                .addInterceptor(new ResponseHeaderInterceptor())
                .addInterceptor(getDefaultHttpLoggingIntercepter())

                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .build();

    }

    private static HttpLoggingInterceptor getDefaultHttpLoggingIntercepter() {
        return new HttpLoggingInterceptor().setLevel(LOGGING_LEVEL);
    }

    /**
     * Uses the same Gson setup as get, but is built fresh on every call and never cached. Its
     * client keeps the authenticator and request headers but has no response-header interceptor
     * and no logging.
     */
    public Retrofit getNonInterceptorRetrofit() {

        String currentBaseURL = EnvironmentConfiguration.INSTANCE.getEnv().getHost();
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapterFactory(new RecordTypeAdapterFactory())
                .registerTypeAdapter(DefaultRates.class, new InfluencerApiCall.RealmKeyValueDeserializer())
                .registerTypeAdapter(DataContext.class, new FeedbackAPICall.DataContextSerializer())
                .setLenient()
                .create();
        return new Retrofit.Builder().baseUrl(currentBaseURL).client(getNonLoggingClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
    }

    /**
     * Built fresh on every call with a client that has only timeouts: no authenticator, no header
     * interceptors and no logging.
     */
    public Retrofit getNonAuthRetrofit() {

        String currentBaseURL = EnvironmentConfiguration.INSTANCE.getEnv().getHost();
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapterFactory(new RecordTypeAdapterFactory())
                .registerTypeAdapter(DefaultRates.class, new InfluencerApiCall.RealmKeyValueDeserializer())
                .registerTypeAdapter(DataContext.class, new FeedbackAPICall.DataContextSerializer())
                .setLenient()
                .create();
        return new Retrofit.Builder().baseUrl(currentBaseURL).client(getNonAuthClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
    }

    private OkHttpClient getNonLoggingClient() {

        TokenAuthenticator authenticator = new TokenAuthenticator();

        return new OkHttpClient.Builder()

                .authenticator(authenticator)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new RequestHeaderInterceptor())
                .build();

    }

    private OkHttpClient getNonAuthClient() {

        return new OkHttpClient.Builder()

                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .build();

    }

    /**
     * Default Gson has no snake-case naming and no custom adapters, so field names must match JSON
     * keys exactly. The host is fixed here instead of being read from the environment.
     */
    public Retrofit getMockRetrofit() {

        return new Retrofit.Builder().client(getDefaultClient())

                .baseUrl("https://proposed-mock.example")

                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
