/*
 * Binds the dialog_rules layout: a RelativeLayout root with a cancel image and an included section
 * whose views are exposed through a nested FragmentBriefRulesBinding. bind finds both children,
 * wraps the included view in its own binding, and only then builds this one.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class DialogRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  /**
   * Nested binding for the included layout, so its views are reached as fields of rulesLayout
   * instead of being looked up again.
   */
  @NonNull
  public final FragmentBriefRulesBinding rulesLayout;

  private DialogRulesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCancel,
      @NonNull FragmentBriefRulesBinding rulesLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rulesLayout = rulesLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRulesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rulesLayout;
      // Found as a plain View; its children are resolved by FragmentBriefRulesBinding.bind on the
      // next step, not here.
      View rulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (rulesLayout == null) {
        break missingId;
      }
      // Runs only after rulesLayout was found non-null, so the nested bind is never handed null;
      // an exception thrown inside it does not pass through the break below, so id plays no part
      // in it.
      FragmentBriefRulesBinding binding_rulesLayout = FragmentBriefRulesBinding.bind(rulesLayout);

      return new DialogRulesBinding((RelativeLayout) rootView, btnCancel, binding_rulesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
