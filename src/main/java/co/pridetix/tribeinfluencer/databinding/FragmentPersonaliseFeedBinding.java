/*
 * Turns the personalise-feed layout into one object with typed fields for its required views. Both
 * inflate overloads build the tree and pass it to bind. bind finds each id beneath the root in a
 * fixed order and throws, naming the first missing view. The header sub-layout is stored as its
 * own binding, and the root must be a RelativeLayout.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so bind is the only way in, and it guarantees that every field below
 * is non-null.
 */
public final class FragmentPersonaliseFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatCheckBox checkboxSubscribe;

  @NonNull
  public final TextInputEditText etAge;

  @NonNull
  public final TextInputEditText etCategories;

  @NonNull
  public final TextInputEditText etEthnicity;

  @NonNull
  public final TextInputEditText etGender;

  /**
   * A nested binding over the header sub-tree, built from the view found under lHeader rather than
   * holding that view directly.
   */
  @NonNull
  public final LayoutOnboardingHeaderBinding lHeader;

  @NonNull
  public final TextInputLayout tilAge;

  @NonNull
  public final TextInputLayout tilCategory;

  @NonNull
  public final TextInputLayout tilEthnicity;

  @NonNull
  public final TextInputLayout tilGender;

  private FragmentPersonaliseFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull AppCompatCheckBox checkboxSubscribe,
      @NonNull TextInputEditText etAge, @NonNull TextInputEditText etCategories,
      @NonNull TextInputEditText etEthnicity, @NonNull TextInputEditText etGender,
      @NonNull LayoutOnboardingHeaderBinding lHeader, @NonNull TextInputLayout tilAge,
      @NonNull TextInputLayout tilCategory, @NonNull TextInputLayout tilEthnicity,
      @NonNull TextInputLayout tilGender) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.checkboxSubscribe = checkboxSubscribe;
    this.etAge = etAge;
    this.etCategories = etCategories;
    this.etEthnicity = etEthnicity;
    this.etGender = etGender;
    this.lHeader = lHeader;
    this.tilAge = tilAge;
    this.tilCategory = tilCategory;
    this.tilEthnicity = tilEthnicity;
    this.tilGender = tilGender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonaliseFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonaliseFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens in the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_personalise_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonaliseFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Any failed lookup leaves the block, and the first miss wins. For example, if lHeader and
    // tilAge were both absent, the error would name lHeader because it is checked earlier.
    missingId: {
      id = R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.checkboxSubscribe;
      AppCompatCheckBox checkboxSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSubscribe == null) {
        break missingId;
      }

      id = R.id.etAge;
      TextInputEditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.etCategories;
      TextInputEditText etCategories = ViewBindings.findChildViewById(rootView, id);
      if (etCategories == null) {
        break missingId;
      }

      id = R.id.etEthnicity;
      TextInputEditText etEthnicity = ViewBindings.findChildViewById(rootView, id);
      if (etEthnicity == null) {
        break missingId;
      }

      id = R.id.etGender;
      TextInputEditText etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.lHeader;
      View lHeader = ViewBindings.findChildViewById(rootView, id);
      if (lHeader == null) {
        break missingId;
      }
      // The header is bound in the middle of the sequence, so its own bind runs before tilAge and
      // the later ids are checked.
      LayoutOnboardingHeaderBinding binding_lHeader = LayoutOnboardingHeaderBinding.bind(lHeader);

      id = R.id.tilAge;
      TextInputLayout tilAge = ViewBindings.findChildViewById(rootView, id);
      if (tilAge == null) {
        break missingId;
      }

      id = R.id.tilCategory;
      TextInputLayout tilCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilCategory == null) {
        break missingId;
      }

      id = R.id.tilEthnicity;
      TextInputLayout tilEthnicity = ViewBindings.findChildViewById(rootView, id);
      if (tilEthnicity == null) {
        break missingId;
      }

      id = R.id.tilGender;
      TextInputLayout tilGender = ViewBindings.findChildViewById(rootView, id);
      if (tilGender == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root that is not a
      // RelativeLayout therefore throws ClassCastException only when all lookups have passed.
      return new FragmentPersonaliseFeedBinding((RelativeLayout) rootView, btnDone,
          checkboxSubscribe, etAge, etCategories, etEthnicity, etGender, binding_lHeader, tilAge,
          tilCategory, tilEthnicity, tilGender);
    }
    // id holds the id whose lookup broke out of the block; its full resource name makes up the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
