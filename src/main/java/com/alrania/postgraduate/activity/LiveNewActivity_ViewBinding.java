/*
 * Wires the views of LiveNewActivity's layout into the activity's fields and routes their clicks
 * to the activity, then undoes all of it on request. The constructor looks up each view under a
 * source view, stores it on the target, and for the clickable ones also keeps the view in a
 * private field and attaches a debouncing listener that calls target.onClick. unbind() clears the
 * target's view fields, detaches those listeners and drops the kept views, and refuses to run a
 * second time. Binding has to happen after the layout is inflated, and unbind must come after
 * binding.
 */
package com.alrania.postgraduate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.gensee.view.LocalTextureVideoView;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.customView.EmotionKeyBoard.EmotionEditText;

public class LiveNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null and uses that null as its "already cleared"
   * guard.
   */
  private LiveNewActivity target;

  /**
   * This field and the eight like it below hold the clickable views themselves, so unbind() can
   * reach them to remove their listeners after the target's fields are already null.
   */
  private View view7f0900a3;

  private View view7f0900b5;

  private View view7f0900a8;

  private View view7f0900d0;

  private View view7f09009d;

  private View view7f0901d8;

  private View view7f0900ad;

  private View view7f090263;

  private View view7f090262;

  /**
   * Searches the whole window from its decor view, so the activity's content view must already be
   * set or every required lookup fails.
   */
  @UiThread
  public LiveNewActivity_ViewBinding(LiveNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveNewActivity_ViewBinding(final LiveNewActivity target, View source) {
    this.target = target;

    View view;
    target.gsDocView = Utils.findRequiredViewAsType(source, R.id.gs_doc_view, "field 'gsDocView'", GSDocViewGx.class);
    target.gsVideoView = Utils.findRequiredViewAsType(source, R.id.gs_video_view, "field 'gsVideoView'", GSVideoView.class);
    // Clickable views are found first and cast separately because the same uncast view is stored
    // in a field and given a listener, while the cast copy goes to the activity.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0900a3 = view;
    // The debouncing listener drops repeated taps that arrive in quick succession. Every click
    // handler in this constructor forwards to the same target.onClick, so that method must tell
    // the buttons apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    view7f0900d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_full, "field 'btnFull' and method 'onClick'");
    target.btnFull = Utils.castView(view, R.id.btn_full, "field 'btnFull'", ImageView.class);
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onClick'");
    target.btnChange = Utils.castView(view, R.id.btn_change, "field 'btnChange'", ImageView.class);
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Volume, brightness and centre-box views are bound as plain fields with no listeners, so
    // anything the activity does with them is driven from its own code.
    target.videoVolumeIcon = Utils.findRequiredViewAsType(source, R.id.app_video_volume_icon, "field 'videoVolumeIcon'", ImageView.class);
    target.videoVolume = Utils.findRequiredViewAsType(source, R.id.app_video_volume, "field 'videoVolume'", TextView.class);
    target.videoVolumeBox = Utils.findRequiredViewAsType(source, R.id.app_video_volume_box, "field 'videoVolumeBox'", LinearLayout.class);
    target.videoBrightness = Utils.findRequiredViewAsType(source, R.id.app_video_brightness, "field 'videoBrightness'", TextView.class);
    target.videoBrightnessBox = Utils.findRequiredViewAsType(source, R.id.app_video_brightness_box, "field 'videoBrightnessBox'", LinearLayout.class);
    target.appVideoCenterBox = Utils.findRequiredViewAsType(source, R.id.app_video_center_box, "field 'appVideoCenterBox'", FrameLayout.class);
    target.viewSuperPlayerCenter = Utils.findRequiredViewAsType(source, R.id.view_super_player_center, "field 'viewSuperPlayerCenter'", RelativeLayout.class);
    target.listViewChat = Utils.findRequiredViewAsType(source, R.id.list_view_chat, "field 'listViewChat'", ListView.class);
    target.emotionEditText = Utils.findRequiredViewAsType(source, R.id.emotion_edit_text, "field 'emotionEditText'", EmotionEditText.class);
    target.ll_char = Utils.findRequiredViewAsType(source, R.id.ll_char, "field 'll_char'", LinearLayout.class);
    target.defautlGuiGUi = Utils.findRequiredViewAsType(source, R.id.default_guigui, "field 'defautlGuiGUi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_default_back, "field 'ivDefaultBack' and method 'onClick'");
    target.ivDefaultBack = Utils.castView(view, R.id.iv_default_back, "field 'ivDefaultBack'", ImageView.class);
    view7f0901d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivDefaultGuiGui = Utils.findRequiredViewAsType(source, R.id.iv_default_guigui, "field 'ivDefaultGuiGui'", ImageView.class);
    target.tvDefaultMessage = Utils.findRequiredViewAsType(source, R.id.tv_default_message, "field 'tvDefaultMessage'", TextView.class);
    // vedioNotReady is stored as a plain View with no cast, so any view type in the layout
    // satisfies it; viewMin below works the same way.
    target.vedioNotReady = Utils.findRequiredView(source, R.id.vedio_not_ready, "field 'vedioNotReady'");
    target.layoutMax = Utils.findRequiredViewAsType(source, R.id.layout_max, "field 'layoutMax'", FrameLayout.class);
    target.layoutMin = Utils.findRequiredViewAsType(source, R.id.layout_min, "field 'layoutMin'", FrameLayout.class);
    target.viewMin = Utils.findRequiredView(source, R.id.view_min, "field 'viewMin'");
    view = Utils.findRequiredView(source, R.id.btn_consult, "field 'btnConsult' and method 'onClick'");
    target.btnConsult = Utils.castView(view, R.id.btn_consult, "field 'btnConsult'", ImageView.class);
    view7f0900ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_collect_data, "field 'liveCollectData' and method 'onClick'");
    target.liveCollectData = Utils.castView(view, R.id.live_collect_data, "field 'liveCollectData'", ImageView.class);
    view7f090263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_collect_close, "field 'liveCollectClose' and method 'onClick'");
    target.liveCollectClose = Utils.castView(view, R.id.live_collect_close, "field 'liveCollectClose'", ImageView.class);
    view7f090262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.liveCollectDataRl = Utils.findRequiredViewAsType(source, R.id.live_collect_data_rl, "field 'liveCollectDataRl'", RelativeLayout.class);
    target.tv_students = Utils.findRequiredViewAsType(source, R.id.tv_students, "field 'tv_students'", TextView.class);
    // The local video group and its LocalTextureVideoView are bound next to the close button
    // below, whose click also goes to target.onClick.
    target.locVideoGroup = Utils.findRequiredViewAsType(source, R.id.locVideoGroup, "field 'locVideoGroup'", FrameLayout.class);
    target.localVideoViewEx = Utils.findRequiredViewAsType(source, R.id.localvideoview, "field 'localVideoViewEx'", LocalTextureVideoView.class);
    view = Utils.findRequiredView(source, R.id.btnCloseLocalVideo, "field 'btnCloseLocalVideo' and method 'onClick'");
    target.btnCloseLocalVideo = Utils.castView(view, R.id.btnCloseLocalVideo, "field 'btnCloseLocalVideo'", ImageView.class);
    view7f09009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_guide_mask = Utils.findRequiredViewAsType(source, R.id.iv_guide_mask, "field 'iv_guide_mask'", ImageView.class);
  }

  /**
   * Runs in a fixed order: check the guard, null the target reference, null every bound field on
   * the activity, then detach and drop each kept clickable view.
   */
  @Override
  @CallSuper
  public void unbind() {
    LiveNewActivity target = this.target;
    // A second unbind() call lands here because the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field resets means any later call hits the guard above,
    // even if a step below throws.
    this.target = null;

    target.gsDocView = null;
    target.gsVideoView = null;
    target.btnBack = null;
    target.btnShare = null;
    target.btnFull = null;
    target.btnChange = null;
    target.videoVolumeIcon = null;
    target.videoVolume = null;
    target.videoVolumeBox = null;
    target.videoBrightness = null;
    target.videoBrightnessBox = null;
    target.appVideoCenterBox = null;
    target.viewSuperPlayerCenter = null;
    target.listViewChat = null;
    target.emotionEditText = null;
    target.ll_char = null;
    target.defautlGuiGUi = null;
    target.ivDefaultBack = null;
    target.ivDefaultGuiGui = null;
    target.tvDefaultMessage = null;
    target.vedioNotReady = null;
    target.layoutMax = null;
    target.layoutMin = null;
    target.viewMin = null;
    target.btnConsult = null;
    target.liveCollectData = null;
    target.liveCollectClose = null;
    target.liveCollectDataRl = null;
    target.tv_students = null;
    target.locVideoGroup = null;
    target.localVideoViewEx = null;
    target.btnCloseLocalVideo = null;
    target.iv_guide_mask = null;

    // Each anonymous listener captures the final target parameter, so removing the listeners is
    // what stops the views from keeping the activity reachable after unbind.
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
    view7f0900d0.setOnClickListener(null);
    view7f0900d0 = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
    view7f090263.setOnClickListener(null);
    view7f090263 = null;
    view7f090262.setOnClickListener(null);
    view7f090262 = null;
    view7f09009d.setOnClickListener(null);
    view7f09009d = null;
  }
}
