/*
 * Binds the fragment_video_thumbnail layout: a RelativeLayout root with an AppCompatImageView for
 * the image and a ProgressBar loader. bind looks up imageView and then loader below the root, and
 * builds the instance only if both exist. Otherwise it throws with the resource name of the first
 * missing id, and both inflate overloads end in bind.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class FragmentVideoThumbnailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ProgressBar loader;

    private FragmentVideoThumbnailBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView imageView, @NonNull ProgressBar loader) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.loader = loader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent and no attachment, so the returned root has
        // no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root itself, which is what bind expects to
        // receive.
        View root = inflater.inflate(R.layout.fragment_video_thumbnail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoThumbnailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Only descendants of rootView are searched, so a root that itself carried this id
            // would not match.
            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.loader;
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the cast throws ClassCastException if the
            // root is not a RelativeLayout.
            return new FragmentVideoThumbnailBinding((RelativeLayout) rootView, imageView, loader);
        }
        // If loader is the missing view, id was last set to R.id.loader and the exception names
        // that entry, while the found imageView is discarded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
