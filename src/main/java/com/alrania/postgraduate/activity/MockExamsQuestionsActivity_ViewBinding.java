/*
 * Connects MockExamsQuestionsActivity's view fields, including a ViewPager and a RecyclerView, to
 * views found by id, and sends clicks on six of them to the activity's onClick. The constructor
 * finds each required view, casts it to the field's type and assigns it. The six clickable views
 * are also stored on the binding and given a DebouncingOnClickListener. unbind clears the
 * activity's twenty-three fields, removes those six listeners and drops the binding's references.
 * The layout must be inflated before construction, and unbind may run only once.
 */
package com.alrania.postgraduate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrania.postgraduate.R;

public class MockExamsQuestionsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind nulls it first, so a second call throws.
   */
  private MockExamsQuestionsActivity target;

  /**
   * The six views that have click listeners, held here so unbind can detach the listeners
   * independently of the activity's fields.
   */
  private View btnDatikaBackView;
  private View btnMockDesdatikaBackView;
  private View tvMockTijiaoView;
  private View ivDatikaView;
  private View ivTuyaView;
  private View ivMoreView;

  /**
   * Uses the window's decor view as root, so setContentView must already have run; a missing id
   * throws IllegalStateException.
   */
  @UiThread
  public MockExamsQuestionsActivity_ViewBinding(MockExamsQuestionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup takes the id, a description used only in the failure message and, for typed
   * lookups, the class the view is cast to. The lookups do not depend on each other's results.
   */
  @UiThread
  public MockExamsQuestionsActivity_ViewBinding(final MockExamsQuestionsActivity target,
      View source) {
    this.target = target;

    View view;
    // The field mBtnBack is filled from the view with id btn_datika_back, so the field name and
    // the id differ. The description string names the field, and that name is what the error
    // message shows.
    view = Utils.findRequiredView(source, R.id.btn_datika_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_datika_back, "field 'mBtnBack'", ImageView.class);
    btnDatikaBackView = view;
    // Every debounced listener forwards to the one target.onClick, so that method receives the
    // clicked view and must choose its action from it. A click that arrives before the previous
    // debounced click is handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // A second back-style button with its own id, wired to the same onClick.
    view = Utils.findRequiredView(source, R.id.btn_mock_desdatika_back, "field 'btn_mock_desdatika_back' and method 'onClick'");
    target.btn_mock_desdatika_back = Utils.castView(view, R.id.btn_mock_desdatika_back, "field 'btn_mock_desdatika_back'", ImageView.class);
    btnMockDesdatikaBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_mock_datika_title = Utils.findRequiredViewAsType(source, R.id.tv_mock_datika_title, "field 'tv_mock_datika_title'", TextView.class);
    target.tv_mock_total_time = Utils.findRequiredViewAsType(source, R.id.tv_mock_total_time, "field 'tv_mock_total_time'", TextView.class);
    target.tv_mock_datika_des = Utils.findRequiredViewAsType(source, R.id.tv_mock_datika_des, "field 'tv_mock_datika_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mock_tijiao, "field 'tv_mock_tijiao' and method 'onClick'");
    target.tv_mock_tijiao = Utils.castView(view, R.id.tv_mock_tijiao, "field 'tv_mock_tijiao'", TextView.class);
    tvMockTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_datika_title, "field 'mTvTitle'", TextView.class);
    target.mTvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'mTvCurrentNum'", TextView.class);
    target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
    // mBottomLine is bound with findRequiredView and no cast, so any view type with id bottom_line
    // is accepted.
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    // A typed lookup throws IllegalStateException if the found view is not the stated class
    // (ViewPager, RelativeLayout, RecyclerView and so on). Changing a view's tag in the layout
    // therefore requires changing the field type here too.
    target.vp_mockQuestions_content = Utils.findRequiredViewAsType(source, R.id.vp_mockQuestions_content, "field 'vp_mockQuestions_content'", ViewPager.class);
    target.layoutDatika = Utils.findRequiredViewAsType(source, R.id.layout_datika, "field 'layoutDatika'", RelativeLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.rlc_mock_datika = Utils.findRequiredViewAsType(source, R.id.rlc_mock_datika, "field 'rlc_mock_datika'", RecyclerView.class);
    target.tv_total_time = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tv_total_time'", TextView.class);
    target.kaoshi_title = Utils.findRequiredViewAsType(source, R.id.kaoshi_title, "field 'kaoshi_title'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_datika, "field 'iv_datika' and method 'onClick'");
    target.iv_datika = Utils.castView(view, R.id.iv_datika, "field 'iv_datika'", ImageView.class);
    ivDatikaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_special_titile = Utils.findRequiredViewAsType(source, R.id.tv_special_titile, "field 'tv_special_titile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_tuya, "field 'iv_tuya' and method 'onClick'");
    target.iv_tuya = Utils.castView(view, R.id.iv_tuya, "field 'iv_tuya'", ImageView.class);
    ivTuyaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onClick'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These last views get no listeners, so this class does not route clicks on them to onClick.
    target.iv_question_mask = Utils.findRequiredViewAsType(source, R.id.iv_question_mask, "field 'iv_question_mask'", ImageView.class);
    target.ll_mokao_top = Utils.findRequiredViewAsType(source, R.id.ll_mokao_top, "field 'll_mokao_top'", RelativeLayout.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
  }

  /**
   * Must run at most once, after the constructor has bound every view.
   */
  @Override
  @CallSuper
  public void unbind() {
    MockExamsQuestionsActivity target = this.target;
    // Guards against a double unbind; target is captured locally and the field is nulled before
    // the views are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the views, so any use after
    // unbind fails with a NullPointerException.
    target.mBtnBack = null;
    target.btn_mock_desdatika_back = null;
    target.tv_mock_datika_title = null;
    target.tv_mock_total_time = null;
    target.tv_mock_datika_des = null;
    target.tv_mock_tijiao = null;
    target.mTvTitle = null;
    target.mTvCurrentNum = null;
    target.mTvTotalNum = null;
    target.mBottomLine = null;
    target.vp_mockQuestions_content = null;
    target.layoutDatika = null;
    target.ll_content = null;
    target.rlc_mock_datika = null;
    target.tv_total_time = null;
    target.kaoshi_title = null;
    target.iv_datika = null;
    target.tv_special_titile = null;
    target.iv_tuya = null;
    target.iv_more = null;
    target.iv_question_mask = null;
    target.ll_mokao_top = null;
    target.fl_content = null;

    // Listeners are removed through the binding's own references because the activity's fields
    // were just set to null; each removed listener held the activity through target.
    btnDatikaBackView.setOnClickListener(null);
    btnDatikaBackView = null;
    btnMockDesdatikaBackView.setOnClickListener(null);
    btnMockDesdatikaBackView = null;
    tvMockTijiaoView.setOnClickListener(null);
    tvMockTijiaoView = null;
    ivDatikaView.setOnClickListener(null);
    ivDatikaView = null;
    ivTuyaView.setOnClickListener(null);
    ivTuyaView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
