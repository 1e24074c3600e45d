/*
 * Picks one Environment when the object is first used, from the build type, and hands it out
 * through getEnv until setHost swaps it for a copy with another host. isDebugOrStaging makes that
 * choice, and it also picks the Iterable key and the link prefix on every read, so those two never
 * follow setHost. The current environment is held only in memory, so every new process starts
 * again from the build's environment.
 */
package co.pridetix.tribeinfluencer.global

import co.pridetix.tribeinfluencer.BuildConfig

/**
 * The backend hosts and SDK keys the app runs with. Debug and staging builds use the staging
 * environment, every other build the production one. All values here are placeholders: the hosts
 * lie under the reserved .test domain, so they never resolve, and a run points the app at a real
 * backend with setHost.
 */
object EnvironmentConfiguration {

    /**
     * A JVM system property that, when set, stands for the build type ("debug", "staging" or
     * "release"), so a run outside a device build can choose its environment.
     */
    const val BUILD_TYPE_PROPERTY = "tribe.build_type"

    /**
     * Read once, when the object is initialized, so setting the property later changes nothing.
     * When set, it wins over the build's own type: a release build run with it set to staging uses
     * staging.
     */
    private val buildType: String = System.getProperty(BUILD_TYPE_PROPERTY) ?: BuildConfig.BUILD_TYPE

    /**
     * Hosts end in "/", since they are used as Retrofit base URLs and put in front of relative
     * image paths.
     */
    data class Environment(
        private val host: String,
        private val tribeDataApiHost: String,
        private val maintenanceEndpoint: String,
        private val facebookAppId: String,
        private val intercomApiKey: String,
        private val intercomAppId: String,
        private val tiktokAppId: String,
        private val mixpanelProjectKey: String
    ) {
        fun getHost(): String = host
        fun getTribeDataApiHost(): String = tribeDataApiHost
        fun getMaintenanceEndpoint(): String = maintenanceEndpoint
        fun getFacebookAppId(): String = facebookAppId
        fun getIntercomApiKey(): String = intercomApiKey
        fun getIntercomAppId(): String = intercomAppId
        fun getTiktokAppId(): String = tiktokAppId
        fun getMixpanelProjectKey(): String = mixpanelProjectKey
    }

    private val production = Environment(
        host = "https://api.example.test/",
        tribeDataApiHost = "https://data.example.test/",
        maintenanceEndpoint = "https://status.example.test/",
        facebookAppId = "000000000000000",
        intercomApiKey = "INTERCOM_API_KEY_PRODUCTION",
        intercomAppId = "INTERCOM_APP_ID_PRODUCTION",
        tiktokAppId = "TIKTOK_APP_ID_PRODUCTION",
        mixpanelProjectKey = "MIXPANEL_PROJECT_KEY_PRODUCTION"
    )

    private val staging = Environment(
        host = "https://api.staging.example.test/",
        tribeDataApiHost = "https://data.staging.example.test/",
        maintenanceEndpoint = "https://status.staging.example.test/",
        facebookAppId = "000000000000000",
        intercomApiKey = "INTERCOM_API_KEY_STAGING",
        intercomAppId = "INTERCOM_APP_ID_STAGING",
        tiktokAppId = "TIKTOK_APP_ID_STAGING",
        mixpanelProjectKey = "MIXPANEL_PROJECT_KEY_STAGING"
    )

    /**
     * Must stay below buildType, because Kotlin runs these initializers in order and
     * isDebugOrStaging would otherwise read buildType before it is set.
     */
    private var env: Environment = if (isDebugOrStaging()) staging else production

    fun isDebugOrStaging(): Boolean {
        // BuildConfig.DEBUG is checked first, so a debuggable build uses staging even when the
        // property says release.
        return BuildConfig.DEBUG || buildType == "debug" || buildType == "staging"
    }

    fun getEnv(): Environment = env

    /** The hosts a debug or staging build can switch to: staging's, then production's. */
    fun getHosts(): List<String> = listOf(staging.getHost(), production.getHost())

    /**
     * Points the whole backend at another host: the API, tribe data and maintenance paths are all
     * served from it. The SDK keys stay as they are.
     */
    fun setHost(host: String) {
        // Only the current environment changes: production and staging keep their hosts, so
        // getHosts still lists both. The host passed in should end in "/" like the others.
        env = env.copy(host = host, tribeDataApiHost = host, maintenanceEndpoint = host)
    }

    /**
     * Computed from the build type on every read, not taken from env.
     */
    val iterableApiKey: String
        get() = if (isDebugOrStaging()) "ITERABLE_API_KEY_STAGING" else "ITERABLE_API_KEY_PRODUCTION"

    val firebaseDynamicLinkPrefix: String
        get() = if (isDebugOrStaging()) "https://links.staging.example.test" else "https://links.example.test"
}
