/*
 * Turns a post's proposed publish time range and the current clock into schedule labels and state
 * checks for approved posts. The three position checks pass the range's start or end, with the
 * reading of currentTime, to DateTimeUtils. The title methods try those checks in the order
 * before, within, after, and take the first that holds. getTitleAndDesc joins the detail title
 * with the range description, while isUnscheduled and isPublishNow expose the raw scheduling
 * flags.
 */
package co.pridetix.tribeinfluencer.submissions

import android.content.Context
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.models.ProposedPublishTimeRange
import co.pridetix.tribeinfluencer.util.CurrentTime
import co.pridetix.tribeinfluencer.util.DateTimeUtils
import java.text.ParseException
import java.util.Locale

class ApprovedPostScheduleHelper(val context: Context,
                                 private val proposedPublishTimeRange: ProposedPublishTimeRange?,
                                 private val publishNow: Boolean?,
) {

    /**
     * Public and mutable, so another CurrentTime can be assigned; each check reads
     * currentTimeInMills anew every time it runs.
     */
    var currentTime = CurrentTime()

    /**
     * Both times stay null when the range is null, and are then passed as null into the
     * DateTimeUtils calls and into getDescription's null check.
     */
    private val proposedPublishStartTime = proposedPublishTimeRange?.startTime
    private val proposedPublishEndTime = proposedPublishTimeRange?.endTime


    /**
     * Returns the dated title, the publish-now title or the missed title; when no check holds, or
     * the range is present but empty, it returns an empty string.
     */
    fun getTitleForDetail(): String {
        var schedule = ""
        // An empty publish range has no schedule title
        if (proposedPublishTimeRange == null || !proposedPublishTimeRange.isEmpty()) {
            if (isBeforeThePublishRange()) {
                // The date is upper-cased with English rules before it is placed into the format
                // string.
                val posfix = DateTimeUtils.getDateAndMonth(proposedPublishStartTime)
                schedule = context.getString(R.string.lbl_schedule_for, posfix.uppercase(Locale.ENGLISH))
            } else if (isWithinPublishRange()) {
                schedule = context.getString(R.string.lbl_publish_now)
            } else if (isAfterThePublishRange()) {
                schedule = context.getString(R.string.lbl_schedule_missed)
            }
        }

        return schedule
    }

    @Throws(ParseException::class)
    fun getTitleForList(): String {
        var schedule = ""
        // An empty publish range has no schedule title
        if (proposedPublishTimeRange == null || !proposedPublishTimeRange.isEmpty()) {
            if (isBeforeThePublishRange()) {
                val posfix = DateTimeUtils.getDateAndMonth(proposedPublishStartTime)
                schedule = context.getString(R.string.lbl_schedule_for_small, posfix.uppercase(Locale.ENGLISH))
            } else if (isWithinPublishRange()) {
                // Lower-casing and then capitalize leave only the first letter upper case,
                // whatever casing the resource itself uses.
                schedule = context.getString(R.string.lbl_you_can_publish_now).lowercase(Locale.ENGLISH).capitalize()
            } else if (isAfterThePublishRange()) {
                schedule = context.getString(R.string.lbl_schedule_missed).lowercase(Locale.ENGLISH).capitalize()
            }
        }

        return schedule
    }

    @Throws(ParseException::class)
    fun getTitleFor48Hours(): String {
        var schedule = ""
        if (isWithinPublishRange()) {
            schedule = context.getString(R.string.lbl_you_can_publish_now).lowercase(Locale.ENGLISH).capitalize()
        } else if (isAfterThePublishRange()) {
            schedule = context.getString(R.string.lbl_schedule_missed).lowercase(Locale.ENGLISH).capitalize()
        }
        return schedule
    }

    @Throws(ParseException::class)
    fun getPublishDateWithSuffix(): String = DateTimeUtils.getDayDateAndMonth(proposedPublishStartTime)

    /**
     * Needs both ends of the range; if either is null, the description is empty.
     */
    fun getDescription(): String {
        return if (proposedPublishStartTime != null && proposedPublishEndTime != null) {
            "Publish between\n" + DateTimeUtils.getTimeDateAndMonth(proposedPublishStartTime) + " and " + DateTimeUtils.getTimeDateAndMonth(proposedPublishEndTime)
        } else ""
    }

    fun getTitleAndDesc(): String {
        // An empty range short-circuits to the 48-hour prompt. A null range still goes through
        // title plus description, and since the description is then empty, the result ends in a
        // bare newline.
        if (proposedPublishTimeRange != null && proposedPublishTimeRange.isEmpty()) {
            return context.getString(R.string.post_within_48_hours)
        }

        return getTitleForDetail() + "\n" + getDescription()
    }

    @Throws(ParseException::class)
    fun isBeforeThePublishRange(): Boolean {
        val currentTimeMill = currentTime.currentTimeInMills
        return DateTimeUtils.isFuture(proposedPublishStartTime, currentTimeMill)
    }

    @Throws(ParseException::class)
    fun isAfterThePublishRange(): Boolean {
        val currentTimeMill = currentTime.currentTimeInMills
        return DateTimeUtils.isPast(proposedPublishEndTime, currentTimeMill)
    }

    @Throws(ParseException::class)
    fun isWithinPublishRange(): Boolean {
        val currentTimeMill = currentTime.currentTimeInMills
        // Both checks share one clock reading, unlike separate calls to the before and after
        // checks, which each read the time again.
        return DateTimeUtils.isFuture(proposedPublishEndTime, currentTimeMill) && DateTimeUtils.isPast(proposedPublishStartTime, currentTimeMill)
    }

    fun isUnscheduled(): Boolean {
        // Null and empty ranges both count as unscheduled.
        return if (proposedPublishTimeRange == null) {
            true
        } else  { proposedPublishTimeRange.isEmpty() }
    }

    fun isPublishNow(): Boolean {
        // A null flag counts as false.
        return publishNow == true
    }
}
