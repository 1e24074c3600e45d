/*
 * Data-binding adapters that layouts reach through custom bind: attributes. They load remote
 * images with Glide, format message timestamps through DateTimeUtils, pick a left icon for a
 * notification type string, and set up a horizontal badge list. Each adapter is static and works
 * only on the view it is handed, so it can run again on every rebind. The badge adapter is written
 * for repeated calls: it keeps the existing list adapter and item decoration instead of stacking
 * new ones.
 */
package co.pridetix.tribeinfluencer.util;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.adapters.InfluencerBadgesAdapter;
import co.pridetix.tribeinfluencer.ui.views.AspectRatioImageView;
import co.pridetix.tribeinfluencer.ui.views.itemdecorations.BadgeDividerDecoration;
import co.pridetix.tribeinfluencer.ui.views.roundedimageview.RoundedImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class BindingAdapterUtils {

    /**
     * The same placeholder is shown while the image loads and when loading fails.
     */
    @BindingAdapter({"bind:src"})
    public static void bindImageUrl(AspectRatioImageView view, String url) {
        Glide.with(view.getContext())
                .load(url)
                .placeholder(R.drawable.badge_placeholder)
                .error(R.drawable.badge_placeholder)
                .into(view);
    }

    @BindingAdapter({"bind:timestamp"})
    public static void setTimeStampText(TextView textView, String utcDateString){
        String formattedTime = DateTimeUtils.convertMessageUTCTimeToISO8601String(textView.getContext(), utcDateString);
        textView.setText(formattedTime);
    }



    /**
     * circleCrop makes the loaded image circular; the placeholder stands in while loading and on
     * error.
     */
    @BindingAdapter({"bind:imageUrl"})
    public static void bindImageUrl(RoundedImageView view, String url) {
        Glide.with(view.getContext())
                .load(url).circleCrop()
                .placeholder(R.drawable.notification_placeholder)
                .error(R.drawable.notification_placeholder)
                .into(view);
    }

    /**
     * Several server type strings share one icon. Types not listed, and the explicitly listed
     * informational ones, all end up with the info drawable.
     */
    @BindingAdapter({"bind:iconTitleType"})
    public static void bindNotificationTypeIcon(TextView textView, String notificationIcon) {
        int iconTitle = R.drawable.info;

        switch (notificationIcon){

            case "content_submission_licensed":
            case "submission_approved":
            case "submission_approved_and_scheduled":{
                iconTitle = R.drawable.ic_post_approved;
                break;
            }
            case "payout_paid":{
                iconTitle = R.drawable.payment;
                break;
            }
            case "content_submission_declined":
            case "submission_declined":{
                iconTitle = R.drawable.ic_post_declined;
                break;
            }

            case "brief_paused":{
                iconTitle = R.drawable.ic_notification_pause;
                break;
            }

            case "brief_resumed":{
                iconTitle = R.drawable.play;
                break;
            }
            case "content_licensing_requested":{
                iconTitle = R.drawable.license;
                break;
            }

            case "invite_only_brief_activated":{
                iconTitle = R.drawable.invite;
                break;
            }
            case "submission_publish_missed":{
                iconTitle = R.drawable.alert;
                break;
            }
            case "badge_assigned":{
                iconTitle = R.drawable.badge;
                break;
            }
            case "submission_rescheduled":
            case "submission_publish_in_48_hours":
            case "submission_publish_in_24_hours":{
                iconTitle = R.drawable.calendar;
                break;
            }
            case "brief_recommended":
            case "feedback_created":
            case "notificationSummary":
                iconTitle = R.drawable.info;
                break;

            default:
                iconTitle = R.drawable.info;

        }
        // Places the icon on the left; a 0 in the other three slots means no drawable there.
        textView.setCompoundDrawablesWithIntrinsicBounds(iconTitle, 0, 0, 0);
    }

    /**
     * On the first bind this creates the adapter; on later binds it passes the new list to the
     * existing adapter. An adapter that is already set is assumed to be an
     * InfluencerBadgesAdapter.
     */
    @BindingAdapter({"bind:consultantBadges"})
    public static void bindBadgeAdapter(RecyclerView recyclerView, List consultantBadges) {
        LinearLayoutManager llm = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);

        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(new InfluencerBadgesAdapter(recyclerView.getContext(), consultantBadges));
        } else {
            ((InfluencerBadgesAdapter) recyclerView.getAdapter()).refreshBadges(consultantBadges);
        }
        // Scans the existing decorations so that rebinding does not add a second
        // BadgeDividerDecoration and double the spacing.
        boolean hasBadgeDivider = false;
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            if (recyclerView.getItemDecorationAt(i) instanceof BadgeDividerDecoration) {
                hasBadgeDivider = true;
            }
        }
        if (!hasBadgeDivider) {
            recyclerView.addItemDecoration(new BadgeDividerDecoration(recyclerView.getContext()));
        }
        // A new horizontal LinearLayoutManager replaces the previous one on every bind.
        recyclerView.setLayoutManager(llm);

    }

}
