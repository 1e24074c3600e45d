/*
 * Builds Segment Properties maps for app-level analytics events that are not tied to a brief, such
 * as app load, deep links, login, signup, payment method, sessions and category selection. Each
 * method starts a fresh map, writes its fixed keys, and adds optional keys only when the matching
 * argument is non-null. No state is kept between calls. The login, signup, account and payment
 * methods start from the map that the base class's getCommonResponseProperties returns for the
 * given context and success flag.
 */
package co.pridetix.tribeinfluencer.v2.analytics.datamanagers

import co.pridetix.tribeinfluencer.models.Identity
import co.pridetix.tribeinfluencer.v2.models.Creator

import com.segment.analytics.Properties

/**
 * Remarks: This builder is used for all non Brief Based event properties
 */
class AppEventPropertyBuilder : BaseEventPropertyBuilder() {

    fun getAppLoadEventProperties(locationPermitted: Boolean, pushNotificationsPermitted: Boolean): Properties {
        val properties = Properties()
        properties["LocationService.Permit"] = locationPermitted
        properties["PushNotification.Permit"] = pushNotificationsPermitted
        return properties
    }

    /**
     * Each key is written only when its argument is non-null, so two null arguments give an empty
     * map.
     */
    fun getDeeplinkEventProperties(url: String?, params: Map<String, String?>?): Properties {
        val properties = Properties()
        url?.also {
            properties["Url"] = url
        }
        params?.also {
            properties["Params"] = params
         }
         return properties
    }

    /**
     * The DeepLink flag is always written, while DeepLink.Params and DeepLink.Url appear only when
     * supplied.
     */
    fun getLoginEventProperties(success: Boolean, context: String, deepLink:Boolean, deepLinkUrl:String?, deepLinkParams: Map<String, String?>?): Properties {
        val properties = getCommonResponseProperties(context, success)
        properties["DeepLink"] = deepLink
        deepLinkParams?.also {
            properties["DeepLink.Params"] = deepLinkParams
        }
        deepLinkUrl?.also {
            properties["DeepLink.Url"] = deepLinkUrl
        }

        return properties
    }

    fun getRatingPromptEventProperties(action: String): Properties{
        val properties = Properties()
        properties["Action"] = action
        return properties
    }

    fun getPaymentMethodSetEventProperties(paymentMethod: String?, context: String?, success: Boolean): Properties{
        val properties = getCommonResponseProperties(context, success)
        paymentMethod?.also {
            properties["Payment.Method"] = paymentMethod
        }
        return properties
    }

    /**
     * This uses the same deep link keys as login, plus up to three Identity keys, each added only
     * when that identity field is non-null.
     */
    fun getSignupEventProperties(success: Boolean, context: String?, identity: Identity?, deepLink: Boolean, deepLinkUrl: String?, deepLinkParams: Map<String, String?>?): Properties {
        val properties = getCommonResponseProperties(context, success)
        properties["DeepLink"] = deepLink
        deepLinkUrl?.also {
            properties["DeepLink.Url"] = deepLinkUrl
        }
        deepLinkParams?.also {
            properties["DeepLink.Params"] = deepLinkParams
        }
        //Adding identity information to the properties
        identity?.also { identity ->
            identity.id?.apply { properties["Identity.Id"] = identity.id!! }
            identity.uid?.apply { properties["Identity.Uid"] = identity.uid!! }
            identity.username?.apply { properties["Identity.Username"] = identity.username!! }
        }
        return properties
    }

    fun getSignupViewEventProperties(success: Boolean, user: Creator?): Properties{
        val properties = Properties()
        properties["Success"] = success
        return properties
    }

    fun getCreateAccountEventProperties(success: Boolean, context: String?, user: Creator?, deepLink: Boolean, deepLinkUrl: String?, deepLinkParams: Map<String, String?>?): Properties {
        val properties = getCommonResponseProperties(context, success)
        properties["DeepLink"] = deepLink
        // ReadTerms is written as true on every call, whatever the arguments.
        properties["ReadTerms"] = true
        deepLinkUrl?.also {
            properties["DeepLink.Url"] = deepLinkUrl
        }
        deepLinkParams?.also {
            properties["DeepLink.Params"] = deepLinkParams
        }
        return properties
    }

    fun getAppSessionEventProperties(timeDifference: Long): Properties {
        val properties = Properties()
        // Milliseconds become seconds with three decimals, and the US locale keeps a dot as the
        // separator, so 1234 gives "1.234".
        val timeText = String.format(java.util.Locale.US, "%.3f", timeDifference / 1000.0f)
        properties["\$duration"] = timeText
        return properties
    }

    fun getCategoriesDoneEventProperties(selectedCategoryIds: List<Int>): Properties {
        val properties = Properties()
        val categories = selectedCategoryIds.toTypedArray()
        // The ids are stored as one string rather than a list, for example [3, 7] becomes "[3, 7]"
        // and an empty list becomes "[]".
        properties["Categories"] =  categories.contentToString()
        return properties
    }
}
