package com.alrania.postgraduate.customView.nicedialog;

import android.content.Context;

/**
 * Unit conversion for dialog and view sizes.
 */
public class Utils {
    /** dp to pixels, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
