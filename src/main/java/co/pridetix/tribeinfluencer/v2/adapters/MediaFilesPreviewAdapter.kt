/*
 * Supplies one preview page per media file: images get an image preview fragment built from the
 * original URL, anything else a video thumbnail fragment given the original and thumbnail URLs.
 * Only the current page's fragment is resumed.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import co.pridetix.tribeinfluencer.models.MediaFile
import co.pridetix.tribeinfluencer.v2.ui.fragments.ImagePreviewFragment
import co.pridetix.tribeinfluencer.v2.ui.fragments.VideoThumbnailFragment

class MediaFilesPreviewAdapter(
    fragmentManager: FragmentManager,
    private val mediaList: List<MediaFile>?,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        // A null list yields zero pages.
        return mediaList?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        // True only for a non-null item whose isVideo is false, so a null entry falls to the video
        // branch.
        val isImage = mediaList?.get(position)?.isVideo() == false
        val media = mediaList?.get(position)

        return if (isImage) {
            if (mediaList!![position].originalUrl != null) {
                ImagePreviewFragment.newInstance(
                    mediaList[position].originalUrl,
                )
            } else {
                ImagePreviewFragment.newInstance(mediaList[position].originalUrl.toString())
            }
        } else {
            VideoThumbnailFragment.newInstance(
                media?.originalUrl,
                mediaList?.get(position)?.thumbnailUrl
            )
        }
    }
}
