/*
 * Builds one pager page per portfolio item: an image preview for pictures and a video thumbnail
 * page for videos, with only the visible page resumed. Remote URLs are preferred over the item's
 * local media file, both for the content and for the thumbnail.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import co.pridetix.tribeinfluencer.v2.business.PortfolioDatabaseModel
import co.pridetix.tribeinfluencer.v2.ui.fragments.ImagePreviewFragment
import co.pridetix.tribeinfluencer.v2.ui.fragments.VideoThumbnailFragment

class PortfolioMultimediaPreviewAdapter(fragmentManager: FragmentManager, private val mediaList: ArrayList<PortfolioDatabaseModel>) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return mediaList.size
    }

    override fun getItem(position: Int): Fragment {
        // A null entry makes this comparison false, so it falls to the video branch, where the URL
        // and the thumbnail both end up as an empty string.
        if (mediaList[position]?.isVideo() == false) {
            return if (mediaList[position]?.originalUrl != null)
                ImagePreviewFragment.newInstance(mediaList[position]?.originalUrl)
            else
                ImagePreviewFragment.newInstance(mediaList[position]?.media?.file?.uriString)
        } else {
            val videoUrl = mediaList[position]?.originalUrl ?: mediaList[position]?.media?.file?.uriString
            ?: ""

            return if (mediaList[position]?.thumbnailUrl != null)
                VideoThumbnailFragment.newInstance(videoUrl, mediaList[position]?.thumbnailUrl)
            else {
                if (mediaList[position]?.media?.file != null)
                    VideoThumbnailFragment.newInstance(videoUrl, mediaList[position]?.media?.file?.uri.toString())
                else
                    VideoThumbnailFragment.newInstance(videoUrl, videoUrl)
            }
        }
    }
}
