/*
 * Drives the sign-in screen through LoginViewModel's two LiveData streams: one reports sign-in
 * errors, the other loading and the login result. onCreate wires the intro pager, the version
 * label and the Facebook button. In debug or staging builds it also adds a host picker, whose pick
 * is stored in SharedPrefManager before the environment is re-initialised. The Facebook result
 * comes back through onActivityResult and is handed to the shared callback manager. Onboarding is
 * started for a result so that a successful onboarding also closes this screen.
 */
package co.pridetix.tribeinfluencer.signup;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.dashboard.HomeActivity;
import co.pridetix.tribeinfluencer.databinding.ActivitySocialLoginBinding;
import co.pridetix.tribeinfluencer.databinding.FragmentOnboardingBinding;
import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.global.EnvironmentConfiguration;
import co.pridetix.tribeinfluencer.global.SharedPrefManager;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.social.facebook.FacebookApi;
import co.pridetix.tribeinfluencer.ui.activities.WebContentPreviewActivity;
import co.pridetix.tribeinfluencer.util.DisplayUtils;
import co.pridetix.tribeinfluencer.util.URL;
import co.pridetix.tribeinfluencer.v2.ui.OnboardingActivityV2;
import co.pridetix.tribeinfluencer.viewmodels.Resource;
import co.pridetix.tribeinfluencer.viewmodels.Status;

import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Sign-in screen: pages through the intro slides and signs in with Facebook through
 * LoginViewModel. A finished account goes to the home screen, a new one to onboarding; a banned
 * account or a failed sign-in is told in a dialog and the screen stays.
 */
public class SocialLoginActivity extends AppCompatActivity {

  /**
   * Tells an onboarding result apart from the Facebook login result in onActivityResult, so it
   * must differ from the Facebook login request code.
   */
  private static final int ONBOARDING_REQUEST_CODE = 3101;

  private ActivitySocialLoginBinding binding;
  private LoginViewModel viewModel;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivitySocialLoginBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Scoped to this activity, so the same LoginViewModel outlives a rotation and keeps a sign-in
    // that is already under way.
    viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
    // The lists behind onboarding and the You screens (countries, genders, payout schedules).
    Session.getInstance().fetchBootstrap();

    binding.viewpager.setAdapter(new OnboardingPagerAdapter(viewModel.getOnboardingAssetArray(this)));
    binding.pageIndicator.setViewPager(binding.viewpager);
    binding.tvVersion.setText(getAppVersion());
    // Outside debug and staging builds the spinner is hidden and gets no listener, so no host can
    // be picked there.
    if (EnvironmentConfiguration.INSTANCE.isDebugOrStaging()) {
      setUpHostPicker();
    } else {
      binding.spnHost.setVisibility(View.GONE);
    }
    binding.tvTermsPrivacy.setOnClickListener(v -> WebContentPreviewActivity.launch(this,
        URL.TRIBE_TOC, getString(R.string.lbl_terms_and_conditions), false));
    binding.btnFbLogin.setOnClickListener(v -> viewModel.signIn(
        new LoginViewModel.SigninRequest(this, LoginViewModel.Platform.FACEBOOK)));

