/*
 * Gives typed access to the three views of the sign-up terms layout: a text view, an image view
 * and a WebView. inflate builds R.layout.activity_signup_terms and passes the root to bind, which
 * checks each id before constructing the binding.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class ActivitySignupTermsBinding implements ViewBinding {
  /**
   * No field aliases the root here; only getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final WebView wvTermsConditions;

  private ActivitySignupTermsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull ImageView ivBack,
      @NonNull WebView wvTermsConditions) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.ivBack = ivBack;
    this.wvTermsConditions = wvTermsConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately after inflating, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_signup_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupTermsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so breaking out leaves it pointing at the view that was
    // missing.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.wvTermsConditions;
      WebView wvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (wvTermsConditions == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups succeed; a root of
      // another type then throws ClassCastException instead of the missing-view error.
      return new ActivitySignupTermsBinding((LinearLayout) rootView, appCompatTextView, ivBack,
          wvTermsConditions);
    }
    // Builds the message from the failing id's resource name and throws, so bind never returns a
    // binding with a null view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
