/*
 * Checks a post upload task before submission and reports the outcome through the statusBundle
 * event rather than through return values. Each public validate entry point runs its private
 * checks in a fixed order and stops at the first one that fails. A failing check posts a response
 * carrying a message and the field to focus; only when every check passes is a success response
 * posted. Caption helpers split text into words with getWords and then match those words against
 * tags, using PostBuilderTagHelper or the combined regex.
 */
package co.pridetix.tribeinfluencer.v2.business

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log

import co.pridetix.tribeinfluencer.global.SingleLiveEvent
import co.pridetix.tribeinfluencer.models.PostUploadTask
import co.pridetix.tribeinfluencer.v2.uihelper.PostBuilderTagHelper

import java.util.StringTokenizer

class PostBuilderValidator {

    /**
     * This liveData contains error this class produces
     */
    val statusBundle = SingleLiveEvent<ValidationResponse>()

    /**
     * Validates that all requirements are set before submission is made
     * @param postUploadTask is current object used in post process
     * @param tags is the list of tags currently showing in the postbuilder
     */
    fun validateSocialSubmission(postUploadTask: PostUploadTask, tags: List<String>) {
        // Order decides which error is shown, so a task missing both an account and media reports
        // only IDENTITY.
        if (!validateIdentity(postUploadTask)) return
        if (!validateMedia(postUploadTask)) return
        if (!validateCaption(postUploadTask, tags)) return
        if (!validatePrice(postUploadTask)) return

        postStatus(buildValidationResponse(valid = true, message = "All validations passed."))
    }

    /**
     * Validates that all requirements are set before submission is made
     * @param postUploadTask is current object used in post process
     */
    fun validateContentSubmission(postUploadTask: PostUploadTask) {
        // Content submissions need only media; identity, caption and price are not checked.
        if (!validateMedia(postUploadTask)) return

        postStatus(buildValidationResponse(valid = true, message = "All validations passed."))
    }



    private val facebookPattern = "(@facebook.com\\/[\\w]+)"
    private val tagsPattern = "(#[A-Za-z0-9]+\\.*\\w+)|(@[A-Za-z0-9]+\\.*\\w+)"
    private val urlPattern =
        "(https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|www\\.[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9]+\\.[^\\s]{2,}|www\\.[a-zA-Z0-9]+\\.[^\\s]{2,})"
    /**
     * Joins the three patterns as alternatives, so a word is collected by findAllTagsInCaption if
     * any part of it matches any one of them.
     */
    private val regexPattern = "($facebookPattern)|($tagsPattern)|($urlPattern)"

    /**
     * Validates that all requirements are set before submission is made for carousel post type
     * @param postUploadTask is current object used in post process
     * @param tags is the list of tags currently showing in the postbuilder
     */
    fun validateCarouselSocialSubmission(postUploadTask: PostUploadTask, tags: List<String>) {
        if (!validateIdentity(postUploadTask)) return
        // Differs from the social flow only in requiring at least two media items instead of one.
        if (!validateCarouselMedia(postUploadTask)) return
        if (!validateCaption(postUploadTask, tags)) return
        if (!validatePrice(postUploadTask)) return

        postStatus(buildValidationResponse(valid = true, message = "All validations passed."))
    }

    /**
     * Posts a PRICE error and returns false when the fee is missing or not above the pre-approved
     * hold; otherwise returns true without posting.
     */
    private fun validatePrice(postUploadTask: PostUploadTask): Boolean {
        val price = postUploadTask.originalCost

        if (price.isNullOrEmpty()) {
            buildAndPostStatus(
                message = "Please add the fee you'd like to be paid to publish this submission.",
                field = PostBuilderFields.PRICE
            )
            return false
        }

        // With no hold there is no lower bound, so any non-empty fee passes.
        postUploadTask.preApprovalAmountHeld ?: return true

        //cents to dollar conversion
        val preApproved = (postUploadTask.preApprovalAmountHeld!! / 100).toInt()
        // preApprovalAmountHeld is divided by 100 before truncation, so its cents are dropped; e.g.
        // a hold of 5099 becomes 50, and a fee of "50" is rejected because equal counts as too low.
        if (preApproved >= postUploadTask.originalCost!!.toDouble()) {
            buildAndPostStatus(
                message = "Your fee needs to be higher than the 50% pre-approval amount the brand has already committed.",
                field = PostBuilderFields.PRICE
            )
            return false
        }

        return true
    }

