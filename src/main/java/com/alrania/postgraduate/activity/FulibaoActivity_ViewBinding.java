/*
 * Looks up the four title-bar views FulibaoActivity uses, starting from the window's decor view or
 * a given root, and casts each to its field's type. No click listeners are attached. unbind clears
 * the fields and can only run once.
 */
package com.alrania.postgraduate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrania.postgraduate.R;

public class FulibaoActivity_ViewBinding implements Unbinder {
  private FulibaoActivity target;

  @UiThread
  public FulibaoActivity_ViewBinding(FulibaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FulibaoActivity_ViewBinding(FulibaoActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout, naming the field in the message.
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Kept as a plain View, so no type cast is made.
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
    target.common_titile = Utils.findRequiredViewAsType(source, R.id.common_titile, "field 'common_titile'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FulibaoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.tvTitle = null;
    target.bottom_line = null;
    target.common_titile = null;
  }
}
