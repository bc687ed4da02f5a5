/*
 * Lists one package's recorded classes in a paged XRecyclerView and opens a tapped class in
 * MyClassLiveActivity. Pull-to-refresh and lazy loading reset to page 1 with direct 2; load-more
 * advances the page with direct 1. Both go through refreshData, which asks the presenter only when
 * the network is up and otherwise shows the no-network layout. The presenter answers through the
 * view interface. showMyClassDetailData replaces or appends rows, and showInfo reports failures
 * and undoes a failed page step.
 */
package com.alrania.postgraduate.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.activity.MyClassLiveActivity;
import com.alrania.postgraduate.adapter.MyClassLiveListAdapter;
import com.alrania.postgraduate.base.BaseMyClassFragment;
import com.alrania.postgraduate.been.MyClassDetailBean;
import com.alrania.postgraduate.contract.TGMyClassDetailContract;
import com.alrania.postgraduate.presenter.TGMyClassDetailPresenter;
import com.alrania.postgraduate.utils.TGCommonUtils;
import com.alrania.postgraduate.utils.TGConfig;
import com.alrania.postgraduate.utils.ToastUtil;

import java.util.ArrayList;

/**
 * The recorded classes (type "1") of one package ("packageID" argument), paged like the live tab.
 * A tap plays the class in the live room.
 */
public class MyClassRecordFragment extends BaseMyClassFragment implements TGMyClassDetailContract.IMyClassDetailView {

    @BindView(R.id.live_recyclerview)
    XRecyclerView record_recyclerview;
    @BindView(R.id.tv_default_msg)
    TextView tvDefaultMsg;
    @BindView(R.id.btn_default)
    Button btnDefault;
    @BindView(R.id.tv_default_title)
    TextView tvDefaultTitle;

    /**
     * The page to ask for next; it starts at 1 and steps back one when a load-more fails.
     */
    private int pageIndex = 1;
    private final ArrayList<MyClassDetailBean.ClassList> datas = new ArrayList<>();
    private MyClassLiveListAdapter adapter;
    private View defaultView;
    private TGMyClassDetailPresenter presenter;

    @Override
    public int setContentView() {
        return R.layout.fragment_live_tv;
    }

    @Override
    protected void initView() {
        defaultView = mView.findViewById(R.id.layout_default);
        record_recyclerview.setLayoutManager(new LinearLayoutManager(context));
        record_recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                lazyLoadDate();
            }

            @Override
            public void onLoadMore() {
                // direct 1 marks an append, so showMyClassDetailData keeps the rows already shown.
                direct = 1;
                pageIndex++;
                refreshData();
            }
        });
        adapter = new MyClassLiveListAdapter(datas, context);
        adapter.setOnItemClickListener((view, position) -> {
            MyClassDetailBean.ClassList classList = datas.get(position);
            Intent intent = new Intent(context, MyClassLiveActivity.class);
            intent.putExtra("classid", classList.ClassId);
            intent.putExtra("classname", classList.ClassName);
            startActivity(intent);
        });
        record_recyclerview.setAdapter(adapter);
        // Needs a "packageID" argument; a fragment created without arguments gets null from
        // getArguments() and throws here.
        presenter = new TGMyClassDetailPresenter(this, getArguments().getString("packageID"));
    }

    @Override
    protected void lazyLoadDate() {
        // direct 2 marks a fresh load, so the answer replaces the whole list.
        direct = 2;
        pageIndex = 1;
        refreshData();
    }

    private void refreshData() {
        if (TGCommonUtils.isNetworkConnected(context)) {
            defaultView.setVisibility(View.GONE);
            // -1 makes the default button do nothing until showDefaultLayout sets it again.
            btnDefaultState = -1;
            // The second argument "1" asks for recorded classes.
            presenter.getMyClassDetailData(String.valueOf(pageIndex), "1");
        } else {
            // Ends any running refresh or load-more spinner before the offline layout is shown.
            stopLoading();
            showDefaultLayout(true);
        }
    }

    private void stopLoading() {
        record_recyclerview.refreshComplete();
        record_recyclerview.loadMoreComplete();
    }

    /** No network offers a retry (btnDefaultState 0); no classes shows the empty text only (1). */
    private void showDefaultLayout(boolean noNetwork) {
        btnDefaultState = noNetwork ? 0 : 1;
        defaultView.setVisibility(View.VISIBLE);
        record_recyclerview.setVisibility(View.GONE);
        tvDefaultMsg.setVisibility(noNetwork ? View.VISIBLE : View.GONE);
        btnDefault.setVisibility(noNetwork ? View.VISIBLE : View.GONE);
        tvDefaultTitle.setText(noNetwork ? R.string.default_no_network_title : R.string.default_null_class);
    }

    @OnClick(R.id.btn_default)
    public void onClick(View view) {
        if (btnDefaultState == 0) {
            refreshData();
        }
    }

    @Override
    public void showMyClassDetailData(MyClassDetailBean data) {
        stopLoading();
        if (direct == 2) {
            datas.clear();
        }
        if (data.ClassList != null) {
            datas.addAll(data.ClassList);
        }
        // Load-more stays on while fewer rows are held than the server's TotalCount: 20 of 35
        // keeps it on, and 35 of 35 turns it off. TotalCount must be numeric, or parseInt throws.
        record_recyclerview.setLoadingMoreEnabled(datas.size() < Integer.parseInt(data.TotalCount));
        if (datas.isEmpty()) {
            showDefaultLayout(false);
        } else {
            // Made visible again because showDefaultLayout hides the list.
            record_recyclerview.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showInfo(String msg) {
        stopLoading();
        // Undoes the page step of a failed load-more, so page 3 failing goes back to 2 and the
        // next load-more asks for page 3 again.
        if (direct == 1) {
            pageIndex--;
        }
        ToastUtil.showShortToastCenter(context, msg);
    }

    @Override
    public void showProgress() {
        // Opens the shared dialog only once; passing true lets the back key cancel it.
        if (!progress.isShowing()) {
            progress.show(getContext(), getString(R.string.progress_loading), true, null);
        }
    }

    @Override
    public void hideProgress() {
        progress.hide();
    }

    @Override
    public void exitLogin(String msg) {
        TGConfig.exitToLogin(context, msg, 0);
    }
}
