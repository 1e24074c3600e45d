/*
 * Connects each view field of InstagramPublishActivity to its view, found by id under a root view.
 * The one-argument constructor uses the activity window's decor view as that root. unbind clears
 * every field again and can run only once per binding.
 */
package co.pridetix.tribeinfluencer.submissions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public class InstagramPublishActivity_ViewBinding implements Unbinder {
    private InstagramPublishActivity target;

    public InstagramPublishActivity_ViewBinding(InstagramPublishActivity target) {
        // The decor view is the top of the window's view tree, so every id set by setContentView
        // can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    public InstagramPublishActivity_ViewBinding(InstagramPublishActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name appears in that error.
        target.tvInstaHandle = Utils.findRequiredViewAsType(source, R.id.tvInstaHandle, "field 'tvInstaHandle'", AppCompatTextView.class);
        target.lblEarnedMsg = Utils.findRequiredViewAsType(source, R.id.lblEarnedMsg, "field 'lblEarnedMsg'", AppCompatTextView.class);
        target.textHeader = Utils.findRequiredViewAsType(source, R.id.textHeader, "field 'textHeader'", AppCompatTextView.class);
        target.tvLearnHow = Utils.findRequiredViewAsType(source, R.id.tvLearnHow, "field 'tvLearnHow'", TextView.class);
        target.llPaidPartnership = Utils.findRequiredViewAsType(source, R.id.llPaidPartnership, "field 'llPaidPartnership'", LinearLayout.class);
        target.topElasticView = Utils.findRequiredView(source, R.id.topElasticView, "field 'topElasticView'");
        target.bottomElasticView = Utils.findRequiredView(source, R.id.bottomElasticView, "field 'bottomElasticView'");
    }

    @Override
    public void unbind() {
        InstagramPublishActivity target = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the views once bindings are
        // cleared.
        target.tvInstaHandle = null;
        target.lblEarnedMsg = null;
        target.textHeader = null;
        target.tvLearnHow = null;
        target.llPaidPartnership = null;
        target.topElasticView = null;
        target.bottomElasticView = null;
    }
}
