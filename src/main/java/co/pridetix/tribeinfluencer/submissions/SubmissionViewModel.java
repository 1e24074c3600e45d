/*
 * Exposes submission data to the UI as LiveData streams, each wrapped in Resource as loading,
 * success, noData or error. Most queries work the same way: a public method sets a single-delivery
 * request LiveData, a MediatorLiveData source reacts to it, and that source runs a
 * SubmissionsApiCall request on an RxJava IO or new thread with results observed on the main
 * thread. Content-only lists, withdrawals and details skip the request LiveData and subscribe
 * directly, posting to their own SingleLiveEvent fields. Shared mutable state ties the calls
 * together: pageNum drives social list paging, mActionRequest must be stored before an action
 * fires, and totalContentOnlyPages gates content paging. Conversations are either created or
 * fetched, with results and errors on separate streams.
 */
package co.pridetix.tribeinfluencer.submissions;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.global.SingleLiveEvent;
import co.pridetix.tribeinfluencer.models.ContentSubmission;
import co.pridetix.tribeinfluencer.models.ContentSubmissionLegacy;
import co.pridetix.tribeinfluencer.models.ContentSubmissionVersion;
import co.pridetix.tribeinfluencer.models.ContentSubmissions;
import co.pridetix.tribeinfluencer.models.SubmissionV5;
import co.pridetix.tribeinfluencer.models.SubmissionVersion;
import co.pridetix.tribeinfluencer.models.Submissions;
import co.pridetix.tribeinfluencer.network.ApiService;
import co.pridetix.tribeinfluencer.network.call.SubmissionsApiCall;
import co.pridetix.tribeinfluencer.network.model.Conversation;
import co.pridetix.tribeinfluencer.network.model.RecordsResponseMeta;
import co.pridetix.tribeinfluencer.network.model.response.RecordsListResponse;
import co.pridetix.tribeinfluencer.viewmodels.Resource;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.util.Objects;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SubmissionViewModel extends ViewModel {

    /**
     * Set only through setStatus and read by the two isStatus checks, which call equalsIgnoreCase
     * on it, so setStatus must run before either check.
     */
    String status;
    /**
     * Last social list page requested; it is pre-incremented before each request, so after reset
     * the next request asks for page 1.
     */
    int pageNum = 0;


    /**
     * Carries the result of doAction together with the originating request, so observers can tell
     * which submission and action the outcome belongs to.
     */
    public final MediatorLiveData<Resource<SubmissionActionRequest>> postActionMediator = new MediatorLiveData<>();
    /**
     * Paged social submission results; each new status request appends the next page number rather
     * than restarting.
     */
    final MediatorLiveData<Resource<Submissions>> socialSubmissionListMediator = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<RecordsListResponse<SubmissionVersion>>>
            socialSubmissionVersionListMediator = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<RecordsListResponse<ContentSubmissionVersion>>>
            contentSubmissionVersionListMediator = new MediatorLiveData<>();


    /**
     * Receives the conversation from either the create or the fetch path of
     * fetchConversationForSubmission.
     */
    private MutableLiveData<Conversation> conversationLiveData = new MutableLiveData<>();
    /**
     * Error text for both conversation paths: either the raw server error body or a generic server
     * error string.
     */
    private SingleLiveEvent<String> conversationError = new SingleLiveEvent<>();

    /**
     * Each status posted here triggers one social list page fetch; being a SingleLiveEvent, a
     * value is not replayed to a newly attached observer as a fresh request.
     */
    private MutableLiveData<String> statusRequestLiveData = new SingleLiveEvent<>();
    /**
     * Holds the submission to act on, while the action itself is read from mActionRequest, so the
     * two must be set together as doAction does.
     */
    private MutableLiveData<SubmissionV5> submissionActionRequestLiveData = new SingleLiveEvent<>();
    private MutableLiveData<Long> submissionVersionActionRequestLiveData = new SingleLiveEvent<>();
    private MutableLiveData<Long> contentSubmissionVersionActionRequestLiveData = new SingleLiveEvent<>();
    private MutableLiveData<Long> submissionDetailRequestLiveData = new SingleLiveEvent<>();
    /**
     * Detail results for a social submission requested by id through getSubmission.
     */
    public final MediatorLiveData<Resource<SubmissionV5>> submissionDetailMediator = new MediatorLiveData<>();

    /**
     * Content-only list pages, posted by getContentOnlySubmissions and fetchContentSubmissions
     * rather than through a mediator.
     */
    public final MutableLiveData<Resource<ContentSubmissions>> contentOnlyResponse = new SingleLiveEvent<>();
    public final MutableLiveData<Resource<ContentSubmission>> withdrawContentSubmissoinResponse = new SingleLiveEvent<>();

    public final MutableLiveData<Resource<ContentSubmission>> contentSubmissionDetailResponse = new SingleLiveEvent<>();

    public final MutableLiveData<Resource<ContentSubmissionLegacy>> contentSubmissionDetailLegacyResponse = new SingleLiveEvent<>();
    /**
     * Total page count from the last non-empty content-only response; it stays 0 until one
     * arrives, so any request for page 2 or higher before then reports noData without a network
     * call.
     */
    int totalContentOnlyPages = 0;

   /**
    * Set by doAction just before the submission is emitted; the action mediator reads the action
    * from here and echoes this object in every result.
    */
   SubmissionActionRequest mActionRequest;

    private final SubmissionsApiCall api;

    public SubmissionViewModel() {

        // Shared singleton client; some methods below call SubmissionsApiCall.getInstance() again
        // instead of using this field.
        api = SubmissionsApiCall.getInstance();

        socialSubmissionListMediator.addSource(statusRequestLiveData,
                s -> {
                    // Loading is posted before the request starts so observers can show progress
                    // while the call runs.
                    socialSubmissionListMediator.postValue(Resource.loading(null));

                    // Pre-increment advances the shared page counter: after reset, the first
                    // status request fetches page 1, a second one page 2, and so on, regardless of
                    // whether the status changed.
                    api.getSocialSubmissions(s, ++pageNum)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                        Resource<Submissions> result;
                                        if (response.isSuccessful()) {
                                            // Only an empty first page counts as no data; an empty
                                            // later page is still delivered as success, which lets
                                            // the UI tell "nothing at all" apart from "no more
                                            // pages".
                                            if (response.body().getItems().size() == 0
                                                    && response.body().getMetadata().getPage() == 1) {
                                                result = Resource.noData(App.getInstance()
                                                        .getString(R.string.err_posts_nodata), null);
                                            } else {
                                                result = Resource.success(response.body());
                                            }
                                            socialSubmissionListMediator.setValue(result);
                                        } else {
                                            socialSubmissionListMediator.setValue(Resource.error(response.message(), null));
                                        }

                                    },
                                    error -> socialSubmissionListMediator.setValue(Resource.error(error.getMessage(), null)));
                });


        postActionMediator.addSource(submissionActionRequestLiveData, submission -> {
            // Raw Observable that stays null when no supported action and submission type match,
            // which sends control to the immediate error result below.
            Observable obsDoAction = null;
            // Fallback error text is a single space unless the publish branch replaces it with a
            // channel-specific message.
            String genericErrorMessage = " ";
            // The action comes from mActionRequest, not from the emitted submission, so calling
            // doAction is the only ordering that keeps both in step.
            switch (mActionRequest.action) {
                case WITHDRAW:
                    // Only social submissions get a withdraw request; any other type leaves
                    // obsDoAction null and produces an error result.
                    if (submission.getSubmissionType() == SubmissionV5.SubmissionType.Social) {

                        obsDoAction = SubmissionsApiCall.getInstance().withdrawSocialSubmission(submission.getId())
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread());

                    }
                    break;
                case PUBLISH:
                    // For PUBLISH a null submission is skipped, leaving obsDoAction null and
                    // yielding the error result.
                    if (submission != null) {
                        if (submission.getSubmissionType() == SubmissionV5.SubmissionType.Social) {

                            obsDoAction = SubmissionsApiCall.getInstance().publishSocialSubmission(submission.getId())
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread());

                            // The publish error text names the submission's social channel, and it
                            // is used only when the request itself throws.
                            genericErrorMessage = String.format(
                                    App.getInstance().getString(R.string.lbl_error_social_publish),
                                    submission.getSocialChannel());
                        }
                        break;
                    }
            }

            String errorMessage = genericErrorMessage;
            // No request was built, so the error is reported at once with the original request
            // attached and nothing is subscribed.
            if (obsDoAction == null) {
                postActionMediator.setValue(Resource.error(errorMessage, mActionRequest));
                return;
            }
            obsDoAction.subscribe(
                    (Action1<Response>) submitResponse -> {
                        if (submitResponse.isSuccessful()) {
                            postActionMediator.setValue(Resource.success(mActionRequest));
                        } else {
                            // A non-2xx reply is turned into a user-facing message by
                            // ApiService.parseError reading the error response.
                            postActionMediator.setValue(Resource.error(ApiService.parseError(submitResponse).getDisplayError(), mActionRequest));
                        }
                    },
                    (Action1<Throwable>) errorResponse -> {
                        // Transport failures report the prepared generic message rather than the
                        // throwable's text.
                        postActionMediator.setValue(Resource.error(errorMessage, mActionRequest));
                    }
            );
        });

        // Each id posted through getSubmission triggers one detail request; no loading state is
        // emitted for this stream.
        submissionDetailMediator.addSource(submissionDetailRequestLiveData, id -> {
            api.getSocialSubmission(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                if (response.isSuccessful()) {
                                    submissionDetailMediator.setValue(Resource.success(response.body()));
                                } else {
                                    submissionDetailMediator.setValue(Resource.error(response.message(), null));
                                }
                            }, error -> submissionDetailMediator.postValue(Resource.error(error.getMessage(), null))
                    );
        });

        // Version list for a social submission; loading is posted first, then success with the
        // whole records response or an error.
        socialSubmissionVersionListMediator.addSource(submissionVersionActionRequestLiveData, submissionId -> {
            socialSubmissionVersionListMediator.postValue(Resource.loading(null));
            api.getSocialSubmissionVersions(submissionId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                if (response.isSuccessful()) {
                                    socialSubmissionVersionListMediator.setValue(Resource.success(response.body()));
                                } else {
                                    socialSubmissionVersionListMediator.setValue(Resource.error(response.message(), null));
                                }
                            }, error -> socialSubmissionVersionListMediator.setValue(Resource.error(error.getMessage(), null))
                    );
        });

        // Same flow as the social version list, but for content submissions and their version
        // model.
        contentSubmissionVersionListMediator.addSource(contentSubmissionVersionActionRequestLiveData, submissionId -> {
            contentSubmissionVersionListMediator.postValue(Resource.loading(null));
            api.getContentSubmissionVersions(submissionId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                if (response.isSuccessful()) {
                                    contentSubmissionVersionListMediator.setValue(Resource.success(response.body()));
                                } else {
                                    contentSubmissionVersionListMediator.setValue(Resource.error(response.message(), null));
                                }
                            }, error -> contentSubmissionVersionListMediator.setValue(Resource.error(error.getMessage(), null))
                    );
        });
    }

    /**
     * Restarts social list paging so the next getSubmissions call asks for page 1 again.
     */
    public void reset() {
        pageNum = 0;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isStatusPreApproved() {
        return status.equalsIgnoreCase("Pre-Approved");
    }

    public boolean isStatusApproved() {
        return status.equalsIgnoreCase("Approved");
    }

    /**
     * Only triggers the mediator; the results arrive on socialSubmissionListMediator.
     */
    void getSubmissions(String status) {
        statusRequestLiveData.setValue(status);
    }

    public static enum SubmissionAction {
        WITHDRAW,
        PUBLISH
    }

    /**
     * Pairs a submission with the action to run on it; the instance passed to doAction is returned
     * unchanged in postActionMediator results.
     */
    public static class SubmissionActionRequest {
        public SubmissionAction action;
        public SubmissionV5 submission;

        public SubmissionActionRequest(SubmissionV5 submission, SubmissionAction action) {
            this.action = action;
            this.submission = submission;
        }
    }

    /**
     * Stores the request before emitting the submission because the mediator observer reads
     * mActionRequest as soon as the value is set.
     */
    public void doAction(SubmissionActionRequest actionRequest) {
        this.mActionRequest = actionRequest;
        submissionActionRequestLiveData.setValue(actionRequest.submission);
    }

    public void getSubmission(long id) {
        submissionDetailRequestLiveData.setValue(id);
    }


    public void getSocialSubmissionVersions(long submissionId) {
        submissionVersionActionRequestLiveData.setValue(submissionId);
    }

    public void getContentSubmissionVersions(long submissionId) {
        contentSubmissionVersionActionRequestLiveData.setValue(submissionId);
    }

    public int getTotalContentOnlyPages() {
        return totalContentOnlyPages;
    }

    /**
     * Page 1 always queries the server; a higher page is fetched only when it is within
     * totalContentOnlyPages. For example, with 3 total pages, page 3 is fetched but page 4 posts
     * noData with no request.
     */
    public void getContentOnlySubmissions(String statusId, int page) {
        contentOnlyResponse.postValue(Resource.loading(null));
        if (page == 1) {//new query
            fetchContentSubmissions(statusId, page);
        } else {//page > 1
            if (page > totalContentOnlyPages) {
                contentOnlyResponse.postValue(Resource.noData("", null));
            } else {//paginated query
                fetchContentSubmissions(statusId, page);
            }
        }
    }

    private void fetchContentSubmissions(final String statusid, final int page) {
       // The status id is lowercased before being sent to the API.
       SubmissionsApiCall.getInstance().getContentSubmissions(statusid.toLowerCase(), page)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            if (response.isSuccessful()) {
                                ContentSubmissions contentSubmissions = response.body();
                                // Success requires a body with at least one item; a null body,
                                // null list or empty list are all reported as noData.
                                if (contentSubmissions != null && contentSubmissions.getItems() != null && contentSubmissions.getItems().size() > 0) {
                                    // Metadata is required for a non-empty page, and its total
                                    // page count becomes the limit used by later paginated
                                    // requests.
                                    RecordsResponseMeta meta = Objects.requireNonNull(contentSubmissions.getMetadata());
                                    totalContentOnlyPages = meta.getTotalPageCount();
                                    contentOnlyResponse.postValue(Resource.success(contentSubmissions));
                                } else {
                                    contentOnlyResponse.postValue(Resource.noData("", null));
                                }
                            } else {
                                // Server-side errors are converted to display text by
                                // ApiService.parseError.
                                contentOnlyResponse.postValue(Resource.error(ApiService.parseError(response).getDisplayError(), null));
                            }
                        },
                        error -> {
                            // Thrown errors are reported using the throwable's string form, which
                            // includes its class name and message.
                            contentOnlyResponse.postValue(Resource.error("" + error, null));
                        });
    }


    /**
     * Withdraws a content submission by id, posting loading first and then the returned submission
     * on withdrawContentSubmissoinResponse.
     */
    public void withdrawContentSubmission(long id) {
        withdrawContentSubmissoinResponse.postValue(Resource.loading(null));
        SubmissionsApiCall.getInstance()
                .withdrawContentSubmission(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        withdrawResponse -> {
                            // A null result is mapped to noData instead of success.
                            if (withdrawResponse != null) {
                                withdrawContentSubmissoinResponse.postValue(Resource.success(withdrawResponse));
                            } else {
                                withdrawContentSubmissoinResponse.postValue(Resource.noData(null, null));
                            }
                        },
                        error -> withdrawContentSubmissoinResponse.postValue(Resource.error(error.toString(), null))
                );
    }
    /**
     * Loads content submission details by id; same loading, success, noData and error sequence as
     * the withdraw call.
     */
    public void getContentSubmission(long submissionId) {

        contentSubmissionDetailResponse.postValue(Resource.loading(null));
        SubmissionsApiCall.getInstance()
                .getContentDetails(submissionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        getResponse -> {
                            if (getResponse != null) {
                                contentSubmissionDetailResponse.postValue(Resource.success(getResponse));
                            } else {
                                contentSubmissionDetailResponse.postValue(Resource.noData(null, null));
                            }
                        },
                        error -> contentSubmissionDetailResponse.postValue(Resource.error(error.toString(), null))
                );
    }
    /**
     * Same as getContentSubmission but uses the legacy detail endpoint and model, posting to its
     * own stream.
     */
    public void getContentSubmissionLegacy(long submissionId){

        contentSubmissionDetailLegacyResponse.postValue(Resource.loading(null));
        SubmissionsApiCall.getInstance()
                .getContentDetailsLegacy(submissionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        getResponse -> {
                            if (getResponse != null) {
                                contentSubmissionDetailLegacyResponse.postValue(Resource.success(getResponse));
                            } else {
                                contentSubmissionDetailLegacyResponse.postValue(Resource.noData(null, null));
                            }
                        },
                        error -> contentSubmissionDetailLegacyResponse.postValue(Resource.error(error.toString(), null))
                );
    }

    public LiveData<Conversation> getConversationLiveData() {
        return conversationLiveData;
    }

    public SingleLiveEvent<String> getConversationError() {
        return conversationError;
    }

    /**
     * Returns true when the submission has no conversation yet and one is being created, false
     * when an existing one is being fetched; either way the result arrives later on
     * conversationLiveData or conversationError.
     */
    public boolean fetchConversationForSubmission(Context context, SubmissionV5 submission) {
        if (submission.getConversationId() == null) {
            createNewConversation(context,submission.getId());
            return true;
        } else {
            fetchConversation(context,submission.getConversationId());
           return false;
        }
    }

    /**
     * Creation counts as successful only on HTTP 201; any other status code, including other 2xx
     * codes, goes to handleError.
     */
    private void createNewConversation(Context context,long submissionId) {
        SubmissionsApiCall.getInstance()
                .getConversationForSubmissionId(submissionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 201) {
                        conversationLiveData.postValue(response.body());
                    } else {
                        handleError(context,response);
                    }
                }, error -> {
                    // Transport failures post a generic server error and are also reported to
                    // Crashlytics.
                    conversationError.postValue(context.getString(R.string.lbl_error_server));
                    FirebaseCrashlytics.getInstance().recordException(error);
                });


    }

    /**
     * Fetching counts as successful only on HTTP 200; every other status goes to handleError.
     */
    private void fetchConversation(Context context,long conversationId) {
        SubmissionsApiCall.getInstance()
                .getConversation(conversationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200) {
                        conversationLiveData.postValue(response.body());
                    } else {
                        handleError(context,response);
                    }
                }, error -> {
                    conversationError.postValue(context.getString(R.string.lbl_error_server));
                    FirebaseCrashlytics.getInstance().recordException(error);
                });


    }

    /**
     * Posts the raw error body text as the error message; if reading that body fails with an
     * IOException, the generic server error string is posted instead.
     */
    private void handleError(Context context,Response<Conversation> response) {
        try {
            conversationError.postValue(response.errorBody().string());
        } catch (IOException e) {
            conversationError.postValue(context.getString(R.string.lbl_error_server));
            e.printStackTrace();
        }
    }

}
