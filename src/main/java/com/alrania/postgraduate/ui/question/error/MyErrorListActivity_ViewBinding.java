/*
 * Connects MyErrorListActivity to its layout. The constructor finds the content frame, the title,
 * the back and right icons, the refresh layout and the list, and stores them in the activity's
 * fields. It also routes clicks on the two icons to onClick. unbind clears those fields and both
 * listeners, and it may run only once.
 */
package com.alrania.postgraduate.ui.question.error;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrania.postgraduate.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyErrorListActivity_ViewBinding implements Unbinder {
    private MyErrorListActivity target;

    /**
     * Holds the back button so unbind can remove its click listener.
     */
    private View view2131296419;

    /**
     * Holds the right title icon for the same reason.
     */
    private View view2131296793;

    @UiThread
    public MyErrorListActivity_ViewBinding(MyErrorListActivity target) {
        // Uses the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyErrorListActivity_ViewBinding(final MyErrorListActivity target, View source) {
        this.target = target;

        View view;
        target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
        // One lookup serves both the ivTitleBack field and the click binding. castView then checks
        // that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'ivTitleBack' and method 'onClick'");
        target.ivTitleBack = Utils.castView(view, R.id.btn_back, "field 'ivTitleBack'", ImageView.class);
        view2131296419 = view;
        // Forwards clicks to onClick, which tells the two icons apart by view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Binds the right icon the same way as the back button, sharing the one onClick method.
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivTitleRight' and method 'onClick'");
        target.ivTitleRight = Utils.castView(view, R.id.iv_share, "field 'ivTitleRight'", ImageView.class);
        view2131296793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_my_error_list, "field 'refresh'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_my_error_list, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyErrorListActivity target = this.target;
        // A second call throws, because target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fl_content = null;
        target.ivTitleBack = null;
        target.tvTitle = null;
        target.ivTitleRight = null;
        target.refresh = null;
        target.rv = null;

        // Removing the listeners drops the activity reference that each anonymous listener
        // captured through target.
        view2131296419.setOnClickListener(null);
        view2131296419 = null;
        view2131296793.setOnClickListener(null);
        view2131296793 = null;
    }
}
