package com.alrania.postgraduate.base;

import android.app.Application;
import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** The app's Application: holds the context that TGConfig's preferences live in. */
public class TGApplication extends Application {
    private static Context context;

    static {
        // A SmartRefreshLayout without a header and footer never refreshes or loads more.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((c, layout) -> new ClassicsHeader(c));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((c, layout) -> new ClassicsFooter(c));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
