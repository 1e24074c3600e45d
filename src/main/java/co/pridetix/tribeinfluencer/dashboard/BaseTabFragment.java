/*
 * Base for dashboard tab screens, which the host activity tells when navigation leaves, returns to
 * or re-selects them.
 */
package co.pridetix.tribeinfluencer.dashboard;

import androidx.fragment.app.Fragment;

public abstract class BaseTabFragment extends Fragment {

    protected abstract void navigatedFrom();

    protected abstract void navigatedTo();

    protected abstract void tabClicked();

}
