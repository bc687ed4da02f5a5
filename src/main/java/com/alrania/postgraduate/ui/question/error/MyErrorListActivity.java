/*
 * Shows a paged list of papers from the error list, with pull-to-refresh, load-more, and a state
 * page that can reload or send the user to log in. currentPage and totalPage are shared by the
 * refresh listeners, getErrorList and getErrorListSuccess. A refresh resets the page to 1 and
 * load-more advances it. Each success records the total page count and then either rebuilds or
 * extends errorList. Tapping a row opens WrongExerciseActivity for that paper's report.
 */
package com.alrania.postgraduate.ui.question.error;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.activity.LoginActivity;
import com.alrania.postgraduate.activity.WrongExerciseActivity;
import com.alrania.postgraduate.base.BaseActivityNew;
import com.alrania.postgraduate.been.ErrorListBean;
import com.alrania.postgraduate.customView.ErrorListTipDialog;
import com.alrania.postgraduate.customView.LoadingStatePage;
import com.alrania.postgraduate.customView.TGCustomProgress;
import com.alrania.postgraduate.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyErrorListActivity extends BaseActivityNew implements MyErrorListContract.IMyErrorListView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_my_error_list)
    RecyclerView rv;
    @BindView(R.id.refresh_my_error_list)
    SmartRefreshLayout refresh;
    @BindView(R.id.btn_back)
    ImageView ivTitleBack;
    @BindView(R.id.iv_share)
    ImageView ivTitleRight;

    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    private LoadingStatePage mLoadingStatePage;
    private TGCustomProgress mProgress;
    private MyErrorListContract.IMyErrorListPresenter presenter;
    private ErrorListTipDialog mDialog;
    private MyErrorListAdapter adapter;
    private ArrayList<ErrorListBean.ListContainerDTO> errorList = new ArrayList<>();
    /**
     * Sent unchanged as the first argument of every list request, whichever page is asked for.
     */
    private int recordCount = 1000;
    /**
     * Starts at 1, so load-more only stops the footer until the first reply sets the real total.
     */
    private int totalPage = 1;
    /**
     * Numbering starts at 1; a successful reply for page 1 rebuilds errorList from scratch.
     */
    private int currentPage = 1;


    @Override
    public int getLayoutID() {
        return R.layout.activity_my_error_list;
    }

    @Override
    public void initView() {
        mProgress = new TGCustomProgress(this);
        presenter = new MyErrorListPresenter(this);
        // The state page reloads through refreshData and opens the login screen from its
        // logged-out layout.
        mLoadingStatePage = new LoadingStatePage(this) {
            @Override
            public void refresh() {
                refreshData();
            }

            @Override
            public void toLogin() {
                Intent intent = new Intent(MyErrorListActivity.this, LoginActivity.class);
                intent.putExtra("goToPageType", 0);
                startActivity(intent);
            }
        };
        // Added as the frame's last child, so it is drawn above the frame's other children.
        fl_content.addView(mLoadingStatePage);

        tvTitle.setText(getString(R.string.questions_cuoti));
        ivTitleRight.setImageResource(R.drawable.ic_question_mark);
        ivTitleRight.setVisibility(View.VISIBLE);
        initRv();

        refresh.setEnableLoadMore(true);
        // Lets load-more fire even when the first page doesn't fill the screen.
        refresh.setEnableLoadMoreWhenContentNotFull(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the next success clear errorList before adding rows.
                currentPage = 1;
                refreshData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalPage 3, load-more from page 1 fetches page 2 and then page 3.
                // At page 3 the footer is only stopped.
                if (currentPage < totalPage) {
                    currentPage = currentPage + 1;
                    refreshData();
                } else {
                    // Nothing left to load: stop the footer.
                    refreshLayout.finishLoadMore();
                }
            }
        });

    }

    @Override
    protected void refreshData() {
        // A request is made only when the state page's show returns true; otherwise nothing is
        // fetched.
        if (mLoadingStatePage.show()) {
            getErrorList();
        }
    }

    @Override
    public void showExit(String msg) {
        mLoadingStatePage.showExitLoginLayout(msg);
    }

    private void showEmptyView() {
        mLoadingStatePage.showBlankLayout(getResources().getString(R.string.no_cuoti));
    }

    private void initRv() {
        adapter = new MyErrorListAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ErrorListBean.ListContainerDTO> data = MyErrorListActivity.this.adapter.getData();
                if (data.size() > 0) {
                    // Null rows are skipped; otherwise the row's paper name and report ID go to
                    // WrongExerciseActivity.
                    ErrorListBean.ListContainerDTO listContainerDTO = data.get(position);
                    if (null != listContainerDTO) {
                        Intent intent = new Intent(MyErrorListActivity.this, WrongExerciseActivity.class);
                        intent.putExtra("special_name", listContainerDTO.getPaperName());
                        intent.putExtra("reportID", listContainerDTO.getReportID());
                        intent.putExtra("tag", "cuiti");

                        startActivity(intent);
                    }
                }
            }
        });

    }

    @Override
    public void initData() {
        // The first load skips the state page check and asks for the initial page 1.
        getErrorList();
    }

    private void getErrorList() {
        // Both numbers are sent to the presenter as decimal strings.
        presenter.getErrorList(recordCount + "", currentPage + "");
    }

    @Override
    public void showProgress() {
        // Skips the dialog once the activity is finishing, so a late request doesn't open one on a
        // closing screen.
        if (!this.isFinishing()) {
            mProgress.show(this, "正在加载...", true, null);
        }
    }

    @Override
    public void hideProgress() {
        mProgress.hide();
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showShortoastBottom(this, msg);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }


    @Override
    public void getErrorListSuccess(ErrorListBean model) {
        // Stops both the refresh header and the load-more footer, whichever gesture started the
        // request.
        if (null != refresh) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
        if (model != null) {
            // ExtData carries the total page count
            totalPage = Integer.parseInt(model.getExtData());
            // Page 1 replaces the list and later pages append to it. Example: 10 rows on page 1
            // and 10 rows on page 2 leave 20 rows in errorList.
            if (currentPage == 1) {
                errorList.clear();
            }
            errorList.addAll(model.getListContainer());
            adapter.setNewData(errorList);
        }
    }


    @OnClick({R.id.btn_back, R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_share:
                // Each tap on the right title icon builds a fresh tip dialog, and the back key can
                // dismiss it.
                mDialog = new ErrorListTipDialog(this);
                mDialog.setCancelable(true);
                mDialog.show();
                break;
        }
    }
    

}
