/*
 * Holds the live data for one conversation screen: loading its messages, marking it read, sending
 * a message, and picking the submission version the conversation started from. Each request method
 * starts a FeedbackAPICall on a new thread, observes the result on the main thread and posts a
 * Resource into its own MediatorLiveData. The screen reads these through the getters at the
 * bottom. The four live data objects are created once in the constructor and never replaced, so
 * observers can attach before or after a request.
 */
package co.pridetix.tribeinfluencer.inbox;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import co.pridetix.tribeinfluencer.models.ContentSubmissionLegacy;
import co.pridetix.tribeinfluencer.models.ContentSubmissionVersion;
import co.pridetix.tribeinfluencer.models.ConversationMessage;
import co.pridetix.tribeinfluencer.models.SubmissionV5;
import co.pridetix.tribeinfluencer.models.SubmissionVersion;
import co.pridetix.tribeinfluencer.network.call.FeedbackAPICall;
import co.pridetix.tribeinfluencer.network.model.Conversation;
import co.pridetix.tribeinfluencer.network.model.response.RecordsListResponse;
import co.pridetix.tribeinfluencer.util.DateTimeUtils;
import co.pridetix.tribeinfluencer.util.Log;
import co.pridetix.tribeinfluencer.viewmodels.Resource;

import java.text.ParseException;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConversationViewModel extends AndroidViewModel {
    private final String TAG = ConversationViewModel.class.getSimpleName();

    private MediatorLiveData<Resource<RecordsListResponse<ConversationMessage>>> conversationMessagesLiveData;
    private MediatorLiveData<Resource<ConversationMessage>> conversationMessageLiveData;
    private MediatorLiveData<Resource<Conversation>> conversationDetailsLiveData;
    private MediatorLiveData<Resource<ConversationMessage>> rootMessageLiveData;

    public ConversationViewModel(Application application) {
        super(application);
        conversationMessagesLiveData = new MediatorLiveData<>();
        conversationMessageLiveData = new MediatorLiveData<>();
        conversationDetailsLiveData = new MediatorLiveData<>();
        rootMessageLiveData = new MediatorLiveData<>();
    }

    /**
     * Loads one page of messages, with lastId and direction passed through as the paging cursor. A
     * null result posts nothing, so observers keep their previous value. A failure posts an error
     * Resource with the throwable's message and no data.
     */
    void requestConversationMessages(int conversationId, int pageSize, Integer lastId, String direction) {
        FeedbackAPICall.getInstance().getConversationMessages(conversationId, pageSize, lastId, direction)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                conversationRecords -> {
                    if (conversationRecords != null) {
                        conversationMessagesLiveData.postValue((Resource.success(conversationRecords)));
                    }
                },
                error -> conversationMessagesLiveData.postValue(Resource.error(error.getMessage(), null))
            );
    }

    /**
     * Marks the conversation read on the server. The Conversation it returns, or an error on
     * failure, goes to conversationDetailsLiveData.
     */
    void markConversationRead(int conversationId) {
        FeedbackAPICall.getInstance().markConversationRead(conversationId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                conversation -> {
                    if (conversation != null) {
                        conversationDetailsLiveData.postValue((Resource.success(conversation)));
                    }
                },
                error -> conversationDetailsLiveData.postValue(Resource.error(error.getMessage(), null))
            );
    }

    /**
     * Sends the typed message. The created message is published on conversationMessageLiveData,
     * which is separate from the page list in conversationMessagesLiveData.
     */
    void sendConversationMessage(int conversationId, String message) {
        FeedbackAPICall.getInstance().postConversationMessage(conversationId, message)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                conversationMessage -> {
                    if (conversationMessage != null) {
                        conversationMessageLiveData.postValue((Resource.success(conversationMessage)));
                    }
                },
                error -> conversationMessageLiveData.postValue(Resource.error(error.getMessage(), null))
            );
    }

    /**
     * Finds the submission version that was current when the conversation was created. Versions
     * are sorted newest first, and the first one created strictly before createdAt is published.
     * For example, if versions 1, 2 and 3 were all made before createdAt, version 3 is chosen and
     * flagged because 3 equals the list size of 3. If no version is older than createdAt, nothing
     * is posted. setValue is used, so this must run on the main thread.
     */
    void getRootSubmissionMessage(ContentSubmissionLegacy submissionDetail, String createdAt) {
        List<ContentSubmissionVersion> submissionVersions = submissionDetail.getVersions().getRecords();
        Collections.sort(submissionVersions, (o1, o2) -> {
            int compare = 0;
            try {
                // Comparing o2 to o1 gives descending order. A date that fails to parse leaves
                // compare at 0, so that pair counts as equal.
                compare = DateTimeUtils.parseUTCStringToDate(o2.getCreatedAt()).compareTo(DateTimeUtils.parseUTCStringToDate(o1.getCreatedAt()));
            } catch(ParseException e) {
                Log.e(TAG, e.getMessage());
            }
            return compare;
        });
        for (ContentSubmissionVersion version : submissionDetail.getVersions().getRecords()) {
            try {
                // A version whose date cannot be parsed is logged and skipped, and the loop moves
                // on to the next one.
                if (DateTimeUtils.parseUTCStringToDate(version.getCreatedAt()).getTime() < DateTimeUtils.parseUTCStringToDate(createdAt).getTime()) {
                    // The flag is true only when this version's number equals the number of
                    // versions.
                    rootMessageLiveData.setValue(Resource.success(new ConversationMessage(version, version.getVersion() == submissionVersions.size())));
                    break;
                }
            } catch (ParseException e) {
                Log.e(TAG, e.getMessage());
            }
        }
    }

    /**
     * Same selection for SubmissionV5, whose list comes straight from getVersions(). Here the loop
     * reads each version date with the ISO 8601 parser, while createdAt and the sort still use
     * parseUTCStringToDate.
     */
    void getRootSubmissionMessage(SubmissionV5 submissionDetail, String createdAt) {
        List<SubmissionVersion> submissionVersions = submissionDetail.getVersions();
        Collections.sort(submissionVersions, (o1, o2) -> {
            int compare = 0;
            try {
                compare = DateTimeUtils.parseUTCStringToDate(o2.getCreatedAt()).compareTo(DateTimeUtils.parseUTCStringToDate(o1.getCreatedAt()));
            } catch(ParseException e) {
                Log.e(TAG, e.getMessage());
            }
            return compare;
        });
        for (SubmissionVersion version : submissionDetail.getVersions()) {
            try {
                if (DateTimeUtils.parseUTCStringToDateISO8601(version.getCreatedAt()).getTime() < DateTimeUtils.parseUTCStringToDate(createdAt).getTime()) {
                    rootMessageLiveData.setValue(Resource.success(new ConversationMessage(version, version.getVersion() == submissionVersions.size())));
                    break;
                }
            } catch (ParseException e) {
                Log.e(TAG, e.getMessage());
            }
        }
    }

    MediatorLiveData<Resource<ConversationMessage>> getRootMessageLiveData() {
        return rootMessageLiveData;
    }

    MediatorLiveData<Resource<RecordsListResponse<ConversationMessage>>> getConversationMessagesLiveData() {
        return conversationMessagesLiveData;
    }

    MediatorLiveData<Resource<ConversationMessage>> getConversationMessageLiveData() {
        return conversationMessageLiveData;
    }

    MediatorLiveData<Resource<Conversation>> getConversationDetailsLiveData() {
        return conversationDetailsLiveData;
    }
}
