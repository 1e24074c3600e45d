package co.pridetix.tribeinfluencer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import backend.BackendStandIn;
import butterknife.internal.DebouncingOnClickListener;
import co.pridetix.tribeinfluencer.global.EnvironmentConfiguration;
import co.pridetix.tribeinfluencer.global.SharedPrefManager;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.network.model.AddIdentityRequest;
import co.pridetix.tribeinfluencer.network.model.AddIdentityRequests;
import co.pridetix.tribeinfluencer.providers.ProviderManager;
import co.pridetix.tribeinfluencer.ui.activities.LaunchActivity;
import co.pridetix.tribeinfluencer.v2.models.Creator;
import co.pridetix.tribeinfluencer.v2.models.CreatorCallback;
import com.facebook.login.FacebookLoginResults;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;

/** Test helper: the backend stand-in, the main looper, and following the app from screen to screen. */
public final class AppHost {

    private AppHost() {
    }

    /**
     * Grants the manifest's install-time permissions, as installing the app on a device does; Robolectric leaves
     * them denied. Runs before the (lazily created) App, whose SDKs check INTERNET in onCreate. Robolectric runs no
     * bound service, so Firebase Sessions' lifecycle service is declared unbindable: its client then waits, as on a
     * device where the bind fails, instead of sending to a null binder.
     */
    public static void install() throws ReflectiveOperationException {
        // The permissions and the unbindable service are declared on Robolectric's shadow of the
        // instrumentation, reached through reflection.
        Object instrumentation = Shadow.extract(InstrumentationRegistry.getInstrumentation());
        Method grant = instrumentation.getClass().getDeclaredMethod("grantPermissions", String[].class);
        grant.setAccessible(true);
        grant.invoke(instrumentation, (Object) new String[] {Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK,
                Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.FOREGROUND_SERVICE_DATA_SYNC});
        // Each test is a fresh install: no singleton of an earlier test's app process is kept.
        for (Class<?> type : new Class<?>[] {Session.class, SharedPrefManager.class}) {
            // Each listed class must keep its singleton in a static field named sInstance; a
            // renamed field makes install throw NoSuchFieldException, which fails every test at
            // setup.
            Field instance = type.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // EventBus delivers to the main thread through one queued message at a time; an earlier test's message that
        // Robolectric dropped with its looper would hold every later delivery back.
        Field events = EventBus.class.getDeclaredField("defaultInstance");
        events.setAccessible(true);
        // With defaultInstance cleared, the next EventBus.getDefault() builds a new bus, so no
        // subscriber from an earlier test is carried over.
        events.set(null, null);
        // ButterKnife takes one click a frame; Robolectric drops the frame that an earlier test's click left queued.
        Field clicksEnabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicksEnabled.setAccessible(true);
        clicksEnabled.setBoolean(null, true);
        Method unbindable = instrumentation.getClass().getDeclaredMethod("declareComponentUnbindable", ComponentName.class);
        unbindable.setAccessible(true);
        // The component is named under the app's own application id, so it matches the service as
        // declared in this app's package.
        unbindable.invoke(instrumentation, new ComponentName(BuildConfig.APPLICATION_ID,
                "com.google.firebase.sessions.SessionLifecycleService"));
    }

    /** Starts the backend stand-in on 127.0.0.1 and points the app's host setting at it. */
    public static int startBackend() throws IOException {
        int port = BackendStandIn.start(0);
        EnvironmentConfiguration.INSTANCE.setHost("http://127.0.0.1:" + port + "/");
        ProviderManager.resetService(ProviderManager.ServiceType.API);
        return port;
    }

    /** Runs the main looper until the condition holds: network answers come back from other threads. */
    public static void await(BooleanSupplier condition) {
        // The condition is checked before any idling, so one that is already true returns at once.
        // Otherwise each pass runs queued main-thread work, then sleeps 25 ms of real time so
        // other threads can progress. After 20 seconds of wall time it fails with an
        // AssertionError.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            sleep(25);
        }
    }

