/*
 * Drives the inbox screen's two lists, conversations and notifications, plus clearing all
 * notifications and marking one read. Callers request a page by setting it into a SingleLiveEvent.
 * Each mediator has that event as a source, so the fetch runs only while the mediator has an
 * active observer, and the result is set back into the same mediator. Conversations arrive through
 * the FeedbackConversationsCallback methods this class implements. Notifications, clear-all and
 * mark-as-read use Rx calls observed on the main thread.
 */
package co.pridetix.tribeinfluencer.inbox;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.global.SingleLiveEvent;
import co.pridetix.tribeinfluencer.models.Notification;
import co.pridetix.tribeinfluencer.models.NotificationMetaData;
import co.pridetix.tribeinfluencer.models.NotificationsCollection;
import co.pridetix.tribeinfluencer.network.call.FeedbackAPICall;
import co.pridetix.tribeinfluencer.network.call.NotificationApiCall;
import co.pridetix.tribeinfluencer.network.model.Conversation;
import co.pridetix.tribeinfluencer.network.model.PaginationHeaderModel;
import co.pridetix.tribeinfluencer.network.model.response.RecordsListResponse;
import co.pridetix.tribeinfluencer.viewmodels.Resource;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InboxViewModel extends AndroidViewModel implements FeedbackAPICall.FeedbackConversationsCallback {

    private final String TAG = InboxViewModel.class.getSimpleName();

    /**
     * Paging info parsed from the x-pagination header of the latest notifications response. It
     * keeps its previous value when a response has no such header.
     */
    private PaginationHeaderModel notificationPageData;
    private MutableLiveData<Integer> mConversationRequestLiveData = new SingleLiveEvent<>();
    private MutableLiveData<Integer> mNotificationRequestLiveData = new SingleLiveEvent<>();
    private SingleLiveEvent mNotificationSummaryRequest = new SingleLiveEvent<>();
    /**
     * The conversations call in flight, kept so cancelPendingConversationCalls can stop it. Each
     * new page request replaces it.
     */
    private Call<RecordsListResponse<Conversation>> conversationResponseCall;

    public final MediatorLiveData<Resource<RecordsListResponse<Conversation>>> conversationsMediator = new MediatorLiveData<>();
    public final MediatorLiveData<Resource<List<Notification>>> notificationsMediator = new MediatorLiveData<>();

    private final MediatorLiveData<Integer> notificationSummaryMediator = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<Notification>> markAsReadMediator = new MediatorLiveData<>();


    private MutableLiveData<NotificationMetaData> metaDataLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> didClearAll = new MutableLiveData<>();

    private boolean hasNextNotificationPage = false;
    /**
     * Set from the body of each successful notifications response and returned by
     * hasMoreNotifications().
     */
    public boolean hasMoreNotifications = false;

    public InboxViewModel(Application application) {
        super(application);
        initializeMediator();
    }

    /**
     * Does nothing before the first conversations request. After that, it cancels only the most
     * recent call.
     */
    void cancelPendingConversationCalls() {
        if (conversationResponseCall != null) {
            conversationResponseCall.cancel();
        }
    }

    MutableLiveData<Boolean> getDidClearAll() {
        return didClearAll;
    }

    public MutableLiveData<NotificationMetaData> getMetaDataLiveData() {
        return metaDataLiveData;
    }

    private void initializeMediator() {
        // FeedbackAPICall is given this view model as its callback, so the outcome arrives in
        // onConversationsLoaded or onConversationError rather than through the returned Call.
        conversationsMediator.addSource(mConversationRequestLiveData, page -> conversationResponseCall = FeedbackAPICall.getInstance().getConversations(page,this));
        notificationsMediator.addSource(mNotificationRequestLiveData, page -> {
            NotificationApiCall.getInstance().getNotifications(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The header is read before success is checked, so page data also updates from
                    // an unsuccessful response that carries it.
                    String paginationHeader = response.headers().get("x-pagination");
                    if (paginationHeader != null) {
                        notificationPageData = new Gson().fromJson(paginationHeader, PaginationHeaderModel.class);
                    }
                    // An unsuccessful response or a null body sets an error with the HTTP message.
                    // A network failure sets the throwable's message.
                    if ((response.isSuccessful()) && (response.body() != null)) {
                        hasMoreNotifications = response.body().hasNextPage();
                        NotificationsCollection notificationsCollection = Objects.requireNonNull(response.body());
                        handleNotifications(notificationsCollection);
                    } else {
                        notificationsMediator.setValue(Resource.error(response.message(),null));
                    }
                }, notificationsError -> notificationsMediator.setValue(Resource.error(notificationsError.getMessage(),null)));
        });
    }

    private void handleNotifications(NotificationsCollection notificationsCollection) {
        // Feedback-related notifications are left out of this list
        List<Notification> submissionRelatedNotifications = new ArrayList<>();
        List<Notification> notifications = notificationsCollection.getNotifications();
        for (Notification notification : notifications) {
            if ((notification.getNotificationType().equals("feedback_created")) || (notification.getNotificationType().equals("submission_feedback"))) {
                submissionRelatedNotifications.add(notification);
            }
        }
        // Matches are gathered first and removed afterwards, because removing inside the for-each
        // loop would throw ConcurrentModificationException.
        notifications.removeAll(submissionRelatedNotifications);
        // When every notification was filtered out, or the page was empty, a no-data Resource with
        // the empty-state text is set and the metadata live data is left unchanged.
        if (notifications.size() == 0) {
            notificationsMediator.setValue(Resource.noData(getApplication().getString(R.string.empty_notifications),null));
        } else {
            notificationsMediator.setValue(Resource.success(notifications));
            metaDataLiveData.setValue(notificationsCollection.getMetadata());
        }
    }

    public boolean hasMoreNotifications() { return this.hasMoreNotifications; }

    /**
     * Setting the page fires the source registered in initializeMediator, which starts the
     * conversations call. setValue requires the main thread.
     */
    void requestConversation(int page) {
        mConversationRequestLiveData.setValue(page);
    }

    public void requestNotifications(int page) {
        mNotificationRequestLiveData.setValue(page);
    }

    public void requestNotificationSummary() {
        mNotificationSummaryRequest.call();
    }

    @Override
    public void onConversationsLoaded(RecordsListResponse<Conversation> conversationRecords) {
        if ((conversationRecords != null) && (conversationRecords.getRecords() != null)) {
            if (conversationRecords.getRecords().size() > 0) {
                conversationsMediator.postValue((Resource.success(conversationRecords)));
            } else {
                conversationsMediator.postValue(Resource.noData(getApplication().getString(R.string.lbl_chat_no_feedback), conversationRecords));
            }
        } else {
            conversationsMediator.postValue(Resource.error(getApplication().getString(R.string.lbl_inbox_error), null));
        }
    }

    @Override
    public void onConversationError(String error) {
        // The server's error string is dropped, and the generic inbox error text is posted
        // instead.
        conversationsMediator.postValue((Resource.error(getApplication().getString(R.string.lbl_inbox_error), null)));
    }

    /**
     * didClearAll becomes true only for a successful HTTP response. An unsuccessful response or a
     * failed call gives false.
     */
    public void clearAllNotifications() {
        NotificationApiCall.getInstance().clearAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    response -> didClearAll.setValue(response.isSuccessful()),
                    error -> didClearAll.setValue(false)
            );
    }

    /**
     * The result goes to markAsReadMediator. A failure carries the throwable's toString, which
     * includes its class name, rather than just its message.
     */
    public void markAsRead(int id) {
        NotificationApiCall.getInstance().markNotificationAsRead(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        success -> markAsReadMediator.setValue(Resource.success(success)),
                        error -> markAsReadMediator.setValue(Resource.error(error.toString(), null))
                );
    }
}
