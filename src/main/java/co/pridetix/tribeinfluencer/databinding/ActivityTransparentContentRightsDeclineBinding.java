/*
 * Binds the content-rights decline form: a header and a body TextView, a RadioGroup, four
 * RadioButtons, an EditText, a Button, a cancel image and a content LinearLayout. The inflate
 * overloads create the tree from the layout resource and pass its root to bind. bind resolves
 * eleven children by ID in a fixed order and stops at the first one that is absent. The root
 * LinearLayout is exposed twice, through getRoot and through vgRoot, and both refer to the same
 * view.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class ActivityTransparentContentRightsDeclineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final EditText edtOtherReason;

  @NonNull
  public final AppCompatImageView ivCancel;

  /**
   * The four RadioButtons are looked up from rootView, not through rgDeclineReason. They resolve
   * wherever they sit below the root, and nothing here checks that they belong to that group.
   */
  @NonNull
  public final RadioButton rbDecline1;

  @NonNull
  public final RadioButton rbDecline2;

  @NonNull
  public final RadioButton rbDecline3;

  @NonNull
  public final RadioButton rbDeclineOther;

  @NonNull
  public final RadioGroup rgDeclineReason;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final LinearLayout vgContent;

  /**
   * Same object as rootView. bind takes it by casting the root, not by an ID lookup, so it cannot
   * be reported missing.
   */
  @NonNull
  public final LinearLayout vgRoot;

  private ActivityTransparentContentRightsDeclineBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDecline, @NonNull EditText edtOtherReason,
      @NonNull AppCompatImageView ivCancel, @NonNull RadioButton rbDecline1,
      @NonNull RadioButton rbDecline2, @NonNull RadioButton rbDecline3,
      @NonNull RadioButton rbDeclineOther, @NonNull RadioGroup rgDeclineReason,
      @NonNull TextView tvContent, @NonNull TextView tvHeader, @NonNull LinearLayout vgContent,
      @NonNull LinearLayout vgRoot) {
    this.rootView = rootView;
    this.btnDecline = btnDecline;
    this.edtOtherReason = edtOtherReason;
    this.ivCancel = ivCancel;
    this.rbDecline1 = rbDecline1;
    this.rbDecline2 = rbDecline2;
    this.rbDecline3 = rbDecline3;
    this.rbDeclineOther = rbDeclineOther;
    this.rgDeclineReason = rgDeclineReason;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
    this.vgContent = vgContent;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransparentContentRightsDeclineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransparentContentRightsDeclineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The addView below attaches the
    // root when asked, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_transparent_content_rights_decline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransparentContentRightsDeclineBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnDecline;
      // The generic return of findChildViewById is cast at this assignment. A view with this ID
      // but another class throws ClassCastException here and never reaches the missing-ID message.
      Button btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.edtOtherReason;
      EditText edtOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherReason == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        // Example: if btnDecline and edtOtherReason are found but ivCancel is not, id holds
        // R.id.ivCancel when this break jumps past the return, and that is the ID the exception
        // names.
        break missingId;
      }

      id = R.id.rbDecline1;
      RadioButton rbDecline1 = ViewBindings.findChildViewById(rootView, id);
      if (rbDecline1 == null) {
        break missingId;
      }

      id = R.id.rbDecline2;
      RadioButton rbDecline2 = ViewBindings.findChildViewById(rootView, id);
      if (rbDecline2 == null) {
        break missingId;
      }

      id = R.id.rbDecline3;
      RadioButton rbDecline3 = ViewBindings.findChildViewById(rootView, id);
      if (rbDecline3 == null) {
        break missingId;
      }

      id = R.id.rbDeclineOther;
      RadioButton rbDeclineOther = ViewBindings.findChildViewById(rootView, id);
      if (rbDeclineOther == null) {
        break missingId;
      }

      id = R.id.rgDeclineReason;
      RadioGroup rgDeclineReason = ViewBindings.findChildViewById(rootView, id);
      if (rgDeclineReason == null) {
        // The RadioGroup is checked after its RadioButtons. If both the group and a button are
        // absent, the message names the first absent button.
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.vgContent;
      LinearLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      // The root cast needs no lookup. It runs only after all eleven lookups succeed, so a root
      // that is not a LinearLayout throws ClassCastException only in that case.
      LinearLayout vgRoot = (LinearLayout) rootView;

      return new ActivityTransparentContentRightsDeclineBinding((LinearLayout) rootView, btnDecline,
          edtOtherReason, ivCancel, rbDecline1, rbDecline2, rbDecline3, rbDeclineOther,
          rgDeclineReason, tvContent, tvHeader, vgContent, vgRoot);
    }
    // Reached only through a break. id then holds the last ID tried, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
