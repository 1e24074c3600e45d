package co.pridetix.tribeinfluencer.v2.business

/**
 * Keeps the caption text and its candidate tags, and tracks which tags are in the caption.
 */
class EnterCaptionModel {
    private val allCaptionTags = mutableListOf<CaptionTag>()
    var caption: String? = ""

    /**
     * Appends to the existing tags rather than replacing them, so a second call adds duplicates.
     */
    fun setTags(captionTags: List<CaptionTag>) {
        allCaptionTags.addAll(captionTags)
    }

    fun addTag(captionTag : CaptionTag){
        allCaptionTags.add(captionTag)
    }

    val tags: List<CaptionTag> get() = allCaptionTags

    /**
     * Only the first tag with matching text changes; an unknown tag changes nothing.
     */
    fun markTagAsAdded(tag: String) {
        allCaptionTags.firstOrNull { it.tag == tag }?.isAddedToCaption = true
    }

    fun markTagAsRemoved(tag: String) {
        allCaptionTags.firstOrNull { it.tag == tag }?.isAddedToCaption = false
    }

    val addedTagsList: List<String> get() {
        return allCaptionTags.mapNotNull {  if (it.isAddedToCaption) it.tag else null }
    }
}
