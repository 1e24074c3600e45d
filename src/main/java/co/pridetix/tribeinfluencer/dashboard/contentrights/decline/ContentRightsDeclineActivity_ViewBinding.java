/*
 * Connects ContentRightsDeclineActivity to its layout: the one-argument constructor searches the
 * window's decor view, assigns the two containers, the decline button, the reason group and the
 * text field, and wires clicks on the decline button to declineClicked and on the cancel icon to
 * finishActivity. Each lookup fails at once if the view is missing or has the wrong type.
 */
package co.pridetix.tribeinfluencer.dashboard.contentrights.decline;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public class ContentRightsDeclineActivity_ViewBinding implements Unbinder {
  private ContentRightsDeclineActivity target;

  /**
   * Both click targets are kept so unbind can detach their listeners.
   */
  private View btnDeclineView;

  private View ivCancelView;

  public ContentRightsDeclineActivity_ViewBinding(ContentRightsDeclineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContentRightsDeclineActivity_ViewBinding(final ContentRightsDeclineActivity target,
      View source) {
    this.target = target;

    View view;
    target.vgRoot = Utils.findRequiredViewAsType(source, R.id.vgRoot, "field 'vgRoot'", LinearLayout.class);
    target.vgContent = Utils.findRequiredViewAsType(source, R.id.vgContent, "field 'vgContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnDecline, "field 'btnDecline' and method 'declineClicked'");
    // One view serves as both a field and a click target, so it is found once and then cast to
    // Button.
    target.btnDecline = Utils.castView(view, R.id.btnDecline, "field 'btnDecline'", Button.class);
    btnDeclineView = view;
    // Debouncing drops rapid repeat taps, limiting duplicate decline requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.declineClicked();
      }
    });
    target.rgDeclineReason = Utils.findRequiredViewAsType(source, R.id.rgDeclineReason, "field 'rgDeclineReason'", RadioGroup.class);
    target.edtOtherReason = Utils.findRequiredViewAsType(source, R.id.edtOtherReason, "field 'edtOtherReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivCancel, "method 'finishActivity'");
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentRightsDeclineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind hits the exception above instead of touching
    // views.
    this.target = null;

    target.vgRoot = null;
    target.vgContent = null;
    target.btnDecline = null;
    target.rgDeclineReason = null;
    target.edtOtherReason = null;

    btnDeclineView.setOnClickListener(null);
    btnDeclineView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
  }
}
