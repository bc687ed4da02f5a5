/*
 * Connects MockExamsActivity's view fields to views found by id in a layout, and routes clicks on
 * six of them to the activity's onClick. The constructor looks up each required view, casts it to
 * the field's type and stores it on the activity. For the clickable views it also keeps its own
 * reference and attaches a DebouncingOnClickListener. unbind reverses this: it clears the
 * activity's fields, detaches the listeners and drops its own references. The layout must already
 * be inflated before construction, and unbind may run only once.
 */
package com.alrania.postgraduate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrania.postgraduate.R;

public class MockExamsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as released, so a
   * second unbind fails.
   */
  private MockExamsActivity target;

  /**
   * The binding keeps its own references to the six clicked views so unbind can detach their
   * listeners even after the activity's fields are cleared or reassigned.
   */
  private View mBtnBackView;
  private View tvMockSingUpView;
  private View tvMockReportView;
  private View tvPurchaseView;
  private View ivFloatView;
  private View tvShareView;

  /**
   * Searches the whole window from its decor view, so the activity's content view must already be
   * set; otherwise the first lookup throws.
   */
  @UiThread
  public MockExamsActivity_ViewBinding(MockExamsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Every id below must exist under source, or findRequiredView
   * throws IllegalStateException naming the field from its description string. castView throws if
   * the view is not of the stated class.
   */
  @UiThread
  public MockExamsActivity_ViewBinding(final MockExamsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    mBtnBackView = view;
    // A click that arrives before the previous debounced click has been processed is dropped, so a
    // double tap doesn't run onClick twice. Every listener forwards to the same target.onClick,
    // which must tell the views apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without a click handler are looked up and cast in one step, and the binding does not
    // keep them.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mock_sing_up, "field 'tv_mock_sing_up' and method 'onClick'");
    target.tv_mock_sing_up = Utils.castView(view, R.id.tv_mock_sing_up, "field 'tv_mock_sing_up'", TextView.class);
    tvMockSingUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mock_report, "field 'tv_mock_report' and method 'onClick'");
    target.tv_mock_report = Utils.castView(view, R.id.tv_mock_report, "field 'tv_mock_report'", TextView.class);
    tvMockReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'tv_purchase' and method 'onClick'");
    target.tv_purchase = Utils.castView(view, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    tvPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_float, "field 'iv_float' and method 'onClick'");
    target.iv_float = Utils.castView(view, R.id.iv_float, "field 'iv_float'", ImageView.class);
    ivFloatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    target.tv_model_test_title = Utils.findRequiredViewAsType(source, R.id.tv_model_test_title, "field 'tv_model_test_title'", TextView.class);
    target.tv_joincount = Utils.findRequiredViewAsType(source, R.id.tv_joincount, "field 'tv_joincount'", TextView.class);
    target.tv_model_test_time = Utils.findRequiredViewAsType(source, R.id.tv_model_test_time, "field 'tv_model_test_time'", TextView.class);
    target.tv_shoud_know = Utils.findRequiredViewAsType(source, R.id.tv_shoud_know, "field 'tv_shoud_know'", TextView.class);
    target.iv_model_test_bottom = Utils.findRequiredViewAsType(source, R.id.iv_model_test_bottom, "field 'iv_model_test_bottom'", ImageView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_purchase_des = Utils.findRequiredViewAsType(source, R.id.tv_purchase_des, "field 'tv_purchase_des'", TextView.class);
    // Each lookup is independent of the others, so the order of these bindings does not affect the
    // result.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onClick'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MockExamsActivity target = this.target;
    // Checked before anything is cleared, so a repeated call fails at once instead of reaching the
    // null references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, and any use after unbind
    // fails with a NullPointerException.
    target.mBtnBack = null;
    target.mTvTitle = null;
    target.tv_mock_sing_up = null;
    target.tv_mock_report = null;
    target.tv_purchase = null;
    target.iv_float = null;
    target.fl_content = null;
    target.tv_model_test_title = null;
    target.tv_joincount = null;
    target.tv_model_test_time = null;
    target.tv_shoud_know = null;
    target.iv_model_test_bottom = null;
    target.ll_content = null;
    target.tv_purchase_des = null;
    target.tv_share = null;

    // Removing each listener breaks the link from the view to the listener, which holds the
    // activity through target.
    mBtnBackView.setOnClickListener(null);
    mBtnBackView = null;
    tvMockSingUpView.setOnClickListener(null);
    tvMockSingUpView = null;
    tvMockReportView.setOnClickListener(null);
    tvMockReportView = null;
    tvPurchaseView.setOnClickListener(null);
    tvPurchaseView = null;
    ivFloatView.setOnClickListener(null);
    ivFloatView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
