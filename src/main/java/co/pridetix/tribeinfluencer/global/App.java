/*
 * Sets up the application process: onCreate initialises Paper, Firebase, shared preferences and
 * several third-party SDKs in a fixed order, stores itself in the static instance and registers an
 * activity lifecycle helper. The static instance is what getInstance and getRealm go through, so
 * both need onCreate to have run first. After startup the class keeps lazily built shared objects
 * (Mixpanel helper, video proxy cache, an encrypted Realm). It also manages two kinds of loading
 * dialog: a plain Dialog in alertDialog and an ApplicationLoadingDialog in appLoadingDialog, each
 * held as a single current instance. The iterableEventsContract field is filled by the Hilt
 * members injector.
 */
package co.pridetix.tribeinfluencer.global;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.multidex.MultiDex;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.cleanarcwithcompose.iterable.IterableEventsContract;
import co.pridetix.tribeinfluencer.manager.TribeNotificationManager;
import co.pridetix.tribeinfluencer.providers.ProviderManager;
import co.pridetix.tribeinfluencer.ui.views.dialogs.ApplicationLoadingDialog;
import co.pridetix.tribeinfluencer.util.FileUtil;
import co.pridetix.tribeinfluencer.util.Log;
import co.pridetix.tribeinfluencer.v2.analytics.MixpanelHelper;
import co.pridetix.tribeinfluencer.v2.business.TribeIterableInAppHandler;

import com.bumptech.glide.request.target.ViewTarget;
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory;
import com.bytedance.sdk.open.tiktok.TikTokOpenConfig;
import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.iterable.iterableapi.IterableApi;
import com.iterable.iterableapi.IterableConfig;

import dagger.hilt.android.HiltAndroidApp;

import io.branch.referral.Branch;
import io.intercom.android.sdk.Intercom;
import io.paperdb.Paper;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmMigrationNeededException;

import java.util.Objects;

import javax.inject.Inject;

@HiltAndroidApp
public class App extends Hilt_App {

    private static final String TAG = "App";

    /**
     * Set in onCreate and null before it; getRealm and getRealmConfiguration dereference it
     * without a check.
     */
    public static App instance;
    private TribeLifecycleHelper mLifeCycleHelper;

    private ApplicationLoadingDialog appLoadingDialog;

    private Realm mRealm;
    private Dialog alertDialog;

    public static int maxTokenRefreshCount = 2;

    private HttpProxyCacheServer mVideoCache;

    private MixpanelHelper mixpanelHelper;

    @Inject
    IterableEventsContract iterableEventsContract;

