/*
 * Configures the status area of one brief's card view from its BriefModel: overlay tint,
 * classification chip and a timed description tooltip. displayStatusInterface sets the overlay,
 * then hides the chip or shows it, attaching a click listener only when a description exists. A
 * click logs through the optional handler and fades the description in, then out.
 */
package co.pridetix.tribeinfluencer.v2.uihelper

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.models.BriefClassificationType
import co.pridetix.tribeinfluencer.models.BriefModel
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.BriefEventsHandler

class BriefStatusViewHelper(
    val context: Context,
    val view: View,
    private val parentIndex: Int,
    val briefModel: BriefModel,
    private val briefEventsHandler: BriefEventsHandler?
) {
    fun displayStatusInterface() {
        val overlay = view.findViewById<View>(R.id.vOverlay)
        // Paused briefs get a translucent white overlay; every other type, including null, gets
        // the hero image overlay.
        if (briefModel.effectiveClassificationType == BriefClassificationType.PAUSED) {
            overlay.background = context.getDrawable(R.color.white_alpha_70)
        } else {
            overlay.background = context.getDrawable(R.drawable.hero_image_overlay)
        }

        when {
            // REGULAR is checked first, so a regular brief never shows a chip or description even
            // when it has description text.
            briefModel.effectiveClassificationType == BriefClassificationType.REGULAR -> removeChip()
            // A null or empty description still shows the chip, but with no click listener, so
            // tapping it does nothing.
            briefModel.classificationDescription.isNullOrEmpty() -> addChip()
            else -> addChip {
                logHungryBriefTooltipViewEvent()
                showDescriptionTooltip(briefModel.classificationDescription)
            }
        }
    }

    private fun removeChip() {
        val chip = view.findViewById<TextView>(R.id.textViewTag)
        chip.visibility = View.GONE
        chip.setOnClickListener(null)
        chip.tag = null
        hideDescriptionText()
    }

    private fun hideDescriptionText() {
        val textViewTagDesc = view.findViewById<TextView>(R.id.textViewTagDesc)
        textViewTagDesc.text = ""
        textViewTagDesc.visibility = View.INVISIBLE
    }

    private fun addChip(listener: View.OnClickListener? = null) {
        val chip = view.findViewById<TextView>(R.id.textViewTag)
        val type: BriefClassificationType? = briefModel.effectiveClassificationType
        chip.visibility = View.VISIBLE
        chip.background = type?.chipDrawableRes?.let { context.getDrawable(it) }
        // TUTORIAL chips show the get_started string instead of the model's classification text.
        chip.text =
            if (type == BriefClassificationType.TUTORIAL) context.getString(R.string.get_started)
            else briefModel.classificationText

        chip.setTextColor(ContextCompat.getColor(context, type!!.chipTextColorRes!!))
        chip.setOnClickListener(listener)
    }

    private fun showDescriptionTooltip(textToShow: String?) {
        val textViewTagDesc = view.findViewById<TextView>(R.id.textViewTagDesc)

        val animationUtils = AnimationUtils()

        textViewTagDesc.text = textToShow
        animationUtils.fadeInView(textViewTagDesc, FADE_DELAY)
        textViewTagDesc.tag = true

        // Fades the text back out SHOW_DURATION (3000 ms) after the fade-in starts.
        textViewTagDesc.postDelayed(Runnable {
            animationUtils.fadeOutView(textViewTagDesc, FADE_DELAY)
        }, SHOW_DURATION)
    }

        private fun logHungryBriefTooltipViewEvent() {
            val chip = view.findViewById<TextView>(R.id.textViewTag)
            // Without a handler nothing is logged, but the tooltip still appears.
            briefEventsHandler?.let {
                it.updateEventData(briefModel, parentIndex)
                val requiredSubmissions = briefModel.requiredSubmissions
                it.sendBriefTooltipEvent(chip.text.toString(), requiredSubmissions)
            }
        }

    companion object {
        const val SHOW_DURATION = 3000L
        const val FADE_DELAY = 500L
    }
}
