/*
 * Feeds a ViewPager with mood-board thumbnails: each page inflates a thumbnail layout, loads the
 * file's thumbnail with Glide, shows a badge for videos and reports taps by page index. The page
 * view itself is the key returned from instantiateItem, which is why isViewFromObject compares by
 * identity and destroyItem casts the key back to a View to detach it.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.models.MediaFile
import com.bumptech.glide.Glide

class MoodImageAdapter(val items: List<MediaFile>?, private val moodBoardImageClickListener: OnMoodBoardImageClickListener) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.moodboard_image, container, false)
        val thumbnailImageView = view.findViewById<ImageView>(R.id.ivThumbnail)
        val imageModel = items?.get(position)

        Glide.with(container.context).load(imageModel?.thumbnailUrl).into(thumbnailImageView)

        // PagerAdapter expects instantiateItem to attach the page to the container itself.
        container.addView(view)

        val ivMediaType = view.findViewById<ImageView>(R.id.ivMediaType)
        if (imageModel != null && imageModel.isVideo()) ivMediaType.visibility = View.VISIBLE
        else ivMediaType.visibility = View.GONE

        view.setOnClickListener {
            // Reports the position this page was created for.
            moodBoardImageClickListener.onImageClicked(position)
        }

        return view
    }

    /**
     * A null list gives zero pages.
     */
    override fun getCount() = items?.size ?: 0

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    interface OnMoodBoardImageClickListener {
        fun onImageClicked(position: Int)
    }

}