    // Both streams are observed with this activity as lifecycle owner, so updates stop after
    // onDestroy and the latest value is delivered again to a recreated activity.
    viewModel.getResponseLiveDataMediator().observe(this, this::onSignInError);
    viewModel.getResponseLiveLoginData().observe(this, this::onLoginData);
  }

  /**
   * Debug and staging builds pick their backend here: the staging or production host, or a typed
   * one. The choice is saved, so every later start uses it too, and applied at once.
   */
  private void setUpHostPicker() {
    List<String> entries = new ArrayList<>(EnvironmentConfiguration.INSTANCE.getHosts());
    // indexOf gives -1 when the host in use is not one of the listed hosts, for example a typed
    // custom host.
    int current = entries.indexOf(EnvironmentConfiguration.INSTANCE.getEnv().getHost());
    // Added last, so the custom entry is always at entries.size() - 1; with two listed hosts it
    // sits at position 2, and positions 0 and 1 are real hosts.
    entries.add(getString(R.string.lbl_custom_host));
    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, entries);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    binding.spnHost.setAdapter(adapter);
    // Selected before the listener is set, so showing the host in use saves nothing.
    binding.spnHost.setSelection(current < 0 ? entries.size() - 1 : current, false);
    binding.spnHost.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Any position before the last one is a listed host and is saved directly.
        if (position < entries.size() - 1) {
          saveHost(entries.get(position));
          return;
        }
        // The last entry asks for a host, and cancelling saves nothing. A Spinner reports only
        // changes of position, so choosing this entry while it is already selected opens no
        // dialog.
        DisplayUtils.showInputAlertDialog(SocialLoginActivity.this, true, getString(R.string.lbl_custom_host), "",
            getString(R.string.lbl_ok), getString(R.string.lbl_cancel), host -> {
              // The typed host is kept under its own key as well as being saved as the host in
              // use.
              SharedPrefManager.Companion.getInstance().putString(SharedPrefManager.KEY_CUSTOM_HOST, host);
              saveHost(host);
            }).show();
      }

      @Override public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  /**
   * Both picker branches end here, so a listed and a typed host are stored under the same key
   * before the environment is re-initialised.
   */
  private void saveHost(String host) {
    SharedPrefManager.Companion.getInstance().putString(SharedPrefManager.KEY_SAVED_HOST, host);
    App.getInstance().initialiseEnvironment();
  }

  /**
   * Hides the progress dialog on every update, not only on errors; only an ERROR status opens the
   * dialog, with the resource's message.
   */
  private void onSignInError(Resource<LoginViewModel.LoginResult> resource) {
    App.getInstance().hideLoading();
    if (resource != null && resource.status == Status.ERROR) {
      showError(resource.message);
    }
  }

  private void onLoginData(Resource<LoginViewModel.LoginData> resource) {
    if (resource == null) return;
    // LOADING shows the progress dialog and returns; every other status hides it before the result
    // is read.
    if (resource.status == Status.LOADING) {
      App.getInstance().showProgressDialog(this, "", false);
      return;
    }
    App.getInstance().hideLoading();
    LoginViewModel.LoginData loginData = resource.data;
    // A finished update without data changes nothing on screen.
    if (loginData == null) return;
    // loginResult must be set, because a switch on a null enum throws NullPointerException.
    switch (loginData.loginResult) {
      case LOGIN:
        // Clearing the task removes this screen and anything under it, so Back from home cannot
        // return to sign-in.
        startActivity(new Intent(this, HomeActivity.class)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
        break;
      case SIGN_UP:
        // Onboarding answers RESULT_OK once the account exists and then opens the home screen
        // itself; leaving it earlier signs the user out and comes back here.
        startActivityForResult(new Intent(this, OnboardingActivityV2.class)
            .putExtra(OnboardingActivityV2.EXTRA_PROVIDER, "facebook"), ONBOARDING_REQUEST_CODE);
        break;
      // A banned account stays on this screen with only the dialog shown.
      case BANNED:
        showError(getString(R.string.error_account_banned));
        break;
      case ERROR:
        showError(loginData.error);
        break;
    }
  }

  /**
   * The dialog's button only dismisses it, so the screen is left as it was.
   */
  private void showError(String message) {
    DisplayUtils.getAlertDialog(this, true, getString(R.string.lbl_dialog_api_error_header), message,
        (dialog, which) -> dialog.dismiss()).show();
  }

  /**
   * Builds the label from versionName and versionCode; if the package lookup fails, the label is
   * left empty.
   */
  private String getAppVersion() {
    try {
      PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
      return getString(R.string.lbl_string_version_full, info.versionName, info.versionCode);
    } catch (PackageManager.NameNotFoundException e) {
      return "";
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // super runs first, so fragments still receive results meant for them.
    super.onActivityResult(requestCode, resultCode, data);
    // The Facebook login result only reaches LoginViewModel through the shared callback manager.
    if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
      FacebookApi.INSTANCE.getCallbackManager().onActivityResult(requestCode, resultCode, data);
    } else if (requestCode == ONBOARDING_REQUEST_CODE && resultCode == RESULT_OK) {
      // Only a successful onboarding closes this screen; any other result code, such as a cancel,
      // leaves sign-in showing.
      finish();
    }
  }

  /**
   * One intro slide per entry, in the order of the array's keys: the image and its caption.
   */
  private static class OnboardingPagerAdapter extends PagerAdapter {

    /**
     * Keys are drawable resource ids and values are the captions shown under them.
     */
    private final SparseArray<String> slides;

    OnboardingPagerAdapter(SparseArray<String> slides) {
      this.slides = slides;
    }

    @Override public int getCount() {
      return slides.size();
    }

    /**
     * instantiateItem returns the page's root view as its key, so a view matches a key only when
     * they are the same object.
     */
    @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
      return view == object;
    }

    /**
     * Each call inflates a fresh page, attaches it to the container and returns it, so no page
     * view is reused.
     */
    @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
      FragmentOnboardingBinding page =
          FragmentOnboardingBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
      // keyAt and valueAt read by index, so position 0 is the entry with the smallest key.
      page.ivSplash.setImageResource(slides.keyAt(position));
      page.tvMessage.setText(slides.valueAt(position));
      container.addView(page.getRoot());
      return page.getRoot();
    }

    /**
     * The pager passes back the view that instantiateItem returned for this position, which is why
     * the cast to View holds.
     */
    @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
      container.removeView((View) object);
    }
  }
}
