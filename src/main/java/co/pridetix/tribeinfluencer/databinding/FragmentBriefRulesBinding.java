/*
 * Binds the fragment_brief_rules layout under a RelativeLayout root: a positive button, a cancel
 * image, two LinearLayout containers and four TextViews. inflate creates the tree, attaches it if
 * asked, and then bind resolves the eight children one by one. Each lookup first stores its id. If
 * a view is absent the block is left, and the shared tail reports the id that was being sought.
 * Otherwise the constructor receives all eight in lookup order.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class FragmentBriefRulesBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final ImageView ivCancelRules;

  @NonNull
  public final LinearLayout llDonts;

  @NonNull
  public final LinearLayout llDos;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvDont;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvInfo;

  /**
   * Argument order follows bind's lookup order; all eight children are required to be non-null.
   */
  private FragmentBriefRulesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnPositive, @NonNull ImageView ivCancelRules,
      @NonNull LinearLayout llDonts, @NonNull LinearLayout llDos, @NonNull TextView tvDo,
      @NonNull TextView tvDont, @NonNull TextView tvHeader, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.ivCancelRules = ivCancelRules;
    this.llDonts = llDonts;
    this.llDos = llDos;
    this.tvDo = tvDo;
    this.tvDont = tvDont;
    this.tvHeader = tvHeader;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBriefRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBriefRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_brief_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs every id check, so a layout missing any required child fails here rather than
    // later.
    return bind(root);
  }

  @NonNull
  public static FragmentBriefRulesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPositive;
      AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivCancelRules;
      ImageView ivCancelRules = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelRules == null) {
        break missingId;
      }

      // The layout id uses underscores while the field is camel case; the lookup must use the R.id
      // name exactly as written.
      id = R.id.ll_donts;
      LinearLayout llDonts = ViewBindings.findChildViewById(rootView, id);
      if (llDonts == null) {
        break missingId;
      }

      id = R.id.ll_dos;
      LinearLayout llDos = ViewBindings.findChildViewById(rootView, id);
      if (llDos == null) {
        break missingId;
      }

      id = R.id.tvDo;
      TextView tvDo = ViewBindings.findChildViewById(rootView, id);
      if (tvDo == null) {
        break missingId;
      }

      id = R.id.tvDont;
      TextView tvDont = ViewBindings.findChildViewById(rootView, id);
      if (tvDont == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Example: if tvDont is missing, the lookups for btnPositive through tvDo succeed, id
      // becomes R.id.tvDont, the null check breaks out, and this constructor call is skipped.
      return new FragmentBriefRulesBinding((RelativeLayout) rootView, btnPositive, ivCancelRules,
          llDonts, llDos, tvDo, tvDont, tvHeader, tvInfo);
    }
    // Runs only after a break, when id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
