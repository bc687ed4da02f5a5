/*
 * Binds MyPagerFragment's fields to the views of its layout and wires their clicks. The
 * constructor finds each required view by id and stores sixteen of them in the fragment's fields.
 * It also sets a debouncing listener on fifteen clickable views, and each listener passes the
 * click to target.onViewClicked. Each clickable view is also kept in a field of this class, so
 * unbind can remove the listeners after it has nulled the fragment's fields. Calling unbind a
 * second time throws.
 */
package com.alrania.postgraduate.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrania.postgraduate.R;
import com.alrania.postgraduate.customView.CircleImageView;

public class MyPagerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses it as the flag for bindings already cleared.
   */
  private MyPagerFragment target;

  /**
   * Each of these fields holds one clickable view, kept only so unbind can remove its listener,
   * including views that have no field on the fragment.
   */
  private View view2131296693;

  private View view2131296974;

  private View view2131296971;

  private View view2131296694;

  private View view2131296691;

  private View view2131296671;

  private View view2131296463;

  private View view2131296682;

  private View view2131296679;

  private View view2131296695;

  private View view2131296702;

  private View view2131296699;

  private View view2131296701;

  private View view2131296690;

  private View view2131296670;

  @UiThread
  public MyPagerFragment_ViewBinding(final MyPagerFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not of the given type. The quoted field name is
    // what the error message shows.
    target.ivMyRedPacket = Utils.findRequiredViewAsType(source, R.id.iv_my_red_packet, "field 'ivMyRedPacket'", ImageView.class);
    target.tvMyRedPacket = Utils.findRequiredViewAsType(source, R.id.tv_my_red_packet, "field 'tvMyRedPacket'", TextView.class);
    target.myOrderForGoods = Utils.findRequiredViewAsType(source, R.id.iv_my_order_form, "field 'myOrderForGoods'", ImageView.class);
    target.myOrderFrom = Utils.findRequiredViewAsType(source, R.id.tv_my_order_from, "field 'myOrderFrom'", TextView.class);
    // Rows that are both a field and a click target are looked up once as a View, so the cast
    // field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.item_my_order_form, "field 'itemDingdan' and method 'onViewClicked'");
    target.itemDingdan = Utils.castView(view, R.id.item_my_order_form, "field 'itemDingdan'", RelativeLayout.class);
    view2131296694 = view;
    // The debouncing listener drops a click that arrives before the previous click's reset has
    // run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes on the clicked view, because the fragment chooses its action from that view's id.
        target.onViewClicked(clicked);
      }
    });
    target.myCurriculum = Utils.findRequiredViewAsType(source, R.id.iv_my_class, "field 'myCurriculum'", ImageView.class);
    target.itemKecheng = Utils.findRequiredViewAsType(source, R.id.tv_my_class, "field 'itemKecheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_my_class, "field 'itemWodekecheng' and method 'onViewClicked'");
    target.itemWodekecheng = Utils.castView(view, R.id.item_my_class, "field 'itemWodekecheng'", RelativeLayout.class);
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivCacheDownload = Utils.findRequiredViewAsType(source, R.id.iv_cache_download, "field 'ivCacheDownload'", ImageView.class);
    target.itemJiangyiHuancun = Utils.findRequiredViewAsType(source, R.id.tv_cache_download, "field 'itemJiangyiHuancun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_cache_download, "field 'itemHuancun' and method 'onViewClicked'");
    target.itemHuancun = Utils.castView(view, R.id.item_cache_download, "field 'itemHuancun'", RelativeLayout.class);
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // my_personal_center and my_personal_center_two are both bound, so whichever header onResume
    // leaves visible can be clicked.
    view = Utils.findRequiredView(source, R.id.my_personal_center, "field 'myPersonalCenter' and method 'onViewClicked'");
    target.myPersonalCenter = Utils.castView(view, R.id.my_personal_center, "field 'myPersonalCenter'", RelativeLayout.class);
    view2131296971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_personal_center_two, "field 'myPersonalCenterTwo' and method 'onViewClicked'");
    target.myPersonalCenterTwo = Utils.castView(view, R.id.my_personal_center_two, "field 'myPersonalCenterTwo'", RelativeLayout.class);
    view2131296974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.myPersonalCenterNameTv = Utils.findRequiredViewAsType(source, R.id.my_personal_center_name_tv, "field 'myPersonalCenterNameTv'", TextView.class);
    target.myPersonalCenterNameIv = Utils.findRequiredViewAsType(source, R.id.my_personal_center_name_iv, "field 'myPersonalCenterNameIv'", CircleImageView.class);
    target.fragmentMyPaperVipIv = Utils.findRequiredViewAsType(source, R.id.fragment_my_paper_vip_iv, "field 'fragmentMyPaperVipIv'", ImageView.class);
    // Click-only rows from here on: the fragment has no field for them, so the fields of this
    // class are the only references kept.
    view = Utils.findRequiredView(source, R.id.item_my_mock_exam, "method 'onViewClicked'");
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting, "method 'onViewClicked'");
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_feedback, "method 'onViewClicked'");
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_customer_service, "method 'onViewClicked'");
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_my_red_packet, "method 'onViewClicked'");
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_student_services, "method 'onViewClicked'");
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_recommend, "method 'onViewClicked'");
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_stage_test, "method 'onViewClicked'");
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_my_agreement, "method 'onViewClicked'");
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // item_apply_reread is the fifteenth and last listener. It matches the case in onViewClicked
    // that checks the login state.
    view = Utils.findRequiredView(source, R.id.item_apply_reread, "method 'onViewClicked'");
    view2131296670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPagerFragment target = this.target;
    // A second unbind, or one made after target was cleared, stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so any later call fails the check above.
    this.target = null;

    // After this, fragment code that reads these fields, such as onResume, finds null.
    target.ivMyRedPacket = null;
    target.tvMyRedPacket = null;
    target.myOrderForGoods = null;
    target.myOrderFrom = null;
    target.itemDingdan = null;
    target.myCurriculum = null;
    target.itemKecheng = null;
    target.itemWodekecheng = null;
    target.ivCacheDownload = null;
    target.itemJiangyiHuancun = null;
    target.itemHuancun = null;
    target.myPersonalCenter = null;
    target.myPersonalCenterTwo = null;
    target.myPersonalCenterNameTv = null;
    target.myPersonalCenterNameIv = null;
    target.fragmentMyPaperVipIv = null;

    // Removing each listener drops the reference from the view to the anonymous listener, which
    // holds the fragment, and then the view's own field is cleared.
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
    view2131296971.setOnClickListener(null);
    view2131296971 = null;
    view2131296974.setOnClickListener(null);
    view2131296974 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
    view2131296670.setOnClickListener(null);
    view2131296670 = null;
  }
}
