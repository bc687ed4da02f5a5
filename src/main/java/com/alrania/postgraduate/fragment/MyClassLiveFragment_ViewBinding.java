/*
 * Fills MyClassLiveFragment's four view fields from its layout and routes clicks on the
 * default-panel button to onClick. unbind nulls those fields and detaches the listener, and it
 * throws if called a second time.
 */
package com.alrania.postgraduate.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.alrania.postgraduate.R;

public class MyClassLiveFragment_ViewBinding implements Unbinder {
  private MyClassLiveFragment target;

  private View view2131296432;

  @UiThread
  public MyClassLiveFragment_ViewBinding(final MyClassLiveFragment target, View source) {
    this.target = target;

    View view;
    target.live_recyclerview = Utils.findRequiredViewAsType(source, R.id.live_recyclerview, "field 'live_recyclerview'", XRecyclerView.class);
    target.tvDefaultMsg = Utils.findRequiredViewAsType(source, R.id.tv_default_msg, "field 'tvDefaultMsg'", TextView.class);
    // btn_default is both a field and a click target, so it is looked up once, cast to Button for
    // the field, and kept so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.btn_default, "field 'btnDefault' and method 'onClick'");
    target.btnDefault = Utils.castView(view, R.id.btn_default, "field 'btnDefault'", Button.class);
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDefaultTitle = Utils.findRequiredViewAsType(source, R.id.tv_default_title, "field 'tvDefaultTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClassLiveFragment target = this.target;
    // The target is cleared before the views, so a repeated unbind fails here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.live_recyclerview = null;
    target.tvDefaultMsg = null;
    target.btnDefault = null;
    target.tvDefaultTitle = null;

    view2131296432.setOnClickListener(null);
    view2131296432 = null;
  }
}
