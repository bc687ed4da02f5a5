/*
 * Shows the user's profile header and a menu of entries, each of which opens another screen. On
 * every onResume the header is rebuilt from the login state stored in TGConfig, and a banner list
 * is requested. The login flag set there decides where the profile entry leads. Once the request
 * succeeds, the banner list supplies the extras for one menu entry. Clicks on the eight ids listed
 * in the annotation all arrive through onViewClicked, and the banner request runs off the main
 * thread with its result delivered back on the main thread.
 */
package com.alrania.postgraduate.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.activity.ActivePageActivity;
import com.alrania.postgraduate.activity.DataRecordNewActivity;
import com.alrania.postgraduate.activity.FeedbackActivity;
import com.alrania.postgraduate.activity.LearningRecordActivity;
import com.alrania.postgraduate.activity.LoginActivity;
import com.alrania.postgraduate.activity.PersonalCenterActivity;
import com.alrania.postgraduate.activity.SettingActivity;
import com.alrania.postgraduate.been.AppBannerDataResult;
import com.alrania.postgraduate.customView.nicedialog.Utils;
import com.alrania.postgraduate.http.TGConsts;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.http.TGRequest;
import com.alrania.postgraduate.http.TGSubscriber;
import com.alrania.postgraduate.ui.question.error.MyErrorListActivity;
import com.alrania.postgraduate.utils.MarketUtils;
import com.alrania.postgraduate.utils.StatisticsUtils;
import com.alrania.postgraduate.utils.TGConfig;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineFragment extends BaseFragment {

    @BindView(R.id.iv_my_photo)
    ImageView ivMyPhoto;
    @BindView(R.id.tv_my_name)
    TextView tvMyName;
    @BindView(R.id.tv_my_phone)
    TextView tv_my_phone;

    /**
     * Set only in refreshView, so it reflects the login state as of the most recent onResume.
     */
    private Boolean isLogin;//登录情况
    /**
     * Holds the latest banner list from getAppBannerData; it stays null until the first successful
     * response and is replaced, not merged, on each later one.
     */
    private List<AppBannerDataResult.InfoBean> mAppBannerDataResult;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initViews() {
    }

    /**
     * One handler serves every id in the annotation, and the switch picks the target screen by the
     * clicked view's id.
     */
    @OnClick({R.id.iv_setting, R.id.ll_fankui, R.id.ll_personal_data, R.id.tv_datijilu, R.id.tv_wodecuoti, R.id.tv_fulibao,
            R.id.ll_study_utils, R.id.tv_report})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_personal_data: //个人中心
                // Branches on the flag cached at the last resume, so a user who is not logged in
                // is sent to the login screen instead of the personal center.
                if (isLogin){
                    startActivity(new Intent(mContext, PersonalCenterActivity.class));
                }else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.iv_setting://设置
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.ll_fankui://意见反馈
                startActivity(new Intent(mContext, FeedbackActivity.class));
                break;
            case R.id.tv_datijilu://答题记录
                StatisticsUtils.onEvent(mContext, "TIKU_XUEXI");
                intent = new Intent(mContext, LearningRecordActivity.class);
                intent.putExtra("SubjectID", "-20");
                intent.putExtra("PaperType", "7");
                startActivity(intent);
                break;
            case R.id.tv_wodecuoti://错题
                startActivity(new Intent(mContext, MyErrorListActivity.class));
                break;
            case R.id.tv_fulibao://福利宝
                // banner data may not have arrived yet
                if (mAppBannerDataResult == null || mAppBannerDataResult.isEmpty()) {
                    break;
                }
                // Only the first banner entry is used: its new source and share flag are passed as
                // extras, and its activity id is converted to a string first.
                intent = new Intent(mContext, ActivePageActivity.class);
                intent.putExtra("3", mAppBannerDataResult.get(0).getNewSrc());
                intent.putExtra("ACTIVE_ISSHARE", mAppBannerDataResult.get(0).getIsShare());
                intent.putExtra("ActiveID", String.valueOf(mAppBannerDataResult.get(0).getActivityId()));
                startActivity(intent);
                break;
            case R.id.tv_report://成绩报告
                startActivity(new Intent(mContext, DataRecordNewActivity.class));
                break;
            case R.id.ll_study_utils://学习工具
                MarketUtils.toMarket(mContext, "com.alrania.androidapp", null);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The header is refreshed before the request, so it is already correct when the banner
        // call fails or is slow.
        refreshView();

        // Requested on every resume; a failure leaves the previous list in place, so the entry
        // keeps using older data, or does nothing if no list ever arrived.
        getAppBannerData("tiku", new TGOnHttpCallBack<AppBannerDataResult>() {
            @Override
            public void onSuccessful(AppBannerDataResult result) {
                mAppBannerDataResult = result.getInfo();
            }

            @Override
            public void onFaild(String reason) {

            }
        });
    }

    private void refreshView() {
        // Read on each refresh so that returning from login or logout updates the header without
        // recreating the fragment.
        isLogin = TGConfig.getIsLogin();
        if (isLogin){
            tvMyName.setText(TGConfig.getNickName());
            tv_my_phone.setText(TGConfig.getUserPhone());
            // Padding depends on the state: 3dp around the circular photo here, 10dp around the
            // logged-out icon below.
            int padding = Utils.dp2px(getContext(), 3);
            ivMyPhoto.setPadding(padding, padding, padding, padding);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.head_portrait)
                        .error(R.drawable.head_portrait)
                        .circleCrop();
                // A stored value beginning with "http" is loaded as is; anything else, such as a
                // relative path like "head/1.png", is appended to TGConsts.Imgs_URL.
                String imgurl = TGConfig.getImgUrl().startsWith("http") ? TGConfig.getImgUrl() : TGConsts.Imgs_URL + TGConfig.getImgUrl();
                // The placeholder and the error drawable are the same default portrait, so a slow
                // or failed load still shows a portrait.
                Glide.with(mContext).load(imgurl).apply(options).into(ivMyPhoto);
        }else {
            tvMyName.setText("请先登录");
            tv_my_phone.setText("");
            // Clearing cancels any Glide load still in flight; otherwise a late avatar request
            // could overwrite the logged-out icon set below.
            Glide.with(mContext).clear(ivMyPhoto);
            int padding = Utils.dp2px(getContext(), 10);
            ivMyPhoto.setPadding(padding,padding,padding,padding);
            ivMyPhoto.setImageResource(R.drawable.login_photo);
        }
    }

    /**
     * The call is subscribed on a new thread and observed on the main thread, so callBack, reached
     * through TGSubscriber, may touch views; 102 and the current directory ID are sent along with
     * RegionType.
     */
    public void getAppBannerData(String RegionType, final TGOnHttpCallBack<AppBannerDataResult> callBack) {
        TGRequest.getInstance()
                .getTgApi()
                .getAppBannerData(102, TGConfig.getDirectoryID(), RegionType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new TGSubscriber<AppBannerDataResult>(callBack));
    }
}
