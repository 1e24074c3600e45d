/*
 * Stands for the TikTok channel, whose string form is "tiktok".
 */
package co.pridetix.tribeinfluencer.models

class TikTok : SocialChannel() {
    override fun toString(): String {
        return "tiktok"
    }
}
