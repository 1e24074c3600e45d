/*
 * Binds the identities_bottom_sheet layout: a LinearLayout root, a RecyclerView of identities, a
 * heading, and an alert group made of a container, an image and a text. inflate yields the tree
 * and passes its root to bind. bind checks five ids below the root in a fixed order and throws,
 * naming the first one that is absent.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class IdentitiesBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same instance as rootView; bind fills it by casting the root, not by an id search.
     */
    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final ImageView ivInstaAuthAlert;

    /**
     * Looked up separately from ivInstaAuthAlert and tvInstaAuthAlert; all three must exist for
     * bind to succeed.
     */
    @NonNull
    public final LinearLayout llInstaAuthAlert;

    @NonNull
    public final RecyclerView recyclerViewIdentity;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final TextView tvInstaAuthAlert;

    /**
     * Private, so instances come only from bind once all five lookups have returned non-null
     * views.
     */
    private IdentitiesBottomSheetBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomSheet, @NonNull ImageView ivInstaAuthAlert,
            @NonNull LinearLayout llInstaAuthAlert, @NonNull RecyclerView recyclerViewIdentity,
            @NonNull TextView tvHeading, @NonNull TextView tvInstaAuthAlert) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.ivInstaAuthAlert = ivInstaAuthAlert;
        this.llInstaAuthAlert = llInstaAuthAlert;
        this.recyclerViewIdentity = recyclerViewIdentity;
        this.tvHeading = tvHeading;
        this.tvInstaAuthAlert = tvInstaAuthAlert;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IdentitiesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IdentitiesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the layout root itself, which bind needs; with a non-null parent, the root
        // still gets that parent's layout params.
        View root = inflater.inflate(R.layout.identities_bottom_sheet, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws a NullPointerException
            // before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IdentitiesBottomSheetBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The cast comes before every lookup, so a root that is not a LinearLayout throws
            // ClassCastException before any id is checked.
            LinearLayout bottomSheet = (LinearLayout) rootView;

            id = R.id.ivInstaAuthAlert;
            // Searches only below rootView; a null result ends the block with id still set to
            // R.id.ivInstaAuthAlert.
            ImageView ivInstaAuthAlert = ViewBindings.findChildViewById(rootView, id);
            if (ivInstaAuthAlert == null) {
                break missingId;
            }

            id = R.id.llInstaAuthAlert;
            LinearLayout llInstaAuthAlert = ViewBindings.findChildViewById(rootView, id);
            if (llInstaAuthAlert == null) {
                break missingId;
            }

            id = R.id.recyclerViewIdentity;
            RecyclerView recyclerViewIdentity = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewIdentity == null) {
                break missingId;
            }

            id = R.id.tvHeading;
            TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            id = R.id.tvInstaAuthAlert;
            TextView tvInstaAuthAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvInstaAuthAlert == null) {
                break missingId;
            }

            // Reached only when all five lookups found their views; rootView is passed both as the
            // root and as bottomSheet.
            return new IdentitiesBottomSheetBinding((LinearLayout) rootView, bottomSheet,
                    ivInstaAuthAlert, llInstaAuthAlert, recyclerViewIdentity, tvHeading,
                    tvInstaAuthAlert);
        }
        // Example: if tvHeading is absent, the checks for ivInstaAuthAlert, llInstaAuthAlert and
        // recyclerViewIdentity pass, and the message names the entry ending in id/tvHeading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
