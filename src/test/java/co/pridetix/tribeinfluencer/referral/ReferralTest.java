/*
 * Tests for the referral screen after sign-in. One checks the reward text and that the invite goes
 * through a share chooser. The shared text holds a link whose own "link" parameter carries the
 * signed-in creator's id. The other checks that Learn more opens the referral terms in
 * WebContentPreviewActivity.
 */
package co.pridetix.tribeinfluencer.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.ui.activities.WebContentPreviewActivity;
import co.pridetix.tribeinfluencer.v2.referral.ReferralActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ReferralTest extends AppTest {

    @Test
    public void anAustralianCreatorIsOfferedTheAudRewardAndSharesAnInviteLinkCarryingTheirId() throws Exception {
        AppHost.signIn();
        Activity referral = Robolectric.buildActivity(ReferralActivity.class).setup().get();
        // Remote Config's reward for the creator's payout currency (AUD 100).
        assertEquals(referral.getString(R.string.referral_intro_2, "$100"),
                ((TextView) referral.findViewById(R.id.tvScoreReward)).getText().toString());
        referral.findViewById(R.id.btnInvite).performClick();
        Intent chooser = AppHost.nextStarted(4_000);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        Uri link = Uri.parse(text.substring(text.indexOf("https://")));
        // The outer link's "link" query parameter is itself a URL, decoded by getQueryParameter
        // and parsed again to read the referrer.
        Uri deepLink = Uri.parse(link.getQueryParameter("link"));
        assertEquals(String.valueOf(Session.getInstance().getCreator().getInfluencer().getId()),
                deepLink.getQueryParameter(ReferralActivity.URL_REFERRED_BY));
        // No loading indicator may be left showing once the share chooser has started.
        assertFalse(App.getInstance().isLoadingVisible());
    }

    @Test
    public void learnMoreOpensTheReferralTerms() throws Exception {
        AppHost.signIn();
        Activity referral = Robolectric.buildActivity(ReferralActivity.class).setup().get();
        referral.findViewById(R.id.tvLearnMore).performClick();
        Intent terms = AppHost.nextStarted(4_000);
        assertEquals(WebContentPreviewActivity.class.getName(), terms.getComponent().getClassName());
        // The terms link comes from the app's own string resource and travels as the "link" extra.
        assertEquals(referral.getString(R.string.creator_referral_link), terms.getStringExtra("link"));
    }
}