    /**
     * checks the identity id to make sure an account was connected.
     */
    private fun validateIdentity(postUploadTask: PostUploadTask): Boolean {
        if (postUploadTask.identityId.isNullOrEmpty()) {
            buildAndPostStatus(
                message = "You’ll need to connect an account first, tap the account panel above.",
                field = PostBuilderFields.IDENTITY
            )
            return false
        }

        return true
    }

    /**
     * simply checks there is at least media present
     */
    private fun validateMedia(postUploadTask: PostUploadTask): Boolean {
        // A null or empty media list fails; any single item passes.
        if (!postUploadTask.mediaList.isNullOrEmpty()) return true

        buildAndPostStatus(
            message = "Please add pics or clips to your submission.",
            field = PostBuilderFields.MEDIA
        )

        return false
    }

    /**
     * checks the media is >1
     */
    private fun validateCarouselMedia(postUploadTask: PostUploadTask): Boolean {
        val list = postUploadTask.mediaList

        if (list.isNullOrEmpty()) {
            buildAndPostStatus(
                message = "Please add pics or clips to your submission.",
                field = PostBuilderFields.MEDIA
            )
            return false
        }

        // Only the lower bound is checked here, so one item fails and two or more pass.
        if (list.size < 2) {
            buildAndPostStatus(
                message = "For a carousel, you'll need to add between 2 and 10 media files.",
                field = PostBuilderFields.MEDIA
            )
            return false
        }

        return true
    }

    /**
     * Validates that all tags required are present in caption
     */
    private fun validateCaption(
        postUploadTask: PostUploadTask?,
        tags: List<String>
    ): Boolean {
        val caption = postUploadTask?.description

        // Story submissions skip every caption rule, including the empty check that follows.
        if (postUploadTask?.socialSubmissionType == "story") return true

        if (caption.isNullOrEmpty()) {
            buildAndPostStatus(
                message = "Write a caption incorporating all the required tags. Simply tap to add them.",
                field = PostBuilderFields.CAPTION
            )
            return false
        }

        // The length limit applies only to the twitter channel; a 281-character caption fails
        // there and passes on any other channel.
        if (postUploadTask?.channel == "twitter" && !isTwitterCountValid(caption)) {
            buildAndPostStatus(
                message = "Your Twitter submission must not exceed 280 characters.",
                field = PostBuilderFields.MEDIA
            )
            return false
        }

        // Runs only after the caption is known to be non-empty and within length, so the tag error
        // is the last one reported.
        if (!validateTags(caption, tags)) {
            buildAndPostStatus(
                message = "Please incorporate all required tags in your caption. Simply tap to add them.",
                field = PostBuilderFields.CAPTION
            )
            return false
        }

        return true
    }

    fun isTwitterCountValid(caption: String) : Boolean {
        // Counts String.length, so exactly 280 passes and 281 fails.
        return caption.length <= 280
    }

    /**
     * Splits on single spaces only, unlike getWords, so a tag that follows a newline stays joined
     * to the word before it.
     */
    fun doesCaptionContainsAtLeastOneTag(caption: String) = caption
        .split(" ")
        .filter { PostBuilderTagHelper.isValidTag(it) }
        .size >= 1

