/*
 * Shows the user's own page. The fragment inflates its layout once and binds the views with
 * ButterKnife. On each resume it reads TGConfig and shows either a logged-in header (avatar,
 * nickname, VIP badge) or a login prompt. A single click handler turns each menu row into an
 * activity launch, a login screen or a customer-service popup. newInstance keeps one instance in a
 * static field; onCreateView reuses the cached mView, and onDestroy unbinds the views and clears
 * that field.
 */
package com.alrania.postgraduate.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.activity.ApplyRereadListActivity;
import com.alrania.postgraduate.activity.ClassCacheActivity;
import com.alrania.postgraduate.activity.DingdanListActivity;
import com.alrania.postgraduate.activity.FeedbackActivity;
import com.alrania.postgraduate.activity.LoginActivity;
import com.alrania.postgraduate.activity.MainActivity;
import com.alrania.postgraduate.activity.MyAgreementActivity;
import com.alrania.postgraduate.activity.MyMockPageActivity;
import com.alrania.postgraduate.activity.MyRedPacketActivity;
import com.alrania.postgraduate.activity.PersonalCenterActivity;
import com.alrania.postgraduate.activity.ProvinceQuestionActivity;
import com.alrania.postgraduate.activity.RecommendActivity;
import com.alrania.postgraduate.activity.SettingActivity;
import com.alrania.postgraduate.activity.StudentServiceActivity;
import com.alrania.postgraduate.customView.CircleImageView;
import com.alrania.postgraduate.customView.CustomerServicePopupWindow;
import com.alrania.postgraduate.http.TGConsts;
import com.alrania.postgraduate.utils.StatisticsUtils;
import com.alrania.postgraduate.utils.TGConfig;
import com.alrania.postgraduate.utils.startusBarUtils.StatusBarCompat;

public class MyPagerFragment extends Fragment {

    @BindView(R.id.iv_my_red_packet)
    ImageView ivMyRedPacket;
    @BindView(R.id.tv_my_red_packet)
    TextView tvMyRedPacket;
    @BindView(R.id.iv_my_order_form)
    ImageView myOrderForGoods;
    @BindView(R.id.tv_my_order_from)
    TextView myOrderFrom;
    @BindView(R.id.item_my_order_form)
    RelativeLayout itemDingdan;
    @BindView(R.id.iv_my_class)
    ImageView myCurriculum;
    @BindView(R.id.tv_my_class)
    TextView itemKecheng;
    @BindView(R.id.item_my_class)
    RelativeLayout itemWodekecheng;
    @BindView(R.id.iv_cache_download)
    ImageView ivCacheDownload;
    @BindView(R.id.tv_cache_download)
    TextView itemJiangyiHuancun;
    @BindView(R.id.item_cache_download)
    RelativeLayout itemHuancun;
    @BindView(R.id.my_personal_center)
    RelativeLayout myPersonalCenter;
    @BindView(R.id.my_personal_center_two)
    RelativeLayout myPersonalCenterTwo;
    @BindView(R.id.my_personal_center_name_tv)
    TextView myPersonalCenterNameTv;
    @BindView(R.id.my_personal_center_name_iv)
    CircleImageView myPersonalCenterNameIv;
    @BindView(R.id.fragment_my_paper_vip_iv)
    ImageView fragmentMyPaperVipIv;
    /**
     * Set in onCreateView and used later by onResume's Glide call and by every Intent in
     * onViewClicked, so it is null until onCreateView has run.
     */
    private Context context = null;
    private static MyPagerFragment mMyPagerFragment;
    /**
     * Opened in onCreateView on the private preferences file named "success".
     */
    private SharedPreferences sp;
    /**
     * One Intent field shared by all click cases; each click overwrites it before starting the
     * activity.
     */
    private Intent intent;
    private RequestOptions mRequestOptions;
    /**
     * Holds the binding made in initView; onDestroy calls unbind on this object.
     */
    Unbinder unbinder;


    /**
     * One shared instance until it is destroyed, so fields such as mView carry over between uses.
     * onDestroy nulls it so the next call builds a fresh fragment.
     */
    public static synchronized MyPagerFragment newInstance() {
        if (mMyPagerFragment == null) {
            mMyPagerFragment = new MyPagerFragment();
        }
        return mMyPagerFragment;

    }

