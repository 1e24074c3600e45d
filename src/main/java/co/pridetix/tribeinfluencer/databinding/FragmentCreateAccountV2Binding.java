/*
 * Binds the version-two create-account form. Its ScrollView root holds five TextInputEditText
 * fields, five TextInputLayout containers, a create-account button, a terms text and an included
 * onboarding header. inflate creates the view tree and hands it to bind. bind resolves the twelve
 * descendants in the order written, converting the header include into its own nested binding. Any
 * absent view stops construction with a NullPointerException naming the id being resolved, so each
 * field of a returned binding is non-null. The root is kept only as rootView and reached through
 * getRoot.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCreateAccountV2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnCreateAccount;

  @NonNull
  public final TextInputEditText etCountry;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etState;

  /**
   * This is a nested binding built from the view whose id is lHeader. The header's own child views
   * are reached through it.
   */
  @NonNull
  public final LayoutOnboardingHeaderBinding lHeader;

  @NonNull
  public final TextInputLayout tilContactEmail;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final AppCompatTextView tvTerms;

  /**
   * The constructor is private and receives all fourteen references in field order. Only bind
   * calls it, after every lookup has succeeded.
   */
  private FragmentCreateAccountV2Binding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnCreateAccount, @NonNull TextInputEditText etCountry,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etFirstName,
      @NonNull TextInputEditText etLastName, @NonNull TextInputEditText etState,
      @NonNull LayoutOnboardingHeaderBinding lHeader, @NonNull TextInputLayout tilContactEmail,
      @NonNull TextInputLayout tilCountry, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilState,
      @NonNull AppCompatTextView tvTerms) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etState = etState;
    this.lHeader = lHeader;
    this.tilContactEmail = tilContactEmail;
    this.tilCountry = tilCountry;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilState = tilState;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The covariant ScrollView return type narrows ViewBinding's View, so callers can scroll the
    // form without casting.
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The form is inflated without attaching. When attachToParent is true, the root is added
    // below, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_create_account_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountV2Binding bind(@NonNull View rootView) {
    // id holds the view being resolved when a lookup breaks out. For example, with etEmail
    // missing, the break occurs while id equals R.id.etEmail, so the message names etEmail and
    // nothing after it is searched.
    int id;
    missingId: {
      id = R.id.btnCreateAccount;
      AppCompatButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.etCountry;
      TextInputEditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etState;
      TextInputEditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.lHeader;
      View lHeader = ViewBindings.findChildViewById(rootView, id);
      if (lHeader == null) {
        break missingId;
      }
      // LayoutOnboardingHeaderBinding.bind runs immediately on the found header view. Any
      // exception it raises surfaces here, before tilContactEmail is looked up.
      LayoutOnboardingHeaderBinding binding_lHeader = LayoutOnboardingHeaderBinding.bind(lHeader);

      id = R.id.tilContactEmail;
      TextInputLayout tilContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilContactEmail == null) {
        break missingId;
      }

      id = R.id.tilCountry;
      TextInputLayout tilCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilCountry == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilState;
      TextInputLayout tilState = ViewBindings.findChildViewById(rootView, id);
      if (tilState == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      // This is the last required lookup. Passing it means all twelve descendants were found.
      AppCompatTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a ScrollView therefore
      // throws ClassCastException after every child check has passed.
      return new FragmentCreateAccountV2Binding((ScrollView) rootView, btnCreateAccount, etCountry,
          etEmail, etFirstName, etLastName, etState, binding_lHeader, tilContactEmail, tilCountry,
          tilFirstName, tilLastName, tilState, tvTerms);
    }
    // Only a break reaches this line. The message is the fixed prefix plus the full resource name
    // of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
