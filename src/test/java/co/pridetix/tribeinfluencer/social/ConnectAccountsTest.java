/*
 * Tests for connecting social accounts from SelectChannelActivity, InstagramEducationalActivity
 * and TikTokAuthActivity. The outside sign-ins can't run here, so each test hands the screen the
 * answer itself. It puts a built Authorization.Response on the intent, calls the screen's callback
 * with Facebook data, or delivers a login result by hand. Each test then checks the screen's
 * result and the identities the backend lists through the app's own IdentityApiCall. Activity
 * results between screens are passed on by hand, since Robolectric does not deliver them.
 */
package co.pridetix.tribeinfluencer.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.brief.ListRows;
import co.pridetix.tribeinfluencer.dashboard.HomeActivity;
import co.pridetix.tribeinfluencer.models.FacebookPage;
import co.pridetix.tribeinfluencer.network.call.IdentityApiCall;
import co.pridetix.tribeinfluencer.social.facebook.FacebookApi;
import co.pridetix.tribeinfluencer.social.ui.SelectChannelActivity;
import co.pridetix.tribeinfluencer.v2.models.IdentityV5;
import co.pridetix.tribeinfluencer.v2.ui.InstagramEducationalActivity;
import co.pridetix.tribeinfluencer.v2.ui.TikTokAuthActivity;
import co.pridetix.tribeinfluencer.you.YouScreens;
import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.login.FacebookLoginResults;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ConnectAccountsTest extends AppTest {

    @Test
    public void tikTokSignInConnectsTheAccountAndTheChooserReportsIt() throws Exception {
        AppHost.signIn();
        Activity chooser = Robolectric.buildActivity(SelectChannelActivity.class).setup().get();
        chooser.findViewById(R.id.rlTiktok).performClick();
        Intent toTikTok = AppHost.nextStarted(4_000);
        Activity tikTok = AppHost.open(toTikTok);
        tikTok.findViewById(R.id.btnAuthoriseTikTok).performClick();
        Authorization.Response answer = new Authorization.Response();
        answer.authCode = "tt-auth-code";
        // The auth code rides on the intent the TikTok screen started, and opening it plays
        // TikTok's answer to the app's entry screen.
        AppHost.open(AppHost.nextStarted(4_000).putExtra(TikTokOpenApi.RESPONSE_EXTRA, answer)); // TikTok answers its entry screen
        AppHost.await(tikTok::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(tikTok).getResultCode());
        // The chooser only reports an account type once the TikTok screen's result is delivered to
        // it.
        shadowOf(chooser).receiveResult(toTikTok, Activity.RESULT_OK, null);
        assertEquals("tiktok", shadowOf(chooser).getResultIntent().getStringExtra("account_type"));
        List<IdentityV5> connected = identities();
        // Exactly one identity, so the TikTok sign-in connected nothing else.
        assertEquals(1, connected.size());
        assertEquals("tiktok", connected.get(0).getIdentityType());
    }

    @Test
    public void aTikTokAnswerWithoutACodeConnectsNothing() throws Exception {
        AppHost.signIn();
        Activity tikTok = Robolectric.buildActivity(TikTokAuthActivity.class).setup().get();
        tikTok.findViewById(R.id.btnAuthoriseTikTok).performClick();
        // A response with no auth code must show the server error, keep the screen open and
        // connect nothing.
        AppHost.open(AppHost.nextStarted(4_000).putExtra(TikTokOpenApi.RESPONSE_EXTRA, new Authorization.Response()));
        AppHost.await(() -> AppHost.snackbar(tikTok) != null);
        assertEquals(tikTok.getString(R.string.lbl_error_server), AppHost.snackbar(tikTok));
        assertFalse(tikTok.isFinishing());
        assertTrue(identities().isEmpty());
    }

    @Test
    public void instagramAccountsFacebookFindsAreConnected() throws Exception {
        AppHost.signIn();
        Activity chooser = Robolectric.buildActivity(SelectChannelActivity.class).setup().get();
        chooser.findViewById(R.id.rlInstagram).performClick();
        Intent toInstagram = AppHost.nextStarted(4_000);
        InstagramEducationalActivity education = (InstagramEducationalActivity) AppHost.open(toInstagram);
        // Facebook's Graph answer (me/accounts) can't be had here: FacebookApi hands the screen the page it found.
        AccessToken pageToken = new AccessToken("page-token-1", FacebookSdk.getApplicationId(), "fb-user", null, null,
                null, null, null, null, null);
        education.onInstagramSuccess(Collections.singletonList(
                new FacebookApi.FacebookAccountData("page-1", pageToken, "17841400000000001")), true);
        AppHost.await(education::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(education).getResultCode());
        // The identity id returned to the caller must match the one the backend stored; -1 means
        // the extra was missing.
        long identityId = shadowOf(education).getResultIntent().getLongExtra("extra_identity_id", -1);
        IdentityV5 connected = identities().get(0);
        assertEquals(Long.valueOf(identityId), connected.getId());
        assertEquals("17841400000000001", connected.getUid());
        // The Instagram screen's result, extras included, is passed to the chooser, which reports
        // it as an Instagram account.
        shadowOf(chooser).receiveResult(toInstagram, Activity.RESULT_OK, shadowOf(education).getResultIntent());
        assertEquals("instagram", shadowOf(chooser).getResultIntent().getStringExtra("account_type"));
    }

    @Test
    public void aFacebookPageTheCreatorPicksIsConnectedAndListedOnTheYouTab() throws Exception {
        HomeActivity home = (HomeActivity) AppHost.signIn();
        View you = YouScreens.openYouTab(home);
        you.findViewById(R.id.imgAddEmpty).performClick();
        Intent toChooser = AppHost.nextStarted(4_000);
        SelectChannelActivity chooser = (SelectChannelActivity) AppHost.open(toChooser);
        // Facebook's Graph answer (me/accounts) can't be had here: FacebookApi hands the chooser the pages it read.
        chooser.onPageLoaded(new Gson().fromJson("{\"data\": [{\"id\": \"112233\", \"name\": \"Robin Bakes\","
                + " \"access_token\": \"page-token-2\"}]}", FacebookPage.class).getData());
        Dialog pages = ShadowDialog.getLatestDialog();
        LinearLayout rows = pages.findViewById(R.id.llPages);
        assertEquals("Robin Bakes", ((TextView) rows.getChildAt(0).findViewById(R.id.txtPageName)).getText().toString());
        // Selecting the page row before Continue is what makes the chooser connect that page.
        rows.getChildAt(0).performClick();
        pages.findViewById(R.id.btnContinue).performClick();
        AppHost.await(chooser::isFinishing);
        assertEquals("facebook_page", shadowOf(chooser).getResultIntent().getStringExtra("account_type"));
        assertEquals("facebook_page", identities().get(0).getIdentityType());
        // Home receives the chooser's result so the You tab reloads its social accounts.
        shadowOf(home).receiveResult(toChooser, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        ListRows.row(you.findViewById(R.id.rvSocialAccounts), identities().get(0).getUsername()); // the account's row, listed
    }

    @Test
    public void facebookWithoutThePagePermissionsSaysSoAndConnectsNothing() throws Exception {
        AppHost.signIn();
        Activity education = Robolectric.buildActivity(InstagramEducationalActivity.class).setup().get();
        education.findViewById(R.id.btnContinue).performClick();
        // Facebook's login screen answers with the sign-in permissions only.
        shadowOf(education).receiveResult(AppHost.nextStarted(4_000), Activity.RESULT_OK,
                FacebookLoginResults.granted("returning-creator", "fb-returning-creator"));
        AppHost.await(() -> AppHost.snackbar(education) != null);
        assertEquals(education.getString(R.string.error_manage_pages), AppHost.snackbar(education));
        assertTrue(identities().isEmpty());
    }

    static List<IdentityV5> identities() {
        // The call blocks for its single answer; a body with no identity list is read as empty, so
        // callers can check isEmpty or size.
        List<IdentityV5> items = IdentityApiCall.getInstance().getAllIdentities().toBlocking().single().body().getIdentitiesV5();
        return items == null ? Collections.emptyList() : items;
    }
}
