/*
 * Fetches the current influencer's badges from the API, trims each kind down to its top assigned
 * rank, orders them for display, replaces the local Realm copy and publishes the result through
 * one LiveData. The ViewModel is its own Retrofit callback for the badge list. getBadges only
 * enqueues the request, and onResponse or onFailure later posts the list, or null on failure, to
 * that same LiveData. showCachedBadges reads the stored badges back through the same filter and
 * sort without using the network. A separate path marks badges as viewed with one request per
 * badge, and getUnviewedBadges picks the badges that need it.
 */
package co.pridetix.tribeinfluencer.viewmodels;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.models.InfluencerBadge;
import co.pridetix.tribeinfluencer.models.InfluencerBadgesResponse;
import co.pridetix.tribeinfluencer.network.ApiService;
import co.pridetix.tribeinfluencer.network.Icall.InfluencerCall;
import co.pridetix.tribeinfluencer.util.DateTimeUtils;
import co.pridetix.tribeinfluencer.util.Log;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfluencerBadgesViewModel extends ViewModel implements Callback<InfluencerBadgesResponse> {
    public final String TAG = InfluencerBadgesViewModel.class.getSimpleName();
    /**
     * Created lazily by initInfluencerCall, which every API-calling method runs first, so it is
     * not used while null.
     */
    private InfluencerCall api;


    /**
     * Shared by all getBadges calls; it receives the processed list or null, posted from the
     * callback thread.
     */
    MutableLiveData<List<InfluencerBadge>> responseLiveData = new MutableLiveData<>();


    /**
     * Each call enqueues a fresh request for the influencer in the current Session and returns at
     * once; the LiveData gets its value only when the callback runs.
     */
    public LiveData<List<InfluencerBadge>> getBadges() {
        initInfluencerCall();
        api.getInfluencerBadges(Session.getInstance().getInfluencer().getId()).enqueue(this);
        return responseLiveData;

    }

    private void initInfluencerCall() {
        if (api == null) {
            api = ApiService.getInstance().getTribeApiCall(InfluencerCall.class);
        }
    }

    public List<InfluencerBadge> showCachedBadges() {
        // copyFromRealm detaches the results from Realm, so the filter can remove entries and the
        // sort can reorder them without a write transaction.
        List<InfluencerBadge> badges = filterBadges(App.getRealm().copyFromRealm(App.getRealm().where(InfluencerBadge.class).findAll()));
        sortBadges(badges);
        return badges;
    }

    // Keeps only the highest-ranked assigned badge of each kind
    public List<InfluencerBadge> filterBadges(List<InfluencerBadge> badges_) {
        // CollectionUtils.filter removes in place each element whose predicate returns false, so
        // the caller's list is changed and also returned. An unassigned badge is never removed.
        // For assigned kind A badges ranked 1 and 3, rank 1 finds rank 3 and is dropped; equal
        // ranks keep both.
        CollectionUtils.filter(badges_, object -> {
            String acceptedKind = object.getKind();

            boolean evaluate = true;
            for (InfluencerBadge badge : badges_) {
                if (badge.getKind().equals(acceptedKind) && badge != object && badge.getRank() > object.getRank() &&
                        (object.isAssigned() && badge.isAssigned())) {

                    evaluate = false;
                    break;
                }
            }
            return evaluate;
        });
        return badges_;
    }


    public void markBadgesViewed(long influencerId, List<InfluencerBadge> badges) {
        initInfluencerCall();
        for (InfluencerBadge badge : badges) {
            markBadgeViewed(influencerId, badge);
        }
    }

    /**
     * Needs a badge with a badge assignment, whose id names the record to mark; getUnviewedBadges
     * only returns such badges.
     */
    public void markBadgeViewed(long influencerId, InfluencerBadge badge) {
        initInfluencerCall();
        api.markInfluencerBadgeRead(influencerId, badge.getBadgeAssignment().getId()).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                boolean success = response.isSuccessful();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }
        });
    }

    public void sortBadges(List<InfluencerBadge> badges) {
        Collections.sort(badges, (o1, o2) -> {
            // Operands are swapped so higher values come first: assigned before unassigned, then
            // larger getOrder before smaller.
            int result = o2.isAssigned().compareTo(o1.isAssigned());
            if (result == 0) {
                result = new Integer(o2.getOrder()).compareTo(new Integer(o1.getOrder()));
            }
            if (result == 0 && o1.isAssigned() && o2.isAssigned()) {
                // compare date of assignment
                try {
                    // Among assigned badges the later assignment comes first; a parse error is
                    // logged and leaves result at 0, so the later rules decide.
                    result = DateTimeUtils.parseStringToDate(o2.getBadgeAssignment().getAssignedAt()).compareTo(DateTimeUtils.parseStringToDate(o1.getBadgeAssignment().getAssignedAt()));
                } catch (ParseException e) {
                    Log.e(TAG, e.toString(), e);
                }
            }
            // Badges of different kinds that still tie are ordered by later activation first.
            if (result == 0 && !o2.getKind().equals(o1.getKind())) {
                // compare date activated
                try {
                    result = DateTimeUtils.parseStringToDate(o2.getActivatedAt()).compareTo(DateTimeUtils.parseStringToDate(o1.getActivatedAt()));
                } catch (ParseException e) {
                    Log.e(TAG, e.toString(), e);
                }
            }
            // The same kind falls back to rank ascending: kind A ranks 2 and 1, with all other
            // keys equal, sort as 1 then 2.
            if (result == 0 && o2.getKind().equals(o1.getKind())) {
                // rank
                result = new Integer(o1.getRank()).compareTo(new Integer(o2.getRank()));
            }
            return result;
        });
    }

    public List<InfluencerBadge> getUnviewedBadges(List<InfluencerBadge> badges) {
        List<InfluencerBadge> unviewedBadges = new ArrayList<>();
        for (InfluencerBadge b : badges) {
            // TextUtils.isEmpty treats both a null and an empty viewedAt as not yet viewed; badges
            // without an assignment are skipped.
            if (b.getBadgeAssignment() != null && TextUtils.isEmpty(b.getBadgeAssignment().getViewedAt())) {
                unviewedBadges.add(b);
            }
        }
        return unviewedBadges;
    }

    @Override
    public void onResponse(Call<InfluencerBadgesResponse> call, Response<InfluencerBadgesResponse> response) {
        // Filtering runs before sorting so dropped badges are never ordered, and caching runs
        // after both so the stored list is already filtered and sorted.
        if (response.isSuccessful() && response.body() != null) {
            List<InfluencerBadge> badges = response.body().getBadges();
            badges = filterBadges(badges);
            sortBadges(badges);
            chacheBadges(badges);
            responseLiveData.postValue(badges);
        } else {
            // A failed status or an empty body posts null, the same signal onFailure sends, so
            // observers must handle null.
            responseLiveData.postValue(null);
        }
    }

    private void chacheBadges(List<InfluencerBadge> badges) {
        // Clearing the table and inserting the new list in one transaction replaces the whole
        // cache, so badges absent from the response do not linger.
        App.getRealm().executeTransaction(realm -> {
            realm.delete(InfluencerBadge.class);
            realm.insert(badges);
        });
    }

    @Override
    public void onFailure(Call<InfluencerBadgesResponse> call, Throwable t) {
        responseLiveData.postValue(null);
    }


}
