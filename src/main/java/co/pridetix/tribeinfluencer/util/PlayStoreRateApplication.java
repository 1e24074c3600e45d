/*
 * Asks the user, through a three-button dialog, to rate the app and records the outcome in a
 * shared preference flag. showRatingDialog logs each choice through AppEventHandler and then opens
 * the store listing, sets the flag directly, or does nothing for "Later". The static
 * isRatedAlready reads that same key, so callers can check it without an instance.
 */
package co.pridetix.tribeinfluencer.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.global.SharedPrefManager;
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.AppEventHandler;

public class PlayStoreRateApplication {
    private Activity mActivity;

    public PlayStoreRateApplication(Activity activity) {
        this.mActivity = activity;
    }

    public void showRatingDialog() {
        final AppEventHandler appEventHandler = new AppEventHandler();
        // The message resource is a format string whose placeholder receives two HTML line breaks.
        // Each listener dismisses the dialog before it acts.
        DisplayUtils.showNeutralAlertDialog(this.mActivity, true, this.mActivity.getString(R.string.rate_tribe_title), String.format(this.mActivity.getString(R.string.rate_tribe_message), "<br /><br />"), this.mActivity.getString(R.string.rate_tribe_positive), this.mActivity.getString(R.string.rate_tribe_negative), this.mActivity.getString(R.string.rate_tribe_neutral), (dialog, which) -> {
            appEventHandler.sendAppRatingPromptEvent("Yes");
            dialog.dismiss();
            rateTribe();
        }, (dialog, which) -> {
            appEventHandler.sendAppRatingPromptEvent("No");
            dialog.dismiss();
            // Declining sets the same flag as rating, so isRatedAlready returns true afterwards in
            // both cases.
            markAsRated();
        }, (dialog, which) -> {
            appEventHandler.sendAppRatingPromptEvent("Later");
            dialog.dismiss();
        }).show();
    }

    private void rateTribe() {
        Uri uri = Uri.parse("market://details?id=" + this.mActivity.getPackageName());
        Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
        // These flags open the store as its own document task with no history entry, outside this
        // activity's back stack.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            this.mActivity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // Reached when no app handles the market scheme. The browser URL carries the same
            // package id.
            String packageName = this.mActivity.getPackageName();
            this.mActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        } finally {
            // Runs even if the fallback launch throws, so the flag is set once rating has been
            // attempted.
            markAsRated();
        }
    }

    private void markAsRated() {
        SharedPrefManager.Companion.getInstance().putBoolean("Thank you!", true);
    }

    public static boolean isRatedAlready() {
        return SharedPrefManager.Companion.getInstance().getBoolean("Thank you!", false);
    }
}
