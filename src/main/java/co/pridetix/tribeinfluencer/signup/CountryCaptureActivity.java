/*
 * Captures the influencer's payout country during signup and saves it to their profile. Tapping
 * the country field opens a selection dialog, and the pick is stored in mSelectedCountry. Save
 * checks connectivity and that a country was chosen, then sends a patch through Session with this
 * activity as the CreatorCallback. On success the screen finishes; on error the inputs are
 * re-enabled and an alert is shown. Meanwhile the background keeps cross-fading between two
 * gradients, driven by CrossfadeView's completion callback.
 */
package co.pridetix.tribeinfluencer.signup;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.network.Validator;
import co.pridetix.tribeinfluencer.network.model.response.Bootstrap;
import co.pridetix.tribeinfluencer.network.model.response.Country;
import co.pridetix.tribeinfluencer.ui.activities.BaseActivity;
import co.pridetix.tribeinfluencer.ui.views.CrossfadeView;
import co.pridetix.tribeinfluencer.ui.views.DismissEditText;
import co.pridetix.tribeinfluencer.ui.views.dialogs.Alert;
import co.pridetix.tribeinfluencer.ui.views.dialogs.CountrySelectionDialog;
import co.pridetix.tribeinfluencer.util.DisplayUtils;
import co.pridetix.tribeinfluencer.util.bugs.FullscreenSoftKeyboardWorkaround;
import co.pridetix.tribeinfluencer.v2.models.Creator;
import co.pridetix.tribeinfluencer.v2.models.CreatorCallback;
import co.pridetix.tribeinfluencer.v2.models.InfluencerRequest;

import java.util.ArrayList;
import java.util.List;

public class CountryCaptureActivity extends BaseActivity implements CrossfadeView.AnimationCallback, DismissEditText.DismissListener, CreatorCallback {

  @BindView(R.id.vgCrossfadeBackground)
  CrossfadeView vgCrossfadeBackground;
  @BindView(R.id.tvCountry)
  TextView tvCountry;
  @BindView(R.id.btnSave)
  AppCompatImageButton btnSave;
  @BindView(R.id.tvError)
  TextView tvError;

  /**
   * Holds the two gradients built in initializeUserInterface; animationComplete indexes into it,
   * so it must be set before the first fade finishes.
   */
  private Drawable[] mBackgroundDrawables;
  /**
   * Index of the gradient being faded in. It starts at 1 because index 0 is installed as the first
   * drawable and the first fade moves to index 1.
   */
  private int mCurrentIndex = 1;
  /**
   * Stays null until a country is picked in the dialog; validateInput refuses to save while it is
   * null.
   */
  private Country mSelectedCountry;
  private List<Country> countryList = new ArrayList<>();

