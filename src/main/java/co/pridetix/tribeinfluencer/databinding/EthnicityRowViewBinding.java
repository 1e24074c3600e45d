/*
 * Holds typed references for the ethnicity_row_view layout: a selection ImageView, a display-name
 * TextView and two LinearLayouts. inflate builds the tree, attaches it if asked, and passes it to
 * bind. bind looks up each child by id inside a labeled block, so the first view that is absent
 * jumps to a shared error path that names it.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class EthnicityRowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEthnicitySelected;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvEthnicityDisplayName;

  private EthnicityRowViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEthnicitySelected, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llRoot, @NonNull TextView tvEthnicityDisplayName) {
    this.rootView = rootView;
    this.ivEthnicitySelected = ivEthnicitySelected;
    this.llParent = llParent;
    this.llRoot = llRoot;
    this.tvEthnicityDisplayName = tvEthnicityDisplayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EthnicityRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EthnicityRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ethnicity_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EthnicityRowViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names exactly the missing view.
    int id;
    missingId: {
      id = R.id.ivEthnicitySelected;
      // findChildViewById searches below the root, so each required child must be a descendant; a
      // null result leaves the block early.
      ImageView ivEthnicitySelected = ViewBindings.findChildViewById(rootView, id);
      if (ivEthnicitySelected == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      // llRoot is the root itself, cast rather than looked up, so it and rootView refer to the
      // same LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvEthnicityDisplayName;
      TextView tvEthnicityDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvEthnicityDisplayName == null) {
        break missingId;
      }

      return new EthnicityRowViewBinding((LinearLayout) rootView, ivEthnicitySelected, llParent,
          llRoot, tvEthnicityDisplayName);
    }
    // Example: if only tvEthnicityDisplayName is absent, id still holds
    // R.id.tvEthnicityDisplayName, and the exception message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
