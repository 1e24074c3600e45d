/*
 * Holds fixed link constants: the app's FAQ, terms, blog, help-centre and table-of-contents pages,
 * base URLs for three social networks with separate hashtag or tag prefixes, and the creator
 * profile as both a web URL and an app deep link. The base and prefix URLs end in a slash, so
 * callers append a name or tag directly.
 */
package co.pridetix.tribeinfluencer.util

object URL {
    const val TRIBE_FAQ = "https://www.samplehub.example/faq"
    const val TRIBE_GENERAL_TERMS = "https://s3-us-west-1.amazonaws.com/samplehub-app/assets/general_terms.html"
    const val TRIBE_CONTENT_RIGHTS_TERMS = "https://s3-us-west-1.amazonaws.com/samplehub-app/assets/content_only_terms.html"
    const val FACEBOOK = "https://www.facebook.com/"
    const val FACEBOOK_HASHTAG = "https://www.facebook.com/hashtag/"
    const val TWITTER = "https://twitter.com/"
    const val TWITTER_HASHTAG = "https://twitter.com/hashtag/"
    const val INSTAGRAM = "https://www.instagram.com/"
    const val INSTAGRAM_TAGS = "https://www.instagram.com/explore/tags/"
    const val TRIBE_CREATOR = "https://www.instagram.com/samplehub.official/"
    /**
     * This custom-scheme URI resolves only when an installed app handles it, and TRIBE_CREATOR is
     * the web form of the same profile.
     */
    const val TRIBE_CREATOR_DEEPLINK = "instagram://user?username=samplehub.official"
    const val TRIBE_BLOG = "https://www.samplehub.example/blog/topic/influencer-resources"
    const val TRIBE_UPLOAD_INSIGHTS = "https://www.samplehub.example/blog/uploading-creator-insights"
    const val TRIBE_HELP_CENTRE = "https://help.samplehub.example/en/collections/223478-creators"
    const val TRIBE_TOC = "https://www.samplehub.example/toc"
}
