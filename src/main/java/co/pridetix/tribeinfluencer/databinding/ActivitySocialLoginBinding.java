/*
 * Collects the views of the social login layout into one object. inflate creates
 * R.layout.activity_social_login and calls bind. bind looks up eight children, among them a
 * ViewPager and this app's CirclePageIndicator, and treats the root itself as vgRoot. A missing
 * child stops bind with a NullPointerException naming the first absent id; otherwise the private
 * constructor stores every reference.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.viewpagerindicator.CirclePageIndicator;

public final class ActivitySocialLoginBinding implements ViewBinding {
  /**
   * Same object as vgRoot; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatButton btnFbLogin;

  @NonNull
  public final AppCompatImageView ivHeaderLogo;

  /**
   * A view of the app's own CirclePageIndicator class, found by id like the platform widgets.
   */
  @NonNull
  public final CirclePageIndicator pageIndicator;

  @NonNull
  public final Spinner spnHost;

  @NonNull
  public final TextView tvTermsPrivacy;

  @NonNull
  public final TextView tvVersion;

  /**
   * Not a child but the root view itself, cast in bind.
   */
  @NonNull
  public final LinearLayout vgRoot;

  @NonNull
  public final ViewPager viewpager;

  private ActivitySocialLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatButton btnFbLogin,
      @NonNull AppCompatImageView ivHeaderLogo, @NonNull CirclePageIndicator pageIndicator,
      @NonNull Spinner spnHost, @NonNull TextView tvTermsPrivacy, @NonNull TextView tvVersion,
      @NonNull LinearLayout vgRoot, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnFbLogin = btnFbLogin;
    this.ivHeaderLogo = ivHeaderLogo;
    this.pageIndicator = pageIndicator;
    this.spnHost = spnHost;
    this.tvTermsPrivacy = tvTermsPrivacy;
    this.tvVersion = tvVersion;
    this.vgRoot = vgRoot;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here; when attachToParent is true it must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_social_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment comes before its lookup, so a null result breaks out with id naming that
    // view; lookups run in field order, so with two views missing only the earlier one is
    // reported.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnFbLogin;
      AppCompatButton btnFbLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFbLogin == null) {
        break missingId;
      }

      id = R.id.ivHeaderLogo;
      AppCompatImageView ivHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderLogo == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      // The result is cast to CirclePageIndicator on assignment, so a view with this id of another
      // class throws ClassCastException instead of breaking out.
      CirclePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.spnHost;
      Spinner spnHost = ViewBindings.findChildViewById(rootView, id);
      if (spnHost == null) {
        break missingId;
      }

      id = R.id.tvTermsPrivacy;
      TextView tvTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsPrivacy == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Cast only after the seven earlier lookups succeed, so a missing earlier child is reported
      // before a wrong root type would be.
      LinearLayout vgRoot = (LinearLayout) rootView;

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivitySocialLoginBinding((LinearLayout) rootView, bottomLayout, btnFbLogin,
          ivHeaderLogo, pageIndicator, spnHost, tvTermsPrivacy, tvVersion, vgRoot, viewpager);
    }
    // Example: without a tvVersion view, the break happens with id set to R.id.tvVersion, and the
    // message names that resource, ending in id/tvVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
