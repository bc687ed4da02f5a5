/*
 * Builds the home screen of a question-bank app: a banner carousel, an exam-day countdown, a
 * free-class list, a rotating news flipper and shortcut buttons into practice, collection and
 * class screens. The fragment is the view side of TGHomeFragmentPresenter. refreshData asks the
 * presenter for four data sets, and the show* methods it implements from the contract receive the
 * results. Those methods fill the shared lists that the click handlers later index by position.
 * The inflated root is kept in mView and reused when the view is recreated, and both
 * onActivityCreated and onHiddenChanged trigger a reload. The search popup switches the current
 * directory in TGConfig and reloads everything.
 */
package com.alrania.postgraduate.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.activity.ActivePageActivity;
import com.alrania.postgraduate.activity.FreeClassDetailActivity;
import com.alrania.postgraduate.activity.FreeClassListActivity;
import com.alrania.postgraduate.activity.LoginActivity;
import com.alrania.postgraduate.activity.MockExamsActivity;
import com.alrania.postgraduate.activity.MyCollectionActivity;
import com.alrania.postgraduate.activity.NewsListActivity;
import com.alrania.postgraduate.activity.OpenClassListActivity;
import com.alrania.postgraduate.activity.TGHtmlActivity;
import com.alrania.postgraduate.activity.TiKuKaoShiActivity;
import com.alrania.postgraduate.adapter.FlipperAdapter;
import com.alrania.postgraduate.adapter.FreeClassAdapter;
import com.alrania.postgraduate.been.AppBannerDataResult;
import com.alrania.postgraduate.been.ExamTimeResult;
import com.alrania.postgraduate.been.FreeClassListBean;
import com.alrania.postgraduate.been.NewsListBean;
import com.alrania.postgraduate.contract.TGHomeFragmentContract;
import com.alrania.postgraduate.customView.AdapterViewFlipper2;
import com.alrania.postgraduate.customView.TGCustomProgress;
import com.alrania.postgraduate.fragment.backFragment.BackHandledFragment;
import com.alrania.postgraduate.http.TGConsts;
import com.alrania.postgraduate.presenter.TGHomeFragmentPresenter;
import com.alrania.postgraduate.ui.question.tree.TreeListActivity;
import com.alrania.postgraduate.utils.DateUtil;
import com.alrania.postgraduate.utils.EventBusUtil;
import com.alrania.postgraduate.utils.StatisticsUtils;
import com.alrania.postgraduate.utils.TGCommonUtils;
import com.alrania.postgraduate.utils.TGConfig;
import com.alrania.postgraduate.utils.startusBarUtils.StatusBarCompat;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BackHandledFragment implements OnBannerListener, TGHomeFragmentContract.IHomeFragmentView {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so one binding
     * exists per created view.
     */
    Unbinder unbinder;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shipinke)
    TextView tvShipinke;
    @BindView(R.id.rv_classes)
    RecyclerView rvClasses;
    @BindView(R.id.tv_exam_time)
    TextView tvExamTime;
    @BindView(R.id.tv_exam_countdown_bai)
    TextView tvExamCountdownBai;
    @BindView(R.id.tv_exam_countdown_shi)
    TextView tvExamCountdownShi;
    @BindView(R.id.tv_exam_countdown_ge)
    TextView tvExamCountdownGe;
    @BindView(R.id.view_flipper)
    AdapterViewFlipper2 viewFlipper;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    View defaultView;

    /**
     * Image URLs handed to the banner. It is kept in step with mAppBannerDataResult, so a banner
     * position also indexes that list.
     */
    private List<String> mImage = new ArrayList<>();
    /**
     * Replaced wholesale by showFreeClass with the same list given to the adapter, so a
     * RecyclerView click position indexes the row the user saw.
     */
    private List<FreeClassListBean.DataBean> dataList = new ArrayList<>();
    /**
     * One list instance shared with FlipperAdapter. showNewsList mutates it in place instead of
     * reassigning it, so the adapter keeps seeing the current items.
     */
    private List<NewsListBean.DataDTO> newsData = new ArrayList<>();

    /**
     * Cached by newInsteance and cleared in onDestroy, so the next call after destruction builds a
     * new fragment.
     */
    public static HomeFragment mHomeFragment;
    private Context context;
    private TGHomeFragmentPresenter homeFragmentPresenter;
    /**
     * Null until the first showAppBannerData. Each call of that method replaces it with a fresh
     * list holding only entries that have an image.
     */
    private List<AppBannerDataResult.InfoBean> mAppBannerDataResult;
    /**
     * Root view, inflated once and returned again by later onCreateView calls.
     */
    private View mView;
    private FreeClassAdapter adapter;
    private FlipperAdapter flipperAdapter;
    private TGCustomProgress customProgress;
    /**
     * Built lazily on the first search click and reused afterwards.
     */
    private PopupMenu popupMenu;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            // Inflated without a parent so the same view can be handed to whichever container asks
            // for it next.
            mView = inflater.inflate(R.layout.fragment_home, null);
        }
        // A reused view may still be attached to the previous container. Android throws
        // IllegalStateException when a view that already has a parent is added again, so it is
        // detached first.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        // Binding runs on every call because onDestroyView unbinds and nulls the bound fields.
        unbinder = ButterKnife.bind(this, mView);
        // Saved for the click listeners and refreshData, which run later outside this call.
        context = getContext();
        // Runs on every view creation, so the presenter, adapters and listeners are rebuilt along
        // with the binding.
        initView();
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBar();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading waits until here, when the views are bound and the presenter exists, because the
        // show* callbacks write into those views.
        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with endStatis4Fragment in onPause, both keyed by the class's simple name.
        StatisticsUtils.startStatis4Fragment(getClass().getSimpleName());

    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsUtils.endStatis4Fragment(getClass().getSimpleName());
    }

    private void initView() {
        defaultView = mView.findViewById(R.id.layout_default);

        // The presenter is given this fragment as its view, and it delivers results through the
        // show* methods below.
        homeFragmentPresenter = new TGHomeFragmentPresenter(this);

        customProgress = new TGCustomProgress(getContext());

        // The adapter receives newsData itself, not a copy, which is why showNewsList only clears
        // and refills that list.
        flipperAdapter = new FlipperAdapter(newsData, context);
        viewFlipper.setAdapter(flipperAdapter);
        viewFlipper.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, ActivePageActivity.class);
                // The clicked item's linkUrl is appended to a fixed host, and ActivePageActivity
                // receives it under key "3" with all_url set to true.
                intent.putExtra("3", "https://www.edu-portal.example" + newsData.get(position).getLinkUrl());
                intent.putExtra("all_url", true);
                startActivity(intent);
            }
        });

        initRv();
    }

    private void initRv() {
        adapter = new FreeClassAdapter();
        rvClasses.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rvClasses.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Logged-out users are sent to LoginActivity with goToPageType 0, and the class detail
            // is not opened.
            if (!TGConfig.getIsLogin()) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("goToPageType", 0);
                startActivity(intent);
                return;
            }

            // Position indexes dataList, which showFreeClass set to the very list the adapter
            // displays.
            FreeClassListBean.DataBean bean = dataList.get(position);
            Intent intent = new Intent(context, FreeClassDetailActivity.class);
            intent.putExtra("PARAS_ClassId", bean.getClassID());
            intent.putExtra("PARAS_ClassName", bean.getClassName());
            startActivity(intent);
        });

    }

    /**
     * Lazy singleton. The synchronized modifier makes concurrent callers get one instance.
     */
    public static synchronized HomeFragment newInsteance() {
        if (mHomeFragment == null) {
            mHomeFragment = new HomeFragment();
        }
        return mHomeFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field. Nothing may touch those fields between here and
        // the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void showProgress() {
        customProgress.show(getContext(), getString(R.string.progress_loading), true, null);
    }

    @Override
    public void hideProgress() {
        customProgress.hide();
    }

    @Override
    public void showAppBannerData(AppBannerDataResult appBannerDataResult) {
        // The list is replaced before the input is checked. A null or empty result therefore
        // leaves an empty list while the banner keeps its old images, and the iv_xianfengying
        // click then does nothing.
        mAppBannerDataResult = new ArrayList<>();
        if (appBannerDataResult != null && appBannerDataResult.getInfo() != null && appBannerDataResult.getInfo().size() > 0) {
            if (mImage != null && mImage.size() != 0) {
                mImage.clear();
            }
            // Entries with an empty image are skipped here and in mAppBannerDataResult alike, so
            // click positions index the entry whose image was clicked.
            for (int i = 0; i < appBannerDataResult.getInfo().size(); i++) {
                String newImage = appBannerDataResult.getInfo().get(i).getNewImage();
                if (!TextUtils.isEmpty(newImage)) {
                    mImage.add(newImage);
                    mAppBannerDataResult.add(appBannerDataResult.getInfo().get(i));
                }
            }
            // The banner rotates every 3000 ms and reports clicks to this fragment's OnBannerClick
            // with a position into mImage.
            homeBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                    .setImageLoader(new MyLoader())
                    .setImages(mImage)
                    .setBannerAnimation(Transformer.Default)
                    .setDelayTime(3000)
                    .isAutoPlay(true)
                    .setIndicatorGravity(BannerConfig.CENTER)
                    .setOnBannerListener(this)
                    .start();
        }
    }

    @Override
    public void showExamTime(ExamTimeResult result) {
        // Only errCode CODE_SUCCESS updates the countdown, and only the first data entry is read.
        if (result.getErrCode().equals(TGConsts.CODE_SUCCESS)) {
            ExamTimeResult.DataBean item = result.getData().get(0);
            // DateUtil.dateFormat is given the exam time and the Chinese year-month-day pattern.
            String dateStr = DateUtil.dateFormat(item.getExamTime(), "yyyy年MM月dd日");
            tvExamTime.setText("距离" + dateStr + "考试仅剩");
            int examDays = item.getExamDays();
            // The day count is split into three digits for the three countdown boxes. For example,
            // 187 gives 1, 8, 7 and 45 gives 0, 4, 5. Above 999 the hundreds box holds more than
            // one digit, so 1234 shows 12, 3, 4.
            int daysHundreds = examDays / 100;
            int daysTens = (examDays / 10) % 10;
            int daysOnes = examDays % 10;

            tvExamCountdownBai.setText("" + daysHundreds);
            tvExamCountdownShi.setText("" + daysTens);
            tvExamCountdownGe.setText("" + daysOnes);
        }
    }

    @Override
    public void showFreeClass(FreeClassListBean bean) {
        if (bean != null) {
            // A null bean leaves the previous list and adapter contents in place.
            dataList = bean.getData();
            adapter.setNewData(dataList);
        }
    }

    @Override
    public void showNewsList(NewsListBean bean) {
        List<NewsListBean.DataDTO> newsList = bean.getData();
        // A null or empty response keeps the previous news items on screen.
        if (newsList != null && newsList.size() > 0) {
            newsData.clear();
            newsData.addAll(newsList);
            flipperAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void OnBannerClick(int position) {
        //轮播图的点击逻辑，按linkType跳转；newSrc为详情地址
        int linkType = mAppBannerDataResult.get(position).getLinkType();
        String newSrc = mAppBannerDataResult.get(position).getNewSrc();

        // One intent serves every branch. Type 1 posts the "ElectiveCourse" event instead of
        // starting a screen. Types 0 and 4 with an empty newSrc, and any other type, do nothing.
        Intent intent = new Intent();
        if (linkType == 0 && !TextUtils.isEmpty(newSrc)) {//跳转到webview详情界面
            intent.setClass(context, ActivePageActivity.class);
            intent.putExtra("3", mAppBannerDataResult.get(position).getNewSrc());
            intent.putExtra("ACTIVE_ISSHARE", mAppBannerDataResult.get(position).getIsShare());
            intent.putExtra("ActiveID", String.valueOf(mAppBannerDataResult.get(position).getActivityId()));
            startActivity(intent);
        } else if (linkType == 1) {//直接跳转到公益课程
            EventBusUtil.sendEvent("ElectiveCourse");
        } else if (linkType == 2) {//跳转到直播公开课列表
            intent.setClass(context, OpenClassListActivity.class);
            startActivity(intent);
        } else if (linkType == 4 && !TextUtils.isEmpty(newSrc)) {//跳转到h5活动页面
            intent.setClass(context, TGHtmlActivity.class);
            intent.putExtra("web_pid", mAppBannerDataResult.get(position).getNewSrc());
            // A missing user table id is sent as an empty string, not null.
            intent.putExtra("web_uid", TGConfig.getUserTableId() == null ? "" : TGConfig.getUserTableId());
            startActivity(intent);
        } else if (linkType == 5) {//直接打开全科模考
            intent.setClass(context, MockExamsActivity.class);
            startActivity(intent);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the status-bar colour is restored and all four
        // data sets are requested afresh.
        if (!hidden) {
            setStatusBar();
            refreshData();
        }
    }

    private void setStatusBar() {
        // Sets colour tg_color1 and dark status-bar mode. Both calls need getActivity() to be
        // non-null, which holds from onViewCreated onward.
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.tg_color1));
        StatusBarCompat.StatusBarDarkMode(getActivity());
    }

    /**
     * Image loader for the banner. Each path is one of the String URLs from mImage, and
     * banner_default is shown both while loading and on error.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.banner_default)
                    .error(R.drawable.banner_default);

            Glide.with(context).load((String) path).apply(options).into(imageView);
        }
    }

    public void refreshData() {
        //加载数据
        if (TGCommonUtils.isNetworkConnected(context)) {
            // The title shows the directory name stored in TGConfig, which the search popup
            // updates before calling here.
            tvTitle.setText(TGConfig.getDirectoryName());//设置切换考试后，主界面对应的考试名称变更
            homeFragmentPresenter.getAppBannerData("tiku");
            // Both the exam time and the free classes are requested for the current directory,
            // whose id is turned into a string by concatenation.
            homeFragmentPresenter.getExamTime(TGConfig.getDirectoryID() + "");
            homeFragmentPresenter.getFreeClass(TGConfig.getDirectoryID() + "");
            homeFragmentPresenter.getNewsList(16, 0);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHomeFragment = null;
    }

    @OnClick({R.id.tv_zhineng, R.id.tv_zhangjie, R.id.tv_zhenti, R.id.tv_wodeshoucang,
            R.id.iv_xianfengying, R.id.tv_more_free, R.id.iv_zixun, R.id.iv_search})
    public void onViewClicked(View view) {
        // Stays null in branches that start their screen another way or open the popup.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_search:
                showPopupMenu();
                break;
            case R.id.tv_zhineng:
                intent = new Intent(context, TiKuKaoShiActivity.class);
                intent.putExtra("tag", "intelligenBrush");
                // Intelligent practice opens TiKuKaoShiActivity with tag "intelligenBrush" and
                // PaperType "9".
                intent.putExtra("PaperType", "9");
                startActivity(intent);
                break;
            case R.id.tv_zhangjie:
                // The chapter and past-paper entries both open TreeListActivity for the current
                // directory. They differ only in the integer argument and the title string.
                TreeListActivity.start(context, 1, "" + TGConfig.getDirectoryID(), getString(R.string.questions_zangjie));
                break;
            case R.id.tv_zhenti:
                TreeListActivity.start(context, 0, "" + TGConfig.getDirectoryID(), getString(R.string.questions_linian));
                break;
            case R.id.tv_wodeshoucang:
                StatisticsUtils.onEvent(context, "TIKU_SHOUCANG");
                intent = new Intent(context, MyCollectionActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_xianfengying:
                // Before a banner has arrived, or with none, there is no page to open.
                if (mAppBannerDataResult == null || mAppBannerDataResult.isEmpty()) {
                    break;
                }
                intent = new Intent(context, ActivePageActivity.class);
                // Opens the first banner entry with the same extras as linkType 0 in
                // OnBannerClick. It checks neither the link type nor an empty newSrc.
                intent.putExtra("3", mAppBannerDataResult.get(0).getNewSrc());
                intent.putExtra("ACTIVE_ISSHARE", mAppBannerDataResult.get(0).getIsShare());
                intent.putExtra("ActiveID", String.valueOf(mAppBannerDataResult.get(0).getActivityId()));
                startActivity(intent);
                break;
            case R.id.tv_more_free:
                startActivity(new Intent(context, FreeClassListActivity.class));
                break;
            case R.id.iv_zixun:
                startActivity(new Intent(context, NewsListActivity.class));
                break;
            default:
                break;
        }
    }

    private void showPopupMenu() {
        // The menu is inflated from R.menu.directory once, and its listener is attached once.
        if (popupMenu == null) {
            popupMenu = new PopupMenu(getContext(), iv_search);
            Menu menu = popupMenu.getMenu();
            MenuInflater menuInflater = popupMenu.getMenuInflater();
            menuInflater.inflate(R.menu.directory, menu);
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    Resources res = getResources();
                    // Menu items menu_0 to menu_2 map to indexes 0 to 2 of the directory_id array.
                    // Any other item leaves the directory at 0.
                    int[] directoryId = res.getIntArray(R.array.directory_id);
                    int directory = 0;
                    switch (item.getItemId()) {
                        case R.id.menu_0:
                            directory = directoryId[0];
                            break;
                        case R.id.menu_1:
                            directory = directoryId[1];
                            break;
                        case R.id.menu_2:
                            directory = directoryId[2];
                            break;
                    }
                    TGConfig.setDirectoryID(directory);
                    // The item title becomes the directory name, which refreshData then shows in
                    // tvTitle before reloading data for the new directory id.
                    TGConfig.setDirectoryName(item.getTitle().toString());
                    refreshData();
                    return false;
                }
            });
        }
        popupMenu.show();

    }
}
