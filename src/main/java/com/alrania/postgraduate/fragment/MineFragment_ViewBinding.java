/*
 * Connects MineFragment to its inflated layout. The constructor assigns the three display views to
 * the fragment's fields and attaches a click listener to each of the eight menu views, and every
 * listener forwards to onViewClicked. The views that carry listeners are kept in fields so that
 * unbind can detach the listeners and drop the references. unbind is meant to follow the
 * constructor once; a second call throws.
 */
package com.alrania.postgraduate.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrania.postgraduate.R;

/**
 * Keeps the target only until unbind, which nulls it and relies on that null to detect a repeated
 * call.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Each of these fields holds one clicked view, kept only so that unbind can remove its listener.
   */
  private View view2131296908;
  private View view2131297609;
  private View view2131297404;
  private View view2131297505;
  private View view2131297362;
  private View view2131296892;
  private View view2131296925;
  private View view2131296792;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the layout lacks the id or the view has another type, so the
    // layout and these fields must stay in step.
    target.ivMyPhoto = Utils.findRequiredViewAsType(source, R.id.iv_my_photo, "field 'ivMyPhoto'", ImageView.class);
    target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tvMyName'", TextView.class);
    target.tv_my_phone = Utils.findRequiredViewAsType(source, R.id.tv_my_phone, "field 'tv_my_phone'", TextView.class);
    // The description string is used only in the error message raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_personal_data, "method 'onViewClicked'");
    view2131296908 = view;
    // The debouncing listener ignores further clicks until a reset posted after the first click
    // has run, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wodecuoti, "method 'onViewClicked'");
    view2131297609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fulibao, "method 'onViewClicked'");
    view2131297404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
    view2131297505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_datijilu, "method 'onViewClicked'");
    view2131297362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fankui, "method 'onViewClicked'");
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_study_utils, "method 'onViewClicked'");
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    view2131296792 = view;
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
    MineFragment target = this.target;
    // The target is read and cleared first, so a second call sees null and throws before touching
    // any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets a destroyed view hierarchy be collected while the
    // fragment itself lives on.
    target.ivMyPhoto = null;
    target.tvMyName = null;
    target.tv_my_phone = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the fragment reachable.
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131297609.setOnClickListener(null);
    view2131297609 = null;
    view2131297404.setOnClickListener(null);
    view2131297404 = null;
    view2131297505.setOnClickListener(null);
    view2131297505 = null;
    view2131297362.setOnClickListener(null);
    view2131297362 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
  }
}
