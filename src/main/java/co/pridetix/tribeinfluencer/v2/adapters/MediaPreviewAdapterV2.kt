/*
 * Backs a horizontal media carousel with a RecyclerView adapter that holds preview items, mixes
 * real media with placeholder tiles, and picks each row's layout from the state of the list.
 * setImages replaces the whole list, while removeImageIfExists and swapItems edit it in place, and
 * the remove path puts a placeholder back when the last media item goes. getItemViewType returns a
 * layout id that onCreateViewHolder inflates directly. Clicks go from the view holders to
 * viewHolderCallbacks, which turns positions into items and passes them to the AdapterCallbacks
 * set by the owner.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.pridetix.tribeinfluencer.R
import com.bumptech.glide.Glide
import com.dranorex.mediapicker.MediaType
import java.util.Collections

class MediaPreviewAdapterV2(val isPitch: Boolean): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //region Props and Init
    var callbacks: AdapterCallbacks? = null
    /**
     * Set by the first non-empty setImages call, so the expand hint is flagged once in the
     * adapter's life rather than on every refresh.
     */
    private var isFirstItemExpandIconHintAnimationPlayed: Boolean = false
    /**
     * Decides whether the last row is the small add tile; every setImages call overwrites it.
     */
    private var doesSupportMultiMedia = true
    private val previewImages = mutableListOf<CarouselPreviewItem>()

    /**
     * Full-size add tile shown alone when there is no media; isMediaEmpty and the remove handlers
     * look for it.
     */
    private val initialPlaceholder = CarouselPreviewItem(null).apply {
        this.isPlaceholder = true
        this.isMini = false
    }
    /**
     * Small add tile appended after the media in multi-media mode.
     */
    private val endPlaceholder = CarouselPreviewItem(null).apply {
        this.isPlaceholder = true
        this.isMini = true
    }

    init {
        // Starts in the empty state, so the first layout pass shows the large add tile before any
        // setImages call.
        previewImages.add(initialPlaceholder)
    }
    //endregion

    //region Inherited Methods
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        // onCreateViewHolder receives the layout id from getItemViewType, so viewType doubles as
        // the layout to inflate.
        val layout = viewType
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        // Sizes come from the parent's measured width: a preview is 85% of it tall, and the large
        // add tile is an 85% square, e.g. a 1000 px parent gives 850 px. The small add tile keeps
        // its layout's own size.
        when (layout) {
            R.layout.item_story_preview_v2 -> {
                view.layoutParams = view.layoutParams.apply {
                    val relativeDimensionV2 = parent.measuredWidth * 0.85f
                    height = relativeDimensionV2.toInt()
                }
            }
            R.layout.item_add_media -> {
                view.layoutParams = view.layoutParams.apply {
                    val relativeDimensionV2 = parent.measuredWidth * 0.85f
                    width = relativeDimensionV2.toInt()
                    height = relativeDimensionV2.toInt()
                }
            }
        }

        return when (viewType) {
            // Both add tiles get the placeholder holder, which binds nothing.
            R.layout.item_story_preview_v2 -> MediaPreviewViewHolder(view, viewHolderCallbacks)
            else -> EndPlaceHolderViewHolder(view, viewHolderCallbacks)
        }
    }

    /**
     * The empty check runs first, so a lone placeholder gets the large tile even in multi-media
     * mode. Otherwise, in multi-media mode the last position is always the small tile, e.g. [A, B,
     * end] gives preview, preview, small.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isMediaEmpty() -> R.layout.item_add_media
            doesSupportMultiMedia && position == previewImages.size - 1 -> {
                R.layout.item_add_media_small
            }
            else -> R.layout.item_story_preview_v2
        }
    }

    private fun isMediaEmpty(): Boolean {
        // CarouselPreviewItem equality looks only at url, so any single item with a null url,
        // endPlaceholder included, passes this check.
        return previewImages.size == 1 && previewImages[0] == initialPlaceholder
    }

    override fun getItemCount() = previewImages.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder holders are fully set up at creation, so only previews need binding.
        when (holder) {
            is MediaPreviewViewHolder -> holder.bind(previewImages[position])
        }
    }
    //endregion

    fun setImages(images: List<CarouselPreviewItem>, doesSupportMultiMedia: Boolean) {
        this.doesSupportMultiMedia = doesSupportMultiMedia
        previewImages.clear()
        previewImages.addAll(images)

        // An empty input restores the large add tile.
        if (previewImages.size == 0) {
            previewImages.add(initialPlaceholder)
        } else if (previewImages.size > 0) {
            if (!isFirstItemExpandIconHintAnimationPlayed) {
                isFirstItemExpandIconHintAnimationPlayed = true
                // Flags the first item only on the first non-empty call; bind clears the flag when
                // that item is an image.
                previewImages[0].showExpandIcon = true
            }
            addMiniPlaceHolderToEndIfNeeded(doesSupportMultiMedia)
        }

        // The whole list may have changed, so a full refresh is issued instead of per-item
        // notifications.
        notifyDataSetChanged()
    }

    fun addMiniPlaceHolderToEndIfNeeded(doesSupportMultiMedia: Boolean) {
        // contains uses url equality, so any null-url item already in the list also counts as
        // present.
        if (doesSupportMultiMedia && !previewImages.contains(endPlaceholder)) {
            previewImages.add(endPlaceholder)
            notifyItemInserted(previewImages.size)
        }
    }

    fun isItemPlaceHolder(position: Int) = previewImages[position].isPlaceholder

    fun removeImageIfExists(image: CarouselPreviewItem) {
        // Matches by url, so items are expected to have distinct urls; if nothing matches, the
        // list is left as it is.
        val index = previewImages.indexOfFirst { it.url == image.url }
        if (index == -1) return
        previewImages.removeAt(index)
        notifyItemRemoved(index)

        // The remove handlers then restore the right placeholder for the current mode.
        if (doesSupportMultiMedia) handleMultiLastMediaRemove()
        else handleSingleMediaRemove()
    }

    private fun handleMultiLastMediaRemove() {
        // When only the small add tile is left, e.g. [A, end] after removing A, it is swapped for
        // the large tile so the view returns to the empty layout.
        if (previewImages.size == 1 && previewImages.contains(endPlaceholder)) {
            previewImages.remove(endPlaceholder)
            notifyItemRemoved(0)
            previewImages.add(initialPlaceholder)
            notifyItemInserted(0)
        }
    }

    private fun handleSingleMediaRemove() {
        // Appends the large add tile after any removal; once the single item is gone, this yields
        // [initialPlaceholder], the empty state.
        previewImages.add(initialPlaceholder)
        notifyItemInserted(0)
    }

    /**
     * Resolves holder positions against the list at click time, so it reads the current items
     * instead of data captured at bind.
     */
    private val viewHolderCallbacks = object: ViewHolderCallbacks {
        // The position comes from adapterPosition, which is NO_POSITION while a holder is being
        // removed; such clicks are ignored.
        override fun onRemoveClicked(position: Int) {
            if (position == RecyclerView.NO_POSITION) return
            callbacks?.onRemoveClicked(previewImages[position].url)
        }

        override fun onItemClicked(position: Int) {
            if (position == RecyclerView.NO_POSITION) return
            // Both add tiles are placeholders, so a tap on either asks the owner to add media.
            if (previewImages[position].isPlaceholder) callbacks?.onAddPlaceholderClicked()
            else callbacks?.onMediaClicked(previewImages[position].url)
        }
    }

    /**
     * Preview tile for a real item; every view lookup is nullable and is used through safe calls.
     */
    inner class MediaPreviewViewHolder(itemView: View, listener: ViewHolderCallbacks?): RecyclerView.ViewHolder(itemView) {
        val imgMediaRemove: ImageView? = itemView.findViewById(R.id.imgMediaRemove)
        val imgCenterIcon: ImageView? = itemView.findViewById(R.id.imgCenterIcon)
        val imgMediaZoomActionIcon: ImageView? = itemView.findViewById(R.id.imgMediaZoomActionIcon)
        val imgPreview: ImageView? = itemView.findViewById(R.id.imgPreview)

        init {
            itemView.setOnClickListener {
                // adapterPosition is read at click time rather than at bind, so it follows moves
                // and removals.
                listener?.onItemClicked(adapterPosition)
            }
            imgMediaRemove?.setOnClickListener {
                listener?.onRemoveClicked(adapterPosition)
            }
        }

        fun bind(item: CarouselPreviewItem) {
            // Placeholders hide the remove and play icons.
            if (item.isPlaceholder) {
                imgMediaRemove?.visibility = View.GONE
                imgCenterIcon?.visibility = View.GONE
            } else {
                // Video items show the centre icon and image items the zoom icon; any other
                // mediaType value shows neither.
                imgCenterIcon?.visibility = if (item.mediaType == MediaType.MEDIA_TYPE_VIDEO) View.VISIBLE else View.GONE
                imgMediaZoomActionIcon?.visibility = if (item.mediaType == MediaType.MEDIA_TYPE_IMAGE) View.VISIBLE else View.GONE
                imgMediaRemove?.visibility = View.VISIBLE

                imgPreview?.also {
                    Glide.with(itemView.context)
                            .asBitmap()
                            .load(item.url)
                            .fitCenter()
                            .into(it)
                }

                // The expand flag is one-shot: it is cleared on the first bind of an image, so
                // later rebinds see it as false.
                if (item.showExpandIcon && item.mediaType == MediaType.MEDIA_TYPE_IMAGE) {
                    item.showExpandIcon = false
                }
            }
        }
    }

    /**
     * Holder for both add tiles; it has no bind step, so all of its setup happens here once.
     */
    inner class EndPlaceHolderViewHolder(itemView: View, listener: ViewHolderCallbacks?) : RecyclerView.ViewHolder(itemView) {
        val tvVisualHint: TextView? = itemView.findViewById(R.id.tvVisualHint)

        init {
            itemView.setOnClickListener { listener?.onItemClicked(adapterPosition) }

            if (tvVisualHint!= null) {
                // isPitch is fixed for the adapter's life, so the hint's visibility can be set
                // once at creation.
                if (isPitch) tvVisualHint.visibility = View.VISIBLE
                else tvVisualHint.visibility = View.GONE
            }
        }
    }

    interface ViewHolderCallbacks {
        fun onItemClicked(position: Int)
        fun onRemoveClicked(position: Int)
    }

    /**
     * Both positions must be valid indices. After the swap, the callback gets the url now at each
     * position, e.g. swap(0, 2) on [A, B, C] gives [C, B, A] and reports C, then A.
     */
    fun swapItems(fromPos: Int, toPos: Int) {
        Collections.swap(previewImages, fromPos, toPos)
        notifyItemMoved(fromPos, toPos)

        callbacks?.onMediaPositionsSwapped(previewImages[fromPos].url, previewImages[toPos].url)
    }

    interface AdapterCallbacks {
        fun onAddPlaceholderClicked()
        fun onRemoveClicked(url: String?)
        fun onMediaClicked(url: String?)
        fun onMediaPositionsSwapped(mediaUrl1: String?, mediaUrl2: String?)
    }

    /**
     * As a data class, only url takes part in equals, hashCode and copy; the flags declared in the
     * body do not, so the two placeholders compare equal to each other.
     */
    data class CarouselPreviewItem(
            val url: String?
    ) {
        var isPlaceholder: Boolean = false
        var isMini: Boolean = false
        var showExpandIcon: Boolean = false
        var mediaType: Int = MediaType.MEDIA_TYPE_IMAGE
    }
}
