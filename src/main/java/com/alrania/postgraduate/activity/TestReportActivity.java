/*
 * Shows a test report for the report ID and tag passed in the launching Intent. refreshData picks
 * one of three presenter requests by tag, and the presenter answers through showReport,
 * showProgress, hideProgress or exitLogin. showReport fills the headline figure, a five-column
 * answer grid, a tree list converted off the main thread and an assessment list. The click
 * handlers open an explanation screen with the same report ID and tag, so mPaperID carries a real
 * value only after showReport has run. ButterKnife binding in onCreate must come before initView,
 * which uses the bound fl_content and rlv_situation.
 */
package com.alrania.postgraduate.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrania.postgraduate.R;
import com.alrania.postgraduate.base.BaseActivity;
import com.alrania.postgraduate.been.ReportItemData;
import com.alrania.postgraduate.been.TestReportBean;
import com.alrania.postgraduate.contract.TGTestReportContract;
import com.alrania.postgraduate.customView.LoadingStatePage;
import com.alrania.postgraduate.customView.TGCustomProgress;
import com.alrania.postgraduate.presenter.TGTestReportPresenter;
import com.alrania.postgraduate.threerecyclerview.TreeRecylerReportAdapter;
import com.alrania.postgraduate.utils.TGConfig;
import com.alrania.postgraduate.utils.ThreeListManager;
import com.alrania.postgraduate.utils.startusBarUtils.StatusBarCompat;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TestReportActivity extends BaseActivity implements TGTestReportContract.ITestReportView {

    private String mUserId; //用户ID
    /**
     * Set by showReport and passed on to TestExpalinActivity; it stays 0 if a button is tapped
     * before a report arrives.
     */
    private int mPaperID; //试卷ID
    /**
     * Chooses both the presenter request and the headline figure; the handled values are
     * "intelligenBrush", "special", "moni_linian" and "MOCK_REPORT".
     */
    private String mJumpTag; //跳转标识
    private TGTestReportPresenter mPresenter;
    private Context mContext;
    private TGCustomProgress mProgress;
    private Unbinder mBind;
    private int mRightNum;//答对题数
    private int mCorrectRate; //正确率
    private String mTotalUseTime; //总用时
    private LoadingStatePage mLoadingStatePage; //空白页
    private String mReportID; //报告ID


    private TreeRecylerReportAdapter mAdapter;
    /**
     * Shared with mAdapter, so its contents are replaced in place rather than the list being
     * swapped for a new one.
     */
    private List<ReportItemData> mList;
    private List<TestReportBean.InfoBean.LstTExamSubjectsBean> mLstTExamSubjects;
    /**
     * Null until the first showReport; later reports only ask the existing wrapper to redraw.
     */
    private LoadMoreWrapper mLoadMoreWrapper;
    private List<TestReportBean.InfoBean.LstTSpecialExamGroupBean> mThreeDateList;
    private List<String> mLstAnalysis;

    @BindView(R.id.btn_datika_back)
    ImageView btn_datika_back;

    @BindView(R.id.tv_report_title)
    TextView tv_report_title;

    @BindView(R.id.tv_ring_des)
    TextView tv_ring_des;

    @BindView(R.id.tv_unit)
    TextView tv_unit;

    /**
     * This field is bound to R.id.tv_ring_num, not to an id named after the field.
     */
    @BindView(R.id.tv_ring_num)
    TextView tv_num;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rlv_result)
    RecyclerView rlv_result;

    @BindView(R.id.rlv_situation)
    RecyclerView rlv_situation;


    @BindView(R.id.fl_content)
    FrameLayout fl_content;

    @BindView(R.id.lst_assessment)
    ListView lst_assessment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_test_report);
        // Must run before initView, because initView adds to fl_content and configures
        // rlv_situation.
        mBind = ButterKnife.bind(this);
        mContext = this;

        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        StatusBarCompat.StatusBarLightMode(this);

        initView();
        // initView has already read the tag and report ID that refreshData depends on.
        refreshData();
    }

    @Override
    protected void refreshData() {
        // Also reached from the loading page's refresh callback, so a retry issues the same
        // request again. A null tag, or a tag not listed below, sends no request.
        if (mLoadingStatePage.show()) {
            if (null != mJumpTag) {
                switch (mJumpTag) {
                    // Both tags share one request, getSpecialReport.
                    case "intelligenBrush": //智能刷题
                    case "special": //专项练习
                        mPresenter.getSpecialReport(mReportID);
                        break;
                    case "moni_linian": //真题模拟
                        mPresenter.getReport(mReportID);
                        break;
                    case "MOCK_REPORT": //模块模拟
                        mPresenter.getMockReport(mReportID);
                        break;
                }
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initView() {
        mProgress = new TGCustomProgress(mContext);
        Intent intent = getIntent();
        // If the Intent has no "tag" extra this is null, and refreshData then requests nothing.
        mJumpTag = intent.getStringExtra("tag");
        mUserId = TGConfig.getUserTableId();
        mReportID = intent.getStringExtra("reportID");
        mPresenter = new TGTestReportPresenter(this);

        // The loading page calls back here: refresh retries through refreshData, and toLogin opens
        // LoginActivity.
        mLoadingStatePage = new LoadingStatePage(mContext) {
            @Override
            public void refresh() {
                refreshData();
            }

            @Override
            public void toLogin() {
                readyGo(LoginActivity.class);
            }
        };

        fl_content.addView(mLoadingStatePage);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mList = new ArrayList<>();
        // The adapter wraps the still-empty mList; rows appear once showReport fills that same
        // list and notifies.
        mAdapter = new TreeRecylerReportAdapter(mContext, mList);
        rlv_situation.setLayoutManager(layoutManager);
        rlv_situation.setAdapter(mAdapter);
    }


    @OnClick({R.id.btn_datika_back, R.id.tv_consultation, R.id.tv_baogao_jiexi, R.id.tv_baogao_all_jiexi})
    public void onClick(View view) {
        Intent intent ;
        switch (view.getId()) {
            case R.id.btn_datika_back:
                // "refresh_tag" is posted on the default EventBus before finishing, so subscribers
                // for String events receive it while this screen closes.
                EventBus.getDefault().post("refresh_tag");
                finish();
                break;
            case R.id.tv_consultation:
                toLeyu("10100852");
                break;
            case R.id.tv_baogao_jiexi:   //显示未作解析按钮跳转
                // The two report buttons differ only in explain_tag ("explain_no_all" or
                // "explain_all"). MOCK_REPORT opens MockExpalinActivity with the report ID only;
                // every other tag opens TestExpalinActivity with the report ID, PaperID and tag.
                if (mJumpTag.equals("MOCK_REPORT")) {
                    intent = new Intent(mContext, MockExpalinActivity.class);
                    intent.putExtra("reportID", mReportID);
                    intent.putExtra("explain_tag", "explain_no_all");
                    startActivity(intent);
                } else {
                    intent = new Intent(mContext, TestExpalinActivity.class);
                    intent.putExtra("reportID", mReportID);
                    intent.putExtra("PaperID", mPaperID);
                    intent.putExtra("tag", mJumpTag);
                    intent.putExtra("explain_tag", "explain_no_all");
                    startActivity(intent);
                }
                break;
            case R.id.tv_baogao_all_jiexi:  //显示全部解析按钮跳转
                if (mJumpTag.equals("MOCK_REPORT")) {
                    intent = new Intent(mContext, MockExpalinActivity.class);
                    intent.putExtra("reportID", mReportID);
                    intent.putExtra("explain_tag", "explain_all");
                    startActivity(intent);
                } else {
                    intent = new Intent(mContext, TestExpalinActivity.class);
                    intent.putExtra("reportID", mReportID);
                    intent.putExtra("PaperID", mPaperID);
                    intent.putExtra("tag", mJumpTag);
                    intent.putExtra("explain_tag", "explain_all");
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void showProgress() {
        // Skips the dialog while the activity is finishing, since a closing window cannot host it.
        if (!this.isFinishing()) {
            mProgress.show(mContext, "正在加载...", true, null);
        }
    }

    @Override
    public void hideProgress() {
        mProgress.hide();
    }

    @Override
    public void showInfo(String message) {

    }


    @Override
    public void showReport(List<TestReportBean.InfoBean> infoBeans) {
        // Expects at least one InfoBean; only the first is read.
        TestReportBean.InfoBean infoBean = infoBeans.get(0);
        mPaperID = infoBean.getPaperID();
        mTotalUseTime = infoBean.getTotalUseTime();
        mLstTExamSubjects = infoBean.getLstTExamSubjects();
        tv_report_title.setText(infoBean.getTitle());

        // The tag decides which figure fills the ring. For example, "special" with getRightNum()
        // of 8 shows 8 with unit "题", while "moni_linian" with getCorrectRate() of 75 shows 75
        // with "%". An unlisted tag leaves these three views unchanged.
        switch (mJumpTag) {
            case "intelligenBrush": //智能刷题
            case "special": //专项练习
                mRightNum = infoBean.getRightNum();
                tv_ring_des.setText("答对");
                tv_unit.setText("题");
                tv_num.setText(String.valueOf(mRightNum));
                break;
            case "moni_linian": //真题模拟
                mCorrectRate = infoBean.getCorrectRate();
                tv_ring_des.setText("正确率");
                tv_unit.setText("%");
                tv_num.setText(String.valueOf(mCorrectRate));
                break;
            case "MOCK_REPORT": //模块模拟
                mCorrectRate = infoBean.getCorrectRate();
                tv_ring_des.setText("正确率");
                tv_unit.setText("%");
                tv_num.setText(String.valueOf(mCorrectRate));
                break;
        }

        //答题情况
        rlv_result.setLayoutManager(new GridLayoutManager(mContext, 5));
        // The grid adapter is built once. Later calls only request a redraw, and convert reads
        // mLstTExamSubjects by position.
        if (null == mLoadMoreWrapper) {
            CommonAdapter resultAdapter = new CommonAdapter(mContext, R.layout.datika_item, mLstTExamSubjects) {
                @Override
                protected void convert(ViewHolder holder, Object o, int position) {
                    TestReportBean.InfoBean.LstTExamSubjectsBean lstTExamSubjectsBean = mLstTExamSubjects.get(position);
                    TextView textView = holder.getView(R.id.tv_datika_option);
                    textView.setText(lstTExamSubjectsBean.getDefineNO());
                    int judgeResult = lstTExamSubjectsBean.getJudgeResult();
                    // 0 gives the neutral option style, 1 the right shape and 2 the wrong shape.
                    // Any other value leaves a recycled cell with whatever colours it last had.
                    switch (judgeResult) {
                        case 0:
                            textView.setTextColor(getResources().getColor(R.color.color_666666));
                            textView.setBackgroundResource(R.drawable.bg_option_shape);
                            break;
                        case 1: //正确
                            textView.setTextColor(getResources().getColor(R.color.color_white));
                            textView.setBackgroundResource(R.drawable.round_right_shape);
                            break;
                        case 2: //错误
                            textView.setTextColor(getResources().getColor(R.color.color_white));
                            textView.setBackgroundResource(R.drawable.round_wrong_shape);
                            break;
                    }
                }
            };
            mLoadMoreWrapper = new LoadMoreWrapper(resultAdapter);
            rlv_result.setAdapter(mLoadMoreWrapper);
        } else {
            mLoadMoreWrapper.notifyDataSetChanged();
        }

        //专项练习列表
        mThreeDateList = infoBean.getLstTSpecialExamGroup();
        // The conversion runs on the io thread and the list is swapped on the main thread.
        Observable.create(new Observable.OnSubscribe<List<ReportItemData>>() {
            @Override
            public void call(Subscriber<? super List<ReportItemData>> subscriber) {
                // The ThreeListManager singleton turns mThreeDateList into the rows the tree
                // adapter shows; a single onNext delivers them.
                List<ReportItemData> itemData = ThreeListManager.getSingleton().changeTestReportDate(mThreeDateList);
                subscriber.onNext(itemData);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<ReportItemData>>() {
                    @Override
                    public void call(List<ReportItemData> reportItemData) {
                        // Clearing and refilling keeps the list object that mAdapter holds, so
                        // notifyDataSetChanged sees the new rows.
                        mList.clear();
                        mList.addAll(reportItemData);
                        mAdapter.notifyDataSetChanged();
                    }
                });

        //综合评估
        mLstAnalysis = infoBean.getLstAnalysis();
        // A fresh ArrayAdapter is set on each report, with one list_item row for each analysis
        // string.
        ArrayAdapter<String> assessmentAdapter = new ArrayAdapter<>(this, R.layout.list_item,mLstAnalysis);
        lst_assessment.setAdapter(assessmentAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound views and their click listeners; the binding throws if unbound twice,
        // which a single onDestroy avoids.
        mBind.unbind();
    }


    /**
     * 显示退出登录页面
     *
     * @param error 提示信息
     */
    @Override
    public void exitLogin(String error) {
        // The presenter calls this to have the loading page show its exit-login layout with the
        // given message.
        mLoadingStatePage.showExitLoginLayout(error);
    }
}
