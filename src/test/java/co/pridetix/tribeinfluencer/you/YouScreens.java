/*
 * Shared helpers for the You tab tests: they press views as a user would, wait for the tab to
 * reach its loaded state, save a bio through the app's session, and fetch URLs from the local
 * backend with HttpURLConnection. The timing of the view helpers depends on AppHost.await;
 * otherwise they only walk the view tree.
 */
package co.pridetix.tribeinfluencer.you;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.dashboard.HomeActivity;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.v2.models.InfluencerRequest;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Test helper for the You tab tests: opening the tab, tapping what a screen shows, reading the stand-in back. */
public final class YouScreens {

    private YouScreens() {
    }

    /** Taps the You tab of Home and waits until it shows the creator. */
    public static View openYouTab(HomeActivity home) {
        View bar = home.findViewById(R.id.bnTabs);
        // findViewWithTag matches by equals, so the Integer 3 finds the tab button whose tag is 3,
        // and it is clicked only once it exists.
        AppHost.await(() -> bar.findViewWithTag(3) != null);
        bar.findViewWithTag(3).performClick();
        String tag = home.getString(R.string.tab_fragment_you);
        // The tab counts as open once the fragment under the tab_fragment_you tag has a view and
        // its vfPortfolio flipper shows child 0.
        AppHost.await(() -> {
            Fragment you = home.getSupportFragmentManager().findFragmentByTag(tag);
            return you != null && you.getView() != null
                    && ((ViewFlipper) you.getView().findViewById(R.id.vfPortfolio)).getDisplayedChild() == 0;
        });
        return home.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Taps the (first) view under root that shows this text (once laid out), through its nearest clickable parent. */
    static void tap(View root, String text) {
        AppHost.await(() -> withText(root, text) != null);
        View view = withText(root, text);
        // Climbs to the nearest ancestor that has a click listener; if none has one, it stops at
        // the top View (whose parent is not a View) and clicks that.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Depth-first and parent before children, so the first match in tree order wins and null means
     * nothing matched; contentEquals compares the shown CharSequence, so styled text still matches
     * the plain string.
     */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Throws ClassCastException if id is not a TextView.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Saves a bio through the app's own patch, so the You tab has a portfolio to show (not the empty state). */
    static void giveBio(String bio) {
        // The patch starts from the session's current request object, with only the bio set here.
        InfluencerRequest request = Session.getInstance().getCurrentInfRequestObject();
        request.setBio(bio);
        Session.getInstance().patchInfluencer(request, null);
        AppHost.await(() -> bio.equals(Session.getInstance().getInfluencer().getBio()));
    }

    /** GET on the stand-in, as another client would: the status code and, on 200, the body. */
    static byte[] get(String url, String bearer, int[] status) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        if (bearer != null) {
            http.setRequestProperty("Authorization", "Bearer " + bearer);
        }
        // getResponseCode sends the request; callers read the code from status[0], since the
        // return value is the body.
        status[0] = http.getResponseCode();
        // Any other code, such as 401, gives null and no body is read.
        if (status[0] != 200) {
            return null;
        }
        try (InputStream in = http.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
