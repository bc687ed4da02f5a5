/*
 * Thin wrappers that pass a tag and message straight to Android's Log at debug and info level.
 */
package com.alrania.postgraduate.utils;

import android.util.Log;

/** Debug logging. */
public class DebugUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
