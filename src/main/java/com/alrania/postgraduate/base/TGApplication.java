package com.alrania.postgraduate.base;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application: holds the context that TGConfig's preferences live in.
 */
public class TGApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
