/*
 * Connects SettingActivity's annotated fields and its onClick method to the views of the inflated
 * layout when ButterKnife.bind runs, and undoes that wiring in unbind. The constructor looks up
 * each view by id and casts it to the field's type. For the nine ids listed on onClick, it also
 * attaches a click listener that forwards to target.onClick and keeps the view in a private field.
 * unbind first clears the target's fields, then detaches those listeners through the kept views.
 */
package com.alrania.postgraduate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrania.postgraduate.R;
import com.suke.widget.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These nine fields each keep a view that got a click listener, so unbind can remove that
   * listener later.
   */
  private View view2131296419;

  private View view2131296678;

  private View view2131296667;

  private View view2131296666;

  private View view2131296665;

  private View view2131296681;

  private View view2131296874;

  private View view2131296446;

  private View view2131296672;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The window's decor view is the search root, so ids anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, stored in the target field, kept in
    // its private field, then given a listener.
    View view;
    // findRequiredView throws with this description if the id is absent, so a missing row fails at
    // bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    // castView checks the view against ImageView and throws with the field description when the
    // type does not match.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131296419 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. doClick
    // passes the clicked view to the activity's single onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click method are found and cast in one call and get no listener, so no
    // private field keeps them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_clear_cache, "field 'itemClearCache' and method 'onClick'");
    target.itemClearCache = Utils.castView(view, R.id.item_clear_cache, "field 'itemClearCache'", LinearLayout.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_about, "field 'itemAbout' and method 'onClick'");
    target.itemAbout = Utils.castView(view, R.id.item_about, "field 'itemAbout'", LinearLayout.class);
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_4g_play, "field 'item4gPlay' and method 'onClick'");
    target.item4gPlay = Utils.castView(view, R.id.item_4g_play, "field 'item4gPlay'", LinearLayout.class);
    view2131296666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.switchPush = Utils.findRequiredViewAsType(source, R.id.switch_push, "field 'switchPush'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.item_4g_download, "field 'item4gDownload' and method 'onClick'");
    target.item4gDownload = Utils.castView(view, R.id.item_4g_download, "field 'item4gDownload'", LinearLayout.class);
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_download_location, "field 'itemDownloadLocation' and method 'onClick'");
    target.itemDownloadLocation = Utils.castView(view, R.id.item_download_location, "field 'itemDownloadLocation'", LinearLayout.class);
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLogout, "field 'llLogout' and method 'onClick'");
    // llLogout is declared as a plain View, so no cast is needed.
    target.llLogout = view;
    view2131296874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", TextView.class);
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The play and download switches, like switchPush above, are bound only as fields; the
    // activity attaches their change listeners in initView.
    target.switchButtonPlay = Utils.findRequiredViewAsType(source, R.id.switch_button_play, "field 'switchButtonPlay'", SwitchButton.class);
    target.switchButtonDownload = Utils.findRequiredViewAsType(source, R.id.switch_button_download, "field 'switchButtonDownload'", SwitchButton.class);
    target.ivNeedUpgrade = Utils.findRequiredViewAsType(source, R.id.iv_need_upgrade, "field 'ivNeedUpgrade'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_check_upgrade, "field 'itemCheckUpgrade' and method 'onClick'");
    target.itemCheckUpgrade = Utils.castView(view, R.id.item_check_upgrade, "field 'itemCheckUpgrade'", LinearLayout.class);
    view2131296672 = view;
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
    SettingActivity target = this.target;
    // A second unbind throws, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the layout's views.
    target.btnBack = null;
    target.tvTitle = null;
    target.tvCacheSize = null;
    target.itemClearCache = null;
    target.itemAbout = null;
    target.item4gPlay = null;
    target.switchPush = null;
    target.item4gDownload = null;
    target.itemDownloadLocation = null;
    target.llLogout = null;
    target.btnLogout = null;
    target.switchButtonPlay = null;
    target.switchButtonDownload = null;
    target.ivNeedUpgrade = null;
    target.tvVersion = null;
    target.itemCheckUpgrade = null;

    // Removing each listener cuts the link from the view back to this binding and its target; the
    // kept reference is then dropped too.
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296667.setOnClickListener(null);
    view2131296667 = null;
    view2131296666.setOnClickListener(null);
    view2131296666 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
  }
}
