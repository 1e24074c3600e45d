/*
 * Binds the R.layout.activity_category_filter layout by inflating it or taking an existing root,
 * then looking up its list and refresh container by id and keeping them in final fields. Both
 * inflate overloads end in bind, the only caller of the private constructor. An instance therefore
 * exists only once every view has been found.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class ActivityCategoryFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lstCategories;

  @NonNull
  public final SwipeRefreshLayout swipeRefLayout;

  /**
   * Private so that only bind can create an instance, after its lookups succeed. The fields are
   * assigned once here and never change.
   */
  private ActivityCategoryFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lstCategories, @NonNull SwipeRefreshLayout swipeRefLayout) {
    this.rootView = rootView;
    this.lstCategories = lstCategories;
    this.swipeRefLayout = swipeRefLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root gets none from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: parent only supplies layout parameters and addView does the
    // attaching. So attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_category_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's id. If
    // lstCategories is found but swipeRefLayout is not, id ends as R.id.swipeRefLayout.
    missingId: {
      id = R.id.lstCategories;
      RecyclerView lstCategories = ViewBindings.findChildViewById(rootView, id);
      if (lstCategories == null) {
        break missingId;
      }

      id = R.id.swipeRefLayout;
      SwipeRefreshLayout swipeRefLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityCategoryFilterBinding((LinearLayout) rootView, lstCategories,
          swipeRefLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
