/*
 * Connects NewFeatureHeaderView to its inflated children for ButterKnife. It binds the card and
 * two text views by id and routes clicks on the vgDismiss view to dismissClicked. unbind clears
 * the fields and removes that click listener. dismissView is kept only so unbind can reach the
 * view it attached the listener to.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public class NewFeatureHeaderView_ViewBinding implements Unbinder {
  private NewFeatureHeaderView target;

  /**
   * Held so unbind can detach the listener installed here; it is not stored on the target.
   */
  private View dismissView;

  public NewFeatureHeaderView_ViewBinding(NewFeatureHeaderView target) {
    this(target, target);
  }

  public NewFeatureHeaderView_ViewBinding(final NewFeatureHeaderView target, View source) {
    this.target = target;

    View view;
    target.vgRoot = Utils.findRequiredViewAsType(source, R.id.vgRoot, "field 'vgRoot'", CardView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    // Throws if vgDismiss is missing, with the description naming the method that needed it.
    view = Utils.findRequiredView(source, R.id.vgDismiss, "method 'dismissClicked'");
    dismissView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap doesn't
    // start the hide and notify the listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewFeatureHeaderView target = this.target;
    // Clearing this.target makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vgRoot = null;
    target.tvContent = null;
    target.tvHeader = null;

    // The anonymous listener holds the target, so removing it lets the dismiss view drop its
    // reference to the header view.
    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
