/*
 * Binds PostUploadTaskContainer to its layout by assigning the required FrameLayout R.id.vgRoot
 * found in source. unbind clears that field and throws if the bindings were already cleared.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public class PostUploadTaskContainer_ViewBinding implements Unbinder {
  private PostUploadTaskContainer target;

  public PostUploadTaskContainer_ViewBinding(PostUploadTaskContainer target) {
    this(target, target);
  }

  public PostUploadTaskContainer_ViewBinding(PostUploadTaskContainer target, View source) {
    this.target = target;

    target.vgRoot = Utils.findRequiredViewAsType(source, R.id.vgRoot, "field 'vgRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PostUploadTaskContainer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vgRoot = null;
  }
}
