package com.alrania.postgraduate.customView.nicedialog;

import android.content.Context;

import com.alrania.postgraduate.utils.DensityUtil;

/** Unit conversion for dialog and view sizes. */
public class Utils {
    public static int dp2px(Context context, float dipValue) {
        return DensityUtil.dip2px(context, dipValue);
    }
}
