/*
 * Fills one badge screen from either a badge object or a badge id in the intent, tinting the
 * status bar first when a colour is passed. With an id, loadBadge shows the matching cached badge
 * at once and then observes the view model's badge list. showBadge may therefore run twice for the
 * same badge, and viewEventSent keeps the analytics view event to one per screen.
 */
package co.pridetix.tribeinfluencer.ui.activities

import android.os.Bundle

import androidx.lifecycle.Observer

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityBadgeDetailBinding
import co.pridetix.tribeinfluencer.models.InfluencerBadge
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.BadgeEventHandler
import co.pridetix.tribeinfluencer.v2.ui.BaseActivityV2
import co.pridetix.tribeinfluencer.viewmodels.InfluencerBadgesViewModel

import com.bumptech.glide.Glide

/**
 * Shows one badge: its image, name, description, purpose and how to earn it. Opened with the badge
 * itself ("badgeDetail") or, from a notification, with its id ("badgeId"), which is looked up in
 * the cached badges first and then in a fresh fetch.
 */
class BadgeDetailsActivity : BaseActivityV2() {

    private var binding: ActivityBadgeDetailBinding? = null
    /**
     * Created with its constructor rather than ViewModelProvider, so each activity instance gets
     * its own new view model.
     */
    private val badgesViewModel = InfluencerBadgesViewModel()
    private var viewEventSent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBadgeDetailBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        val statusBarColorKey = getString(R.string.arg_status_bar_color)
        if (intent.hasExtra(statusBarColorKey)) {
            // Applied only when the extra is present, so the default of 0 is never written to the
            // status bar.
            window.statusBarColor = intent.getIntExtra(statusBarColorKey, 0)
        }

        // The cast is to a nullable type, so a missing extra gives null instead of throwing.
        val badge = intent.getSerializableExtra(EXTRA_BADGE_DETAIL) as InfluencerBadge?
        if (badge != null) {
            showBadge(badge)
        } else if (intent.hasExtra(EXTRA_BADGE_ID)) {
            // The 0 default is never used, since hasExtra is checked first. With neither extra,
            // the screen stays empty.
            loadBadge(intent.getIntExtra(EXTRA_BADGE_ID, 0))
        }
    }

    private fun loadBadge(badgeId: Int) {
        // An id missing from the cache shows nothing here, and the screen waits for the fetch.
        badgesViewModel.showCachedBadges().find { it.id == badgeId }?.let { showBadge(it) }
        // The cache may not hold a badge assigned since the last fetch, so the list is fetched
        // again and shown when it has the badge.
        badgesViewModel.badges.observe(this, Observer { badges ->
            badges?.find { it.id == badgeId }?.let { showBadge(it) }
        })
    }

    private fun showBadge(badge: InfluencerBadge) {
        // A badge found in the cache and again in the fetch is shown twice but counted once.
        if (!viewEventSent) {
            BadgeEventHandler().sendViewBadgeDetailsEvent(badge)
            viewEventSent = true
        }
        binding?.txtBadgeName?.text = badge.name
        binding?.txtDescription?.text = badge.description
        binding?.txtPurpose?.text = badge.purpose
        binding?.txtHowToBadge?.text = badge.howToEarn
        binding?.imgBadge?.let { imageView ->
            Glide.with(this).load(badge.image?.originalUrl).into(imageView)
        }
    }

    companion object {
        const val EXTRA_BADGE_DETAIL = "badgeDetail"
        const val EXTRA_BADGE_ID = "badgeId"
    }
}
