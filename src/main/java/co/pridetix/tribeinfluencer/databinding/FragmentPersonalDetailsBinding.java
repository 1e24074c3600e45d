/*
 * Turns the personal details layout into one object with a typed field for each required view, so
 * callers need not look views up by id. Both inflate overloads build the tree from the layout
 * resource and pass its root to bind. bind finds each id beneath that root in a fixed order and
 * stops at the first view that is missing. It builds the binding only when every view is present.
 * Two bottom-sheet sub-layouts are stored as their own binding objects rather than as raw views.
 * The root must be a CoordinatorLayout, and it is exposed both through getRoot and through
 * clPersonalDetailsFragment.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once a binding exists.
 */
public final class FragmentPersonalDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is kept private and handed out through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding built over the sheet's sub-tree rather than the found view itself, so the
   * sheet's children are reached through this nested object.
   */
  @NonNull
  public final CountryBottomSheetBinding bsCountries;

  /**
   * Built the same way as bsCountries: the view found under this id is passed to the nested
   * binding's bind, and the result is stored.
   */
  @NonNull
  public final ActionBottomSheetBinding bsPersonalDetailActions;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final CoordinatorLayout clPersonalDetailsFragment;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etContactEmail;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etDOB;

  @NonNull
  public final TextInputEditText etEthnicity;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final EditText etGender;

  @NonNull
  public final EditText etHomeCountry;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPostcode;

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etStreet;

  @NonNull
  public final LinearLayout llResidentialAddress;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ScrollView svPersonalDetails;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilContactEmail;

  @NonNull
  public final TextInputLayout tilContactNumber;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilDOB;

  @NonNull
  public final TextInputLayout tilEthnicity;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilHomeCountry;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilPostcode;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final TextInputLayout tilStreet;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrencyHint;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvResidentialAddress;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final View vOverlay;

  /**
   * Only stores references; every lookup and null check happens in bind before this runs, so
   * nothing is validated here.
   */
  private FragmentPersonalDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CountryBottomSheetBinding bsCountries,
      @NonNull ActionBottomSheetBinding bsPersonalDetailActions,
      @NonNull CoordinatorLayout clPersonalDetailsFragment, @NonNull EditText etCity,
      @NonNull EditText etContactEmail, @NonNull EditText etContactNumber,
      @NonNull EditText etCountry, @NonNull EditText etDOB,
      @NonNull TextInputEditText etEthnicity, @NonNull TextInputEditText etFirstName,
      @NonNull EditText etGender, @NonNull EditText etHomeCountry, @NonNull EditText etLastName,
      @NonNull EditText etPostcode, @NonNull EditText etState, @NonNull EditText etStreet,
      @NonNull LinearLayout llResidentialAddress, @NonNull LinearLayout llRoot,
      @NonNull ScrollView svPersonalDetails, @NonNull TextInputLayout tilCity,
      @NonNull TextInputLayout tilContactEmail, @NonNull TextInputLayout tilContactNumber,
      @NonNull TextInputLayout tilCountry, @NonNull TextInputLayout tilDOB,
      @NonNull TextInputLayout tilEthnicity, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilGender, @NonNull TextInputLayout tilHomeCountry,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilPostcode,
      @NonNull TextInputLayout tilState, @NonNull TextInputLayout tilStreet, @NonNull Toolbar toolbar,
      @NonNull TextView tvCurrencyHint, @NonNull TextView tvHeader,
      @NonNull TextView tvResidentialAddress, @NonNull TextView tvSubTitle, @NonNull View vOverlay) {
    this.rootView = rootView;
    this.bsCountries = bsCountries;
    this.bsPersonalDetailActions = bsPersonalDetailActions;
    this.clPersonalDetailsFragment = clPersonalDetailsFragment;
    this.etCity = etCity;
    this.etContactEmail = etContactEmail;
    this.etContactNumber = etContactNumber;
    this.etCountry = etCountry;
    this.etDOB = etDOB;
    this.etEthnicity = etEthnicity;
    this.etFirstName = etFirstName;
    this.etGender = etGender;
    this.etHomeCountry = etHomeCountry;
    this.etLastName = etLastName;
    this.etPostcode = etPostcode;
    this.etState = etState;
    this.etStreet = etStreet;
    this.llResidentialAddress = llResidentialAddress;
    this.llRoot = llRoot;
    this.svPersonalDetails = svPersonalDetails;
    this.tilCity = tilCity;
    this.tilContactEmail = tilContactEmail;
    this.tilContactNumber = tilContactNumber;
    this.tilCountry = tilCountry;
    this.tilDOB = tilDOB;
    this.tilEthnicity = tilEthnicity;
    this.tilFirstName = tilFirstName;
    this.tilGender = tilGender;
    this.tilHomeCountry = tilHomeCountry;
    this.tilLastName = tilLastName;
    this.tilPostcode = tilPostcode;
    this.tilState = tilState;
    this.tilStreet = tilStreet;
    this.toolbar = toolbar;
    this.tvCurrencyHint = tvCurrencyHint;
    this.tvHeader = tvHeader;
    this.tvResidentialAddress = tvResidentialAddress;
    this.tvSubTitle = tvSubTitle;
    this.vOverlay = vOverlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater take LayoutParams from parent
    // but leaves attaching to the explicit addView below, so bind always gets the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_personal_details, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so a caller that asks
    // to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, not only one from inflate; the order of the
   * lookups decides which missing id is reported.
   */
  @NonNull
  public static FragmentPersonalDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out to the error path after this block, and only a full pass
    // reaches the return inside it, so no partly filled binding is ever built. For example, if
    // etCity and tilCity were both absent, the message would name etCity because it is checked
    // first.
    missingId: {
      id = R.id.bsCountries;
      // findChildViewById searches the descendants of rootView and does not match rootView itself,
      // so each id here must belong to a child view.
      View bsCountries = ViewBindings.findChildViewById(rootView, id);
      if (bsCountries == null) {
        break missingId;
      }
      // The sheet is bound at this point in the sequence, so its own bind runs before any later id
      // below is checked.
      CountryBottomSheetBinding binding_bsCountries = CountryBottomSheetBinding.bind(bsCountries);

      id = R.id.bsPersonalDetailActions;
      View bsPersonalDetailActions = ViewBindings.findChildViewById(rootView, id);
      if (bsPersonalDetailActions == null) {
        break missingId;
      }
      ActionBottomSheetBinding binding_bsPersonalDetailActions = ActionBottomSheetBinding.bind(bsPersonalDetailActions);

      // The root is cast rather than looked up, because the child search never matches the root. A
      // root that is not a CoordinatorLayout throws ClassCastException here, before any of the
      // later ids are checked.
      CoordinatorLayout clPersonalDetailsFragment = (CoordinatorLayout) rootView;

      id = R.id.etCity;
      // The typed local depends on the generic return of findChildViewById. A view that has this
      // id but an unrelated class fails with ClassCastException instead of taking the null path.
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etContactEmail;
      EditText etContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (etContactEmail == null) {
        break missingId;
      }

      id = R.id.etContactNumber;
      EditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.etCountry;
      EditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.etDOB;
      EditText etDOB = ViewBindings.findChildViewById(rootView, id);
      if (etDOB == null) {
        break missingId;
      }

      id = R.id.etEthnicity;
      // etEthnicity and etFirstName are the only et fields typed as TextInputEditText; the others
      // are plain EditText, so only these two expose that subclass's API through the binding.
      TextInputEditText etEthnicity = ViewBindings.findChildViewById(rootView, id);
      if (etEthnicity == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etGender;
      EditText etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.etHomeCountry;
      EditText etHomeCountry = ViewBindings.findChildViewById(rootView, id);
      if (etHomeCountry == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPostcode;
      EditText etPostcode = ViewBindings.findChildViewById(rootView, id);
      if (etPostcode == null) {
        break missingId;
      }

      id = R.id.etState;
      EditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.etStreet;
      EditText etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.llResidentialAddress;
      LinearLayout llResidentialAddress = ViewBindings.findChildViewById(rootView, id);
      if (llResidentialAddress == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.svPersonalDetails;
      ScrollView svPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (svPersonalDetails == null) {
        break missingId;
      }

      id = R.id.tilCity;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.tilContactEmail;
      TextInputLayout tilContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilContactEmail == null) {
        break missingId;
      }

      id = R.id.tilContactNumber;
      TextInputLayout tilContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilContactNumber == null) {
        break missingId;
      }

      id = R.id.tilCountry;
      TextInputLayout tilCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilCountry == null) {
        break missingId;
      }

      id = R.id.tilDOB;
      TextInputLayout tilDOB = ViewBindings.findChildViewById(rootView, id);
      if (tilDOB == null) {
        break missingId;
      }

      id = R.id.tilEthnicity;
      TextInputLayout tilEthnicity = ViewBindings.findChildViewById(rootView, id);
      if (tilEthnicity == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilGender;
      TextInputLayout tilGender = ViewBindings.findChildViewById(rootView, id);
      if (tilGender == null) {
        break missingId;
      }

      id = R.id.tilHomeCountry;
      TextInputLayout tilHomeCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilHomeCountry == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilPostcode;
      TextInputLayout tilPostcode = ViewBindings.findChildViewById(rootView, id);
      if (tilPostcode == null) {
        break missingId;
      }

      id = R.id.tilState;
      TextInputLayout tilState = ViewBindings.findChildViewById(rootView, id);
      if (tilState == null) {
        break missingId;
      }

      id = R.id.tilStreet;
      TextInputLayout tilStreet = ViewBindings.findChildViewById(rootView, id);
      if (tilStreet == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCurrencyHint;
      TextView tvCurrencyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyHint == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvResidentialAddress;
      TextView tvResidentialAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentialAddress == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.vOverlay;
      // Declared as plain View, so any view class with this id passes the lookup.
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root reaches the constructor twice: once
      // as rootView and once as clPersonalDetailsFragment, which was cast from it above.
      return new FragmentPersonalDetailsBinding((CoordinatorLayout) rootView, binding_bsCountries,
          binding_bsPersonalDetailActions, clPersonalDetailsFragment, etCity, etContactEmail,
          etContactNumber, etCountry, etDOB, etEthnicity, etFirstName, etGender, etHomeCountry,
          etLastName, etPostcode, etState, etStreet, llResidentialAddress, llRoot,
          svPersonalDetails, tilCity, tilContactEmail, tilContactNumber, tilCountry, tilDOB,
          tilEthnicity, tilFirstName, tilGender, tilHomeCountry, tilLastName, tilPostcode, tilState,
          tilStreet, toolbar, tvCurrencyHint, tvHeader, tvResidentialAddress, tvSubTitle, vOverlay);
    }
    // Runs only after a break. id still holds the last id tried, which is the missing one, and
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
