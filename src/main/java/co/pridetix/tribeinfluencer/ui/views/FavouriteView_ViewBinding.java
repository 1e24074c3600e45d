/*
 * Binds FavouriteView's two icons by id, failing if either is missing. unbind clears them again
 * and then refuses a second call.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public class FavouriteView_ViewBinding implements Unbinder {
    private FavouriteView target;

    public FavouriteView_ViewBinding(FavouriteView target) {
        this(target, target);
    }

    /**
     * Views are looked up under the given root, which is the target itself when the one-argument
     * constructor is used.
     */
    public FavouriteView_ViewBinding(FavouriteView target, View view) {
        this.target = target;

        target.ivFavourite = Utils.findRequiredViewAsType(view, R.id.ivFavourite, "field 'ivFavourite'", ImageView.class);
        target.ivUnfavourite = Utils.findRequiredViewAsType(view, R.id.ivUnfavourite, "field 'ivUnfavourite'", ImageView.class);
    }

    /**
     * A second call finds target already null and throws.
     */
    @Override
    public void unbind() {
        FavouriteView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFavourite = null;
        target.ivUnfavourite = null;
    }
}
