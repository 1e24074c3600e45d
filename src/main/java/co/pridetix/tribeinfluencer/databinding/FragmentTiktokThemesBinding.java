/*
 * Binds the fragment_tiktok_themes layout, giving typed access to a done button and a RecyclerView
 * of themes under a CoordinatorLayout root. inflate builds the tree and passes its root to bind.
 * bind checks btnDone and then rvTikTokThemes, and throws naming the first one that is absent.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class FragmentTiktokThemesBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button btnDone;

    /**
     * Refers to the root view itself; bind casts rootView rather than searching for it, so this
     * equals getRoot().
     */
    @NonNull
    public final CoordinatorLayout clTikTokTheme;

    @NonNull
    public final RecyclerView rvTikTokThemes;

    private FragmentTiktokThemesBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Button btnDone, @NonNull CoordinatorLayout clTikTokTheme,
            @NonNull RecyclerView rvTikTokThemes) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.clTikTokTheme = clTikTokTheme;
        this.rvTikTokThemes = rvTikTokThemes;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTiktokThemesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTiktokThemesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout root, which bind
        // needs; attachment, when asked for, follows through addView.
        View root = inflater.inflate(R.layout.fragment_tiktok_themes, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTiktokThemesBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnDone;
            Button btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            // The cast sits between the two lookups, so a root of the wrong type throws
            // ClassCastException only after btnDone has been found.
            CoordinatorLayout clTikTokTheme = (CoordinatorLayout) rootView;

            id = R.id.rvTikTokThemes;
            RecyclerView rvTikTokThemes = ViewBindings.findChildViewById(rootView, id);
            if (rvTikTokThemes == null) {
                break missingId;
            }

            return new FragmentTiktokThemesBinding((CoordinatorLayout) rootView, btnDone,
                    clTikTokTheme, rvTikTokThemes);
        }
        // Example: if rvTikTokThemes is absent, id still holds R.id.rvTikTokThemes from its last
        // assignment, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
