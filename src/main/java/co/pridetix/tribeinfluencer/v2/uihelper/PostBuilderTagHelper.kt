/*
 * Classifies words from post text as mentions, hashtags or links by their prefix.
 */
package co.pridetix.tribeinfluencer.v2.uihelper

object PostBuilderTagHelper {
    private const val AT_TAG_PREFIX = "@"
    private const val HASH_TAG_PREFIX = "#"
    private const val HTTP_TAG_PREFIX = "http"
    const val AD_TAG = "#ad"

    fun isValidTag(word: String): Boolean {
        // && binds tighter than ||, so "@" fails, "#ad" passes, "http" fails and "https" passes.
        return word.startsWith(AT_TAG_PREFIX) && word.length > 1
                || word.startsWith(HASH_TAG_PREFIX) && word.length > 1
                || word.startsWith(HTTP_TAG_PREFIX) && word.length > 4
    }
}
