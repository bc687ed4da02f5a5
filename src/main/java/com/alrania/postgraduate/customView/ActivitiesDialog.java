/*
 * Shows a promotional dialog built from an ActivitiesResult.InfoBean. The constructor inflates the
 * layout, labels the commit button with the bean's button name and loads the bean's image through
 * Glide as the body background. Clicking close or commit reports the bean's activity id and a
 * click type to the UserStaticticsInterface listener. Commit then opens a screen chosen by the
 * bean's jump type before dismissing. The listener comes from a setter after construction, so it
 * has to be set before the user can click either view.
 */
package com.alrania.postgraduate.customView;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.activity.ActivePageActivity;
import com.alrania.postgraduate.activity.OpenClassListActivity;
import com.alrania.postgraduate.activity.TGHtmlActivity;
import com.alrania.postgraduate.been.ActivitiesResult;
import com.alrania.postgraduate.utils.TGConfig;

public class ActivitiesDialog extends Dialog implements View.OnClickListener{

    private Context mContext;
    private ImageView ivClose;
    private Button btnCommit;
    private RelativeLayout layoutBody;
    private ActivitiesResult.InfoBean mInfoBean;

    public void setUserStaticticsInterface(UserStaticticsInterface userStaticticsInterface) {
        mUserStaticticsInterface = userStaticticsInterface;
    }

    /**
     * Receives click statistics; onClick calls it on every close or commit click without a null
     * check.
     */
    private UserStaticticsInterface mUserStaticticsInterface;
    public ActivitiesDialog(@NonNull Context context,ActivitiesResult.InfoBean infoBean) {
        super(context, R.style.Dialog);
        mContext = context;
        mInfoBean = infoBean;
        initView();
    }

    private void initView(){
        // Inflated without a parent; setContentView at the end of this method attaches it to the
        // dialog.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_activities, null);
        ivClose = ButterKnife.findById(contentView,R.id.iv_close);
        btnCommit = ButterKnife.findById(contentView,R.id.btn_commit);
        layoutBody = ButterKnife.findById(contentView,R.id.layout_body);
        btnCommit.setText(mInfoBean.getButtonName());
        ivClose.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.drawable.myclass_defaut);
        requestOptions.placeholder(R.drawable.myclass_defaut);
        requestOptions.fitCenter();
        // The image is loaded into a SimpleTarget rather than an ImageView, so the drawable
        // becomes the background of layoutBody and sits behind the commit button.
        Glide.with(mContext)
                .load(mInfoBean.getImageUrl())
                .apply(requestOptions)
                .into(new SimpleTarget<Drawable>() {
                    @Override public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        layoutBody.setBackgroundDrawable(resource);
                    }
                });
        setContentView(contentView);
    }

    private void startActivity(){
        // Only jump types 0, 1 and 2 start anything; for any other value the commit click still
        // reports and dismisses, but no screen opens.
        switch (mInfoBean.getJumpType()){
            case 0: //跳转到某个活动页面 跳转到活动webview
                Intent intent = new Intent(mContext, ActivePageActivity.class);
                // The link goes under the key "3"; ActivitiesPopupWindow passes its link to
                // ActivePageActivity under the same key.
                intent.putExtra("3",mInfoBean.getLinkUrl());
                intent.putExtra("ACTIVE_ISSHARE",mInfoBean.getIsShare());
                intent.putExtra("ActiveID",String.valueOf(mInfoBean.getActivityId()));
                mContext.startActivity(intent);
                break;
            case 1: //跳转html
                Intent htmlIntent = new Intent(mContext, TGHtmlActivity.class);
                htmlIntent.putExtra("web_pid",mInfoBean.getLinkUrl());
                // A null user table id is sent as an empty string, so the extra is always present.
                htmlIntent.putExtra("web_uid",TGConfig.getUserTableId()==null?"":TGConfig.getUserTableId());
                mContext.startActivity(htmlIntent);
                break;
            case 2: //跳转到某个课程列表
                // No data from the bean is passed; the course list screen opens as is.
                Intent classListIntent = new Intent(mContext, OpenClassListActivity.class);
                mContext.startActivity(classListIntent);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Close dismisses first and then reports type 1. Commit reports type 2 before starting
            // the target screen, and dismisses last.
            case R.id.iv_close:
                dismiss();
                mUserStaticticsInterface.addUserCount(mInfoBean.getActivityId(),1);
                break;
            case R.id.btn_commit:
                mUserStaticticsInterface.addUserCount(mInfoBean.getActivityId(),2);
                startActivity();
                dismiss();
                break;
        }
    }

    public interface UserStaticticsInterface{
        void addUserCount(int activityId,int clickType); //clickType = 1 表示点击关闭按钮  =2 点击跳转
    }
}