    /**
     * Order matters here: preferences are initialised before initialiseEnvironment reads the saved
     * host, and instance is assigned before instance.mixpanel() and getRealm can use it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Paper.init(this);

        FirebaseApp.initializeApp(this);

        SharedPrefManager.Companion.initializeInstance(this);
        MultiDex.install(this);
        instance = this;

        //Branch initialization
        initBranch();
        // Runs before the Iterable, Intercom and TikTok setups below, so they read
        // EnvironmentConfiguration after any saved debug host has been applied.
        initialiseEnvironment();
        initFireBaseRemoteConfig();
        initIterable();
        TribeNotificationManager.createNotificationChannels(this);

        //initialize mixpanel here
        instance.mixpanel();
        //Initialize Intercom
        Intercom.initialize(this, EnvironmentConfiguration.INSTANCE.getEnv().getIntercomApiKey(), EnvironmentConfiguration.INSTANCE.getEnv().getIntercomAppId());

        // Under Robolectric, Build.FINGERPRINT is "robolectric", so the Glide view tag id is set
        // only on a real device or emulator.
        if (!isRoboUnitTest()) {
            ViewTarget.setTagId(R.id.glide_tag);
        }

        // Until this runs, mLifeCycleHelper is null and getCurrentActivity would throw a
        // NullPointerException.
        setLifecycleCallback();

        initTikTok();
    }

    private void initBranch() {
        Log.e("Branch Mode", getResources().getBoolean(R.bool.branch_debug_mode) + "");
        // Branch logging and test mode are switched on only for debug or staging builds;
        // getAutoInstance runs in every environment.
        if (EnvironmentConfiguration.INSTANCE.isDebugOrStaging()) {
            // Enable logging for debugging
            Branch.enableLogging();
            Branch.enableTestMode();
        }
        Branch.getAutoInstance(this);
    }

    private void initTikTok() {
        TikTokOpenConfig tikTokOpenConfig = new TikTokOpenConfig(
                EnvironmentConfiguration.INSTANCE.getEnv().getTiktokAppId());

        TikTokOpenApiFactory.init(tikTokOpenConfig);

    }

    private void initIterable() {
        // Push registration happens automatically, and in-app messages are routed to
        // TribeIterableInAppHandler.
        IterableConfig config = new IterableConfig.Builder()
                .setAutoPushRegistration(true)
                .setInAppHandler(new TribeIterableInAppHandler())
                .build();
        IterableApi.initialize(this, EnvironmentConfiguration.INSTANCE.getIterableApiKey(), config);
    }

    public static boolean isRoboUnitTest() {
        return "robolectric".equals(Build.FINGERPRINT);
    }

    public void initialiseEnvironment() {
        if (EnvironmentConfiguration.INSTANCE.isDebugOrStaging()) {
            // In debug or staging, a host saved under pref_saved_host overrides the configured
            // one; a null or empty value leaves the default in place.
            String tempHost = SharedPrefManager.Companion.getInstance().getString("pref_saved_host", null);

            if (!TextUtils.isEmpty(tempHost)) EnvironmentConfiguration.INSTANCE.setHost(tempHost);
        }

        FacebookSdk.setApplicationId(EnvironmentConfiguration.INSTANCE.getEnv().getFacebookAppId());
        // The API service is reset after the host may have changed, so it is built again from the
        // current configuration.
        ProviderManager.resetService(ProviderManager.ServiceType.API);
    }


    private void setLifecycleCallback() {
        mLifeCycleHelper = new TribeLifecycleHelper();
        registerActivityLifecycleCallbacks(mLifeCycleHelper);
    }

    public Activity getCurrentActivity() {
        return mLifeCycleHelper.getCurrentActivity();
    }

    public static App getInstance() {
        return instance;
    }


    /*Lazily created so the MixpanelHelper is initialised only once*/
    public MixpanelHelper mixpanel() {
        if (mixpanelHelper == null) {
            mixpanelHelper = new MixpanelHelper();
        }
        return mixpanelHelper;
    }

    public IterableEventsContract getIterableEventsContract() {
        return iterableEventsContract;
    }

    /**
     * Opens the Realm once and reuses it on later calls. If Realm throws
     * RealmMigrationNeededException, the file is deleted and opened fresh, so stored data is lost
     * instead of the app failing.
     */
    public static Realm getRealm() {
        if (instance.mRealm == null) {
            RealmConfiguration realmConfig = getRealmConfiguration();
            try {
                instance.mRealm = Realm.getInstance(realmConfig);
            } catch (RealmMigrationNeededException e) {
                Log.e(TAG, e.getMessage(), e);
                Realm.deleteRealm(realmConfig);
                instance.mRealm = Realm.getInstance(realmConfig);
            }
        }
        return instance.mRealm;
    }

    private static RealmConfiguration getRealmConfiguration() {
        Realm.init(instance);
        // The file is encrypted with these bytes, so changing them makes an existing file
        // unopenable under this configuration.
        byte[] key = "PLACEHOLDER_KEY_PLACEHOLDER_KEY_PLACEHOLDER_KEY_PLACEHOLDER_KEY_".getBytes();

        return new RealmConfiguration.Builder()
                .encryptionKey(key)
                .schemaVersion(19)
                .migration(new Migration())
                .build();

    }

