package co.pridetix.tribeinfluencer.global

import android.net.Uri

/**
 * Keeps the app link the app was opened with until the launch flow can act on it, after sign-in
 * or onboarding.
 */
object AppLinkHelper {

    /**
     * What a link opens, by the first segment of its path: "brief…/<id>" or "referral".
     */
    enum class Type(val pathSegment: String) {
        BRIEF("brief"), REFERRAL("referral")
    }

    private var link: Uri? = null

    val appLinkUri: Uri?
        get() = link

    val hasAppLink: Boolean
        get() = link != null

    /**
     * Null when there is no link or its path names no known type.
     */
    val type: Type?
        get() {
            val segment = link?.pathSegments?.firstOrNull() ?: return null
            return Type.values().firstOrNull { segment.startsWith(it.pathSegment) }
        }

    fun setAppLinkUri(uri: Uri?) {
        link = uri
    }

    /**
     * Returns the link and forgets it, so it is acted on once.
     */
    fun consumeAppLink(): Uri? {
        val uri = link
        link = null
        return uri
    }
}