    /**
     * True when the caption has no tags, has only "#ad", or contains none of the listed tags other
     * than "#ad". For example, tags ["#ad","#brand"] with caption "hi #brand" give false.
     */
    fun hasCaptionValidatesPitching(caption: String, tagList: List<String>): Boolean {
        val listOfTags = getWords(caption)
            .filter { PostBuilderTagHelper.isValidTag(it) }

        val tagsFound = tagList.any { it != "#ad" && listOfTags.contains(it) }

        return listOfTags.isEmpty() || (listOfTags.size == 1 && listOfTags.contains("#ad")) || !tagsFound
    }

    /**
     * checks if caption contains all tags required
     */
    private fun validateTags(caption: String, tags: List<String>): Boolean {
        val listOfTags = getWords(caption)
            .filter { PostBuilderTagHelper.isValidTag(it) }

        // Uses exact, case-sensitive string equality on the words from getWords, so "#Brand" does
        // not satisfy "#brand". An empty tags list always passes, and a duplicate tag needs only
        // one occurrence.
        return listOfTags.containsAll(tags)
    }

    private fun buildAndPostStatus(message: String, field: PostBuilderFields) {
        postStatus(buildValidationResponse(message = message, field = field))
    }

    /**
     * Broadcasts event
     */
    private fun postStatus(validateResponse: ValidationResponse) {
        // The first response is set synchronously; once a value exists, later responses go through
        // postValue instead.
        if (statusBundle.value == null)
            statusBundle.value = validateResponse
        else statusBundle.postValue(validateResponse)
    }

    enum class PostBuilderFields {
        IDENTITY,
        MEDIA,
        PRICE,
        CAPTION,
        NONE
    }

    /**
     * Being inner, each response keeps a reference to its validator. status is true only for the
     * success response, whose focusField is NONE.
     */
    inner class ValidationResponse {
        var status: Boolean = false
        var message: String? = null
        var focusField: PostBuilderFields? = null
    }

    private fun buildValidationResponse(
        valid: Boolean = false,
        message: String = "",
        field: PostBuilderFields = PostBuilderFields.NONE
    ): ValidationResponse {
        val validationResponse = ValidationResponse()
        // The this. qualifiers are needed because the message parameter shadows the property of
        // the same name; focusField has no clashing parameter.
        validationResponse.apply {
            this.message = message
            focusField = field
            this.status = valid
        }

        return validationResponse
    }

    fun hasImage(drawable: Drawable?): Boolean {
        val exists = drawable != null
        // A null drawable gives false, and a BitmapDrawable needs a non-null bitmap. Any other
        // non-null drawable counts as an image.
        return if (exists && drawable is BitmapDrawable)
            (drawable as BitmapDrawable).bitmap != null
        else exists
    }

    fun getWords(caption: String?): List<String> {
        //normalise space
        val sentence = caption?.replace("\\s{2,}".toRegex(), " ")
        val words = ArrayList<String>()

        //separate string around spaces
        val tokenizer = StringTokenizer(sentence, " \n\r\t;")

        while (tokenizer.hasMoreTokens()) {
            val word = tokenizer.nextToken()

            //strips a trailing period or comma
            if (word.endsWith(".") || word.endsWith(",")){
                // Only one trailing character is removed, so "#tag.," becomes "#tag." and a lone
                // "." becomes an empty word.
                words.add(word.substring(0, word.length - 1))
            }else{
                words.add(word)
            }
        }
        return words
    }

    fun findAllTagsInCaption(caption: String) : List<String> {
        val listOfTags = ArrayList<String>()
        val pattern = Regex(regexPattern)

        getWords(caption).forEach {
            // containsMatchIn matches anywhere in the word, so "(#brand)" is kept whole. Each
            // match is logged at error level, and "'s" is removed, turning "@brand's" into
            // "@brand".
            if (pattern.containsMatchIn(it)){
                Log.e("Tag", it)
                listOfTags.add(it.replace("'s",""))
            }
        }

        return listOfTags
    }
}
