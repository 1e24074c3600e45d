/*
 * Covers editing a pending post. openEditor goes from the post's detail, past the edit warning, to
 * a ResubmissionActivity whose media have loaded, and resubmitWithCaption gives it a new caption
 * and confirms the resubmit notice. The tests check that an edit with nothing changed is refused
 * with a snackbar, that a sent edit comes back as a second version of the same submission, and
 * that an edit and a new post delivered to one SubmissionService both upload with the edit keeping
 * its media. Both helpers are static and package-visible.
 */
package co.pridetix.tribeinfluencer.submissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.models.SubmissionV5;
import co.pridetix.tribeinfluencer.v2.ui.EnterCaptionActivity;
import co.pridetix.tribeinfluencer.v2.ui.ResubmissionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ResubmissionTest extends AppTest {

    /** The edit screen of a pending post, opened from its detail, once its media are restored. */
    static ResubmissionActivity openEditor(SubmissionV5 sent) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Both storage permissions are granted before the editor opens, and MediaStoreStandIn is
        // registered under MediaStore.AUTHORITY so content queries to that authority reach it.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        SubmissionDetailActivity detail = SubmissionDetailTest.openFromList("pending", sent);
        // Calls the warning's continue handler directly instead of showing and tapping the dialog.
        detail.onEditWarningContinue(detail.getSubmissionObject()); // "continue" on the pending-edit warning

        ResubmissionActivity edit = Robolectric.buildActivity(ResubmissionActivity.class, AppHost.nextStarted(4_000)).setup().get();
        ViewFlipper loading = edit.findViewById(R.id.vlPostBuilder);
        // Child 0 of vlPostBuilder is waited for as the loaded state, so callers get the editor
        // with its media in place.
        AppHost.await(() -> loading.getDisplayedChild() == 0);
        return edit;
    }

    /** Gives the edit a new caption and sends it, past the resubmit notice, until the editor finishes. */
    static void resubmitWithCaption(ResubmissionActivity edit, String caption) {
        edit.findViewById(R.id.txtCaption).performClick();
        // The caption screen is only recorded, so its result is delivered by hand with the new
        // caption.
        shadowOf(edit).receiveResult(AppHost.nextStarted(4_000), Activity.RESULT_OK,
                new Intent().putExtra(EnterCaptionActivity.KEY_RESULT_CAPTION, caption));
        edit.findViewById(R.id.btnSubmit).performClick();
        // Idling lets the resubmit notice show, so getLatestDialog returns it and not an older
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // the resubmit notice
        // The editor finishes only once the confirmed edit has been handed on.
        AppHost.await(edit::isFinishing);
    }

    @Test
    public void anUnchangedResubmissionIsNotSent() throws Exception {
        AppHost.signIn();
        ResubmissionActivity edit = openEditor(Submitting.submittedPost("Trail day #peakmotion"));
        edit.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no change made, submit shows the update_submission_error text as a snackbar and the
        // editor stays open.
        assertEquals(edit.getString(R.string.update_submission_error), AppHost.snackbar(edit));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void anEditedPendingPostIsUploadedAsItsNextVersion() throws Exception {
        AppHost.signIn();
        SubmissionV5 sent = Submitting.submittedPost("Trail day #peakmotion");
        resubmitWithCaption(openEditor(sent), "Trail day, take two #peakmotion");

        Submitting.runStartedUpload();
        // The pending list already holds the post, so the wait is on the new caption rather than
        // on the list being non-empty.
        AppHost.await(() -> "Trail day, take two #peakmotion".equals(Submitting.socialSubmissions("pending").get(0).getCaption()));
        SubmissionV5 edited = Submitting.socialSubmissions("pending").get(0);
        // Two versions: the original submission and this edit.
        assertEquals(2, edited.getVersions().size());
        // The edit changed only the caption, so the one media record is still there.
        assertEquals(1, edited.getMediaRecords().size());
    }

    @Test
    public void aCaptionEditQueuedBeforeANewPostKeepsItsMedia() throws Exception {
        AppHost.signIn();
        SubmissionV5 sent = Submitting.submittedPost("Trail day #peakmotion");
        resubmitWithCaption(openEditor(sent), "Trail day, take two #peakmotion");
        Submitting.buildPost(8, R.id.rlPost, "Summit at dawn #peakmotion", "150");

        Application app = ApplicationProvider.getApplicationContext();
        // All recorded starts of SubmissionService, in order: index 0 is the edit, index 1 the new
        // post.
        Intent[] starts = shadowOf(app).getAllStartedServices().stream().filter(each -> each.getComponent() != null
                && SubmissionService.class.getName().equals(each.getComponent().getClassName())).toArray(Intent[]::new);
        // One service instance takes both starts, as the system would deliver them to a running
        // service.
        SubmissionService service = Robolectric.buildService(SubmissionService.class, starts[0]).create().get();
        service.onStartCommand(starts[0], 0, 1); // the edit and the new post both arrive before the queue check runs
        // Distinct start ids, 1 and 2, as the system would give two starts.
        service.onStartCommand(starts[1], 0, 2);
        // Both the edited post and the new one must end up pending, two in all.
        AppHost.await(() -> Submitting.socialSubmissions("pending").size() == 2);
        SubmissionV5 edited = Submitting.socialSubmissions("pending").stream().filter(each -> each.getId() == sent.getId()).findFirst().get();
        assertEquals("Trail day, take two #peakmotion", edited.getCaption());
        // Same media record id as the original, so the edit reused its media instead of losing
        // them.
        assertEquals(sent.getMediaRecords().get(0).getId(), edited.getMediaRecords().get(0).getId());
    }
}
