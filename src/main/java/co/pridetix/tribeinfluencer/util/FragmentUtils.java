/*
 * Answers questions about a fragment manager: which fragment is shown, and whether a tag is on the
 * back stack or at its head. It can also empty the manager entirely. Nothing is cached; each call
 * reads the manager's current state.
 */
package co.pridetix.tribeinfluencer.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Lookups on a fragment manager whose fragments are added with a back-stack entry named by their
 * tag.
 */
public class FragmentUtils {

    public static Fragment getFagment(FragmentManager fragmentManager, String tag) {
        return fragmentManager.findFragmentByTag(tag);
    }

    /**
     * The fragment added last to the container.
     */
    public static Fragment getCurrentFragment(FragmentManager fragmentManager, int containerId) {
        return fragmentManager.findFragmentById(containerId);
    }

    public static boolean isFragmentVisible(FragmentManager fragmentManager, String tag) {
        Fragment fragment = getFagment(fragmentManager, tag);
        // A fragment that is found but is hidden or has no view on screen counts as not visible.
        return fragment != null && fragment.isVisible();
    }

    /**
     * Visible and at the head of the back stack, so no other fragment has been added on top of
     * it.
     */
    public static boolean isFragmentRootAndVisible(FragmentManager fragmentManager, String tag) {
        int count = fragmentManager.getBackStackEntryCount();
        // Example: with entries named "home" then "profile", only "profile" is at the head, even
        // though both fragments are found.
        return count > 0 && tag.equals(fragmentManager.getBackStackEntryAt(count - 1).getName())
                && isFragmentVisible(fragmentManager, tag);
    }

    public static boolean isFragmentInBackstack(FragmentManager fragmentManager, String tag) {
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            if (tag.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Empties the back stack and removes every fragment the manager holds.
     */
    public static void clearAllFragments(FragmentManager fragmentManager) {
        // popBackStack only queues the pops, and the removal is queued after them.
        // commitAllowingStateLoss lets this run after state was saved, but then the change is not
        // kept in that state.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            transaction.remove(fragment);
        }
        transaction.commitAllowingStateLoss();
    }
}
