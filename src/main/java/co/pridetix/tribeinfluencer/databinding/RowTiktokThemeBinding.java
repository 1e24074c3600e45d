/*
 * Wraps the row_tiktok_theme layout, giving typed access to a check box and a text view inside a
 * LinearLayout root. inflate and bind follow one path: the layout is inflated, then bind resolves
 * both children by ID. It either returns a complete binding or throws, naming the first missing
 * child.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class RowTiktokThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbTikTokTheme;

  @NonNull
  public final TextView tvTikTokTheme;

  private RowTiktokThemeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbTikTokTheme,
      @NonNull TextView tvTikTokTheme) {
    this.rootView = rootView;
    this.cbTikTokTheme = cbTikTokTheme;
    this.tvTikTokTheme = tvTikTokTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTiktokThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTiktokThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params on the root; a
    // caller passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.row_tiktok_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTiktokThemeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block replaces nested ifs: each failed lookup breaks out with id naming that
    // view, and only the path where both views were found reaches the return.
    missingId: {
      id = R.id.cbTikTokTheme;
      CheckBox cbTikTokTheme = ViewBindings.findChildViewById(rootView, id);
      if (cbTikTokTheme == null) {
        break missingId;
      }

      id = R.id.tvTikTokTheme;
      TextView tvTikTokTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTikTokTheme == null) {
        break missingId;
      }

      return new RowTiktokThemeBinding((LinearLayout) rootView, cbTikTokTheme, tvTikTokTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
