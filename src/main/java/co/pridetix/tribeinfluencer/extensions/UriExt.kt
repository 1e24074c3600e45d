package co.pridetix.tribeinfluencer.extensions

import android.net.Uri

/**
 * The query parameters by name, each with its first value; an opaque Uri has none.
 */
fun Uri.queryParamsAsMap(): Map<String, String> {
    if (isOpaque) return emptyMap()
    val params = LinkedHashMap<String, String>()
    for (name in queryParameterNames) {
        params[name] = getQueryParameter(name) ?: ""
    }
    return params
}