    /** The next activity the app starts within a few seconds, or null when it stays where it is. */
    public static Intent nextStarted(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each started activity is
            // handed out once and a later call sees the next one.
            Intent next = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            sleep(25);
        }
        return null;
    }

    /** Starts the activity and follows the app's own starts to the screen it lands on. */
    public static Activity follow(Intent intent) throws ClassNotFoundException {
        Activity current = null;
        // Each screen gets up to 4 seconds to start another; the last one opened is returned, and
        // a null first intent returns null.
        while (intent != null) {
            current = open(intent);
            intent = nextStarted(4_000);
        }
        return current;
    }

    /** Creates, starts and resumes the activity that the intent names. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component: an intent with only an action has none and fails here, and
        // a class that is not an Activity fails asSubclass with ClassCastException. setup() takes
        // the activity through create, start and resume and makes it visible.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The text of the snackbar the screen shows, or null. */
    public static String snackbar(Activity screen) {
        TextView text = screen.findViewById(R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Connects an account through the app's session, as the connect flows do once the network answered. */
    public static void connectAccount(String provider, String uid, String token) {
        AddIdentityRequest account = new AddIdentityRequest();
        account.setProvider(provider);
        account.setUid(uid);
        // One provider takes the token as a code; every other provider sends it as an OAuth token.
        if ("tiktok".equals(provider)) account.setCode(token); else account.setOAuthToken(token);
        AddIdentityRequests requests = new AddIdentityRequests();
        requests.getItems().add(account);
        awaitCreator(callback -> Session.getInstance().connectIdentities(requests, callback));
    }

    /** Runs a session call that answers with the creator and waits for it; an error fails the test. */
    public static void awaitCreator(Consumer<CreatorCallback> call) {
        AtomicBoolean done = new AtomicBoolean();
        // onSuccess only sets the flag that await polls. An error throws from whichever thread
        // delivers the callback, and if no answer comes, await times out after 20 seconds.
        call.accept(new CreatorCallback() {
            @Override public void onSuccess(Creator creator) { done.set(true); }
            @Override public void onError(String message) { throw new AssertionError(message); }
        });
        await(done::get);
    }

    /** Signs in with Facebook: the SDK's callback hands the app a token, as Facebook's login screen would. */
    public static Activity signInWithFacebook(Activity loginScreen, String facebookToken) throws ClassNotFoundException {
        loginScreen.findViewById(R.id.btnFbLogin).performClick();
        Intent facebook = nextStarted(5_000);
        // The result is delivered to the login screen as if the started Facebook activity had
        // returned OK, with the token granted and a user id of fb- followed by the token, e.g.
        // fb-returning-creator.
        shadowOf(loginScreen).receiveResult(facebook, Activity.RESULT_OK,
                FacebookLoginResults.granted(facebookToken, "fb-" + facebookToken));
        Intent next = nextStarted(10_000);
        // No start within 10 seconds means sign-in left the user on the login screen, which is
        // then returned.
        return next == null ? loginScreen : follow(next);
    }

    /** Launches the app and signs in the seed's returning creator (sign-up complete); returns where that lands (Home). */
    public static Activity signIn() throws ClassNotFoundException {
        Intent launch = new Intent(ApplicationProvider.getApplicationContext(), LaunchActivity.class);
        return signInWithFacebook(follow(launch), "returning-creator");
    }

    public static void savePng(Activity activity, String path) throws IOException {
        // Each of twenty rounds advances the main looper's clock by 100 ms and sleeps 100 ms of
        // real time, about 2 seconds of each, before the screen is drawn.
        for (int i = 0; i < 20; i++) { // frames: layout of what has loaded, images fetched on other threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        // Width and height are clamped to at least 1 because createBitmap rejects a size of 0,
        // which a window not yet laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of throwing, so await and nextStarted keep
            // polling until their own deadlines.
            Thread.currentThread().interrupt();
        }
    }
}
