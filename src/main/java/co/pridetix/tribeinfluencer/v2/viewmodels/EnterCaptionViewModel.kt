/*
 * Keeps the caption editor's state for a post. It splits the model's tags into prefix tags, which
 * are forced to the front of the caption, and suggestion tags, which the user can tap to append.
 * loadDefaultValues sets the first state; after that, tagClicked and captionChanged update both
 * the model and the LiveData streams. Only read-only LiveData views of the mutable streams are
 * exposed. captionChanged also recomputes which tags are already present and, when a limit is set,
 * how many characters remain.
 */
package co.pridetix.tribeinfluencer.v2.viewmodels

import androidx.annotation.ColorRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.global.SingleLiveEvent
import co.pridetix.tribeinfluencer.v2.business.EnterCaptionModel
import co.pridetix.tribeinfluencer.v2.business.PostBuilderValidator
import co.pridetix.tribeinfluencer.v2.models.SocialSubmissionType

class EnterCaptionViewModel(
    val model: EnterCaptionModel,
    var showCharacterCount: Boolean = false,
    var maxCharacterCount: Int = CHARACTER_COUNT_NO_LIMIT
) : ViewModel() {

    companion object {
        /**
         * Sentinel value that turns off the remaining-character count.
         */
        const val CHARACTER_COUNT_NO_LIMIT = -1
    }

    class Tags {
        companion object {
            /**
             * CONNECT_ACCOUNT is chosen when every tag is a prefix tag. This includes an empty tag
             * list, because all() on an empty list is true.
             */
            const val STATUS_CONNECT_ACCOUNT = 2
            const val STATUS_SHOW_TAGS_IF_AVAILABLE = 1
        }

        var status: Int = STATUS_SHOW_TAGS_IF_AVAILABLE
        var list: List<String> = arrayListOf()
    }

    /**
     * count goes negative once the caption is longer than the limit.
     */
    class CharacterCount {
        var count: Int = 0
        @ColorRes
        var color: Int = 0
    }

    private val captionData = MutableLiveData<String>()
    private val tagsData = MutableLiveData<Tags>()
    private val captionPrefixTagsData = MutableLiveData<String>()
    private val charactersLeftCountData = MutableLiveData<CharacterCount>()
    /**
     * Fires once when the caption holds nothing besides the prefix tags.
     */
    val prefixTagWarnings = SingleLiveEvent<Boolean>()
    private val postBuilderValidator = PostBuilderValidator()

    val caption: LiveData<String>
        get() = captionData

    val tags: LiveData<Tags>
        get() = tagsData

    val captionPrefixTags: LiveData<String>
        get() = captionPrefixTagsData

    val charactersLeftCount: LiveData<CharacterCount>
        get() = charactersLeftCountData

    fun loadDefaultValues() {
        val t = Tags()
        val allPrepended = model.tags.all { it.shouldBePrepended }
        t.status =
            if (allPrepended) Tags.STATUS_CONNECT_ACCOUNT else Tags.STATUS_SHOW_TAGS_IF_AVAILABLE
        // Unlike captionChanged, this list does not leave out tags already in the caption.
        t.list = model.tags.filter { !it.shouldBePrepended }.map { it.tag }
        tagsData.value = t

        val prefixTags = generatePrefixTags()
        captionPrefixTagsData.value = prefixTags

        // Prefix tags are stripped first so they are not added to the caption twice
        val captionWithoutPrefixTags = removePrefixTagsFromCaption(prefixTags, model.caption)

        // Example: the prefix "#ad " with caption "#ad " strips to "", so the warning fires and
        // the caption stays "#ad ".
        if (prefixTags.isNotEmpty() && captionWithoutPrefixTags?.isEmpty() == true) {
            prefixTagWarnings.value = true
        }

        model.caption = prefixTags + captionWithoutPrefixTags
        captionData.value = model.caption
    }

    /**
     * Builds on the caption passed in from the editor, not on model.caption.
     */
    fun tagClicked(tag: String, currentCaption: String) {
        model.caption = appendTagToCaption(tag, currentCaption)
        captionData.value = model.caption
        model.markTagAsAdded(tag)
    }

    fun captionChanged(caption: String) {
        val allTagsInCaption = postBuilderValidator.findAllTagsInCaption(caption)

        // Recomputed for every tag from the current text, so deleting a tag from the caption makes
        // it a suggestion again.
        model.tags.forEach { it.isAddedToCaption = allTagsInCaption.contains(it.tag) }

        val tags = Tags()
        val allPrepended = model.tags.all { it.shouldBePrepended }
        tags.status =
            if (allPrepended) Tags.STATUS_CONNECT_ACCOUNT else Tags.STATUS_SHOW_TAGS_IF_AVAILABLE
        tags.list = model.tags.filter { !it.isAddedToCaption && !it.shouldBePrepended }
            .map { it.tag }
        tagsData.value = tags

   // Example: with a limit of 100 and a caption of 120 characters, count is -20 and the red colour
   // is used.
   if (showCharacterCount && maxCharacterCount != CHARACTER_COUNT_NO_LIMIT) {
       val charactersLeft = CharacterCount()
       charactersLeft.count = maxCharacterCount - caption.length
       charactersLeft.color =
           if (charactersLeft.count >= 0) R.color.charcoal_grey else R.color.light_red
       charactersLeftCountData.value = charactersLeft
   }
    }

    val addedTagList get() = model.addedTagsList

    private fun appendTagToCaption(tag: String, caption: String): String {
        // The tag is trimmed before comparing it with the caption's words, and a caption that
        // already has it is returned unchanged.
        if (postBuilderValidator.getWords(caption).contains(tag.trim())) {
            // hashtag is already in use, so no need to add it to caption again
            return caption
        }

        // Inserts a space only when needed. For example, "hi" plus "#x" becomes "hi #x", while "hi
        // " plus "#x" becomes "hi #x".
        return if (caption.endsWith(" ") || caption.isEmpty()) {
            caption + tag
        } else {
            "$caption $tag"
        }
    }

    private fun generatePrefixTags(): String {
        // Each prefix tag is followed by one space, for example "#ad #sponsored ".
        return model.tags.filter { it.shouldBePrepended }.map { "${it.tag} " }
            .joinToString(separator = "") { it }
    }

    private fun removePrefixTagsFromCaption(prefixTags: String, caption: String?): String? {
        // Strips only an exact leading match of the whole prefix string and leaves any other
        // caption as it is.
        return if (!caption.isNullOrEmpty() &&
                caption.length >= prefixTags.length &&
                caption.startsWith(prefixTags)
            ) {
            caption.removePrefix(prefixTags)
        } else {
            caption
        }
    }

    fun isTikTokSubmission(submissionType: String?): Boolean {
        return SocialSubmissionType.isSubmissionParentTikTok(submissionType)
    }
}
