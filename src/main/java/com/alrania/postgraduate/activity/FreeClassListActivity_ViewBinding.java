/*
 * Connects FreeClassListActivity's annotated fields to views in its layout and sends taps on four
 * of them to its onClick, then undoes both in unbind. The one-argument constructor uses the
 * window's decor view as the root; the other finds each id under the given root and casts it to
 * the field's type. Each view that gets a listener is also kept in a field of this class so unbind
 * can remove the listener after the activity's fields are cleared. unbind works once; a second
 * call throws.
 */
package com.alrania.postgraduate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrania.postgraduate.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FreeClassListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats null as already unbound.
   */
  private FreeClassListActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those first and still needs these
   * to detach listeners.
   */
  private View btnBackView;
  private View btnDefaultView;
  private View btnScreenView;
  private View viewMaskView;

  @UiThread
  public FreeClassListActivity_ViewBinding(FreeClassListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeClassListActivity_ViewBinding(final FreeClassListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener lets rapid repeated taps through only once, so a double tap does not
    // call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefaultTitle = Utils.findRequiredViewAsType(source, R.id.tv_default_title, "field 'tvDefaultTitle'", TextView.class);
    target.tvDefaultMsg = Utils.findRequiredViewAsType(source, R.id.tv_default_msg, "field 'tvDefaultMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_default, "field 'btnDefault' and method 'onClick'");
    target.btnDefault = Utils.castView(view, R.id.btn_default, "field 'btnDefault'", Button.class);
    btnDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_screen, "field 'btnScreen' and method 'onClick'");
    target.btnScreen = Utils.castView(view, R.id.btn_screen, "field 'btnScreen'", TextView.class);
    btnScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_maskView, "field 'viewMaskView' and method 'onClick'");
    // Stored as a plain View, so no cast is needed.
    target.viewMaskView = view;
    viewMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lvMune = Utils.findRequiredViewAsType(source, R.id.lv_mune, "field 'lvMune'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is used because the field is cleared before the activity's views are released.
    FreeClassListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.ivDefault = null;
    target.tvDefaultTitle = null;
    target.tvDefaultMsg = null;
    target.btnDefault = null;
    target.mRefreshLayout = null;
    target.gridView = null;
    target.btnScreen = null;
    target.viewMaskView = null;
    target.lvMune = null;

    // Listeners are detached so the views no longer call back into the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnDefaultView.setOnClickListener(null);
    btnDefaultView = null;
    btnScreenView.setOnClickListener(null);
    btnScreenView = null;
    viewMaskView.setOnClickListener(null);
    viewMaskView = null;
  }
}