  /**
   * Switches the window surface to 32-bit RGBA once the window is attached, which is the surface
   * the dithered gradients are drawn into.
   */
  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();
    getWindow().setFormat(PixelFormat.RGBA_8888);
  }

  /**
   * Index 0 is the starting background and index 1 the first fade target, so the order of these
   * two entries sets which gradient appears first.
   */
  private Drawable[] getBackgroundGradients() {
    return new Drawable[] {
        getBackgroundGradientDrawable(getResources().getColor(R.color.onboard_gradient_one_top),
            getResources().getColor(R.color.onboard_gradient_one_bottom)), getBackgroundGradientDrawable(
        getResources().getColor(R.color.onboard_gradient_two_top),
        getResources().getColor(R.color.onboard_gradient_two_bottom))
    };
  }

  /**
   * The callback is registered before showDrawable starts the first fade, so every completed fade
   * reaches animationComplete and the cycle continues.
   */
  @Override protected void initializeUserInterface() {
    FullscreenSoftKeyboardWorkaround.assistActivity(this);
    mBackgroundDrawables = getBackgroundGradients();
    vgCrossfadeBackground.setAnimationCallback(this);
    vgCrossfadeBackground.setFadeDelay(5000);
    vgCrossfadeBackground.setFirstDrawable(mBackgroundDrawables[0]);
    vgCrossfadeBackground.showDrawable(mBackgroundDrawables[1]);
    mCurrentIndex = 1;
    // Replaces the empty initial list with the bootstrap countries that the selection dialog is
    // built from.
    countryList = new Bootstrap().getBootStrapData().getCountries();
  }

  @Override protected String getScreenTitle() {
    return getString(R.string.lbl_signup_email);
  }

  /**
   * When offline, only an Alert is shown and nothing is sent; the id check keeps other views from
   * triggering validation.
   */
  @OnClick(R.id.btnSave)
  public void onClick(View view) {
    if (view.getId() == R.id.btnSave) {
      if (Validator.INSTANCE.isConnected(getString(R.string.lbl_no_network), false)) {
        validateInput();
      } else {
        Alert alert = new Alert(this, getString(R.string.lbl_no_network));
        alert.show();
      }
    }
  }

  /**
   * Clears any earlier error and opens the dialog with the current selection, which is null on the
   * first open.
   */
  @OnClick(R.id.tvCountry)
  public void onCountryClicked() {
    tvError.setVisibility(View.GONE);
    CountrySelectionDialog dialog = new CountrySelectionDialog(this, countryList, mSelectedCountry);
    // The lambda parameter shadows the field, so this.mSelectedCountry is needed to store the
    // pick; the save button first becomes visible here.
    dialog.setCallback(mSelectedCountry -> {
      tvCountry.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium_xlarge));
      tvCountry.setTextColor(getResources().getColor(R.color.white));
      this.mSelectedCountry = mSelectedCountry;
      tvCountry.setText(mSelectedCountry.getDisplayName());
      dialog.dismiss();
      btnSave.setVisibility(View.VISIBLE);
    });
    dialog.show();
  }

  private void validateInput() {
    // With no country chosen, an error is shown and focus moves to the country field instead of
    // sending a request.
    if (mSelectedCountry == null) {
      setInputError(getResources().getString(R.string.lbl_error_country));
      tvCountry.requestFocus();
    } else {
      updateInfluencer(mSelectedCountry);
    }
  }

  private void setInputError(String errorMessage) {
    // Hides the navigation bar while the error message is displayed.
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    tvError.setText(errorMessage);
    tvError.setVisibility(View.VISIBLE);
  }

  /**
   * Advances and wraps the index. With two gradients, 1 becomes 2, which is past the last index,
   * so it wraps to 0; then 0 becomes 1. The background therefore alternates forever.
   */
  @Override public void animationComplete() {
    mCurrentIndex++;
    mCurrentIndex =
        mCurrentIndex > mBackgroundDrawables.length - 1 ? 0 : mCurrentIndex;
    vgCrossfadeBackground.showDrawable(mBackgroundDrawables[mCurrentIndex]);
  }

  /**
   * Hides the error text when the soft keyboard is dismissed.
   */
  @Override public void keyboardDismissed(DismissEditText editText) {
    tvError.setVisibility(View.GONE);
  }

  /**
   * Sends the whole task to the background instead of finishing, so Back cannot return to an
   * earlier screen from here.
   */
  public void onBackPressed() {
    moveTaskToBack(true);
  }

  private Drawable getBackgroundGradientDrawable(int colorTop, int colorBottom) {
    GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TL_BR;
    final Drawable gradientDrawable =
        new GradientDrawable(orientation, new int[] {
            colorTop, colorBottom
        });
    gradientDrawable.setDither(true);
    return gradientDrawable;
  }

  /**
   * Runs when patchInfluencer succeeds: it hides the progress dialog started in updateInfluencer,
   * closes the screen and fades out.
   */
  @Override public void onSuccess(Creator creator) {
    App.getInstance().hideLoading();
    finish();
    super.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }

  @Override public void onError(String message) {
    App.getInstance().hideLoading();
    // Re-enables the inputs that updateInfluencer disabled so the user can try again.
    setInputEnabled(true);
    DisplayUtils.getAlertDialog(this, true,
        getResources().getString(R.string.lbl_dialog_api_error_header), message,
        (dialog1, which) -> dialog1.dismiss()).show();
  }

  /**
   * Inputs are disabled first so a second tap cannot send a duplicate request. The patch carries
   * only the session influencer's id and the country code. The progress dialog is shown after the
   * call starts, and both callbacks hide it.
   */
  public void updateInfluencer(Country playoutCountry) {
    setInputEnabled(false);
    tvError.setVisibility(View.GONE);
    InfluencerRequest influencerData = new InfluencerRequest();
    influencerData.setId(Session.getInstance().getInfluencer().getId());

    influencerData.setPayoutCountryAlpha(playoutCountry.getCode());
    Session.getInstance()
        .patchInfluencer(influencerData,this);

    App.getInstance().showProgressDialog(this, "", false);
  }

  private void setInputEnabled(boolean enabled) {
    tvCountry.setEnabled(enabled);
    btnSave.setEnabled(enabled);
  }

  @Override protected int getContentViewLayout() {
    return R.layout.country_capture_activity;
  }

  /**
   * This screen reads no intent extras.
   */
  @Override public void getValuesFromIntent(Intent intent) {

  }

  @Override protected boolean shouldCustomizeWindowTheme() {
    return false;
  }

  @Override protected boolean useToolBarAsActionBar() {
    return false;
  }
}
