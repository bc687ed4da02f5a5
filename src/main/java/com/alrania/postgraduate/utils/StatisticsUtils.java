package com.alrania.postgraduate.utils;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics service, which is not rebuilt here: the events and page spans are
 * only logged.
 */
public class StatisticsUtils {
    private static final String TAG = "Statistics";

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "event " + eventId);
    }

    public static void startStatis4Fragment(String pageName) {
        Log.i(TAG, "page start " + pageName);
    }

    public static void endStatis4Fragment(String pageName) {
        Log.i(TAG, "page end " + pageName);
    }
}
