package co.pridetix.tribeinfluencer.badges.notification

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.models.InfluencerBadge
import co.pridetix.tribeinfluencer.ui.activities.BadgeDetailsActivity
import co.pridetix.tribeinfluencer.ui.views.viewpagerindicator.CirclePageIndicator
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.BadgeEventHandler
import co.pridetix.tribeinfluencer.viewmodels.InfluencerBadgesViewModel

/**
 * Full-screen dialog showing newly achieved badges one page at a time; building it marks them
 * viewed and sends an analytics event.
 */
class BadgesAchievedDialog(context: Context, badges: List<InfluencerBadge>): Dialog(context, android.R.style.Theme_NoTitleBar_Fullscreen) {

    private val TAG = BadgesAchievedDialog::class.java.simpleName

    @BindView(R.id.vpBadges)
    lateinit var vpBadges: ViewPager

    @BindView(R.id.cpiBadges)
    lateinit var cpiBadges: CirclePageIndicator

    @BindView(R.id.btnDetails)
    lateinit var btnDetails: Button

    private lateinit var mBadgeAdaper: BadgeAchievedAdapter

    private val mContext: Context

    init {
        setContentView(R.layout.dialog_badge_achieved)
        // Binding must follow setContentView, since the @BindView views are looked up in the
        // inflated layout.
        ButterKnife.bind(this)

        window!!.setBackgroundDrawable(
            ColorDrawable(context.resources.getColor(R.color.black_alpha_19)))
        mContext = context
        // Kept unclickable until setBadges has installed the adapter that viewBadgeDetails reads.
        btnDetails.isClickable = false
        setBadges(badges)
    }

    private fun setBadges(badges: List<InfluencerBadge>) {
        btnDetails.isClickable = true
        mBadgeAdaper = BadgeAchievedAdapter(mContext, badges)
        vpBadges.adapter = mBadgeAdaper

        // With zero or one badge there is nothing to page through, so the indicator is hidden.
        if(badges.size < 2)
            cpiBadges.visibility = View.GONE
        else
            cpiBadges.setViewPager(vpBadges)

        val model = InfluencerBadgesViewModel()

        // Throws if there is no session, creator, influencer or influencer id.
        model.markBadgesViewed(Session.getInstance()!!.creator!!.influencer!!.id!!, badges)
        BadgeEventHandler().sendBadgeAssignedViewEvent(badges)
    }

    override fun onStart() {
        super.onStart()
        window?.setWindowAnimations(R.style.DialogAnimationTheme)
    }

    /**
     * Tapping the dismiss button or the content area closes the dialog the same way the back key
     * does.
     */
    @OnClick(R.id.btnDismiss, R.id.rlContentView)
    override fun onBackPressed() {
        dismiss()
    }

    @OnClick(R.id.btnDetails)
    fun viewBadgeDetails() {

        // Opens details for whichever badge page is currently showing.
        mContext.startActivity(Intent(mContext, BadgeDetailsActivity::class.java)
            .putExtra(mContext.getString(R.string.arg_status_bar_color),
                mContext.resources.getColor(R.color.transparent))
            .putExtra("badgeDetail", mBadgeAdaper.getCurrentBadge(vpBadges.currentItem)))
    }
}
