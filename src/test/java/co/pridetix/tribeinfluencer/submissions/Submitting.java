package co.pridetix.tribeinfluencer.submissions;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.models.SubmissionV5;
import co.pridetix.tribeinfluencer.network.call.SubmissionsApiCall;
import co.pridetix.tribeinfluencer.v2.models.InfluencerRequest;
import co.pridetix.tribeinfluencer.v2.ui.BriefDetailActivity;
import co.pridetix.tribeinfluencer.v2.ui.EnterCaptionActivity;
import co.pridetix.tribeinfluencer.v2.ui.NewPostActivity;
import co.pridetix.tribeinfluencer.v2.ui.UploadProgressActivity;
import com.dranorex.mediapicker.Media;
import com.dranorex.mediapicker.MediaFile;
import com.dranorex.mediapicker.MediaPickerActivity;
import com.dranorex.mediapicker.MediaPickerResult;
import com.dranorex.mediapicker.MediaType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/** Test helper (added for the submission tests): the creator's steps that several submission jobs start from. */
final class Submitting {

    private Submitting() {
    }

    /** Connects a Facebook page as the app does once Facebook's page picker has answered. */
    static void connectFacebookPage() {
        AppHost.connectAccount("facebook_page", null, "page-token");
    }

    /** Gives the details a first submission asks for, as the housekeeping screen sends them. */
    static void givePersonalDetails() {
        InfluencerRequest details = new InfluencerRequest();
        details.setId(Session.getInstance().getCreator().getInfluencer().getId());
        details.setPhoneNumber("+61400000000");
        details.setDateOfBirth("1994-05-06");
        details.setGenderCode("female");
        details.setResidentialAddressStreet("1 Beach Rd");
        details.setResidentialAddressSuburb("Bondi");
        details.setResidentialAddressPostcode("2026");
        details.setResidentialAddressCountryAlpha3("AUS");
        details.setResidentialAddressStateCode("NSW");
        details.setTaxNumber("123456782"); // with the payout country: the payment details a content brief needs
        AppHost.awaitCreator(callback -> Session.getInstance().patchInfluencer(details, callback));
    }

    /** The brief's screen with its create button, once the brief has loaded. */
    static ActivityController<BriefDetailActivity> openBrief(int briefId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BriefDetailActivity.class)
                .putExtra(BriefDetailActivity.EXTRA_BRIEF_ID, briefId);
        ActivityController<BriefDetailActivity> brief = Robolectric.buildActivity(BriefDetailActivity.class, intent).setup();
        AppHost.await(() -> brief.get().findViewById(R.id.buttonCreatePost).hasOnClickListeners());
        return brief;
    }

    /** Creates a post to the brief in the builder opened from the brief's screen; returns the builder once it finished. */
    static NewPostActivity buildPost(int briefId, int typeRow, String caption, String rate) throws IOException {
        return buildPost(briefId, typeRow, pickedImage("picked.png"), caption, rate);
    }

    /** The same with the media that the picker hands back. */
    static NewPostActivity buildPost(int briefId, int typeRow, Intent picked, String caption, String rate) {
        NewPostActivity builder = Robolectric.buildActivity(NewPostActivity.class, builderStart(briefId, typeRow)).setup().get();
        builder.onAddPlaceholderClicked();
        shadowOf(builder).receiveResult(AppHost.nextStarted(4_000), Activity.RESULT_OK, picked);
        builder.findViewById(R.id.txtCaption).performClick();
        shadowOf(builder).receiveResult(AppHost.nextStarted(4_000), Activity.RESULT_OK,
                new Intent().putExtra(EnterCaptionActivity.KEY_RESULT_CAPTION, caption));
        if (rate != null) ((TextView) builder.findViewById(R.id.edtRate)).setText(rate);
        builder.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return builder;
    }

    /** What the brief's screen starts the builder with: its create button, then the type row unless 0. */
    static Intent builderStart(int briefId, int typeRow) {
        ActivityController<BriefDetailActivity> brief = openBrief(briefId);
        brief.get().findViewById(R.id.buttonCreatePost).performClick();
        if (typeRow != 0) brief.get().findViewById(typeRow).performClick();
        Intent start = AppHost.nextStarted(4_000);
        brief.pause().stop().destroy(); // out of the way: its toolbar keeps asking for layout on every frame
        return start;
    }

    /** What the media picker hands back when a small image in the app's files dir is picked. */
    static Intent pickedImage(String name) throws IOException {
        return picked(name, MediaType.MEDIA_TYPE_IMAGE, "png", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP438AAAAQBAYDFKhhdAAAAAElFTkSuQmCC"));
    }

    /** What the media picker hands back when a file of that type in the app's files dir is picked. */
    static Intent picked(String name, int type, String fileType, byte[] data) throws IOException {
        File file = new File(ApplicationProvider.getApplicationContext().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        Media media = new Media(new MediaFile(type, Uri.parse(file.getPath()), file.getPath(), 0, fileType,
                file.length(), "1", "Pictures", name));
        media.setSelected(true);
        media.setSelectionOrder(1);
        ArrayList<Media> list = new ArrayList<>();
        list.add(media);
        return new Intent().putExtra(MediaPickerActivity.KEY_RESULT_SELECTED_MEDIA_LIST, new MediaPickerResult(list));
    }

    /** A creator with a Facebook page and the details a first submission needs posts to brief 8; returns it once uploaded. */
    static SubmissionV5 submittedPost(String caption) throws IOException {
        connectFacebookPage();
        givePersonalDetails();
        buildPost(8, R.id.rlPost, caption, "120");
        runStartedUpload();
        AppHost.await(() -> !socialSubmissions("pending").isEmpty());
        return socialSubmissions("pending").get(0);
    }

    /** The creator's social submissions of a status, as the app asks the backend for them. */
    static List<SubmissionV5> socialSubmissions(String status) {
        return SubmissionsApiCall.getInstance().getSocialSubmissions(status, 1).toBlocking().first().body().getItems();
    }

    /** Whether a shown view under root reads the text. */
    static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** Taps the shown text under root (the text's view or the nearest clickable view holding it). */
    static void tap(View root, String text) {
        View found = find(root, text);
        if (found == null) throw new AssertionError("not shown: " + text);
        while (!found.isClickable() && found.getParent() instanceof View) found = (View) found.getParent();
        found.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the upload service the builder started, as the system would, and returns it. */
    static SubmissionService runStartedUpload() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent start;
        do {
            start = shadowOf(app).getNextStartedService();
            if (start == null) throw new AssertionError("no upload started");
        } while (start.getComponent() == null || !SubmissionService.class.getName().equals(start.getComponent().getClassName()));
        ServiceController<SubmissionService> service = Robolectric.buildService(SubmissionService.class, start).create();
        service.startCommand(0, 1);
        return service.get();
    }

    /** Taps the upload notification, as the creator does, and returns the list of the progress screen it opens. */
    static View openUploadProgress() {
        NotificationManager notifications = (NotificationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tap = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        return Robolectric.buildActivity(UploadProgressActivity.class, tap).setup().get().findViewById(R.id.rvUploadProgress);
    }
}
