/*
 * Turns a brief's tag (an @ handle, a # hashtag or a link) into a URL for a social channel and
 * opens it with an ACTION_VIEW intent. launchCorrectIntent picks the URL builders by tag type,
 * logs the click through the optional handler, then launchIntent tries the app URL first and falls
 * back to the browser URL or a toast. Facebook channels never fall back, and their app URL is
 * itself a web address.
 */
package co.pridetix.tribeinfluencer.v2.uihelper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.ContextCompat
import co.pridetix.tribeinfluencer.models.Tag
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.BriefEventsHandler

open class BriefTagsIntentHelper {

    /**
     * Optional; when null, tag clicks open without being logged.
     */
    var eventsHandler: BriefEventsHandler? = null

    fun setBriefEventsHandler(eventsHandler: BriefEventsHandler?) {
        this.eventsHandler = eventsHandler
    }

    private fun getDeeplinkForProfile(channel: String, tag: String): String {
        return when (channel) {
            "twitter" -> TWITTER_DEEPLINK_USERNAME_URL + tag.substring(1)
            "instagram" -> INSTAGRAM_DEEPLINK_USERNAME_URL + tag.substring(1)
            "facebook" -> FACEBOOK_BROWSER_USERNAME_URL + tag.substring(1)
                .replace("facebook.com/", "")
            "facebook_page" -> FACEBOOK_BROWSER_USERNAME_URL + tag.substring(1)
                .replace("facebook.com/", "")
            "tiktok" -> TIKTOK_BROWSER_USERNAME_URL + tag.substring(1)
            else -> ""
        }
    }

    private fun getBrowserURLForProfile(channel: String, tag: String): String {
        return when (channel) {
            "twitter" -> TWITTER_BROWSER_USERNAME_URL + tag.substring(1)
            "instagram" -> INSTAGRAM_BROWSER_USERNAME_URL + tag.substring(1)
            "facebook" -> FACEBOOK_BROWSER_USERNAME_URL + tag.substring(1)
                .replace("facebook.com/", "")
            "facebook_page" -> FACEBOOK_BROWSER_USERNAME_URL + tag.substring(1)
                .replace("facebook.com/", "")
            "tiktok" -> TIKTOK_BROWSER_USERNAME_URL + tag.substring(1)
            else -> ""
        }
    }

    private fun getDeeplinkForTag(channel: String, tag: String): String {
        return when (channel) {
            "twitter" -> TWITTER_DEEPLINK_TAG_URL + tag.substring(1)
            "instagram" -> INSTAGRAM_DEEPLINK_TAG_URL + tag.substring(1)
            "tiktok" -> TIKTOK_BROWSER_TAG_URL + tag.substring(1)
            "facebook" -> FACEBOOK_BROWSER_TAG_URL + tag.substring(1)
            "facebook_page" -> FACEBOOK_BROWSER_TAG_URL + tag.substring(1)
            else -> ""
        }
    }

    private fun getBrowserURLForTag(channel: String, tag: String): String {
        return when (channel) {
            "twitter" -> TWITTER_BROWSER_TAG_URL + tag.substring(1)
            "instagram" -> INSTAGRAM_BROWSER_TAG_URL + tag.substring(1)
            "tiktok" -> TIKTOK_BROWSER_TAG_URL + tag.substring(1)
            "facebook" -> FACEBOOK_BROWSER_TAG_URL + tag.substring(1)
            "facebook_page" -> FACEBOOK_BROWSER_TAG_URL + tag.substring(1)
            else -> ""
        }
    }

    /**
     * Decides whether a failed app launch may retry with the browser URL; Facebook channels show a
     * toast instead.
     */
    private fun shouldOpenInBrowser(channel: String): Boolean {
        return when (channel) {
            "facebook" -> false
            "facebook_page" -> false
            else -> true
        }
    }

    fun launchCorrectIntent(context: Context, tag: Tag, channel: String) {
        var uriForApplicationString = ""
        var uriForBrowserString = ""

        // Spaces are removed before building URLs, so "@my brand" is handled as "@mybrand".
        val stringToParse = tag.value.replace(" ", "")

        // Any other tag type leaves both strings empty and hits the early return, as does a known
        // type on an unknown channel.
        when (tag.tagType) {
            "@" -> {
                uriForApplicationString = getDeeplinkForProfile(channel, stringToParse)
                uriForBrowserString = getBrowserURLForProfile(channel, stringToParse)
            }
            "#" -> {
                uriForApplicationString = getDeeplinkForTag(channel, stringToParse)
                uriForBrowserString = getBrowserURLForTag(channel, stringToParse)
            }
            "http" -> {
                //we should open url from text to browser
                uriForApplicationString = stringToParse
                uriForBrowserString = stringToParse
            }
        }

        //check if there is a valid intent
        if (uriForApplicationString == "" && uriForBrowserString == "") return

        //check if there is an eventsHandler and if so, call it
        eventsHandler?.let {
            // Logs the raw tag value, spaces included, before launching, so the click is recorded
            // even if no app opens.
            it.sendTagClickEvent(channel, tag.value)
        }

        launchIntent(
            context,
            uriForApplicationString,
            uriForBrowserString,
            shouldOpenInBrowser(channel)
        )
    }

    private fun launchIntent(
        context: Context,
        uriAppString: String,
        uriBrowserString: String,
        attemptBrowser: Boolean
    ) {
        // Only ActivityNotFoundException triggers the fallback; for "http" tags both strings are
        // equal, so the retry opens the same URI.
        try {
            val uri = Uri.parse(uriAppString)
            launchAppOrBrowser(context, uri)
        } catch (e: ActivityNotFoundException) {
            if (attemptBrowser) {
                val uri = Uri.parse(uriBrowserString)
                launchAppOrBrowser(context, uri)
            } else {
                Toast.makeText(context, "No app can handle this action", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun launchAppOrBrowser(context: Context, uri: Uri) {
        val mIntent = Intent(Intent.ACTION_VIEW, uri)
        ContextCompat.startActivity(context, mIntent, null)
    }

    /**
     * Only Twitter and Instagram have app URI schemes; every other entry is a web address that
     * gets the stripped tag appended.
     */
    companion object {
        const val TWITTER_BROWSER_USERNAME_URL = "https://twitter.com/"
        const val INSTAGRAM_BROWSER_USERNAME_URL = "https://www.instagram.com/"
        const val FACEBOOK_BROWSER_USERNAME_URL = "https://www.facebook.com/"
        const val TIKTOK_BROWSER_USERNAME_URL = "https://www.tiktok.com/@"

        const val TWITTER_DEEPLINK_USERNAME_URL = "twitter://user?screen_name="
        const val INSTAGRAM_DEEPLINK_USERNAME_URL = "instagram://user?username="

        const val TWITTER_DEEPLINK_TAG_URL = "twitter://search?query="
        const val INSTAGRAM_DEEPLINK_TAG_URL = "instagram://tag?name="
        const val FACEBOOK_BROWSER_TAG_URL = "https://www.facebook.com/hashtag/"
        const val TWITTER_BROWSER_TAG_URL = "https://twitter.com/hashtag/"
        const val INSTAGRAM_BROWSER_TAG_URL = "https://www.instagram.com/explore/tags/"
        const val TIKTOK_BROWSER_TAG_URL = "https://www.tiktok.com/tag/"

    }
}
