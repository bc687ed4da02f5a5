package com.alrania.postgraduate.fragment.backFragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.util.List;

/**
 * Offers an activity's back press to its visible {@link BackHandledFragment}s, the topmost first.
 */
public class BackHandlerHelper {

    /** True when one of the activity's visible BackHandledFragments handled the back press. */
    public static boolean handleBackPress(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof BackHandledFragment && fragment.isVisible()
                    && ((BackHandledFragment) fragment).onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
