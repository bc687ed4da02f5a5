/*
 * Main screen that hosts a home fragment and a mine fragment in one container and switches between
 * them with a two-tab bottom bar. Both fragments are added once and then toggled with show and
 * hide; after recreation they are recovered from the saved state under their simple class names.
 * Creation starts a presenter that fetches column data, activity info and version info. Its
 * callbacks store the first column's exam list, show an upgrade dialog, and show an activity
 * dialog at most once per day. Back presses exit the process only when repeated within two
 * seconds, and the download lists are cleared at both creation and destruction.
 */
package com.alrania.postgraduate.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.base.BaseActivity;
import com.alrania.postgraduate.been.ActivitiesResult;
import com.alrania.postgraduate.been.LanMuData;
import com.alrania.postgraduate.been.VersionBeen;
import com.alrania.postgraduate.contract.TGMianActivityContract;
import com.alrania.postgraduate.customView.ActivitiesDialog;
import com.alrania.postgraduate.customView.BottomBar;
import com.alrania.postgraduate.customView.BottomBarTab;
import com.alrania.postgraduate.customView.UpgradeDialog2;
import com.alrania.postgraduate.fragment.HomeFragment;
import com.alrania.postgraduate.fragment.MineFragment;
import com.alrania.postgraduate.fragment.backFragment.BackHandlerHelper;
import com.alrania.postgraduate.presenter.TGMianActivityPresenter;
import com.alrania.postgraduate.utils.DebugUtil;
import com.alrania.postgraduate.utils.TGConfig;
import com.alrania.postgraduate.utils.ThreeListManager;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements TGMianActivityContract.IMianActivityView {
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    /**
     * 退出应用的时间间隔，此处设置为2秒
     */
    private static final int EXIT_TIME = 2000;
    /**
     * Starting at 0 makes the first back press always fall outside the two-second window, so that
     * press only shows the hint.
     */
    private long firstExitTime = 0;
    @BindView(R.id.bottomBar)
    BottomBar bottomBar;
    private TGMianActivityPresenter presenter;

    private HomeFragment homeFragment;
    public MineFragment mineFragment;

    private Context mContext;

    private ActivitiesDialog mDialog;
    private ActivitiesResult.InfoBean mInfoBean;
    /**
     * Public and static; it is true from onResume until onPause.
     */
    public static boolean isForeground = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to come before setContentView, otherwise the framework throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        mContext = this;
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        TGConfig.setinnerStorage(getFilesDir().getAbsolutePath());
        initView();
        initFragments(savedInstanceState);
        // Home is shown first, then the extra picks the tab, defaulting to 0. Values other than 0
        // or 1 leave home shown and the bar unchanged.
        showFragment(homeFragment);
        if (getIntent() != null) {
            int position = getIntent().getIntExtra("PARAS_Position", 0);
            changeFragment(position);
        }

        deleteApkFile();
        //清理三个下载列表
        ThreeListManager.getSingleton().deleteAll();
    }

    private void initView() {
        // The order of addItem sets the tab positions: 0 is the question bank and 1 is mine,
        // matching both switch statements in this class.
        bottomBar.addItem(new BottomBarTab(this, R.drawable.selector_tab_questions, "题库", false));
        bottomBar.addItem(new BottomBarTab(this, R.drawable.selector_tab_my, "我的", false));
        bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, int prePosition) {
                switch (position) {
                    case 0:
                        showFragment(homeFragment);
                        break;
                    case 1:
                        showFragment(mineFragment);
                        break;
                }
                return true;
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });

        // The same version literal is used by deleteApkFile to name the downloaded package.
        presenter = new TGMianActivityPresenter(this, "1.0.3");
        presenter.getDrawerLeftData();
        presenter.getActivities();
        presenter.getVersions();
    }

    private void initFragments(Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        // A fresh start creates new fragments. After recreation they are fetched by the keys
        // written in onSaveInstanceState, and a key that was never saved yields null, which the
        // checks below skip.
        if (savedInstanceState == null) {
            homeFragment = new HomeFragment();
            mineFragment = new MineFragment();
        } else {
            homeFragment = (HomeFragment) fm.getFragment(savedInstanceState, HomeFragment.class.getSimpleName());
            mineFragment = (MineFragment) fm.getFragment(savedInstanceState, MineFragment.class.getSimpleName());
        }

        // The isAdded test keeps a restored fragment from being added to the container a second
        // time.
        if (homeFragment != null && !homeFragment.isAdded()) {
            fm.beginTransaction().add(R.id.fragment_container, homeFragment, HomeFragment.class.getSimpleName()).commit();
        }
        if (mineFragment != null && !mineFragment.isAdded()) {
            fm.beginTransaction().add(R.id.fragment_container, mineFragment, MineFragment.class.getSimpleName()).commit();
        }
    }

    public void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        if (fragment instanceof HomeFragment) {
            // Assumes both fragments are non-null; a fragment of any other type is ignored.
            fm.beginTransaction().show(homeFragment).hide(mineFragment).commit();
        } else if (fragment instanceof MineFragment) {
            fm.beginTransaction().show(mineFragment).hide(homeFragment).commit();
        }
    }

    public void changeFragment(int position) {
        switch (position) {
            case 0:
                showFragment(homeFragment);
                bottomBar.setCurrentItem(position);
                break;
            case 1:
                showFragment(mineFragment);
                bottomBar.setCurrentItem(position);
                break;
        }
    }

    private void deleteApkFile() {
        // The file is the downloadAppFilePre string followed by 1.0.3.apk in the public Downloads
        // directory, and it is removed if it exists.
        String apkname = getString(R.string.downloadAppFilePre) + "1.0.3" + ".apk";
        File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), apkname);
        if (apkFile.exists()) {
            apkFile.delete();
        }
    }

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
        refresh();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent != null) {
            // Unlike onCreate, the default here is -1, so a missing or negative position selects
            // tab 0. Only the bar is updated; changeFragment is not called.
            int position = intent.getIntExtra("PARAS_Position", -1);
            if (position >= 0) {
                bottomBar.setCurrentItem(position);
            } else {
                bottomBar.setCurrentItem(0);
            }
        }
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager fm = getSupportFragmentManager();
        // Only fragments that are added get saved, under the same simple-class-name keys that
        // initFragments reads back.
        if (homeFragment.isAdded()) {
            fm.putFragment(outState, HomeFragment.class.getSimpleName(), homeFragment);
        }
        if (mineFragment.isAdded()) {
            fm.putFragment(outState, MineFragment.class.getSimpleName(), mineFragment);
        }
    }

    @Override
    public void showDrawerLeftData(LanMuData mLanMuData) {
        //科目信息
        List<LanMuData.LanMuList> LanmuList = mLanMuData.getLanMuList();
        // Only the first column's exam list is kept, serialized to JSON in TGConfig; the full
        // column list is only logged.
        Gson gson = new GsonBuilder().create();
        DebugUtil.i("所有科目", gson.toJson(LanmuList));

        //只取第一个栏目的考试列表
        TGConfig.setKeMuXinXi(gson.toJson(LanmuList.get(0).getExamList()));
    }

    @Override
    public void showInfo(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showVersions(VersionBeen bean) {
        // The upgrade dialog appears only when isUpdate is 1 and a download URL is present.
        if (bean.getIsUpdate() == 1 && !TextUtils.isEmpty(bean.getDownloadUrl())) {
            new UpgradeDialog2(mContext, bean).show();
        }
    }

    // 活动对话框，每天最多显示一次
    @Override
    public void showActivities(ActivitiesResult result) {
        mInfoBean = result.getInfo();
        Calendar cal = Calendar.getInstance();
        // Today counts as shown when the stored day-of-year equals the current one. For example,
        // with 45 stored and today being day 45, the dialog is skipped.
        boolean isShownToday = TGConfig.getActivityShowDay() == cal.get(Calendar.DAY_OF_YEAR);
        // Because && binds tighter than ||, the audience test reads as target 0 for everyone, or
        // target 1 only when logged in.
        if (mInfoBean != null && mInfoBean.getIsEnabled() == 1
                && (mInfoBean.getTargetUser() == 0 || mInfoBean.getTargetUser() == 1 && TGConfig.getIsLogin())
                && !isShownToday) {
            mDialog = new ActivitiesDialog(mContext, mInfoBean);
            // The dialog is not cancelable, so back or an outside tap does not close it.
            mDialog.setCancelable(false);
            mDialog.setUserStaticticsInterface(new ActivitiesDialog.UserStaticticsInterface() {
                @Override
                public void addUserCount(int userId, int activeId) {
                    presenter.addActiveCount(userId, activeId);
                }
            });
            mDialog.show();
            // The day is recorded only after the dialog is shown, so a skipped dialog does not use
            // up the day.
            TGConfig.setActivityShowDay(cal.get(Calendar.DAY_OF_YEAR));
        }
    }

    @Override
    public void onBackPressed() {
        // Fragments get the back press first; when one handles it, nothing else happens here.
        if (BackHandlerHelper.handleBackPress(this)) {
        } else {
            // 判断是否在两秒之内连续点击返回键，是则退出，否则不退出
            if (System.currentTimeMillis() - firstExitTime < EXIT_TIME) {
                // Example: a press at 10000 ms stores that time. A press at 11500 ms comes 1500 ms
                // later and exits, while one at 12500 ms comes 2500 ms later and only restarts the
                // window.
                finish();
                // finish alone would leave the process alive; System.exit ends it.
                System.exit(0);
            } else {
                firstExitTime = System.currentTimeMillis();
                Toast.makeText(this, "再按一次回到桌面", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The activity dialog is dismissed here because the activity's window is going away.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        ThreeListManager.getSingleton().deleteAll();
    }

    public void refresh() {
        if (homeFragment != null && homeFragment.isAdded()) {
            homeFragment.isVisible();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String tag) {
        if (tag.equals("ElectiveCourse")) {
            bottomBar.setCurrentItem(2);
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
