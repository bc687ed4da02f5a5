package com.alrania.postgraduate.fragment.backFragment;

import android.support.v4.app.Fragment;

/**
 * A fragment that may take the back press before its activity does; see {@link BackHandlerHelper}.
 */
public class BackHandledFragment extends Fragment {

    /** Handles a back press; true when handled. By default the activity handles it. */
    public boolean onBackPressed() {
        return false;
    }
}
