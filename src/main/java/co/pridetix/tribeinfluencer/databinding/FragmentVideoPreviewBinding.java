/*
 * Binds the fragment_video_preview layout, whose RelativeLayout root holds an ExoPlayer PlayerView
 * and a loading ProgressBar. The inflate overloads build the tree and route it through bind. bind
 * requires both children and otherwise throws with the name of the first missing id, checking
 * pbLoading before videoView.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentVideoPreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final PlayerView videoView;

    private FragmentVideoPreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar pbLoading, @NonNull PlayerView videoView) {
        this.rootView = rootView;
        this.pbLoading = pbLoading;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value, while passing parent still
        // lets the inflater build layout params for it.
        View root = inflater.inflate(R.layout.fragment_video_preview, parent, false);
        // If attachToParent is true but parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoPreviewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.pbLoading;
            // Only views below rootView are searched, and a null result leaves the block with id
            // set to R.id.pbLoading.
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.videoView;
            PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after both lookups, so a wrong root
            // type surfaces as ClassCastException only when both children exist.
            return new FragmentVideoPreviewBinding((RelativeLayout) rootView, pbLoading, videoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the resource name, for example one ending in id/videoView, rather
        // than the integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
