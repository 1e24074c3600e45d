/*
 * Binds the identity_add_account_row layout, a RelativeLayout root holding an avatar ImageView and
 * an AppCompatTextView for a name. Both inflate overloads build the tree and end in bind. bind
 * requires imageViewAvatar and then textViewInfluencerName below the root, and throws with the
 * resource name of the first missing id.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class IdentityAddAccountRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageViewAvatar;

    @NonNull
    public final AppCompatTextView textViewInfluencerName;

    /**
     * Private: only bind creates instances, and only after both lookups returned non-null.
     */
    private IdentityAddAccountRowBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageViewAvatar,
            @NonNull AppCompatTextView textViewInfluencerName) {
        this.rootView = rootView;
        this.imageViewAvatar = imageViewAvatar;
        this.textViewInfluencerName = textViewInfluencerName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IdentityAddAccountRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IdentityAddAccountRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the row's own root; with a non-null parent, the root still
        // gets that parent's layout params.
        View root = inflater.inflate(R.layout.identity_add_account_row, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IdentityAddAccountRowBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.imageViewAvatar;
            // Only views below rootView are searched; a null result leaves id at
            // R.id.imageViewAvatar for the message.
            ImageView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAvatar == null) {
                break missingId;
            }

            id = R.id.textViewInfluencerName;
            AppCompatTextView textViewInfluencerName = ViewBindings.findChildViewById(rootView, id);
            if (textViewInfluencerName == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups succeed; a root that is not a
            // RelativeLayout throws ClassCastException at this point.
            return new IdentityAddAccountRowBinding((RelativeLayout) rootView, imageViewAvatar,
                    textViewInfluencerName);
        }
        // Example: if textViewInfluencerName is absent, id holds R.id.textViewInfluencerName, and
        // the exception names that entry while the found avatar view is discarded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
