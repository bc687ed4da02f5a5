/*
 * Looks up MainActivity's fragment container and bottom bar in a view tree and assigns them to its
 * fields, then nulls those fields again on unbind. The one-argument constructor uses the window's
 * decor view as the tree, so it works only once the content view is set.
 */
package com.alrania.postgraduate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrania.postgraduate.R;
import com.alrania.postgraduate.customView.BottomBar;

/**
 * Binds MainActivity's fragment container and bottom tab bar. There are no click handlers, so
 * unbind only nulls fields.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the view is missing or
    // of another type.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", BottomBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws; target is nulled first so that this check catches the repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.bottomBar = null;
  }
}
