/*
 * Wraps the terms_rules_text_view layout, whose root is a single AppCompatTextView that is also
 * exposed as txtDescription. inflate hands the new view to bind, which rejects null and casts the
 * root.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import co.pridetix.tribeinfluencer.R;

public final class TermsRulesTextViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView, so changes made through txtDescription apply to getRoot's view.
   */
  @NonNull
  public final AppCompatTextView txtDescription;

  private TermsRulesTextViewBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView txtDescription) {
    this.rootView = rootView;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsRulesTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsRulesTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.terms_rules_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsRulesTextViewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused rather than searched for, and a root of another type throws
    // ClassCastException here.
    AppCompatTextView txtDescription = (AppCompatTextView) rootView;

    return new TermsRulesTextViewBinding((AppCompatTextView) rootView, txtDescription);
  }
}
