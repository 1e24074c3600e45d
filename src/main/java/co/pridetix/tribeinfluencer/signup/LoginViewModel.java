/*
 * Runs Facebook sign-in and the backend login that follows it, publishing the outcome through
 * LiveData. signIn checks connectivity and posts a SigninRequest. An observer registered in the
 * constructor starts the Facebook login with this object as the callback. onLogin forwards the
 * Facebook token to a second observer, which calls the backend, reads the auth tokens from the
 * response headers, stores the creator in Session and posts a LoginData. Failures before the
 * backend call go to signInResponseMediator as Resource.error. Backend outcomes, errors included,
 * go to signInResponseData.
 */
package co.pridetix.tribeinfluencer.signup;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.extensions.UriExtKt;
import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.global.AppLinkHelper;
import co.pridetix.tribeinfluencer.global.SharedPrefManager;
import co.pridetix.tribeinfluencer.global.SingleLiveEvent;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.network.ApiService;
import co.pridetix.tribeinfluencer.network.Validator;
import co.pridetix.tribeinfluencer.network.call.InfluencerApiCall;
import co.pridetix.tribeinfluencer.network.call.NotificationApiCall;
import co.pridetix.tribeinfluencer.social.SocialApi;
import co.pridetix.tribeinfluencer.social.facebook.FacebookApi;
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.AppEventHandler;
import co.pridetix.tribeinfluencer.v2.models.Creator;
import co.pridetix.tribeinfluencer.v2.models.CreatorCallback;
import co.pridetix.tribeinfluencer.v2.models.Influencer;
import co.pridetix.tribeinfluencer.viewmodels.Resource;

import java.util.Map;

