/*
 * Keeps one shared properties map that describes the current brief and the view it was opened
 * from. The map is built at construction and rebuilt by updateBriefEventData. Subclasses return
 * this map from getBaseProperties. Event methods copy it through
 * getNewPropertiesObjectWithBaseData and then add their own keys, so per-event values never stay
 * in the shared map. Remote config, sort order and session values are read when the map is built,
 * not when an event fires. The companion copies any finished map into a MixpanelHelper builder.
 */
package co.pridetix.tribeinfluencer.v2.analytics.datamanagers

import co.pridetix.tribeinfluencer.brief.BriefFilterManager
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.models.BriefModel
import co.pridetix.tribeinfluencer.util.DateTimeUtils
import co.pridetix.tribeinfluencer.v2.analytics.MixpanelHelper
import co.pridetix.tribeinfluencer.v2.business.FirebaseRemoteConfigHelper
import co.pridetix.tribeinfluencer.v2.models.IdentityV5

import com.segment.analytics.Properties

/**
 * Remarks: This builder is used for all Brief Based event properties
 */
abstract class BaseBriefEventPropertyBuilder (var briefModel : BriefModel?, var parentView : String?, private var parentViewIndex: Int?, var briefUID: String?) : BaseEventPropertyBuilder(){

    /**
     * This field must stay declared above the init block, because initializers run in source order
     * and buildBriefEventData writes into it.
     */
    protected var properties :  Properties =  Properties()

    /** The same map for the subclasses that call it as a function. */
    @JvmName("propertiesForKotlin")
    protected fun getProperties() = properties

    init {
        buildBriefEventData()
    }

    /**
     * The brief and index are swapped in before rebuilding, because buildBriefEventData reads them
     * from the fields.
     */
    fun updateBriefEventData(briefModel: BriefModel?, parentViewIndex: Int?){
        this.briefModel = briefModel
        this.parentViewIndex = parentViewIndex
        buildBriefEventData()
    }

    /**
     * ParentView is replaced only if the last build wrote it, which happens only when a brief and
     * a non-null parentView were both present.
     */
    fun updateParentView(parentView: String?){
        this.parentView = parentView
        if(properties.containsKey("ParentView")) {
            properties["ParentView"] = parentView
        }
    }

    private fun buildBriefEventData(){
        // With a null brief the map is left exactly as it was. The listed optional keys are
        // removed first, so a value from an earlier brief cannot remain when the new brief lacks
        // that field.
        this.briefModel?.also { briefModel ->
            //Adding Brief information to the properties
            listOf("Brief.Id", "Brief.Brand.Name", "Brief.Product.Name", "Brief.Type", "RequiredSubmissions", "RelevanceScore",
                "BrandManager.LastActive", "Brief.Brand.Region.Currency", "ParentView", "Brief.View.Id", "ParentView.Index",
                "SupplyIndicator", "BudgetIndicator", "BudgetSize").forEach { properties.remove(it) }
            briefModel.id?.apply { properties["Brief.Id"] = briefModel.id!! }
            // The key is written whenever a brand exists, even if its name is null.
            briefModel.brand?.apply { properties["Brief.Brand.Name"] = briefModel.brand?.name}
            briefModel.product?.apply { properties["Brief.Product.Name"] = briefModel.product?.name}
            briefModel.briefType?.apply { properties["Brief.Type"] = briefModel.briefType!!}
            briefModel.requiredSubmissions?.apply { properties["RequiredSubmissions"] = briefModel.requiredSubmissions!!}
            briefModel.brandMatch?.apply {  properties["RelevanceScore"] = briefModel.brandMatch!! }
            properties["BrandMatchAvailable"] = briefModel.brandMatch != null
            // These two flags are rewritten on every build rather than removed, so they always
            // reflect the latest brief.
            properties["BrandMatchVisible"] =  FirebaseRemoteConfigHelper.isBrandMatchEnabled()
            briefModel.brandManagerLastActive?.apply { properties["BrandManager.LastActive"] = DateTimeUtils.getBrandActiveTimeInDays(briefModel.brandManagerLastActive) }
            briefModel.brandCurrency?.apply { properties["Brief.Brand.Region.Currency"] = briefModel.brandCurrency!! }

            //Adding parent data
            parentView?.apply { properties["ParentView"] = parentView!! }
            briefUID?.apply { properties["Brief.View.Id"] = briefUID!! }
            parentViewIndex?.apply {  properties["ParentView.Index"] = parentViewIndex!!}

            // Adding the approved board information
            properties["Brief.IsHungry"] = briefModel.isCampaignHungry
            properties["ApprovedBoard"] = briefModel.doesSupportApprovedSubmissions()
            // ApprovedBoardTotal is 0 whenever approved submissions are not supported, whatever
            // the count holds.
            properties["ApprovedBoardTotal"] = if (briefModel.doesSupportApprovedSubmissions()) briefModel.approvedSubmissionCount else 0

            // Adding sort items
            properties["SortOrder"] = BriefFilterManager.getSortOrderEventString()
            // This value is null when there is no session, creator or influencer.
            properties["SortAvailable"] = Session.instance?.creator?.influencer?.hasRelevantBriefsFeed


            briefModel.submissionReceivedPercentage?.also { properties["SupplyIndicator"] = briefModel.submissionReceivedPercentage!! }
            briefModel.budgetSpentPercentage?.also { properties["BudgetIndicator"] = briefModel.budgetSpentPercentage!! }
            briefModel.budgetSizeIndicator?.also { properties["BudgetSize"] = briefModel.budgetSizeIndicator!! }
            properties["InviteOnly"] = briefModel.isInviteOnly
        }
    }

    val propertiesForGalleryEvent: Properties get() {
        return getNewPropertiesObjectWithBaseData()
    }

    /**
     * This makes a shallow copy of the subclass's base map, so that adding keys to the result
     * leaves the shared map untouched.
     */
    protected fun getNewPropertiesObjectWithBaseData() : Properties{
        val properties = Properties()
        properties.putAll(getBaseProperties())
        return properties
    }
    abstract fun getBaseProperties() : Properties

    protected fun getIdentityType(identity: IdentityV5?): String?{
        return identity?.let {
            identity.identityType
        }
    }

    fun getPitchViewProperties(launchedFrom: String): Properties{
        val properties = getNewPropertiesObjectWithBaseData()
        properties["LaunchedFrom"] = launchedFrom
        return properties
    }

    fun getPitchInfoExitProperties(duration: Long): Properties{
        val properties = getNewPropertiesObjectWithBaseData()
        properties["WatchDuration"] = duration
        return properties
    }

    companion object {

        /**
         * Every entry is copied under the same key into a builder named after the event, and a
         * null map gives a builder with no properties.
         */
        fun convertSegmentPropertiesToMixpanelProperties(eventName: String, properties: Properties?) : MixpanelHelper.PropertiesBuilder{
            val propertiesBuilder = MixpanelHelper.PropertiesBuilder(eventName)
            properties?.entries?.forEach { propertiesEntry ->
                propertiesBuilder.addProperty(propertiesEntry.key, propertiesEntry.value)
            }
            return propertiesBuilder
        }
    }
}
