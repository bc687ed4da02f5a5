/*
 * Wires SearchDetailActivity's fl_search_detail field to its view when ButterKnife.bind runs, and
 * clears it again on unbind.
 */
package com.alrania.postgraduate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrania.postgraduate.R;

public class SearchDetailActivity_ViewBinding implements Unbinder {
  private SearchDetailActivity target;

  @UiThread
  public SearchDetailActivity_ViewBinding(SearchDetailActivity target) {
    // Uses the window's decor view as the root that is searched for the bound view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDetailActivity_ViewBinding(SearchDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with this field description if the layout lacks the id or the
    // view is not a FrameLayout.
    target.fl_search_detail = Utils.findRequiredViewAsType(source, R.id.fl_search_detail, "field 'fl_search_detail'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_search_detail = null;
  }
}