import okhttp3.Headers;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginViewModel extends AndroidViewModel implements SocialApi.SocialApiLoginCallback {

  private AppEventHandler appEventHandler;

  private final String TAG = "LoginViewModel";
  private Application application;
  /**
   * Receives failures that happen before the backend call (offline, or a Facebook error) as
   * Resource.error.
   */
  private final MediatorLiveData<Resource<LoginResult>> signInResponseMediator =
      new MediatorLiveData<>();

  /**
   * Receives a loading value first, then a success wrapping a LoginData whose loginResult is
   * LOGIN, SIGN_UP, BANNED or ERROR.
   */
  private final MutableLiveData<Resource<LoginData>> signInResponseData = new MutableLiveData<>();
  private MutableLiveData<SigninRequest> signInLiveData = new SingleLiveEvent<>();
  private MutableLiveData<String> tribeLoginLiveData = new SingleLiveEvent<>();

  public LoginViewModel(@NonNull Application application) {
    super(application);
    this.application = application;
    // observe runs in the constructor so both observers exist before signIn or onLogin can post.
    observe();
    appEventHandler = new AppEventHandler();
  }

  MediatorLiveData<Resource<LoginResult>> getResponseLiveDataMediator() {
    return signInResponseMediator;
  }

  MutableLiveData<Resource<LoginData>> getResponseLiveLoginData() {
    return signInResponseData;
  }

  /**
   * observeForever needs no lifecycle owner. Null requests are ignored, and only the FACEBOOK
   * platform starts a login.
   */
  private void observe() {
    signInLiveData.observeForever(signinRequest -> {
      if (signinRequest != null) {
        if (signinRequest.platform == Platform.FACEBOOK) {
          FacebookApi.INSTANCE.login(signinRequest.activity, this);
        }
      }
    });

    tribeLoginLiveData.observeForever(fbToken -> {
      tribeLoginV5(fbToken);
    });
  }

  private void tribeLoginV5(String fbToken) {
    // Loading is posted before the request starts. The network call runs on a new thread and its
    // results are handled on the main thread.
    signInResponseData.postValue(Resource.loading(null));
    InfluencerApiCall.getInstance()
        .tribeFacebookSigninV5(fbToken)
        .subscribeOn(Schedulers.newThread())
        .observeOn(
            AndroidSchedulers.mainThread())
        .subscribe(
            influencerResponse -> handleTribeLoginResponseV5(
                influencerResponse), this::handleErrorResponse);
  }

  /**
   * The user always sees the same fixed message whatever the throwable was; the stack trace is
   * printed only when the throwable has a message.
   */
  private void handleErrorResponse(Throwable throwable) {
    if (throwable != null && throwable.getMessage() != null) {
      throwable.printStackTrace();
    }
    String error = "Something went wrong, please try again after some time.";
    postError(error);
  }

  private void handleTribeLoginResponseV5(Response<Influencer> response) {
    if (response.isSuccessful()) {
      Headers headers = response.headers();
      String jwToken = headers.get("x-access-token");
      // The header value is added directly to the millisecond clock; for example, a clock of
      // 1000000 and a header of "3600000" give an expiry of 4600000.
      int duration = Integer.parseInt(headers.get("x-access-token-expiry-duration"));
      long expiryDuration = System.currentTimeMillis() + duration;
      String refreshToken = headers.get("x-refresh-token");

      Influencer influencer = response.body();
      if (influencer == null) {
        postError(application.getString(R.string.lbl_error_server));
        return;
      }

      Boolean isBanned = influencer.getBanned();
      // A banned influencer gets a BANNED result with an empty token, and no session is stored.
      if (isBanned) {
        getResponseLiveLoginData().postValue(
            Resource.success(
                new LoginData("", LoginResult.BANNED, "")));
      } else {
        Session session = Session.getInstance();
        // The session is set first; only its callback goes on to processUserResponse, so the login
        // result is posted after the creator is stored.
        session.setCreator(influencer, jwToken, refreshToken, expiryDuration,
            new CreatorCallback() {
              @Override public void onSuccess(Creator creator) {
                App.getInstance().hideLoading();
                processUserResponse(jwToken, creator);
              }

              @Override public void onError(String error) {
                App.getInstance().hideLoading();
                postError(application.getString(R.string.lbl_error_server));
              }
            });
      }
    } else {
      // For a non-success response, the displayed message comes from the parsed error body.
      postError(ApiService.parseError(response).getDisplayError());
    }
  }

  /**
   * Sends the notification registration token for every creator. Completed signups set the
   * "user_created" flag, log a login event and yield LOGIN. Others yield SIGN_UP with no login
   * event. Both branches send a deeplink event when an app link URI exists.
   */
  private void processUserResponse(String jwToken, Creator creator) {

    NotificationApiCall.getInstance().sendRegistrationToken(creator);
    if (creator.getInfluencer().getSignupCompleted()) {
      SharedPrefManager.Companion.getInstance().putBoolean("user_created", true);
      Uri uri = AppLinkHelper.INSTANCE.getAppLinkUri();
      logUserLoginEvent(creator, true, "", AppLinkHelper.INSTANCE.getHasAppLink(),
          uri != null ? uri.getPath() : null,
          uri != null ? UriExtKt.queryParamsAsMap(uri) : null);
      if (uri != null) {
        appEventHandler.sendDeeplinkEvent(uri.getPath(), UriExtKt.queryParamsAsMap(uri));
      }

      getResponseLiveLoginData().postValue(
          Resource.success(
              new LoginData(jwToken, LoginResult.LOGIN, "")));
    } else {
      Uri uri = AppLinkHelper.INSTANCE.getAppLinkUri();
      if (uri != null) {
        appEventHandler.sendDeeplinkEvent(uri.getPath(), UriExtKt.queryParamsAsMap(uri));
      }
      getResponseLiveLoginData().postValue(
          Resource.success(
              new LoginData(jwToken, LoginResult.SIGN_UP, "")));
    }

  }

  /**
   * Errors are posted as Resource.success carrying LoginResult.ERROR, so observers must check
   * loginResult rather than the resource status.
   */
  private void postError(String error) {
    getResponseLiveLoginData().postValue(Resource.success(
        new LoginData("", LoginResult.ERROR, error)));
  }

  /**
   * When offline, an error goes to the mediator and the request is never queued.
   */
  void signIn(SigninRequest signinRequest) {
    Validator validator = Validator.INSTANCE;
    boolean isConnected = validator.isConnected(
        signinRequest.activity.getString(R.string.lbl_no_network), false);
    if (isConnected) {
      signInLiveData.postValue(signinRequest);
    } else {
      signInResponseMediator.postValue(Resource.error(
          application.getResources().getString(R.string.lbl_error_network), null));
    }
  }

  /**
   * Called with the Facebook token; posting it triggers tribeLoginV5 through the observer.
   */
  @Override public void onLogin(@NonNull String token) {
    tribeLoginLiveData.postValue(token);
  }

  @Override public void onError(int loginType, @NonNull String error) {
    // Uses setValue, which LiveData only allows on the main thread, so this callback must arrive
    // there.
    signInResponseMediator.setValue(Resource.error(error, null));
  }

  /**
   * Carries the activity that the Facebook login runs in, together with the chosen platform.
   */
  static class SigninRequest {

    Activity activity;
    Platform platform;

    SigninRequest(
        Activity activity, Platform platform
    ) {
      this.activity = activity;
      this.platform = platform;
    }
  }

  void logUserLoginEvent(Creator creator, boolean signupCompleted, String loginType,
      boolean fromDynamicLink, String pathPrefix, Map<String, String> deeplinkParams) {
    appEventHandler.sendLoginEvent(creator, signupCompleted, loginType, fromDynamicLink,
        pathPrefix, deeplinkParams);
  }

  enum Platform {
    FACEBOOK
  }

  enum LoginResult {
    LOGIN, SIGN_UP, BANNED, ERROR
  }

  /**
   * Holds the result of a backend login. jwToken is empty for the BANNED and ERROR results, and
   * error is empty unless the result is ERROR.
   */
  class LoginData {

    LoginResult loginResult;
    String jwToken;
    String error;

    public LoginData(String jwToken, LoginResult loginResult, String error) {
      this.jwToken = jwToken;
      this.loginResult = loginResult;
      this.error = error;
    }
  }

  /**
   * Maps each onboarding drawable resource id to its caption. SparseArray keeps its keys sorted,
   * so iteration follows resource id order, not insertion order.
   */
  @NotNull SparseArray<String> getOnboardingAssetArray(Context context) {
    SparseArray<String> onboardingArray = new SparseArray<>();
    onboardingArray.put(R.drawable.onboarding_first_image,
        context.getString(R.string.onboarding_first_caption));
    onboardingArray.put(R.drawable.onboarding_second_image,
        context.getString(R.string.onboarding_second_caption));
    onboardingArray.put(R.drawable.onboarding_third_image,
        context.getString(R.string.onboarding_third_caption));
    return onboardingArray;
  }
}
