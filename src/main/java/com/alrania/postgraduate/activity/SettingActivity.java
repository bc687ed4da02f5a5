/*
 * Settings screen that shows the version, cache size and login state. It lets the user toggle
 * mobile-network play and download, clear the cache, open the about and download-location screens,
 * log out, request account cancellation and check for an upgrade. onCreate binds views and calls
 * initView, which loads stored TGConfig values into the switches and sets which views are visible.
 * Clicks on bound rows all arrive in onClick, which dispatches by view id. checkUpgrade and
 * sendYiJian each post a JSON parameter set to the API on a new thread and handle the reply on the
 * main thread, updating TGConfig from the result.
 */
package com.alrania.postgraduate.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrania.postgraduate.R;
import com.alrania.postgraduate.base.BaseActivity;
import com.alrania.postgraduate.been.VersionBeen;
import com.alrania.postgraduate.customView.CustomDialog;
import com.alrania.postgraduate.customView.CustomerServicePopupWindow;
import com.alrania.postgraduate.customView.UpgradeDialog2;
import com.alrania.postgraduate.http.TGAPIService;
import com.alrania.postgraduate.http.TGConsts;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.http.TGRetrofitUtils;
import com.alrania.postgraduate.http.TGSubscriber;
import com.alrania.postgraduate.utils.DataCleanManager;
import com.alrania.postgraduate.utils.TGConfig;
import com.alrania.postgraduate.utils.startusBarUtils.StatusBarCompat;
import com.suke.widget.SwitchButton;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    private static String LOG = "SettingActivity";

    /**
     * Set to this activity in onCreate and used for dialogs, toasts, intents and the cache
     * utilities, including inside async callbacks.
     */
    private Context context;

    @BindView(R.id.btn_back)
    ImageView btnBack;

    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    /**
     * Last text read from DataCleanManager; if a read throws, the previous value is shown again.
     */
    private String cacheSize;

    @BindView(R.id.item_clear_cache)
    LinearLayout itemClearCache;

    @BindView(R.id.item_about)
    LinearLayout itemAbout;

    @BindView(R.id.item_4g_play)
    LinearLayout item4gPlay;

    @BindView(R.id.switch_push)
    SwitchButton switchPush;

    @BindView(R.id.item_4g_download)
    LinearLayout item4gDownload;

    @BindView(R.id.item_download_location)
    LinearLayout itemDownloadLocation;

    @BindView(R.id.llLogout)
    View llLogout;

    @BindView(R.id.btn_logout)
    TextView btnLogout;

    @BindView(R.id.switch_button_play)
    SwitchButton switchButtonPlay;

    @BindView(R.id.switch_button_download)
    SwitchButton switchButtonDownload;

    @BindView(R.id.iv_need_upgrade)
    ImageView ivNeedUpgrade;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @BindView(R.id.item_check_upgrade)
    LinearLayout itemCheckUpgrade;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        context = this;
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        StatusBarCompat.StatusBarLightMode(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("设置");
        tvVersion.setText("V1.0.3");
        // The upgrade marker follows the flag that checkUpgrade stores, so it reflects the last
        // completed version check.
        if (TGConfig.getNeedUpgrade()){
            ivNeedUpgrade.setVisibility(View.VISIBLE);
        }else {
            ivNeedUpgrade.setVisibility(View.GONE);
        }

        //缓存大小
        refreshCacheSize();

        //在不是 wifi情况下是否可以播放视频
        boolean is4gPlay = TGConfig.get4gPlay();
        // The stored state is applied before the listener is attached, so loading it does not
        // write the same value back to TGConfig.
        switchButtonPlay.setChecked(is4gPlay);
        switchButtonPlay.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                TGConfig.set4gPlay(isChecked);
            }
        });
        //在不是wifi情况下是否可以下载
        boolean is4gDownload = TGConfig.get4gDawnload();
        // Same order as above: set the stored value first, then listen for user changes.
        switchButtonDownload.setChecked(is4gDownload);
        switchButtonDownload.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                TGConfig.set4gDawnload(isChecked);
            }
        });
        switchPush.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
            }
        });

        // Both logout views are shown only for a logged-in user; otherwise they are removed from
        // the layout.
        if (TGConfig.getIsLogin()) {
            btnLogout.setVisibility(View.VISIBLE);
            llLogout.setVisibility(View.VISIBLE);
        }else {
            btnLogout.setVisibility(View.GONE);
            llLogout.setVisibility(View.GONE);
        }
    }

    /**
     * Recomputes the cache size label. It is called from initView and again after the cache is
     * cleared, so the label matches the new size.
     */
    private void refreshCacheSize(){
        try {
            cacheSize = DataCleanManager.getTotalCacheSize(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvCacheSize.setText(cacheSize);
    }

    /**
     * 升级检查
     */
    private void checkUpgrade() {
        // The request carries the edition, a channel name and the current time in milliseconds,
        // serialized into one JSON string by getJson.
        TGHttpParameters tgHttpParameters = new TGHttpParameters();
        tgHttpParameters.add("Edition", "1.0.3");
        tgHttpParameters.add("Channel", "huawei");
        tgHttpParameters.add("TimeStamp", System.currentTimeMillis());
        String params = tgHttpParameters.getJson(tgHttpParameters);
        TGAPIService service = TGRetrofitUtils.newInstence(TGConsts.API_URL).create(TGAPIService.class);
        Observable<VersionBeen> observable = service.getVersion("Users.AppEdition", "3", params);
        // The request runs on a new thread, while callbacks are delivered on the main thread where
        // the dialog and toasts can be shown.
        observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new TGSubscriber<VersionBeen>(new TGOnHttpCallBack<VersionBeen>() {
                    @Override
                    public void onSuccessful(VersionBeen versionBeen) {
                        // An upgrade is offered only when errCode is CODE_SUCCESS and a download URL
                        // is present. Any other reply clears the flag and reports the app as
                        // current; a failed request shows its message and leaves the flag as it is.
                        if (TextUtils.equals(versionBeen.geterrCode(), TGConsts.CODE_SUCCESS) && !TextUtils.isEmpty(versionBeen.getDownloadUrl())) {
                            TGConfig.setNeedUpgrade(true);
                            new UpgradeDialog2(context, versionBeen).show();
                        }else {
                            TGConfig.setNeedUpgrade(false);
                            Toast.makeText(context,"已是最新版本",Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onFaild(String message) {
                        Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * ButterKnife binds this handler to all nine listed ids. The switches handle their own changes
     * through the listeners set in initView.
     */
    @OnClick({R.id.btn_back, R.id.item_clear_cache, R.id.item_about,
            R.id.item_4g_play, R.id.item_4g_download, R.id.item_download_location, R.id.llLogout,
            R.id.btn_logout,R.id.item_check_upgrade})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.item_clear_cache:
                // Confirmation dialog. Only OK clears all caches, shows a toast, refreshes the
                // size label and then dismisses the dialog.
                CustomDialog clearCacheDialog = new CustomDialog.Builder(context, 2)
                        .setBody("确定清除缓存？")
                        .setOKText("清除").setOkOnClickListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DataCleanManager.clearAllCache(context);
                                Toast.makeText(context, "缓存清除完成", Toast.LENGTH_SHORT).show();
                                refreshCacheSize();
                                dialog.dismiss();
                            }
                        }).setCancleText("取消").creatDialog();
                clearCacheDialog.show();
                break;
            case R.id.item_about:
                startActivity(new Intent(context, AboutActivity.class));
                break;
            case R.id.item_4g_play:
                break;
            case R.id.item_4g_download:
                break;
            case R.id.item_download_location://下载地址
                startActivity(new Intent(context,DownLoadLocationActivity.class));
                break;
            // Sends the cancellation request and opens the popup at once. The popup appears
            // whether or not the request later succeeds; the logout itself happens in sendYiJian's
            // onNext.
            case R.id.llLogout:
                sendYiJian();
                new CustomerServicePopupWindow(context).showLogout();
                break;
            case R.id.btn_logout:
                CustomDialog logoutDialog = new CustomDialog.Builder(context, 2)
                        .setBody("确定退出登录？")
                        .setOKText("退出").setOkOnClickListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Logged-in users are sent to login and this screen is finished.
                                // If the user is already logged out, only a toast is shown and the
                                // dialog is not dismissed on that path.
                                if (TGConfig.getIsLogin()){
                                    TGConfig.exitToLogin(context,"退出登录",1);
                                    dialog.dismiss();
                                    finish();
                                }else {
                                    Toast.makeText(context, "已退出登录", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                            }
                        }).setCancleText("取消").creatDialog();
                logoutDialog.show();
                break;
            case R.id.item_check_upgrade:
                checkUpgrade();
                break;
            default:
                break;
        }
    }

    /**
     * Submits a feedback request with a fixed account-cancellation text, tagged with the user's
     * phone, app edition, device and Android SDK level. It logs the user out when the server
     * answers.
     */
    public void sendYiJian(){
        String phone = TGConfig.getUserPhone();
        // TextUtils.isEmpty covers both null and "", so UserTel is never empty; a missing phone
        // becomes "anonymous".
        if (TextUtils.isEmpty(phone)) phone = "anonymous";
        TGHttpParameters tgHttpParameters = new TGHttpParameters();
        tgHttpParameters.add("UserTel",phone);
        tgHttpParameters.add("TypeID","1");
        tgHttpParameters.add("Content","请帮我注销示例app账号");
        tgHttpParameters.add("AppEdition", "1.0.3");
        tgHttpParameters.add("appId", 102);
        // Manufacturer and product are joined by a hyphen; for example "maker" and "model1" give
        // "maker-model1".
        tgHttpParameters.add("DeviceNum", Build.MANUFACTURER+"-"+Build.PRODUCT);
        tgHttpParameters.add("SystemVersion", Build.VERSION.SDK_INT);
        tgHttpParameters.add("TimeStamp", System.currentTimeMillis());
        String params = tgHttpParameters.getJson(tgHttpParameters);
        TGAPIService service = TGRetrofitUtils.newInstence(TGConsts.API_URL).create(TGAPIService.class);
        Observable<ResponseBody> observable = service.getFeedBack("Product.SubmitCosumerSuggestion","1", params);
        // onError tells the user the request was not sent and changes no state, so a failed
        // request never logs the user out.
        Observer<ResponseBody> observer = new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                Toast.makeText(context, "注销申请提交失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onNext(ResponseBody responseBody) {
                // Any response body counts as success; its content is not inspected before logging
                // out.
                TGConfig.exitToLogin(context,"退出登录",1);
            }

        };
        // Subscribing starts the request; observeOn makes the toast and the logout run on the UI
        // thread.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(observer);
    }


}
