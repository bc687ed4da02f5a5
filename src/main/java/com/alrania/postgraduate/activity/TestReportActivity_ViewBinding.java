/*
 * Binds TestReportActivity's ten view fields and sends clicks on four views to its onClick. The
 * constructor resolves every view from source and throws if one is missing or of the wrong class.
 * unbind reverses this: it clears the target, nulls each field, then detaches and drops every
 * stored listener view, and it throws on a second call.
 */
package com.alrania.postgraduate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrania.postgraduate.R;

public class TestReportActivity_ViewBinding implements Unbinder {
  private TestReportActivity target;

  /**
   * The four view fields keep the click targets only so unbind can remove their listeners.
   */
  private View view2131296431;

  private View view2131297337;

  private View view2131297306;

  private View view2131297305;

  @UiThread
  public TestReportActivity_ViewBinding(TestReportActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestReportActivity_ViewBinding(final TestReportActivity target, View source) {
    this.target = target;

    View view;
    // btn_datika_back is both a field and a click target, so it is looked up once, cast into the
    // field and then given a listener.
    view = Utils.findRequiredView(source, R.id.btn_datika_back, "field 'btn_datika_back' and method 'onClick'");
    target.btn_datika_back = Utils.castView(view, R.id.btn_datika_back, "field 'btn_datika_back'", ImageView.class);
    view2131296431 = view;
    // The debouncing listener drops repeat clicks until the main loop re-enables it, so one tap
    // means one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_report_title = Utils.findRequiredViewAsType(source, R.id.tv_report_title, "field 'tv_report_title'", TextView.class);
    target.tv_ring_des = Utils.findRequiredViewAsType(source, R.id.tv_ring_des, "field 'tv_ring_des'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    // The field tv_num is filled from R.id.tv_ring_num, the same pairing the activity declares.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_ring_num, "field 'tv_num'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlv_result = Utils.findRequiredViewAsType(source, R.id.rlv_result, "field 'rlv_result'", RecyclerView.class);
    target.rlv_situation = Utils.findRequiredViewAsType(source, R.id.rlv_situation, "field 'rlv_situation'", RecyclerView.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    target.lst_assessment = Utils.findRequiredViewAsType(source, R.id.lst_assessment, "field 'lst_assessment'", ListView.class);
    // These three views have click handlers but no activity fields, so only their listener
    // references are kept here.
    view = Utils.findRequiredView(source, R.id.tv_consultation, "method 'onClick'");
    view2131297337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baogao_jiexi, "method 'onClick'");
    view2131297306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baogao_all_jiexi, "method 'onClick'");
    view2131297305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestReportActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_datika_back = null;
    target.tv_report_title = null;
    target.tv_ring_des = null;
    target.tv_unit = null;
    target.tv_num = null;
    target.tv_title = null;
    target.rlv_result = null;
    target.rlv_situation = null;
    target.fl_content = null;
    target.lst_assessment = null;

    // Detaching the listeners stops the views from keeping the activity reachable through them
    // after unbind.
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131297337.setOnClickListener(null);
    view2131297337 = null;
    view2131297306.setOnClickListener(null);
    view2131297306 = null;
    view2131297305.setOnClickListener(null);
    view2131297305 = null;
  }
}
