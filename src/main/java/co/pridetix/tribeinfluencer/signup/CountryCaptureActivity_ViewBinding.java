/*
 * Connects CountryCaptureActivity to its layout by finding four views under a root view and
 * assigning them to the activity's fields. It also attaches click listeners so tvCountry calls
 * onCountryClicked and btnSave calls onClick. unbind reverses all of this and clears the
 * listeners.
 */
package co.pridetix.tribeinfluencer.signup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.CrossfadeView;

public class CountryCaptureActivity_ViewBinding implements Unbinder {
  private CountryCaptureActivity target;

  /**
   * Keeps the tvCountry view so unbind can remove its click listener.
   */
  private View view2131363343;

  /**
   * Keeps the btnSave view so unbind can remove its click listener.
   */
  private View view2131362005;

  @UiThread
  public CountryCaptureActivity_ViewBinding(CountryCaptureActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountryCaptureActivity_ViewBinding(final CountryCaptureActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception if the layout lacks the id.
    target.vgCrossfadeBackground = Utils.findRequiredViewAsType(source, R.id.vgCrossfadeBackground, "field 'vgCrossfadeBackground'", CrossfadeView.class);
    view = Utils.findRequiredView(source, R.id.tvCountry, "field 'tvCountry' and method 'onCountryClicked'");
    target.tvCountry = Utils.castView(view, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    view2131363343 = view;
    // The debouncing listener drops a click that arrives right after another, which limits
    // repeated dialog opens or saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", AppCompatImageButton.class);
    view2131362005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so the id check in onClick matches btnSave.
        target.onClick(p0);
      }
    });
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryCaptureActivity target = this.target;
    // A second unbind throws because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vgCrossfadeBackground = null;
    target.tvCountry = null;
    target.btnSave = null;
    target.tvError = null;

    view2131363343.setOnClickListener(null);
    view2131363343 = null;
    view2131362005.setOnClickListener(null);
    view2131362005 = null;
  }
}
