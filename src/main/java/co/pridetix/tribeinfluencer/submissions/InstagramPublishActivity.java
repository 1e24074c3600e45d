/*
 * Shows the instructions screen for publishing an approved submission. In onCreate it reads the
 * SubmissionV5 from the launching intent, copies its caption to the clipboard, and fills the
 * earnings line, the header and the paid-partnership section from it. onCreate uses the submission
 * directly, so the intent must carry it under EXTRA_SUBMISSION_MODEL. Pressing the open button
 * sends an approved-publish analytics event, then finishes with RESULT_OK and hands the same
 * submission back to the caller.
 */
package co.pridetix.tribeinfluencer.submissions;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.models.SubmissionV5;
import co.pridetix.tribeinfluencer.util.CurrencyUtils;
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.SubmittedPostEventHandler;
import co.pridetix.tribeinfluencer.v2.business.TextViewUtils;

import java.util.Objects;

public class InstagramPublishActivity extends AppCompatActivity {

    private final String TAG = InstagramPublishActivity.class.getSimpleName();
    private boolean instagramOpened = false;

    @BindView(R.id.tvInstaHandle)
    AppCompatTextView tvInstaHandle;
    @BindView(R.id.lblEarnedMsg)
    AppCompatTextView lblEarnedMsg;
    @BindView(R.id.textHeader)
    AppCompatTextView textHeader;
    @BindView(R.id.tvLearnHow)
    TextView tvLearnHow;
    @BindView(R.id.llPaidPartnership)
    LinearLayout llPaidPartnership;
    @BindView(R.id.topElasticView)
    View topElasticView;
    @BindView(R.id.bottomElasticView)
    View bottomElasticView;

    /**
     * Key used both to receive the submission from the launching intent and to return it in the
     * result intent.
     */
    public static final String EXTRA_SUBMISSION_MODEL = "EXTRA_SUBMISSION_MODEL";
    private SubmissionV5 mSubmissionModel;

    private static final String INSTAGRAM_PACKAGE_NAME = "com.instagram.android";
    private static final String VIDEO = "video/*";
    private static final String IMAGE = "image/*";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_instgram_publish);
        // Binding must happen before any of the setters below, since the annotated view fields are
        // null until then.
        ButterKnife.bind(this);

        // The extra must hold a serialized SubmissionV5, otherwise the cast throws
        // ClassCastException.
        mSubmissionModel = (SubmissionV5) getIntent().getSerializableExtra(EXTRA_SUBMISSION_MODEL);
        // The caption is copied as soon as the screen opens, so it is on the clipboard before the
        // user leaves to post.
        copyCaption();
        String currencySymbol = mSubmissionModel.getAmountCurrency();

        // The symbol is appended after the currency code, giving for example "AUD$", as on the
        // generic publish screen.
        currencySymbol += CurrencyUtils.getCurrencySymbol(mSubmissionModel.getAmountCurrency());

        // The resource is formatted twice: first with the platform label, then the result is
        // formatted with the currency prefix plus the amount converted from cents by
        // centsToDollars.
        lblEarnedMsg.setText(String.format(getResources().getString(R.string.lbl_publish_instructions, getString(R.string.lbl_instagram1)),
                currencySymbol + CurrencyUtils.centsToDollars(mSubmissionModel.getAmountCents())));

        setHandlePromptText();
        setHeaderAndEarnedText();

        findViewById(R.id.btnOpenInstagram).setOnClickListener(v -> {
            // The event is sent before onDone, because onDone finishes the activity.
            new SubmittedPostEventHandler().sendApprovedPublishEvent(mSubmissionModel);
            onDone();
        });


    }

    private void copyCaption() {
        // Nothing is copied when the model or its caption is null; otherwise the caption goes to
        // the clipboard along with the caption_copied message.
        if (mSubmissionModel != null && mSubmissionModel.getCaption() != null) {
            TextViewUtils.INSTANCE.copyToClipboard(this,
                    mSubmissionModel.getCaption(),
                    getString(R.string.caption_copied));
        }
    }

    private void setHeaderAndEarnedText() {
        // Story submissions get a fixed setup message; every other type, and a null model, gets
        // the publish message formatted with the platform label.
        if (isSubmissionTypeStory()) {
            textHeader.setText(getString(R.string.story_setup_message));
        } else {
            textHeader.setText(getString(R.string.lbl_publish_msg, getString(R.string.lbl_instagram1)));

        }
    }

    private boolean isSubmissionTypeCarouselOrStory() {
        if (mSubmissionModel == null)
            return false;
        // Compares exact lowercase type strings; Objects.equals makes a null type give false
        // instead of throwing.
        return Objects.equals(mSubmissionModel.getSocialSubmissionType(), "carousel") ||
                Objects.equals(mSubmissionModel.getSocialSubmissionType(), "story");
    }

    private boolean isSubmissionTypeStory() {
        if (mSubmissionModel == null)
            return false;
        return Objects.equals(mSubmissionModel.getSocialSubmissionType(), "story");
    }

    private void setHandlePromptText() {
        String creatorHandle = mSubmissionModel.getPaidPartnershipHandle();
        // A null or empty handle hides the partnership block and the top spacer and shows the
        // bottom spacer instead.
        if (creatorHandle == null || creatorHandle.isEmpty()) {
            llPaidPartnership.setVisibility(View.GONE);
            topElasticView.setVisibility(View.GONE);
            bottomElasticView.setVisibility(View.VISIBLE);
        } else {
            // This branch does not change llPaidPartnership, so the block keeps the visibility set
            // in the layout.
            topElasticView.setVisibility(View.VISIBLE);
            bottomElasticView.setVisibility(View.GONE);

            tvLearnHow.setText(HtmlCompat.fromHtml(getString(R.string.ig_paid_partnership_learn_how), HtmlCompat.FROM_HTML_MODE_LEGACY));
            // LinkMovementMethod makes the links in the HTML text respond to taps; without it they
            // would show but do nothing when pressed.
            tvLearnHow.setMovementMethod(LinkMovementMethod.getInstance());

            // The handle is shown exactly as the submission stores it.
            tvInstaHandle.setText(mSubmissionModel.getPaidPartnershipHandle());
        }
    }

    private void onDone() {
        // The returned intent carries the submission back so the caller can identify which one was
        // acted on.
        Intent returnIntent = new Intent();
        returnIntent.putExtra(EXTRA_SUBMISSION_MODEL, mSubmissionModel);
        setResult(RESULT_OK, returnIntent);
        finish();
    }
}
