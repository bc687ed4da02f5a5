/*
 * Shows a paged, pull-to-refresh list of classes for one package and opens a class screen when a
 * row is tapped. Loading starts from lazyLoadDate or from the list's refresh and load-more
 * callbacks and goes into refreshData, which either shows a no-network panel or asks
 * TGMyClassDetailPresenter for a page. The presenter answers through showMyClassDetailData, where
 * the inherited direct flag decides whether the answer replaces the list (2) or is appended to it
 * (1). btnDefaultState records which panel is showing, so the panel button knows whether to retry
 * or close the activity. initView must run before any load, because it builds the adapter, the
 * list and the presenter.
 */
package com.alrania.postgraduate.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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

import java.util.ArrayList;

public class MyClassLiveFragment extends BaseMyClassFragment implements TGMyClassDetailContract.IMyClassDetailView {


    @BindView(R.id.live_recyclerview)
    XRecyclerView live_recyclerview;
    @BindView(R.id.tv_default_msg)
    TextView tvDefaultMsg;
    @BindView(R.id.btn_default)
    Button btnDefault;
    @BindView(R.id.tv_default_title)
    TextView tvDefaultTitle;

    /**
     * Page number sent to the presenter, counting from 1; it is reset to 1 on refresh and
     * incremented before each load-more request.
     */
    int pageIndex = 1;
    private MyClassLiveListAdapter mLive_rv_adapter;
    private ArrayList<MyClassDetailBean.ClassList> datas;

    View defaultView;

    private String mPackageID;

    private TGMyClassDetailPresenter presenter;

    public static MyClassLiveFragment newInstance() {
        return new MyClassLiveFragment();
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_live_tv;
    }

    @Override
    protected void initView() {
        defaultView = mView.findViewById(R.id.layout_default);
        // The fragment's arguments must carry "packageID"; the presenter is created with it at the
        // end of this method.
        mPackageID = getArguments().getString("packageID");

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        live_recyclerview.setLayoutManager(layoutManager);
        live_recyclerview.setRefreshProgressStyle(22);
        live_recyclerview.setLoadingMoreProgressStyle(22);
        live_recyclerview.setLoadingListener(loadingListener);
        datas = new ArrayList<>();
        mLive_rv_adapter = new MyClassLiveListAdapter(datas, context);
        live_recyclerview.setAdapter(mLive_rv_adapter);
        live_recyclerview.setVisibility(View.VISIBLE);
        /*recyclerview点击事件*/
        mLive_rv_adapter.setOnItemClickListener(new MyClassLiveListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MyClassDetailBean.ClassList classList = datas.get(position);
                Intent intent = new Intent(context, MyClassLiveActivity.class);
                intent.putExtra("classid", classList.ClassId);
                intent.putExtra("classname", classList.ClassName);
                startActivity(intent);
            }
        });

        // Created last, after the list and adapter exist, because its responses write into both.
        presenter = new TGMyClassDetailPresenter(this, mPackageID);
    }

    @Override
    protected void lazyLoadDate() {
        // A lazy load always starts over from the first page in replace mode.
        pageIndex = 1;
        direct = 2;

        refreshData();
    }

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {

        @Override
        public void onRefresh() {
            direct = 2;
            pageIndex = 1;
            refreshData();
        }

        @Override
        public void onLoadMore() {
            // Append mode: pageIndex is advanced first, so after page 1 the request asks for page
            // 2.
            direct = 1;
            pageIndex++;
            refreshData();
        }
    };

    /**
     * 请求网络数据
     */
    private void refreshData() {
        // Without a network the refresh spinner is stopped and the retry panel is shown, and no
        // request is made.
        if (!TGCommonUtils.isNetworkConnected(context)) {
            live_recyclerview.refreshComplete();
            showDefaultLayout();
        } else {
            hideDefaultLayout();
            presenter.getMyClassDetailData(String.valueOf(pageIndex), "2");
        }
    }

    /*=====================view interface================================*/
    @Override
    public void showMyClassDetailData(MyClassDetailBean data) {
        // Stops whichever spinner started the request, chosen by the same direct flag that decides
        // between replacing and appending below.
        if (direct == 2) live_recyclerview.refreshComplete();
        else live_recyclerview.loadMoreComplete();

        if (direct == 2) {
            datas.clear();
        }
        datas.addAll(data.ClassList);
        // Load-more is switched off once the accumulated rows reach the server's total; for
        // example, pages of 10, 10 and 5 against a TotalCount of "25" reach 25 and disable it.
        // TotalCount must parse as an integer.
        if (datas.size() >= Integer.parseInt(data.TotalCount)) {
            live_recyclerview.setLoadingMoreEnabled(false);
        } else {
            live_recyclerview.setLoadingMoreEnabled(true);
        }
        //刷新recyclerview
        if (datas.size() == 0) {
            showEmptyDefaultLayout();
        } else {
            hideDefaultLayout();
            mLive_rv_adapter.notifyDataSetChanged();
            live_recyclerview.setVisibility(View.VISIBLE);
        }
    }

    private void showDefaultLayout() {
        // State 0 makes the panel button retry through refreshData.
        btnDefaultState = 0;
        defaultView.setVisibility(View.VISIBLE);
        live_recyclerview.setVisibility(View.GONE);
        tvDefaultMsg.setVisibility(View.VISIBLE);
        btnDefault.setVisibility(View.VISIBLE);
        tvDefaultTitle.setText(R.string.default_no_network_title);
        tvDefaultMsg.setText(R.string.default_no_network_msg);
        btnDefault.setText(R.string.default_no_network_btn);
    }

    private void showEmptyDefaultLayout() {
        // State 1 maps to finishing the host activity in onClick; this panel hides the message and
        // the button and shows only the title.
        btnDefaultState = 1;
        defaultView.setVisibility(View.VISIBLE);
        live_recyclerview.setVisibility(View.GONE);
        tvDefaultMsg.setVisibility(View.GONE);
        btnDefault.setVisibility(View.GONE);
        tvDefaultTitle.setText(R.string.default_null_class);
    }

    private void hideDefaultLayout() {
        // -1 matches no case in onClick, so a click on the button while the list is showing does
        // nothing.
        btnDefaultState = -1;
        defaultView.setVisibility(View.GONE);
        tvDefaultMsg.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_default)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_default) {
            switch (btnDefaultState) {
                case 0:
                    refreshData();
                    break;
                case 1:
                    getActivity().finish();
                    break;
            }
        }
    }

    @Override
    public void showInfo(String msg) {

    }

    @Override
    public void showProgress() {
        // Checked first so that repeated calls do not show the progress dialog again while it is
        // already visible.
        if (!progress.isShowing())
            progress.show(getContext(),getString(R.string.progress_loading),true,null);
    }

    @Override
    public void hideProgress() {
        progress.hide();
    }

    @Override
    public void exitLogin(String msg) {

    }
}
