/*
 * Holds typed references to the views of the fragment_tiktok_metrics layout, so a screen can reach
 * its submit button, screenshot images, info block, scroll view and learn-more text without
 * repeated lookups. Either inflate overload turns the layout into a view tree and hands its root
 * to bind. bind looks up each required child by id and builds the instance, and it can also be
 * called on a tree inflated elsewhere. Every field is final and set once by the private
 * constructor, so an instance reflects only the tree it was bound to.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class FragmentTiktokMetricsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type is narrowed to
     * CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button btnSubmit;

    /**
     * Not looked up by id: bind casts the root view itself, so this field and getRoot return the
     * same instance.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ImageView imgAddBioScreenshot;

    @NonNull
    public final ImageView imgAddFollowersScreenshot;

    @NonNull
    public final ImageView imgAddGenderScreenshot;

    @NonNull
    public final ImageView imgBio;

    @NonNull
    public final ImageView imgFollowers;

    @NonNull
    public final ImageView imgGender;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvLearnMore;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private FragmentTiktokMetricsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Button btnSubmit, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull ImageView imgAddBioScreenshot, @NonNull ImageView imgAddFollowersScreenshot,
            @NonNull ImageView imgAddGenderScreenshot, @NonNull ImageView imgBio,
            @NonNull ImageView imgFollowers, @NonNull ImageView imgGender,
            @NonNull LinearLayout llInfo, @NonNull ScrollView scrollView,
            @NonNull TextView tvLearnMore) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.coordinatorLayout = coordinatorLayout;
        this.imgAddBioScreenshot = imgAddBioScreenshot;
        this.imgAddFollowersScreenshot = imgAddFollowersScreenshot;
        this.imgAddGenderScreenshot = imgAddGenderScreenshot;
        this.imgBio = imgBio;
        this.imgFollowers = imgFollowers;
        this.imgGender = imgGender;
        this.llInfo = llInfo;
        this.scrollView = scrollView;
        this.tvLearnMore = tvLearnMore;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; the caller must add it to a hierarchy.
     */
    @NonNull
    public static FragmentTiktokMetricsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTiktokMetricsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the layout's own root rather than the
        // parent; with a non-null parent, the root still receives layout params built for that
        // parent.
        View root = inflater.inflate(R.layout.fragment_tiktok_metrics, parent, false);
        // Attaching is done by hand here; with attachToParent true and a null parent, addView
        // throws a NullPointerException before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and stop at the first failure, so only one missing id is
     * reported per call; for example, if imgBio is absent, the checks for btnSubmit and the three
     * add-screenshot images pass, id is left at R.id.imgBio, and the exception names that entry.
     */
    @NonNull
    public static FragmentTiktokMetricsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is assigned before each lookup so that, when a break leaves the block, it still
            // holds the id that failed.
            id = R.id.btnSubmit;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when no view with that id is found.
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            // Casts the root without a lookup; a root that is not a CoordinatorLayout throws
            // ClassCastException here rather than reaching the missing-id message.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.imgAddBioScreenshot;
            ImageView imgAddBioScreenshot = ViewBindings.findChildViewById(rootView, id);
            if (imgAddBioScreenshot == null) {
                break missingId;
            }

            id = R.id.imgAddFollowersScreenshot;
            ImageView imgAddFollowersScreenshot = ViewBindings.findChildViewById(rootView, id);
            if (imgAddFollowersScreenshot == null) {
                break missingId;
            }

            id = R.id.imgAddGenderScreenshot;
            ImageView imgAddGenderScreenshot = ViewBindings.findChildViewById(rootView, id);
            if (imgAddGenderScreenshot == null) {
                break missingId;
            }

            id = R.id.imgBio;
            ImageView imgBio = ViewBindings.findChildViewById(rootView, id);
            if (imgBio == null) {
                break missingId;
            }

            id = R.id.imgFollowers;
            ImageView imgFollowers = ViewBindings.findChildViewById(rootView, id);
            if (imgFollowers == null) {
                break missingId;
            }

            id = R.id.imgGender;
            ImageView imgGender = ViewBindings.findChildViewById(rootView, id);
            if (imgGender == null) {
                break missingId;
            }

            id = R.id.llInfo;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvLearnMore;
            TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
            if (tvLearnMore == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so all constructor arguments are non-null.
            return new FragmentTiktokMetricsBinding((CoordinatorLayout) rootView, btnSubmit,
                    coordinatorLayout, imgAddBioScreenshot, imgAddFollowersScreenshot,
                    imgAddGenderScreenshot, imgBio, imgFollowers, imgGender, llInfo, scrollView,
                    tvLearnMore);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry,
        // so the message points at the layout entry rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null makes a layout and binding that disagree fail at bind
        // time instead of at first field use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