    /**
     * Inflated only the first time onCreateView runs on this instance; later calls return the same
     * view tree with its current state.
     */
    private View mView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            // Inflated with no parent, so the tree is not attached here; the fragment's container
            // attaches whatever onCreateView returns.
            mView = inflater.inflate(R.layout.fragment_mypager, null);

        }
        // A view can have only one parent. If the cached tree is still attached to an earlier
        // container, adding it to the new one would throw IllegalStateException, so it is detached
        // first.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        context = getContext();
        // getActivity() is non-null here because onCreateView runs while the fragment is attached.
        sp = getActivity().getSharedPreferences("success", Context.MODE_PRIVATE);
        initView();
        mRequestOptions = new RequestOptions();
        // The same drawable is used as placeholder and as error image, so the default portrait
        // shows while the avatar loads and stays if the load fails.
        mRequestOptions.placeholder(R.drawable.head_portrait).error(R.drawable.head_portrait);
        // Binds a second time but discards the returned Unbinder, so onDestroy's unbind acts on
        // the binding kept by initView.
        ButterKnife.bind(MyPagerFragment.this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initView() {
        unbinder = ButterKnife.bind(this, mView);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (TGConfig.getIsLogin()) {
            // The avatar URL is used as it is when it starts with "http". Otherwise
            // TGConsts.Imgs_URL is put in front of it; for example "a/b.png" becomes Imgs_URL +
            // "a/b.png".
            if (myPersonalCenterNameIv != null)
                Glide.with(context).load(TGConfig.getImgUrl().startsWith("http") ? TGConfig.getImgUrl() : TGConsts.Imgs_URL + TGConfig.getImgUrl()).apply(mRequestOptions).into(myPersonalCenterNameIv);
            // Any value other than "0" shows the VIP badge. Calling equals on the result needs
            // getIsVIP() to return a non-null string.
            if (TGConfig.getIsVIP().equals("0")) {
                fragmentMyPaperVipIv.setVisibility(View.GONE);
            } else {
                fragmentMyPaperVipIv.setVisibility(View.VISIBLE);

            }
            // Exactly one of the two header layouts is visible: the profile header when logged in,
            // the login prompt otherwise.
            myPersonalCenter.setVisibility(View.VISIBLE);
            myPersonalCenterNameTv.setText(TGConfig.getNickName());
            myPersonalCenterTwo.setVisibility(View.GONE);
        } else {
            myPersonalCenter.setVisibility(View.GONE);
            myPersonalCenterTwo.setVisibility(View.VISIBLE);
        }
    }

    //Fragment 重新显示时恢复白色浅色模式状态栏
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again; hiding it leaves the status bar to
        // whatever is shown next.
        if (!hidden) {
            StatusBarCompat.setStatusBarColor(this.getActivity(), Color.WHITE);
            StatusBarCompat.StatusBarLightMode(this.getActivity());
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Ends the statistics session under the simple class name, "MyPagerFragment".
        StatisticsUtils.endStatis4Fragment(getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls all bound fields and removes the click listeners. unbinder is null if onCreateView
        // never ran, and a second unbind on the same binding throws.
        unbinder.unbind();
        // Stops newInstance from handing out a destroyed fragment with the old activity's views.
        mMyPagerFragment = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.my_personal_center, R.id.my_personal_center_two, R.id.item_apply_reread, R.id.item_student_services, R.id.item_recommend
            , R.id.item_stage_test, R.id.item_my_order_form, R.id.item_my_mock_exam
            , R.id.item_my_agreement, R.id.item_feedback, R.id.item_customer_service, R.id.item_my_red_packet, R.id.item_my_class, R.id.item_cache_download, R.id.btn_setting})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Each id in the @OnClick list gets its listener from
        // the binding class, and ids that match no case are ignored.
        switch (view.getId()) {
            case R.id.my_personal_center:
                intent = new Intent(context, PersonalCenterActivity.class);
                startActivity(intent);
                //个人中心
                break;
            case R.id.my_personal_center_two:
                // The login screen is started through the hosting activity, with goToPageType set
                // to 0.
                intent = new Intent(context, LoginActivity.class);
                intent.putExtra("goToPageType", 0);
                getActivity().startActivity(intent);
                break;
            case R.id.item_my_order_form:
                intent = new Intent(context, DingdanListActivity.class);
                startActivity(intent);
                break;
            case R.id.item_student_services:
                intent = new Intent(context, StudentServiceActivity.class);
                startActivity(intent);

                break;
            case R.id.item_apply_reread://我的回放申请
                // Replay applications need a login. Without one the user is sent to LoginActivity
                // with the same extra as the login prompt.
                if (TGConfig.getIsLogin()) {
                    intent = new Intent(context, ApplyRereadListActivity.class);
                    startActivity(intent);
                    break;
                } else {
                    intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("goToPageType", 0);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.item_my_red_packet:
                intent = new Intent(context, MyRedPacketActivity.class);
                startActivity(intent);
                break;
            case R.id.item_my_class:
                // "My class" has no screen of its own: it reopens MainActivity with PARAS_Position
                // set to 2.
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("PARAS_Position", 2);
                startActivity(intent);
                break;
            case R.id.item_cache_download:
                intent = new Intent(getContext(), ClassCacheActivity.class);
                startActivity(intent);
                break;
            case R.id.item_customer_service:
                // A new popup is built on every click.
                CustomerServicePopupWindow customerServicePopupWindow = new CustomerServicePopupWindow(context);
                customerServicePopupWindow.show();
                break;
            case R.id.item_feedback:
                intent = new Intent(context, FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.item_my_agreement:
                MyAgreementActivity.go(context);
                break;
            case R.id.item_my_mock_exam:
                intent = new Intent(context, MyMockPageActivity.class);
                startActivity(intent);
                break;
            case R.id.item_stage_test:
                // PROVINCESORT is passed as an int, and the other three extras as strings, so the
                // receiving activity must read them with matching types.
                intent = new Intent(context, ProvinceQuestionActivity.class);
                intent.putExtra("PROVINCESORT", 0);
                intent.putExtra("special_name", "阶段测评");
                intent.putExtra("SubjectID", "-20");
                intent.putExtra("PaperType", "5");
                startActivity(intent);
                break;
            case R.id.btn_setting:
                intent = new Intent(context, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.item_recommend:
                intent = new Intent(context, RecommendActivity.class);
                startActivity(intent);
                break;
        }
    }
}
