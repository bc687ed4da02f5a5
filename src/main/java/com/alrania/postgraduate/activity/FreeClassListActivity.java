/*
 * Shows a paged, pull-to-refresh list of free trial classes and opens a detail screen for a tapped
 * row. onResume and pull-down reset to page 1 and call refreshData, which either shows a
 * no-network placeholder or asks the presenter for that page. Pull-up moves to the next page while
 * fewer rows are loaded than the server total. The presenter answers through the view interface,
 * and showDianBoKeData reads the shared direct field to decide whether the new page replaces or
 * extends datas before handing it to the adapter. One placeholder layout switches between
 * no-network, empty and hidden states.
 */
package com.alrania.postgraduate.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.adapter.FreeClassAdapter;
import com.alrania.postgraduate.base.BaseActivity;
import com.alrania.postgraduate.been.FreeClassListBean;
import com.alrania.postgraduate.contract.TGDianBoListActivityContract;
import com.alrania.postgraduate.customView.TGCustomProgress;
import com.alrania.postgraduate.presenter.TGDianBoListActivityPresenter;
import com.alrania.postgraduate.utils.TGCommonUtils;
import com.alrania.postgraduate.utils.TGConfig;
import com.alrania.postgraduate.utils.startusBarUtils.StatusBarCompat;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 免费试听课列表
 */
