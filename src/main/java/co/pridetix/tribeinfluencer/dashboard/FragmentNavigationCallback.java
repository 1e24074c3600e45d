/*
 * Callbacks a fragment uses to ask its host to push, replace or pop screens by tag, and to toggle
 * the navigation bar.
 */
package co.pridetix.tribeinfluencer.dashboard;

import androidx.fragment.app.Fragment;

public interface FragmentNavigationCallback {
    void navigateNext(Fragment fragment, String tag);
    void navigateNext(String tag);
    void navigateReplace(String tag);
    void navigateReplace(Fragment fragment, String tag);
    void navigatePrevious();

    void setNavigationVisible(boolean isVisible);
}
