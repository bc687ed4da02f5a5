/*
 * Binds HomeFragment's views and click handlers, and later undoes that binding. ButterKnife.bind
 * in HomeFragment.onCreateView creates it. The constructor looks up each required view by id,
 * writes it into the fragment's package-visible fields, and attaches a DebouncingOnClickListener
 * to eight views that forwards to onViewClicked. Those clicked views are also kept in private
 * fields so unbind can detach them. unbind clears the target, nulls every bound field and removes
 * every listener, and a second call throws IllegalStateException.
 */
package com.alrania.postgraduate.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrania.postgraduate.R;
import com.alrania.postgraduate.customView.AdapterViewFlipper2;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound marker: non-null until unbind, which checks it to reject a second call.
   */
  private HomeFragment target;

  /**
   * Each of these fields holds one view with a click listener, kept only so unbind can remove that
   * listener.
   */
  private View view7f0805aa;

  private View view7f0805a6;

  private View view7f0805a8;

  private View view7f0805a2;

  private View view7f0805ab;

  private View view7f0805a1;

  private View view7f08003a;

  private View view7f08003b;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type, and the quoted description names the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.tvShipinke = Utils.findRequiredViewAsType(source, R.id.tv_shipinke, "field 'tvShipinke'", TextView.class);
    target.rvClasses = Utils.findRequiredViewAsType(source, R.id.rv_classes, "field 'rvClasses'", RecyclerView.class);
    target.tvExamTime = Utils.findRequiredViewAsType(source, R.id.tv_exam_time, "field 'tvExamTime'", TextView.class);
    target.tvExamCountdownBai = Utils.findRequiredViewAsType(source, R.id.tv_exam_countdown_bai, "field 'tvExamCountdownBai'", TextView.class);
    target.tvExamCountdownShi = Utils.findRequiredViewAsType(source, R.id.tv_exam_countdown_shi, "field 'tvExamCountdownShi'", TextView.class);
    target.tvExamCountdownGe = Utils.findRequiredViewAsType(source, R.id.tv_exam_countdown_ge, "field 'tvExamCountdownGe'", TextView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", AdapterViewFlipper2.class);
    View view;
    // iv_search is both a field and a click target, so it is found once, cast into the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onViewClicked'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    view7f0805aa = view;
    // The debouncing listener ignores a further click that arrives before it re-enables itself, so
    // a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are click targets only, so no fragment field is assigned for them.
    view = Utils.findRequiredView(source, R.id.tv_zhineng, "method 'onViewClicked'");
    view7f0805a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhangjie, "method 'onViewClicked'");
    view7f0805a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhenti, "method 'onViewClicked'");
    view7f0805a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wodeshoucang, "method 'onViewClicked'");
    view7f0805ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_free, "method 'onViewClicked'");
    view7f0805a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zixun, "method 'onViewClicked'");
    view7f08003a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xianfengying, "method 'onViewClicked'");
    view7f08003b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Reading target into a local before clearing it lets the rest of unbind work on the fragment
    // while the field already marks the binding as gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null until it binds again.
    target.tvTitle = null;
    target.homeBanner = null;
    target.tvShipinke = null;
    target.rvClasses = null;
    target.tvExamTime = null;
    target.tvExamCountdownBai = null;
    target.tvExamCountdownShi = null;
    target.tvExamCountdownGe = null;
    target.viewFlipper = null;
    target.iv_search = null;

    // Removing the listeners stops the views from holding a reference to the fragment through the
    // forwarding listener.
    view7f0805aa.setOnClickListener(null);
    view7f0805aa = null;
    view7f0805a6.setOnClickListener(null);
    view7f0805a6 = null;
    view7f0805a8.setOnClickListener(null);
    view7f0805a8 = null;
    view7f0805a2.setOnClickListener(null);
    view7f0805a2 = null;
    view7f0805ab.setOnClickListener(null);
    view7f0805ab = null;
    view7f0805a1.setOnClickListener(null);
    view7f0805a1 = null;
    view7f08003a.setOnClickListener(null);
    view7f08003a = null;
    view7f08003b.setOnClickListener(null);
    view7f08003b = null;
  }
}
