/*
 * Keeps the user's brief sort order and selected category in shared preferences and maps the
 * stored order to a display label, an analytics string and an API parameter. The order is stored
 * as one of the ORDER_ integers, and the category is stored as Gson JSON of a BriefFilter. Readers
 * fall back to ORDER_NEWEST and to the default filter when nothing is stored. Feed-type integer
 * constants are kept here too.
 */
package co.pridetix.tribeinfluencer.brief;

import android.content.Context;
import android.text.TextUtils;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.global.SharedPrefManager;
import co.pridetix.tribeinfluencer.models.BriefFilter;

import com.google.gson.Gson;

public class BriefFilterManager {

    /**
     * Pairs each filter kind with the string value it carries.
     */
    enum FilterType{
        FEED_TYPE("feed_type"),
        CATEGORY("category");
        String value;
        FilterType(String value) {
            this.value = value;
        }
    }

    public static void resetBriefOrder() {
        // Resetting simply stores ORDER_NEWEST, the same value readers fall back to.
        setCurrentBriefOrder(ORDER_NEWEST);
    }

    static void setCurrentBriefOrder(int i) {
        SharedPrefManager.Companion.getInstance().putInt(CURRENT_BRIEF_ORDER, i);
    }

    static int getCurrentBriefOrder() {
        // Returns ORDER_NEWEST when no order has been saved yet.
        return SharedPrefManager.Companion.getInstance().getInt(CURRENT_BRIEF_ORDER, ORDER_NEWEST);
    }

    static String getBriefOrderDisplayString(Context context) {
        switch (getCurrentBriefOrder()) {
            case ORDER_NEWEST:
                return context.getResources().getString(R.string.lbl_newest);
            case ORDER_BUDGET_SPENT:
                return context.getResources().getString(R.string.budget_spent_camel_case);
            case ORDER_PENDING_SUBS:
                return context.getResources().getString(R.string.pending_submissions);
        }
        // A stored value outside the three known orders yields an empty label.
        return "";
    }

    public static String getSortOrderEventString() {
        switch (getCurrentBriefOrder()) {
            case ORDER_NEWEST:
                return "Newest";
            case ORDER_BUDGET_SPENT:
                return "Budget Spent";
            case ORDER_PENDING_SUBS:
                 return "Pending Submissions";
        }
        return "";
    }
    /**
     * For example, a stored 2 (ORDER_BUDGET_SPENT) returns "budget_spent", and a stored 1 returns
     * "newest"; unknown values give an empty string.
     */
    static String getBriefOrderApiParam() {
        switch (getCurrentBriefOrder()) {
            case ORDER_NEWEST:
                return SORT_ORDER_NEWEST;
            case ORDER_BUDGET_SPENT:
                return "budget_spent";
            case ORDER_PENDING_SUBS:
                return "submission_received";
        }
        return "";
    }

    public static void setCurrentProductCategory(BriefFilter categoryModel) {
        // The whole filter is stored as Gson JSON, so its serialized field names must stay stable
        // for saved values to read back.
        SharedPrefManager.Companion.getInstance().putString(CURRENT_BRIEF_CATEGORY, new Gson().toJson(categoryModel));
    }
    public static BriefFilter getCurrentProductCategory() {
        String productCat = SharedPrefManager.Companion.getInstance().getString(CURRENT_BRIEF_CATEGORY, "");
        // A missing or empty stored string yields the default filter rather than null.
        if(!TextUtils.isEmpty(productCat))
            return new Gson().fromJson(productCat,BriefFilter.class);
        else
            return BriefFilter.Companion.getDefaultFilter();
    }

    private static final String CURRENT_BRIEF_CATEGORY = "current_brief_category";
    private static final String CURRENT_BRIEF_ORDER = "current_brief_order";

    /**
     * These integers are what gets persisted, so renumbering them would change the meaning of
     * orders already saved on a device.
     */
    public static final int ORDER_NEWEST = 1;
    public static final int ORDER_BUDGET_SPENT = 2;
    public static final int ORDER_PENDING_SUBS = 3;

    public static final String SORT_ORDER_NEWEST = "newest";

    //feed types
    public static final int RELEVANT = 1;
    public static final int SEARCH = 2;
    public static final int BROWSE = 3;
    public static final int CATEGORY = 4;
    public static final int FAV = 5;
    public static final int RECENT = 6;
    public static final int INVITE_ONLY = 7;
    public static final int BRAND_FANS = 8;
}
