/*
 * Binds LoginGuidanceActivity's three buttons into its fields and routes all three to its single
 * onClick, passing the clicked view so that method can switch on the id. The clickable views are
 * also kept here, because unbind clears the target's fields first and then needs these references
 * to detach the listeners. The two-argument constructor must run after the layout exists, and
 * unbind may run only once.
 */
package com.alrania.postgraduate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrania.postgraduate.R;

public class LoginGuidanceActivity_ViewBinding implements Unbinder {
  private LoginGuidanceActivity target;

  private View loginView;
  private View registerView;
  private View lookAroundView;

  @UiThread
  public LoginGuidanceActivity_ViewBinding(LoginGuidanceActivity target) {
    // The default source is the window's decor view, so the ids are looked up in the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginGuidanceActivity_ViewBinding(final LoginGuidanceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look_around, "field 'btnLookAround' and method 'onClick'");
    // The look-around view is cast to TextView to match its field's type, although it shares the
    // buttons' handler.
    target.btnLookAround = Utils.castView(view, R.id.btn_look_around, "field 'btnLookAround'", TextView.class);
    lookAroundView = view;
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
    LoginGuidanceActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogin = null;
    target.btnRegister = null;
    target.btnLookAround = null;

    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    lookAroundView.setOnClickListener(null);
    lookAroundView = null;
  }
}
