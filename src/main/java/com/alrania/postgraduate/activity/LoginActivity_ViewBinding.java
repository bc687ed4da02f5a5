/*
 * Binds LoginActivity's login-screen views into its fields, wires six of them to its click
 * handlers, and undoes both in unbind. The constructor looks up each view by id under a source
 * view, casts it to the field's type and assigns it into the target. For each clickable view it
 * also keeps the raw view in a field here, so that unbind can later detach the listener.
 * Construction must run after the activity's layout is set, and unbind may run only once per
 * binding, because a second call throws.
 */
package com.alrania.postgraduate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrania.postgraduate.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These six fields exist only so unbind can remove the listeners attached below, since the
   * target's own fields are nulled before the listeners are cleared.
   */
  private View tvLostView;
  private View tvRegisterView;
  private View btnLoginView;
  private View ivClearPhoneView;
  private View ivClearPasswordView;
  private View btnBackView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binding against the window's decor view means every id below must already be in the inflated
    // layout, so this runs after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // The description names both the field and the method, so a missing view's error points at
    // what needed it. The raw view is fetched once and reused for the cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_lost, "field 'tvLost' and method 'gotoLost'");
    target.tvLost = Utils.castView(view, R.id.tv_lost, "field 'tvLost'", TextView.class);
    tvLostView = view;
    // ButterKnife's debouncing listener drops further bound clicks until the current one has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoLost();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'gotoRegister'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'login'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'ivClearPhone' and method 'clear'");
    target.ivClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'ivClearPhone'", ImageView.class);
    ivClearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clear icons share one clear method. The clicked view is cast to ImageView and
        // passed in, which is the only way that method learns which icon fired.
        target.clear(Utils.castParam(p0, "doClick", 0, "clear", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_password, "field 'ivClearPassword' and method 'clear'");
    target.ivClearPassword = Utils.castView(view, R.id.iv_clear_password, "field 'ivClearPassword'", ImageView.class);
    ivClearPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear(Utils.castParam(p0, "doClick", 0, "clear", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'close'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // The remaining four views are bound as fields only, with no listener, so unbind has nothing
    // to detach for them.
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", FrameLayout.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", FrameLayout.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Reading target into a local and nulling the field first makes a repeated unbind fail fast
    // here instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPassword = null;
    target.tvLost = null;
    target.tvRegister = null;
    target.btnLogin = null;
    target.ivClearPhone = null;
    target.ivClearPassword = null;
    target.btnBack = null;
    target.llPhone = null;
    target.llPassword = null;
    target.tvAgreement = null;
    target.cb_agreement = null;

    // Listeners are removed through the views kept in this class, since the target's fields were
    // already set to null above.
    tvLostView.setOnClickListener(null);
    tvLostView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    ivClearPhoneView.setOnClickListener(null);
    ivClearPhoneView = null;
    ivClearPasswordView.setOnClickListener(null);
    ivClearPasswordView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
