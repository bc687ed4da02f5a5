/*
 * Connects a MyClassRecordFragment to the views in a layout. The constructor finds four required
 * views by id and stores them in the fragment's fields. Clicks on the default button go through a
 * debouncing listener to target.onClick. unbind undoes this: it clears the fields and the
 * listener, so the fragment no longer holds the views.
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

public class MyClassRecordFragment_ViewBinding implements Unbinder {
  private MyClassRecordFragment target;

  /**
   * Holds the btn_default view so unbind can still remove its listener after the fragment's
   * btnDefault field has been nulled.
   */
  private View view2131296432;

  @UiThread
  public MyClassRecordFragment_ViewBinding(final MyClassRecordFragment target, View source) {
    this.target = target;

    View view;
    target.record_recyclerview = Utils.findRequiredViewAsType(source, R.id.live_recyclerview, "field 'record_recyclerview'", XRecyclerView.class);
    target.tvDefaultMsg = Utils.findRequiredViewAsType(source, R.id.tv_default_msg, "field 'tvDefaultMsg'", TextView.class);
    // Looked up once as a plain View, so the same instance is cast into btnDefault and also given
    // the listener. The description string is what the error names if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_default, "field 'btnDefault' and method 'onClick'");
    target.btnDefault = Utils.castView(view, R.id.btn_default, "field 'btnDefault'", Button.class);
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvDefaultTitle = Utils.findRequiredViewAsType(source, R.id.tv_default_title, "field 'tvDefaultTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClassRecordFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.record_recyclerview = null;
    target.tvDefaultMsg = null;
    target.btnDefault = null;
    target.tvDefaultTitle = null;

    view2131296432.setOnClickListener(null);
    view2131296432 = null;
  }
}
