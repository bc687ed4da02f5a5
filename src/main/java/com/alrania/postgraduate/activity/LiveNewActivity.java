/*
 * Live-class screen: shows the class name from the "classname" extra, starts with the not-ready
 * view visible, and manages the layout around the document and video views. Full-screen mode and
 * the back key work together through the fullScreen flag. setFullScreen switches orientation, the
 * window flag and the height of layout_max, and onBackPressed leaves full screen before it lets
 * the screen close. The change button swaps the document and video views between their parents.
 * The remaining buttons share the class name, open the consultation page, or show and hide the
 * collect-data panel and the local video group.
 */
package com.alrania.postgraduate.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.gensee.view.LocalTextureVideoView;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.base.BaseActivity;
import com.alrania.postgraduate.customView.EmotionKeyBoard.EmotionEditText;

/**
 * The live room of the class named by the "classname" extra. Until a stream comes it shows the
 * not-ready view; the document and video views can swap places and the large one can fill the
 * screen in landscape.
 */
public class LiveNewActivity extends BaseActivity {

    @BindView(R.id.gs_doc_view)
    GSDocViewGx gsDocView;
    @BindView(R.id.gs_video_view)
    GSVideoView gsVideoView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.btn_full)
    ImageView btnFull;
    @BindView(R.id.btn_change)
    ImageView btnChange;
    @BindView(R.id.app_video_volume_icon)
    ImageView videoVolumeIcon;
    @BindView(R.id.app_video_volume)
    TextView videoVolume;
    @BindView(R.id.app_video_volume_box)
    LinearLayout videoVolumeBox;
    @BindView(R.id.app_video_brightness)
    TextView videoBrightness;
    @BindView(R.id.app_video_brightness_box)
    LinearLayout videoBrightnessBox;
    @BindView(R.id.app_video_center_box)
    FrameLayout appVideoCenterBox;
    @BindView(R.id.view_super_player_center)
    RelativeLayout viewSuperPlayerCenter;
    @BindView(R.id.list_view_chat)
    ListView listViewChat;
    @BindView(R.id.emotion_edit_text)
    EmotionEditText emotionEditText;
    @BindView(R.id.ll_char)
    LinearLayout ll_char;
    @BindView(R.id.default_guigui)
    RelativeLayout defautlGuiGUi;
    @BindView(R.id.iv_default_back)
    ImageView ivDefaultBack;
    @BindView(R.id.iv_default_guigui)
    ImageView ivDefaultGuiGui;
    @BindView(R.id.tv_default_message)
    TextView tvDefaultMessage;
    @BindView(R.id.vedio_not_ready)
    View vedioNotReady;
    @BindView(R.id.layout_max)
    FrameLayout layoutMax;
    @BindView(R.id.layout_min)
    FrameLayout layoutMin;
    @BindView(R.id.view_min)
    View viewMin;
    @BindView(R.id.btn_consult)
    ImageView btnConsult;
    @BindView(R.id.live_collect_data)
    ImageView liveCollectData;
    @BindView(R.id.live_collect_close)
    ImageView liveCollectClose;
    @BindView(R.id.live_collect_data_rl)
    RelativeLayout liveCollectDataRl;
    @BindView(R.id.tv_students)
    TextView tv_students;
    @BindView(R.id.locVideoGroup)
    FrameLayout locVideoGroup;
    @BindView(R.id.localvideoview)
    LocalTextureVideoView localVideoViewEx;
    @BindView(R.id.btnCloseLocalVideo)
    ImageView btnCloseLocalVideo;
    @BindView(R.id.iv_guide_mask)
    ImageView iv_guide_mask;

    /**
     * Can be null when the extra is absent; share then sends empty text.
     */
    private String className;
    /**
     * True while in landscape full screen. onBackPressed reads it and the full-screen button flips
     * it.
     */
    private boolean fullScreen;
    /** layout_max's own height, given back when leaving full screen. */
    private int maxHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_new);
        ButterKnife.bind(this);
        className = getIntent().getStringExtra("classname");
        tv_students.setText(className);
        vedioNotReady.setVisibility(View.VISIBLE);
        // This is read before any layout pass, so it is the height given in the layout params,
        // either a pixel size or a constant such as WRAP_CONTENT. setFullScreen restores it
        // unchanged.
        maxHeight = layoutMax.getLayoutParams().height;
    }

    @Override
    public void onBackPressed() {
        // In full screen, back only returns to portrait; a second press then closes the screen.
        if (fullScreen) {
            setFullScreen(false);
        } else {
            super.onBackPressed();
        }
    }

    /** Full screen turns to landscape and shows layout_max alone, filling the window. */
    private void setFullScreen(boolean full) {
        fullScreen = full;
        // Orientation is forced both ways: leaving full screen locks portrait rather than
        // returning to sensor orientation.
        setRequestedOrientation(full ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (full) {
            // FLAG_FULLSCREEN hides the status bar while in landscape and is cleared again on
            // exit.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ViewGroup.LayoutParams params = layoutMax.getLayoutParams();
        // MATCH_PARENT lets layout_max fill the window, and the chat area and layout_min are
        // hidden so nothing else takes space. Exiting puts back the maxHeight read in onCreate.
        params.height = full ? ViewGroup.LayoutParams.MATCH_PARENT : maxHeight;
        // setLayoutParams is called again, rather than only changing the field, so the view lays
        // itself out anew.
        layoutMax.setLayoutParams(params);
        ll_char.setVisibility(full ? View.GONE : View.VISIBLE);
        layoutMin.setVisibility(full ? View.GONE : View.VISIBLE);
    }

    /** Moves the document and video views each into the other's place. */
    private void swapViews() {
        // Parents, positions and layout params are all read before anything is removed, because
        // removal changes child indices.
        ViewGroup docParent = (ViewGroup) gsDocView.getParent();
        ViewGroup videoParent = (ViewGroup) gsVideoView.getParent();
        int docIndex = docParent.indexOfChild(gsDocView);
        int videoIndex = videoParent.indexOfChild(gsVideoView);
        ViewGroup.LayoutParams docParams = gsDocView.getLayoutParams();
        ViewGroup.LayoutParams videoParams = gsVideoView.getLayoutParams();
        // Both views leave their parents first, because a view that still has a parent cannot be
        // added elsewhere.
        docParent.removeView(gsDocView);
        videoParent.removeView(gsVideoView);
        // Each view takes the other's index and layout params, so the document view gets the
        // video's size and place and the reverse. A second press swaps them back.
        videoParent.addView(gsDocView, videoIndex, videoParams);
        docParent.addView(gsVideoView, docIndex, docParams);
    }

    private void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, className == null ? "" : className);
        // createChooser shows the system share picker, titled 分享, each time instead of a
        // remembered default app.
        startActivity(Intent.createChooser(intent, "分享"));
    }

    @OnClick({R.id.btn_back, R.id.iv_default_back, R.id.btn_full, R.id.btn_change, R.id.btn_share,
            R.id.btn_consult, R.id.live_collect_data, R.id.live_collect_close, R.id.btnCloseLocalVideo})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both the bar's back button and the one on the default layout close the screen
            // outright, even in full screen, unlike the back key.
            case R.id.btn_back:
            case R.id.iv_default_back:
                finish();
                break;
            case R.id.btn_full:
                setFullScreen(!fullScreen);
                break;
            case R.id.btn_change:
                swapViews();
                break;
            case R.id.btn_share:
                share();
                break;
            case R.id.btn_consult:
                // Same call and argument as the floating button on the mock exam screen.
                toLeyu("10100852");
                break;
            case R.id.live_collect_data:
                // The collect-data panel is shown and hidden only by visibility, so its content
                // stays as it was between openings.
                liveCollectDataRl.setVisibility(View.VISIBLE);
                break;
            case R.id.live_collect_close:
                liveCollectDataRl.setVisibility(View.GONE);
                break;
            case R.id.btnCloseLocalVideo:
                locVideoGroup.setVisibility(View.GONE);
                break;
        }
    }
}
