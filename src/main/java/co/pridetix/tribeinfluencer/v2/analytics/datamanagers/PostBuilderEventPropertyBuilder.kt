/*
 * Collects Segment properties for post builder events tied to one brief. On construction it copies
 * the parent's getProperties into a private submissionBuilderProperties map and, when type is set,
 * adds the social submission type. setIdentityAndChannelProperties later writes channel and
 * identity keys into that same map, and getBaseProperties returns it. Each event method starts
 * from the inherited getNewPropertiesObjectWithBaseData and then adds its own keys.
 */
package co.pridetix.tribeinfluencer.v2.analytics.datamanagers

import co.pridetix.tribeinfluencer.models.BriefModel
import co.pridetix.tribeinfluencer.models.Channels
import co.pridetix.tribeinfluencer.v2.analytics.AnalyticEventContract
import co.pridetix.tribeinfluencer.v2.models.Creator
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import com.segment.analytics.Properties
import com.dranorex.mediapicker.Media
import com.dranorex.mediapicker.MediaType
import org.apache.commons.io.FilenameUtils
import java.io.File
import java.util.Arrays
import java.util.Locale

/**
 * type stays a public property because getBaseProperties reads it again. The parent receives null
 * as its third argument.
 */
class PostBuilderEventPropertyBuilder(
    briefModel: BriefModel?,
    parentView: String?,
    val type: String?,
     briefUID: String?
) : BaseBriefEventPropertyBuilder(briefModel, parentView, null,  briefUID) {

    /**
     * Assigned by buildSubmissionBuilderData from init. Identity and channel calls and
     * getBaseProperties all write into this one map, not into copies.
     */
    private lateinit var submissionBuilderProperties: Properties

    init {
        buildSubmissionBuilderData()
    }

    private fun buildSubmissionBuilderData() {
        submissionBuilderProperties = Properties()
        // Copies the parent's brief data first, so the submission keys are added on top of it.
        submissionBuilderProperties.putAll(getProperties())
        if (type != null){
            submissionBuilderProperties.put("SocialSubmission.Type", getSocialSubmissionType(type))
        }
    }



    /**
     * Public entry point that forwards to the private helper. The keys go into
     * submissionBuilderProperties and stay there for the builder's lifetime.
     */
    fun setIdentityAndChannelProperties(@Channels.Channel channel: String?, identity: IdentityV5?) {
        addIdentityAndChannelProperties(channel, identity)
    }

    private fun addIdentityAndChannelProperties(@Channels.Channel channel: String?, identity: IdentityV5?) {
        // Channel is written only when it is non-null. Identity.Id and Identity.IdentityType each
        // need their own source field to be non-null.
        channel?.let {
            submissionBuilderProperties.put("Channel", channel)
        }
        identity?.let {
            if (identity.id != null) {
                submissionBuilderProperties.put("Identity.Id", identity.id)
            }

            if (identity.identityType != null) {
                submissionBuilderProperties.put("Identity.IdentityType", getIdentityType(identity))
            }

        }

    }

    /**
     * Rewrites SocialSubmission.Type on each call and returns the shared map itself, so a caller
     * that edits the result changes this builder's state.
     */
    override fun getBaseProperties(): Properties {
        type?.let {
            submissionBuilderProperties.put("SocialSubmission.Type", getSocialSubmissionType(
                type
            ))
        }
        return submissionBuilderProperties
    }

    fun getPracticeSubmissionProperties(success: Boolean): Properties?{
        val properties = getNewPropertiesObjectWithBaseData()
        properties.put("Success", success)
        return properties
    }

    fun getPropertiesForCaption(caption: String?): Properties{
        val properties = getNewPropertiesObjectWithBaseData()
        // Only a null caption is skipped; an empty caption is still sent. getPropertiesForPrice
        // treats the amount the same way.
        caption?.let {
            properties.put("Caption", caption)
        }
        return properties
    }

    fun getPropertiesForPrice(amount: String?): Properties{
        val properties = getNewPropertiesObjectWithBaseData()
        amount?.let {
            properties.put("Amount", amount)
        }
        return properties
    }

    /**
     * For tags ["a", "b"], this sends Count 2 and Tags "[a, b]". An empty list gives Count 0 and
     * Tags "[]".
     */
    fun getPropertiesForTags(tags: List<String>): Properties{
        val properties = getNewPropertiesObjectWithBaseData()
        properties.put("Count", tags.size)
        properties.put("Tags", Arrays.toString(tags.toTypedArray()))

        return properties
    }

    /**
     * Context carries the error text even when success is true. The reserved keys from
     * AnalyticEventContract come from the creator's influencer, and each is set only when that
     * field is non-null.
     */
    fun getPropertiesForFirstSubmission(creator: Creator?, error: String, success: Boolean): Properties{
        val properties = getNewPropertiesObjectWithBaseData()
        properties.put("Success", success)
        properties.put("Context", error)

        creator?.let {
            val influencer = creator.influencer
            influencer?.let {
                if(influencer.email != null)
                    properties.put(AnalyticEventContract.ReservedProperties.EMAIL, influencer.email)

                if(influencer.firstName != null)
                    properties.put(AnalyticEventContract.ReservedProperties.FIRST_NAME, influencer.firstName)

                if(influencer.lastName != null)
                    properties.put(AnalyticEventContract.ReservedProperties.LAST_NAME, influencer.lastName)

                if(influencer.email != null)
                    properties.put(AnalyticEventContract.ReservedProperties.EMAIL, influencer.email)

                if(influencer.phoneNumber != null)
                    properties.put(AnalyticEventContract.ReservedProperties.PHONE, influencer.phoneNumber)
            }
        }

        return properties
    }

    /**
     * numberOfMedia defaults to 1, so Media.Count is 1 unless the caller passes another value.
     * Passing null drops the key. Success is put even when it is null.
     */
    fun getPropertiesForAttachMedia(mediaFileType: String?, mediaFile: File?, mediaSource: String?, numberOfMedia: Int? = 1, success: Boolean?): Properties{
        val properties = getNewPropertiesObjectWithBaseData()
        properties.put("Success", success)
        mediaSource?.let {
            properties.put("Source", mediaSource)
        }

        mediaFileType?.let {
            properties.put("File.Type", mediaFileType)
        }

        mediaFile?.let {
            properties.put("File.Name", mediaFile.name)
            // The format is the extension of the absolute path, so "clip.mp4" gives "mp4".
            properties.put("File.Format", FilenameUtils.getExtension(mediaFile.absolutePath))
        }

        numberOfMedia?.let {
            properties.put("Media.Count", numberOfMedia)
        }
        return properties
    }

    fun getPropertiesForSubmitForApproval(success: Boolean, retryCount: Int, errorContext: String?): Properties{
        val properties = getNewPropertiesObjectWithBaseData()
        // Response keys come from the inherited getCommonResponseProperties, and RetryCount is
        // added after them.
        properties.putAll(getCommonResponseProperties(errorContext, success))
        properties.put("RetryCount", retryCount)
        return properties
    }

    /**
     * Default records autoSelect. The identity keys are skipped when identity is null, and
     * warningType is only read inside that branch, so a warning given with a null identity is not
     * reported.
     */
    fun getSelectAccountProperties(identity: IdentityV5?, autoSelect: Boolean, warningType: AnalyticEventContract.WarningType?): Properties{
        val properties = getNewPropertiesObjectWithBaseData()
        properties.put("Default", autoSelect)

        identity?.let {
            if (identity.id != null) {
                properties.put("Identity.Id", identity.id)
            }

            if (identity.username != null) {
                properties.put("Identity.Username", identity.username)
            }

            if (identity.identityType != null) {
                properties.put("Identity.IdentityType", getIdentityType(identity))

                // Channel is derived from the identity type. The type is lowercased, mapped
                // through Channels.getChannelDisplayName, and then lowercased again with
                // Locale.ROOT so the result does not depend on the device locale.
                properties.put("Channel", Channels.getChannelDisplayName(getIdentityType(identity)?.lowercase()).lowercase(
                    Locale.ROOT))
            }

            warningType?.let {
                properties.put("WarningSeen", warningType.warningSeen)
                properties.put("WarningType", warningType.warningType)
            }
        }

        return properties
    }

    fun getMediaPickEventProperties(isError: Boolean, error: String?, item: Media?): Properties{
        val properties = getNewPropertiesObjectWithBaseData()
        // Success is the inverse of isError, and Context is added only when error is non-null.
        properties.put("Success", !isError)
        error?.let {
            properties.put("Context", error)
        }

        // An image file is reported as "Image" and every other type as "Video". Size is in
        // decimal megabytes, so 2,500,000 bytes becomes "2.50".
        item?.file?.let {
            properties.put("File.Type", if (it.type == MediaType.MEDIA_TYPE_IMAGE) "Image" else "Video")
            if(it.fileType != null)
                properties.put("File.Format", it.fileType)

            // File size in megabytes
            properties.put("File.Size", String.format(Locale.US, "%.2f", it.fileSize.toFloat()/1000/1000))

        }

        return properties
    }

    /**
     * The warning keys appear only when warningType is non-null; otherwise only the base data is
     * returned.
     */
    fun getChooseAccountProperties(warningType: AnalyticEventContract.WarningType?): Properties{
        val properties = getNewPropertiesObjectWithBaseData()
        warningType?.let {
            properties.put("WarningSeen", warningType.warningSeen)
            properties.put("WarningType", warningType.warningType)
        }
        return properties

    }
}
