/*
 * Binds the views of a CacheEnabledVideoView by resource id into its fields and routes overlay
 * clicks to overlayClicked. unbind reverses this and may run only once.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

public class CacheEnabledVideoView_ViewBinding implements Unbinder {
  private CacheEnabledVideoView target;

  private View vgOverlayView;

  @UiThread
  public CacheEnabledVideoView_ViewBinding(CacheEnabledVideoView target) {
    // The view is its own root, so it is searched for its child views.
    this(target, target);
  }

  @UiThread
  public CacheEnabledVideoView_ViewBinding(final CacheEnabledVideoView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type.
    target.vgRoot = Utils.findRequiredViewAsType(source, R.id.vgRoot, "field 'vgRoot'", FrameLayout.class);
    target.vidAttachment = Utils.findRequiredViewAsType(source, R.id.emvPost, "field 'vidAttachment'", VideoView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.vgOverlay, "field 'vgOverlay' and method 'overlayClicked'");
    target.vgOverlay = Utils.castView(view, R.id.vgOverlay, "field 'vgOverlay'", LinearLayout.class);
    // Kept so unbind can detach the click listener after the target's fields are cleared.
    vgOverlayView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap gives one state change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.overlayClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CacheEnabledVideoView target = this.target;
    // A second unbind throws because the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vgRoot = null;
    target.vidAttachment = null;
    target.ivPlay = null;
    target.ivThumbnail = null;
    target.pbLoading = null;
    target.vgOverlay = null;

    // Removing the listener stops clicks from calling into the released view.
    vgOverlayView.setOnClickListener(null);
    vgOverlayView = null;
  }
}
