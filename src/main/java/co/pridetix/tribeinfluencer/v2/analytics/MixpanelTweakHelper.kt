/*
 * Registers three Mixpanel string tweaks that default to "not_set" and reports whether any of them
 * is currently "on". initialise declares them up front. Each check calls stringTweak again with
 * the same name and default and compares the returned value.
 */
package co.pridetix.tribeinfluencer.v2.analytics

import com.mixpanel.android.mpmetrics.MixpanelAPI

class MixpanelTweakHelper {

    fun initialise() {
        initExperimentTweaks()
    }

    private fun initExperimentTweaks() {
        MixpanelAPI.stringTweak(RELEVANCE_TWEAK_1, TWEAK_NOT_SET)
        MixpanelAPI.stringTweak(RELEVANCE_TWEAK_2, TWEAK_NOT_SET)
        MixpanelAPI.stringTweak(RELEVANCE_TWEAK_3, TWEAK_NOT_SET)
    }

    private fun isExperimentOneOn() : Boolean {
        return MixpanelAPI.stringTweak(RELEVANCE_TWEAK_1, TWEAK_NOT_SET).get() == TWEAK_ON
    }

    private fun isExperimentTwoOn() : Boolean {
        return MixpanelAPI.stringTweak(RELEVANCE_TWEAK_2, TWEAK_NOT_SET).get() == TWEAK_ON
    }

    private fun isExperimentThreeOn() : Boolean {
        return MixpanelAPI.stringTweak(RELEVANCE_TWEAK_3, TWEAK_NOT_SET).get() == TWEAK_ON
    }

    fun shouldDisplayExperiment() : Boolean {
        // Stops at the first tweak set to "on"; "off" and "not_set" both count as off.
        return isExperimentOneOn() || isExperimentTwoOn() || isExperimentThreeOn()
    }

    companion object{
        const val TWEAK_NOT_SET = "not_set"
        const val TWEAK_OFF = "off"
        const val TWEAK_ON = "on"
        const val RELEVANCE_TWEAK_1 = "android_relevance_tweak_1"
        const val RELEVANCE_TWEAK_2 = "android_relevance_tweak_2"
        const val RELEVANCE_TWEAK_3 = "android_relevance_tweak_3"
    }
}
