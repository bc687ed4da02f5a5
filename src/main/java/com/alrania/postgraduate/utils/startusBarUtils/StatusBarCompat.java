/*
 * Sets the status bar colour and chooses dark or light status bar icons. It does nothing for a
 * null activity or on system versions that lack the feature: colour needs Lollipop and icon shade
 * needs Marshmallow. Both icon methods go through setLightIcons, which flips a single flag in the
 * decor view's system UI bits.
 */
package com.alrania.postgraduate.utils.startusBarUtils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Status bar colour, and dark or light status bar icons. */
public class StatusBarCompat {
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The colour set below takes effect only when system bar backgrounds are drawn and
        // translucent status is off.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
    }

    /** Dark icons, for a light status bar. */
    public static void StatusBarLightMode(Activity activity) {
        setLightIcons(activity, false);
    }

    /** Light icons, for a dark status bar. */
    public static void StatusBarDarkMode(Activity activity) {
        setLightIcons(activity, true);
    }

    private static void setLightIcons(Activity activity, boolean light) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // Editing the current value rather than replacing it keeps other UI bits, such as layout
        // or fullscreen flags, intact.
        int flags = decor.getSystemUiVisibility();
        if (light) {
            // Clearing the flag gives light icons; setting it gives dark ones.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
