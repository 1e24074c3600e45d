/*
 * Holds typed references to the views of the tips header layout, a CardView with header, content
 * and learn-more texts, a dismiss text and an action row. inflate builds the view tree from the
 * layout and passes its root to bind. bind finds each required child by id and only then calls the
 * private constructor, so every public field points at a real view.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class TipsHeaderLayoutBinding implements ViewBinding {
  /**
   * Same object as vgRoot, because bind passes the root, cast to CardView, for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView vgDismiss;

  @NonNull
  public final CardView vgRoot;

  private TipsHeaderLayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout llActions,
      @NonNull TextView tvContent, @NonNull TextView tvHeader, @NonNull TextView tvLearnMore,
      @NonNull TextView vgDismiss, @NonNull CardView vgRoot) {
    this.rootView = rootView;
    this.llActions = llActions;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
    this.tvLearnMore = tvLearnMore;
    this.vgDismiss = vgDismiss;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs, while
    // the parent still supplies matching layout params. Attaching is done by hand afterwards and
    // dereferences parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tips_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a failed lookup breaks out with id naming the missing view.
    // Only the first missing view, in this order, is reported.
    missingId: {
      id = R.id.llActions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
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

      id = R.id.tvLearnMore;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.vgDismiss;
      TextView vgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (vgDismiss == null) {
        break missingId;
      }

      // Not a lookup: vgRoot is the root itself, and the cast throws ClassCastException if the
      // layout's root is not a CardView.
      CardView vgRoot = (CardView) rootView;

      return new TipsHeaderLayoutBinding((CardView) rootView, llActions, tvContent, tvHeader,
          tvLearnMore, vgDismiss, vgRoot);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