public class FreeClassListActivity extends BaseActivity implements TGDianBoListActivityContract.IDianBoListActivityView {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_title)
    TextView tvDefaultTitle;
    @BindView(R.id.tv_default_msg)
    TextView tvDefaultMsg;
    @BindView(R.id.btn_default)
    Button btnDefault;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;//上下拉刷新
    @BindView(R.id.grid_view)
    RecyclerView gridView;//网格

    @BindView(R.id.btn_screen)
    TextView btnScreen;
    @BindView(R.id.view_maskView)
    View viewMaskView;
    @BindView(R.id.lv_mune)
    ListView lvMune;

    /**
     * Placeholder container, looked up by id in initView rather than bound, so it stays null until
     * initView runs.
     */
    View defaultView;
    /**
     * Values stored in direct: PULL_UP makes a response append to datas, PULL_DOWN makes it
     * replace datas.
     */
    protected static final int PULL_UP = 1;// 上拉加载
    protected static final int PULL_DOWN = 2;// 下拉刷新
    private TGDianBoListActivityPresenter presenter;
    private TGCustomProgress progress;
    /**
     * Set before each request by the pull handlers and onResume; the retry button leaves it
     * unchanged, so a retry keeps the mode of the previous request.
     */
    private int direct;
    /**
     * Boxed so that null means no response has arrived yet; load-more refuses to fetch while it is
     * null.
     */
    private Integer mAllCount;
    private FreeClassAdapter adapter;

    private Context context;
    /**
     * Rows from all loaded pages; the adapter receives this same list, so a clicked position
     * indexes straight into it.
     */
    List<FreeClassListBean.DataBean> datas = new ArrayList<>();
    /**
     * One-based page number, sent to the presenter as a string.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_class_list);
        // Must run before initView, which uses the bound tvTitle, gridView and mRefreshLayout.
        ButterKnife.bind(this);
        context = this;

        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        StatusBarCompat.StatusBarLightMode(this);

        // initView creates the presenter that refreshData needs, and onResume, which calls
        // refreshData, only runs after onCreate returns.
        initData();
        initView();
    }

    private void initData() {
        getIntent();
    }


    private void initView() {
        defaultView = findViewById(R.id.layout_default);
        tvTitle.setText("免费试听课");

        initRv();

        progress = new TGCustomProgress(context);
        presenter = new TGDianBoListActivityPresenter(this);
    }


    /**
     * Lays the rows out in one vertical column, wires both pull gestures to refreshData with the
     * page and direction each needs, and attaches the adapter with its click handler.
     */
    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        gridView.setLayoutManager(layoutManager);

        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Restarting at page 1 in replace mode makes the response clear the old rows
                // before adding the first page.
                direct = PULL_DOWN;
                pageIndex = 1;
                refreshData();
            }
        });
        //加载更多
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Asks for the next page only while fewer rows are loaded than the server total.
                // With 20 of 20 loaded, or no total yet, it stops with "no more data" instead.
                if (mAllCount != null && datas.size() < mAllCount) {
                    // For example, pageIndex goes from 1 to 2 and the page-2 rows are appended to
                    // the existing ones.
                    direct = PULL_UP;
                    pageIndex++;
                    refreshData();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        adapter = new FreeClassAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same index as the adapter row, because setNewData was given this list.
                FreeClassListBean.DataBean dataBean = datas.get(position);

                Intent intent = new Intent(context, FreeClassDetailActivity.class);
                // The id and name reach the detail screen as extras under these two keys.
                intent.putExtra("PARAS_ClassId", dataBean.getClassID());
                intent.putExtra("PARAS_ClassName",dataBean.getClassName());
                startActivity(intent);
            }
        });
        gridView.setAdapter(adapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads from page 1, dropping any extra pages loaded
        // earlier.
        pageIndex = 1;
        direct = PULL_DOWN;
        refreshData();
    }

    @OnClick({R.id.btn_back, R.id.btn_default, R.id.view_maskView,R.id.btn_screen})
    public void onClick(View view) {
        // Taps on view_maskView reach this method but match no case, so nothing happens.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_default:
                // Retries the current pageIndex using whatever direct was last set.
                refreshData();
                break;
            case R.id.btn_screen:
                toConsult();
                break;
        }
    }


    /**
     * 立即咨询
     */
    private void toConsult() {
        toLeyu("LEYU_ID_PLACEHOLDER");
    }

    @Override
    public void showProgress() {
        progress.show(context, getString(R.string.progress_loading), true, null);
    }

    @Override
    public void hideProgress() {
        progress.hide();
    }

    /**
     * Worked example with pages of 10 and a total of 25: page 1 leaves 10 rows, pull-up fetches
     * page 2 for 20, then page 3 for 25; the next pull-up sees 25 not below 25 and ends with no
     * more data.
     */
    @Override
    public void showDianBoKeData(FreeClassListBean bean) {
        if (direct == PULL_DOWN) {
            datas.clear();
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }

        // Overwritten on each response, so the load-more check always compares against the latest
        // total.
        mAllCount = bean.getAllCount();
        // A null or empty page adds nothing; after a pull-down this leaves datas empty and brings
        // up the empty layout.
        if (bean.getData() != null && bean.getData().size() > 0) {
            datas.addAll(bean.getData());
        }


        // The adapter still gets the empty list so that rows from earlier pages disappear.
        if (datas.size() == 0) {
            showEmptyDefaultLayout();
            adapter.setNewData(datas);
        } else {
            hideDefaultLayout();
            //数据更新
            adapter.setNewData(datas);
            gridView.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void showInfo(String info) {
        Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void refreshData() {
        // With no network, no request is sent, a pull ends, and the no-network default layout
        // with its retry button is shown.
        if (!TGCommonUtils.isNetworkConnected(context)) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            showDefaultLayout();
        } else {
            //每次重试进来页面时，都将数据重新获取并加载
            hideDefaultLayout();
            // The directory id comes from TGConfig and goes with the page number to the presenter.
            presenter.getDianBoKeData(String.valueOf(pageIndex), String.valueOf(TGConfig.getDirectoryID()));
        }
    }

    /**
     * No-network state: the list is hidden and the message and retry button are shown; the retry
     * button calls refreshData again.
     */
    private void showDefaultLayout() {
        defaultView.setVisibility(View.VISIBLE);
        gridView.setVisibility(View.GONE);
        tvDefaultMsg.setVisibility(View.VISIBLE);
        btnDefault.setVisibility(View.VISIBLE);

        tvDefaultTitle.setText(R.string.default_no_network_title);
        tvDefaultMsg.setText(R.string.default_no_network_msg);
        btnDefault.setText(R.string.default_no_network_btn);
    }

    /**
     * Empty state hides the message and button and leaves the list visibility as it was.
     */
    private void showEmptyDefaultLayout() {
        defaultView.setVisibility(View.VISIBLE);
        tvDefaultMsg.setVisibility(View.GONE);
        btnDefault.setVisibility(View.GONE);

        tvDefaultTitle.setText(R.string.default_null_class);
        btnDefault.setText(R.string.default_null_btn);
    }

    /**
     * The button's visibility is left unchanged here, and the list becomes visible again only when
     * showDianBoKeData has rows.
     */
    private void hideDefaultLayout() {
        defaultView.setVisibility(View.GONE);
        tvDefaultMsg.setVisibility(View.GONE);
    }
}
