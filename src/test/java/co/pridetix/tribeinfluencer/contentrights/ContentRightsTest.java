/*
 * Covers a creator's answers to a brand's content-licensing request. brandRequestsRights signs in,
 * posts a content submission for brief 6 through SubmissionsApiCall and has BackendStandIn raise a
 * rights request on it. openRequestedDetail walks from the overview to the Requested list, then to
 * the request's row and its detail. The tests accept, with personal details patched first; decline
 * with a listed reason; or leave the other reason empty. Outcomes are read back through
 * ContentRightsAPICall in onStandIn or through BackendStandIn.completeContentRights.
 */
package co.pridetix.tribeinfluencer.contentrights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendStandIn;
import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.dashboard.contentrights.ContentRightsActivity;
import co.pridetix.tribeinfluencer.dashboard.contentrights.ContentRightsListActivity;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.models.ContentRightsRequest;
import co.pridetix.tribeinfluencer.models.ContentSubmission;
import co.pridetix.tribeinfluencer.network.call.ContentRightsAPICall;
import co.pridetix.tribeinfluencer.network.call.SubmissionsApiCall;
import co.pridetix.tribeinfluencer.v2.models.InfluencerRequest;


import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ContentRightsTest extends AppTest {

    @Test
    public void acceptingARequestFromItsDetailLetsTheBrandCompleteTheLicence() throws Exception {
        // The id is kept so the brand can complete this same request at the end.
        long requestId = brandRequestsRights();
        completePersonalDetails(); // else the accept flow first asks for them
        Activity detail = openRequestedDetail();
        detail.findViewById(R.id.btnAccept).performClick();
        // The detail's accept button starts the accept screen, which AppHost.open builds from the
        // intent it started.
        Activity accept = AppHost.open(AppHost.nextStarted(4_000));
        accept.findViewById(R.id.btnAccept).performClick();
        ViewPager pages = accept.findViewById(R.id.viewpager);
        // The pager must reach its last page, count minus one: with 3 pages, that is item 2.
        AppHost.await(() -> pages.getCurrentItem() == pages.getAdapter().getCount() - 1);
        accept.findViewById(R.id.vgRoot).performClick(); // the confirmation page, tapped away
        assertTrue(accept.isFinishing());
        // The brand can complete only an accepted request (else the stand-in answers 422).
        assertTrue(BackendStandIn.completeContentRights(requestId).contains("\"status\":\"completed\""));
    }

    @Test
    public void decliningWithAListedReasonTellsTheBrandWhy() throws Exception {
        brandRequestsRights();
        Activity decline = openDecline(openRequestedDetail());
        decline.findViewById(R.id.rbDecline1).performClick();
        decline.findViewById(R.id.btnDecline).performClick();
        // The decline reaches the backend only after a wait, so its status is polled until it
        // reads "declined".
        AppHost.await(() -> "declined".equals(onStandIn().getStatus()));
        // The reason sent is exactly the label of the chosen radio button.
        assertEquals(((TextView) decline.findViewById(R.id.rbDecline1)).getText().toString(), onStandIn().getDeclineReason());
        Activity list = AppHost.open(new Intent(decline, ContentRightsListActivity.class)
                .putExtra(ContentRightsActivity.EXTRA_CONTENT_STATUS, "Declined"));
        AppHost.await(() -> rows(list).getAdapter().getItemCount() == 2); // heading and the declined request
    }

    @Test
    public void anOtherReasonLeftEmptyIsAskedForAndNothingIsSent() throws Exception {
        brandRequestsRights();
        Activity decline = openDecline(openRequestedDetail());
        decline.findViewById(R.id.rbDeclineOther).performClick();
        decline.findViewById(R.id.btnDecline).performClick();
        // Idling the main looper runs the tasks the click posted, so the toast, if one was made,
        // exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(decline.getString(R.string.lbl_content_licensing_decline_no_other_text), ShadowToast.getTextOfLatestToast());
        // Still "requested": the empty reason stopped the decline before anything was sent.
        assertEquals("requested", onStandIn().getStatus());
    }

    private static Activity openDecline(Activity detail) throws Exception {
        detail.findViewById(R.id.btnDecline).performClick();
        // The decline button starts the decline screen, and this builds it from the intent it
        // started.
        return AppHost.open(AppHost.nextStarted(4_000));
    }

    /** The creator's one licensing request as the stand-in holds it. */
    private static ContentRightsRequest onStandIn() {
        // toBlocking().single() waits for the call and fails unless exactly one response is
        // emitted. get(0) takes the first request, and each test raises just one.
        return ContentRightsAPICall.getInstance().getContentLicensingRequests("10").toBlocking().single()
                .getContentLicensingRequests().get(0);
    }

    /** Signed in with a content submission (brief 6) whose rights the brand asks for; returns the request id. */
    public static long brandRequestsRights() throws Exception {
        AppHost.signIn();
        // The photo goes as a multipart form field with its file name and an image/png body.
        MultipartBody.Part photo = MultipartBody.Part.createFormData("media_object[file]", "shirt.png",
                RequestBody.create(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, MediaType.parse("image/png")));
        ContentSubmission submission = SubmissionsApiCall.getInstance()
                .postContentSubmission(6, "Linen in the window", photo, null, null, null).execute().body();
        // requestContentRights returns the new request as JSON text.
        String request = BackendStandIn.requestContentRights(submission.getId(), 25000, 7);
        // The id is cut from the start of the JSON: {"id":42,"status":...} becomes "42". If id is
        // not the first key, the text is left unchanged and parseLong throws
        // NumberFormatException.
        return Long.parseLong(request.replaceAll("^\\{\"id\":(\\d+),.*", "$1"));
    }

    private static void completePersonalDetails() {
        // The session's current influencer request object is filled in place and then sent as a
        // patch.
        InfluencerRequest details = Session.getInstance().getCurrentInfRequestObject();
        details.setPhoneNumber("+61 400 000 000");
        details.setDateOfBirth("1995-04-01");
        details.setGenderCode("female");
        details.setResidentialAddressStreet("1 Bay St");
        details.setResidentialAddressSuburb("Glebe");
        details.setResidentialAddressPostcode("2037");
        details.setResidentialAddressCountryAlpha3("AUS");
        details.setResidentialAddressStateCode("NSW");
        // awaitCreator holds until patchInfluencer reports back through its callback, so the
        // detail opens with the details already saved.
        AppHost.awaitCreator(callback -> Session.getInstance().patchInfluencer(details, callback));
    }

    /** From the overview: Requested, the request's row, its detail screen (once it shows the request). */
    private static Activity openRequestedDetail() throws Exception {
        // setup() takes the overview through create, start, resume and visible.
        Activity overview = Robolectric.buildActivity(ContentRightsActivity.class).setup().get();
        overview.findViewById(R.id.lblRequested).performClick();
        Activity list = AppHost.open(AppHost.nextStarted(4_000));
        // The list's first row is its heading.
        AppHost.await(() -> rows(list).getChildCount() == 2);
        rows(list).getChildAt(1).performClick();
        Activity detail = AppHost.open(AppHost.nextStarted(4_000));
        TextView brand = detail.findViewById(R.id.tvBrandName); // shown with the request, accept and decline
        // The brand name arrives with the request, so waiting for it keeps the visibility check
        // from reading the screen before the load.
        AppHost.await(() -> "Threadline".contentEquals(brand.getText()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.vgContentRightsAction).getVisibility());
        return detail;
    }

    private static RecyclerView rows(Activity list) {
        return list.findViewById(R.id.rvContentRights);
    }
}
