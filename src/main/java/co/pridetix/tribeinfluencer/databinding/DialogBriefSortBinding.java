/*
 * Binds the dialog_brief_sort layout, exposing three TextViews and an inner content LinearLayout.
 * Callers either inflate a new tree or bind one they already have. bind casts the root first, then
 * resolves the children by id, throwing with the resource name of the first missing view.
 * llBriefSort and the private rootView refer to the same root object.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

/**
 * View binding for the dialog_brief_sort layout.
 */
public final class DialogBriefSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBriefSort;

  @NonNull
  public final TextView tvBudgetSpent;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvPendingSubmissions;

  @NonNull
  public final LinearLayout vgContent;

  private DialogBriefSortBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBriefSort, @NonNull TextView tvBudgetSpent,
      @NonNull TextView tvNewest, @NonNull TextView tvPendingSubmissions,
      @NonNull LinearLayout vgContent) {
    this.rootView = rootView;
    this.llBriefSort = llBriefSort;
    this.tvBudgetSpent = tvBudgetSpent;
    this.tvNewest = tvNewest;
    this.tvPendingSubmissions = tvPendingSubmissions;
    this.vgContent = vgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBriefSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent layout params, and the result is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBriefSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attachment, if asked for, is done by addView so that
    // bind sees the inflated root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_brief_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBriefSortBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // id is assigned before every lookup that can break, so it is always set when it reaches
    // getResourceName. The cast below needs no id because it cannot break.
    missingId: {
      // Cast before any id is set; a wrong root type surfaces as ClassCastException rather than as
      // the missing-view message.
      LinearLayout llBriefSort = (LinearLayout) rootView;

      id = R.id.tvBudgetSpent;
      TextView tvBudgetSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetSpent == null) {
        break missingId;
      }

      id = R.id.tvNewest;
      TextView tvNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      id = R.id.tvPendingSubmissions;
      TextView tvPendingSubmissions = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingSubmissions == null) {
        break missingId;
      }

      id = R.id.vgContent;
      // Unlike llBriefSort, vgContent is a descendant found by id and is a separate object from
      // the root.
      LinearLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      return new DialogBriefSortBinding((LinearLayout) rootView, llBriefSort, tvBudgetSpent,
          tvNewest, tvPendingSubmissions, vgContent);
    }
    // Builds the message from the id held at the break, for example the full resource name of
    // tvNewest if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
