/*
 * Converts dp to pixels using the display density, and reads the system navigation bar's height in
 * pixels.
 */
package com.alrania.postgraduate.utils;

import android.content.Context;
import android.content.res.Resources;

/** dp to pixels, and the height of the navigation bar. */
public class DensityUtil {
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        // An identifier of 0 means the system defines no such dimension, so the height is reported
        // as 0.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
