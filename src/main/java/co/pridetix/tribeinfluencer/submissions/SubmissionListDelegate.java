/*
 * Drives paged loading for a submissions RecyclerView. A scroll listener watches for the last item
 * becoming visible and then asks OnNextPageListener for a page. The caller sets loading with
 * setLoading, and addSubmissions clears it when the page's rows are appended. addSubmissions also
 * stores the page metadata that decides the next page number. reset clears that metadata and the
 * last trigger position, so the next load starts again from page 1.
 */
package co.pridetix.tribeinfluencer.submissions;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.models.SubmissionV5;
import co.pridetix.tribeinfluencer.models.Submissions;
import co.pridetix.tribeinfluencer.network.Validator;
import co.pridetix.tribeinfluencer.network.model.RecordsResponseMeta;

import java.util.ArrayList;

public class SubmissionListDelegate {
    private SubmissionRecycleViewAdapter mAdapter;
    private Context mContext;

    private LinearLayoutManager mLayoutManager;
    private RecyclerView mView;
    private OnNextPageListener pageListener;
    private boolean isReset =false;
    private boolean loading;
    private RecordsResponseMeta recordsResponseMeta;
    /**
     * Adapter position that last started a load, kept so that several scroll events at the same
     * end position request only one page.
     */
    private int mPreLastVisibleItem;

    private SubmissionListDelegate() {
    }

    static SubmissionListDelegate initializeWithView(RecyclerView mView,
                                                     SubmissionRecycleViewAdapter mAdapter,
                                                     OnNextPageListener pageListener) {
        SubmissionListDelegate list = new SubmissionListDelegate();
        list.mView = mView;
        list.mContext = mView.getContext();
        list.mAdapter = mAdapter;
        list.pageListener = pageListener;
        // Sets up the scroll listener, layout manager and adapter on the RecyclerView.
        list.setLayout();
        return list;
    }

    private void setLayout() {
        addScrollListener();
        mLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return false;
            }
        };

        mView.setLayoutManager(mLayoutManager);
        mView.setAdapter(mAdapter);
    }

    public boolean isReset() {
        return isReset;
    }

    /**
     * Stores the paging metadata alongside the flag, so loadMore's next page follows from whatever
     * metadata is passed here.
     */
    void setIsReset(boolean isReset, RecordsResponseMeta recordsResponseMeta){
        this.isReset = isReset;
        this.recordsResponseMeta = recordsResponseMeta;
    }

    public void setAdapter(SubmissionRecycleViewAdapter mAdapter){
        // Installing a new adapter clears the reset flag.
        this.isReset = false;
        this.mAdapter = mAdapter;
        this.mView.setAdapter(mAdapter);
    }

    void addSubmissions(ArrayList<SubmissionRowItem> submissionRowItems, Submissions submissions) {
        ArrayList<SubmissionRowItem> submissionRowItemsLocalList = new ArrayList<>();
        // Every item becomes a plain row built with false and a null third argument, added after
        // the rows already in the shared list.
        for (SubmissionV5 submissionV5 : submissions.getItems()) {
            SubmissionRowItem submissionRowItem = new SubmissionRowItem(false, submissionV5, null);
            submissionRowItemsLocalList.add(submissionRowItem);
        }
        submissionRowItems.addAll(submissionRowItemsLocalList);
        mAdapter.notifyDataSetChanged();
        // The metadata of the page just appended decides the next page loadMore will request.
        recordsResponseMeta = submissions.getMetadata();
        loading = false;
    }

    private void addScrollListener() {
        mView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Pages are requested only while the Validator reports a connection.
                if (Validator.INSTANCE.isConnected(mContext.getString(R.string.lbl_no_network), false)) {
                    if (recyclerView.getAdapter() == null)
                        return;
                    // This is the total adapter item count. With 10 items, a last visible position
                    // of 9 meets the check below and starts a load.
                    int visibleItemCount = recyclerView.getAdapter().getItemCount();
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mView.getLayoutManager();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    if (lastVisibleItem >= (visibleItemCount - 1)) {
                        // The loading flag is set to true only through setLoading. The position
                        // check keeps repeated scroll events at the same end position from asking
                        // for the same page twice.
                        if (!loading && lastVisibleItem != mPreLastVisibleItem) {
                            mPreLastVisibleItem = lastVisibleItem;
                            loadMore();
                        }
                    }
                }
            }
        });
    }

    private void loadMore() {
        // Without paging metadata yet, start from the first page
        if (recordsResponseMeta == null) {
            pageListener.loadPage(1);
        } else if (recordsResponseMeta.getPage() < recordsResponseMeta.getTotalPageCount()) {
            if (pageListener != null) {
                pageListener.loadPage(recordsResponseMeta.getPage() + 1);
            }
        }
    }

    public void reset() {
        isReset = true;
        recordsResponseMeta = null;
        // Setting this to NO_POSITION means any end position, including 0, can start a load again.
        mPreLastVisibleItem = RecyclerView.NO_POSITION;
        loading = false;
    }

    public void setLoading(boolean isLoading) {
        loading = isLoading;
        // The adapter is told as well, so the list can show its own loading state.
        mAdapter.setLoading(isLoading);
    }

    public interface OnNextPageListener {
        /**
         * The argument is the page number to fetch, starting at 1.
         */
        void loadPage(int total);
    }
}
