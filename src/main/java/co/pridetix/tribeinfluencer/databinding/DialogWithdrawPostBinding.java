/*
 * Holds the three action views of the dialog_withdraw_post layout plus its LinearLayout root.
 * inflate builds the tree and hands it to bind, which finds each action view by id and throws with
 * the resource name of the first one missing. The root is exposed twice, through getRoot and as
 * vgRoot.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class DialogWithdrawPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The action views are typed as AppCompatTextView rather than Button, so callers attach click
   * listeners to text views.
   */
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnUpdatePost;

  @NonNull
  public final AppCompatTextView btnWithdraw;

  /**
   * This is the same object that getRoot returns, since bind passes the casted root for both
   * parameters.
   */
  @NonNull
  public final LinearLayout vgRoot;

  private DialogWithdrawPostBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnUpdatePost,
      @NonNull AppCompatTextView btnWithdraw, @NonNull LinearLayout vgRoot) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdatePost = btnUpdatePost;
    this.btnWithdraw = btnWithdraw;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the layout root. Attaching, when requested,
    // happens in addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_withdraw_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups go btnCancel, btnUpdatePost, then btnWithdraw. A break exits with id set to the
    // first one not found.
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdatePost;
      AppCompatTextView btnUpdatePost = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePost == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      AppCompatTextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only descendants, so it is
      // cast directly. This step cannot trigger the break.
      LinearLayout vgRoot = (LinearLayout) rootView;

      return new DialogWithdrawPostBinding((LinearLayout) rootView, btnCancel, btnUpdatePost,
          btnWithdraw, vgRoot);
    }
    // The failed id is turned into its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