    public boolean isApplicationBackgrounded() {
        // Returns false when the in_background flag was never stored.
        return SharedPrefManager.Companion.getInstance().getBoolean("in_background", false);
    }

    private void initFireBaseRemoteConfig() {
        FirebaseApp.initializeApp(this);

        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Uses default settings; both calls are asynchronous, and nothing here fetches remote
        // values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_remote_config);
    }

    public HttpProxyCacheServer getVideoCache() {
        // Built on first use, then the same proxy server is returned for the rest of the process.
        if (mVideoCache == null) mVideoCache = buildVideoCacheServer();
        return mVideoCache;
    }

    private HttpProxyCacheServer buildVideoCacheServer() {
        return new HttpProxyCacheServer.Builder(this)
                .cacheDirectory(FileUtil.getVideoStreamCacheDirectory(this))
                .fileNameGenerator(new FileUtil.PostFileNameGenerator())
                .build();
    }

    public void showProgressDialog(final Context context, final String msg, final boolean cancelable) {
        // Does nothing when context is null, is not an Activity, or is finishing or destroyed.
        if (context != null) {
            Activity activity = null;

            if (context instanceof Activity) {
                activity = (Activity) context;
            }

            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {

                ((Activity) context).runOnUiThread(() -> {
                    // Each call creates a new dialog and replaces alertDialog, so a dialog that is
                    // already showing is dismissed first.
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                    alertDialog = new Dialog(context);
                    alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_loading, null);
                    alertDialog.setContentView(dialogView);
                    Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // With a null or empty msg, the layout's own text in txtMsg stays as it is.
                    if (!TextUtils.isEmpty(msg)) {
                        AppCompatTextView mTxtMsg = dialogView.findViewById(R.id.txtMsg);
                        mTxtMsg.setText(msg);
                    }
                    // Touching outside never closes the dialog; the back key closes it only when
                    // cancelable is true.
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.setCancelable(cancelable);
                    alertDialog.show();
                });
            }
        }
    }

    public boolean isLoadingVisible() {
        return alertDialog != null && alertDialog.isShowing();
    }

    public void updateProgressMessage(Context context, String msg, boolean cancelable) {
        // When a dialog is already showing, only its text changes and cancelable is ignored.
        // Otherwise a new dialog is shown, which needs context to be a live Activity.
        if (alertDialog != null && alertDialog.isShowing()) {
            TextView mTxtMsg = alertDialog.findViewById(R.id.txtMsg);
            if (!TextUtils.isEmpty(msg)) mTxtMsg.setText(msg);
        } else {
            showProgressDialog(context, msg, cancelable);
        }
    }

    public void showApplicationLoadingDialog(Activity activity) {
        // Only one ApplicationLoadingDialog exists at a time. The activity argument is used only
        // when a new one is built, and the dismiss listener clears the field so the next call
        // builds a fresh one.
        if (appLoadingDialog == null) {
            appLoadingDialog = new ApplicationLoadingDialog(activity);
            appLoadingDialog.setOnDismissListener(dialog -> appLoadingDialog = null);
        }

        appLoadingDialog.show();
    }

    public boolean isApplicationLoadingVisible() {
        return appLoadingDialog != null && appLoadingDialog.isShowing();
    }

    /**
     * Same lazy creation as showApplicationLoadingDialog, but the dialog is returned without being
     * shown.
     */
    public ApplicationLoadingDialog getLoadingDialog(Activity activity) {
        if (appLoadingDialog == null) {
            appLoadingDialog = new ApplicationLoadingDialog(activity);
            appLoadingDialog.setOnDismissListener(dialog -> appLoadingDialog = null);
        }
        return appLoadingDialog;
    }

    public void hideLoading() {
        // Closes only the plain progress dialog; the ApplicationLoadingDialog is left as it is.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }
}
