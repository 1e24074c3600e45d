/*
 * Builds one preview fragment per media object for a fragment pager, choosing an image or a video
 * fragment and falling back from the object's own urls to its file's urls. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the others go no further
 * than started.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import co.pridetix.tribeinfluencer.network.model.MediaObject
import co.pridetix.tribeinfluencer.v2.ui.fragments.ImagePreviewFragment
import co.pridetix.tribeinfluencer.v2.ui.fragments.VideoThumbnailFragment

class MultimediaPreviewAdapter(fragmentManager: FragmentManager, private val mediaList: ArrayList<MediaObject>): FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = mediaList.size

    override fun getItem(position: Int): Fragment {
        val fragment: Fragment
        if (!mediaList[position].isVideo()) {
            // Image url is originalMediaUrl first, else the file's originalUrl; if file is also
            // null, Kotlin's toString on null yields the text "null".
            fragment = if (mediaList[position].originalMediaUrl != null) ImagePreviewFragment.newInstance(mediaList[position].originalMediaUrl!!)
            else ImagePreviewFragment.newInstance(mediaList[position].file?.originalUrl.toString())
        } else {
            // Selecting the video url for playing
            val videoUrl = when {
                // Tried in order: originalMediaUrl, then the file's streamingUrl, then the file's
                // originalUrl, which may still be null.
                mediaList[position].originalMediaUrl != null -> {
                    mediaList[position].originalMediaUrl
                }
                mediaList[position].file?.streamingUrl != null -> {
                    mediaList[position].file?.streamingUrl
                }
                else -> {
                    mediaList[position].file?.originalUrl
                }
            }

            // The thumbnail is the object's own url if set, otherwise the file's streaming
            // thumbnail, which may be null.
            fragment = if (mediaList[position].thumbnailMediaUrl != null) VideoThumbnailFragment.newInstance(videoUrl, mediaList[position].thumbnailMediaUrl!!)
            else VideoThumbnailFragment.newInstance(videoUrl, mediaList[position].file?.streamingThumbnailUrl)
        }
        return fragment
    }
}
