/*
 * ButterKnife binding for ActivitiesPopupWindow. The constructor finds the close button and the ad
 * image in the inflated source view and assigns them to the window's fields. Clicks on both go to
 * its onClick through debouncing listeners. unbind clears those fields and listeners and can run
 * only once.
 */
package com.alrania.postgraduate.customView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrania.postgraduate.R;

public class ActivitiesPopupWindow_ViewBinding implements Unbinder {
  private ActivitiesPopupWindow target;

  /**
   * The bound views are kept so unbind can detach their click listeners.
   */
  private View view2131296436;

  private View view2131296707;

  @UiThread
  public ActivitiesPopupWindow_ViewBinding(final ActivitiesPopupWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the source layout.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", ImageView.class);
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activities, "field 'ivActivities' and method 'onClick'");
    target.ivActivities = Utils.castView(view, R.id.iv_activities, "field 'ivActivities'", ImageView.class);
    view2131296707 = view;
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
    ActivitiesPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views, so a second unbind hits the null check above and
    // throws.
    this.target = null;

    target.btnFinish = null;
    target.ivActivities = null;

    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
  }
}
