/*
 * Displays an empty-state card for a creator, with the name, an optional joining date, an optional
 * rating and an add button. Every constructor inflates the layout into this LinearLayout, so
 * binding is set before any setter runs. setCreatorData fills the name and passes the date and
 * rating to setJoiningDate. setImgAddEntryClickListener forwards taps to a caller lambda.
 */
package co.pridetix.tribeinfluencer.v2.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.YouEmptyLayoutBinding
import co.pridetix.tribeinfluencer.util.DateTimeUtils
import co.pridetix.tribeinfluencer.v2.models.Influencer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class YouEmptyView : LinearLayout {

    var binding: YouEmptyLayoutBinding? = null

    constructor(context: Context) : super(context) {
        initialise(context,null)
    }

    constructor(context: Context,attrs: AttributeSet) : super(context, attrs) {
        initialise(context,attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context,attrs,defStyle) {
        initialise(context,attrs)
    }

    private fun initialise(context: Context, attrs: AttributeSet?) {
        // attachToRoot set to true adds the inflated views directly as children of this layout.
        binding = YouEmptyLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setCreatorData(creator: Influencer?){
        binding?.tvInfluencerNameEmpty?.text = creator?.firstName
        setJoiningDate(creator)

    }

    private fun setJoiningDate(influencer: Influencer?) {
        binding?.tvMemberSinceEmpty?.setTextColor(ContextCompat.getColor(context, R.color.charcoal_grey))
        // A null creator or a null or empty date hides the line. Otherwise DateTimeUtils formats
        // the date and the result is inserted into the joining_date string.
        if(influencer?.joiningDate.isNullOrEmpty()){
            binding?.tvMemberSinceEmpty?.visibility = View.GONE
        }else{
            binding?.tvMemberSinceEmpty?.visibility = View.VISIBLE
            binding?.tvMemberSinceEmpty?.text = context.getString(R.string.joining_date, DateTimeUtils.getPostFormattedDate(
                influencer?.joiningDate!!
            ))
        }

        val influencerRating = influencer?.rating
        // The rating shows only when the remote config flag is on and the rating parses to at
        // least 3. For example, "4.5" is shown as written and "2.9" is hidden.
        if (FirebaseRemoteConfig.getInstance().getBoolean("is_influencer_rating_enabled")) {
            if (!influencerRating.isNullOrEmpty() && influencerRating?.toFloat()!! >= 3) {
                binding?.tvRatingEmpty?.visibility = View.VISIBLE
                binding?.tvRatingEmpty?.text = "$influencerRating"
            } else {
                binding?.tvRatingEmpty?.visibility = View.GONE
            }
        } else {
            binding?.tvRatingEmpty?.visibility = View.GONE
        }
    }

    fun setImgAddEntryClickListener(onClickListener: () -> Unit){
        binding?.imgAddEmpty?.setOnClickListener { onClickListener() }
    }
}
