/*
 * Shows a floating advertisement image with a close button at the bottom-right of the activity
 * window. Tapping the image opens ActivePageActivity with the ad's link and activity id. The
 * constructor inflates the layout and binds views through ButterKnife before initView loads the
 * image, since the image view only exists after binding. show and update(Configuration) compute
 * offsets from the navigation bar height and dp values. Both route placement through the
 * overridden update(x, y, w, h), which on Android N and later re-shows the window instead of
 * moving it. The context is cast to Activity, so it must be one.
 */
package com.alrania.postgraduate.customView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.activity.ActivePageActivity;
import com.alrania.postgraduate.been.Advertisement;
import com.alrania.postgraduate.utils.DebugUtil;
import com.alrania.postgraduate.utils.DensityUtil;

public class ActivitiesPopupWindow  extends PopupWindow {
    private final View contentView;
    private Context mContext;
    private Advertisement mAdvertisement;
    @BindView(R.id.iv_activities)
    ImageView ivActivities;
    @BindView(R.id.btn_finish)
    ImageView btnFinish;
    Unbinder unbinder;
    
    public ActivitiesPopupWindow(Context context,Advertisement advertisement) {
        super(context);
        mContext = context;
        mAdvertisement = advertisement;
        contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_window_activities,null);
        unbinder = ButterKnife.bind(this, contentView);
        initPopupWindow();
        initView();
    }

    private void initPopupWindow(){
        setAnimationStyle(R.style.anim_right_popup_window);
        setBackgroundDrawable(new ColorDrawable());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(contentView);
    }

    private void initView(){
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.drawable.icon_activities);
        requestOptions.placeholder(R.drawable.icon_activities);
        requestOptions.fitCenter();
        Glide.with(mContext)
                .load(mAdvertisement.getInfo().getImageUrl())
                .apply(requestOptions)
                .into(ivActivities);
    }

    public void show(View view){
        // With RIGHT|BOTTOM gravity, offsets count inward from the right and bottom edges.
        // Example: at density 2 with a 96px navigation bar, offX = 15dp = 30 and offY = 96 + 61dp
        // = 96 + 122 = 218, keeping the image above the bar.
        int offX = DensityUtil.dip2px(mContext, 15);
        int offY = DensityUtil.getNavigationBarHeight(mContext)+DensityUtil.dip2px(mContext, 61);
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.RIGHT|Gravity.BOTTOM, offX, offY);
    }

    public void update(Configuration newConfig){
        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 纵向
            DebugUtil.d("方向","系统监听 -- 竖屏");
            int offX = DensityUtil.dip2px(mContext, 15);
            int offY = DensityUtil.getNavigationBarHeight(mContext)+DensityUtil.dip2px(mContext, 61);
            // Width and height of -1 tell PopupWindow.update to keep the current size.
            update(offX, offY, -1, -1);
        } else {
            // 横向
            DebugUtil.d("方向","系统监听 -- 横屏");
            // In landscape the navigation bar height moves into the horizontal offset, and the
            // vertical offset becomes a fixed 40dp.
            int offX = DensityUtil.getNavigationBarHeight(mContext)+DensityUtil.dip2px(mContext, 15);
            int offY = DensityUtil.dip2px(mContext, 40);
            update(offX, offY, -1, -1);
        }
    }

    @Override
    public void update(int x, int y, int width, int height) {
        // Below N the platform update moves the window in place. From N on, the window is
        // dismissed and shown again at the new offsets, only while it is showing, so a hidden
        // popup stays hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            super.update(x, y, width, height);
        }else{
            if (isShowing()){
               dismiss();
               showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.RIGHT|Gravity.BOTTOM, x, y);
            }
        }
    }

    @OnClick({R.id.btn_finish, R.id.iv_activities})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                dismiss();
                break;
            case R.id.iv_activities:
                Intent intent = new Intent(mContext, ActivePageActivity.class);
                // The link comes from getSpikUrl, not the image url, and the activity id is sent
                // as a string; the popup stays open after the tap.
                intent.putExtra("3",mAdvertisement.getInfo().getSpikUrl());
                intent.putExtra("ActiveID",String.valueOf(mAdvertisement.getInfo().getActivityId()));
                mContext.startActivity(intent);
                break;
        }
    }
}
