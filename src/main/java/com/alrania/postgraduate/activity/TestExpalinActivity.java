/*
 * Loads a report's questions through TGTiKuWrongExercisePresenter, filters them, and shows them
 * read-only in a ViewPager with a five-column answer sheet overlay. mQuestions is the shared
 * state: the pager adapter, the sheet adapter and every button handler index it by the pager's
 * current item, and it is refilled only in the load callback. Collect taps go through the
 * presenter, and its reply flips the flag of the question remembered in mCollecting. Loading,
 * blank and login-expired states are shown by the LoadingStatePage built around fl_content.
 */
package com.alrania.postgraduate.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrania.postgraduate.R;
import com.alrania.postgraduate.adapter.QuestionPagerAdapter;
import com.alrania.postgraduate.base.BaseActivity;
import com.alrania.postgraduate.base.BaseQuestionFragmnet;
import com.alrania.postgraduate.been.TiKuKaoShiBean;
import com.alrania.postgraduate.been.TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX;
import com.alrania.postgraduate.contract.TGTiKuWrongExerciseContract;
import com.alrania.postgraduate.customView.LoadingStatePage;
import com.alrania.postgraduate.customView.TGCustomProgress;
import com.alrania.postgraduate.presenter.TGTiKuWrongExercisePresenter;
import com.alrania.postgraduate.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/** The explanations of a report's questions: all for "explain_all", else the wrong ones. */
public class TestExpalinActivity extends BaseActivity implements TGTiKuWrongExerciseContract.ITiWrongExerciseView {

    @BindView(R.id.ll_jiexi)
    LinearLayout ll_jiexi;
    @BindView(R.id.tv_current_num)
    TextView mTvCurrentNum;
    @BindView(R.id.tv_total_num)
    TextView mTvTotalNum;
    @BindView(R.id.vp_jiexi_content)
    ViewPager mVpJiexiContent;
    @BindView(R.id.tv_total_time)
    TextView tv_total_time;
    @BindView(R.id.iv_shoucang)
    ImageView iv_shoucang;
    @BindView(R.id.tv_special_titile)
    TextView tv_special_titile;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.iv_datika)
    ImageView iv_datika;
    @BindView(R.id.rlc_datika)
    RecyclerView rlc_datika;
    @BindView(R.id.tv_datika_des)
    TextView tv_datika_des;
    @BindView(R.id.btn_datika_back)
    ImageView mBtnBack;
    @BindView(R.id.tv_datika_title)
    TextView mTvTitle;
    @BindView(R.id.layout_datika)
    RelativeLayout layoutDatika;
    @BindView(R.id.iv_correct)
    ImageView iv_correct;
    @BindView(R.id.tv_tijiao)
    TextView tv_tijiao;

    private Unbinder mBind;
    private TGTiKuWrongExercisePresenter mPresenter;
    private TGCustomProgress mProgress;
    private LoadingStatePage mLoadingStatePage;
    /** The collect label; its binding binds only its click. */
    private TextView mTvSoucang;
    /**
     * The filtered questions; position i here is page i of the pager and cell i of the answer
     * sheet, as both adapters receive this same list.
     */
    private final List<LstTExamSubjectsBeanX> mQuestions = new ArrayList<>();
    /** The question whose (un-)collect request is under way. */
    private LstTExamSubjectsBeanX mCollecting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_expalin);
        mBind = ButterKnife.bind(this);
        // fl_content is wrapped in the loading state page, and refreshData is handed over so the
        // page can run the load again.
        mLoadingStatePage = MockExamsQuestionsActivity.setUpScreen(this, fl_content, this::refreshData);
        mProgress = new TGCustomProgress(this);
        mPresenter = new TGTiKuWrongExercisePresenter(this);
        mTvSoucang = findViewById(R.id.tv_soucang);
        mTvTitle.setText(screenTitle());
        rlc_datika.setLayoutManager(new GridLayoutManager(this, 5));
        // The sheet's button returns to the report.
        tv_tijiao.setOnClickListener(v -> finish());
        // Every page change refreshes the question number and the collect state shown for the new
        // page.
        mVpJiexiContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCurrent();
            }
        });
        refreshData();
    }

    protected String screenTitle() {
        // Any explain_tag other than "explain_all", including a missing one, gives the
        // wrong-questions title.
        return isAll() ? "全部解析" : "错题解析";
    }

    private boolean isAll() {
        return "explain_all".equals(getIntent().getStringExtra("explain_tag"));
    }

    @Override
    protected void refreshData() {
        if (mLoadingStatePage.show()) {
            mPresenter.getErrorListFromReport(getIntent().getStringExtra("reportID"));
        }
    }

    @OnClick({R.id.iv_shoucang, R.id.tv_soucang, R.id.iv_datika, R.id.btn_datika_back, R.id.iv_correct})
    public void onClick(View view) {
        // The back button is handled before the empty check, so it still works when nothing has
        // loaded.
        if (view.getId() == R.id.btn_datika_back) {
            onBackPressed();
            return;
        }
        // Before data arrive, or after a load that kept no questions, the other buttons do
        // nothing, since get(currentItem) would fail on an empty list.
        if (mQuestions.isEmpty()) {
            return;
        }
        LstTExamSubjectsBeanX question = mQuestions.get(mVpJiexiContent.getCurrentItem());
        switch (view.getId()) {
            case R.id.iv_shoucang:
            case R.id.tv_soucang:
                // Remembered because the presenter's reply, showAddCollect, carries no question;
                // the flag later flips on this question even if the user has paged away by then.
                mCollecting = question;
                // The same call serves both collecting and un-collecting; the reply toggles the
                // local flag.
                mPresenter.addCollect(question.getSbjId());
                break;
            case R.id.iv_datika:
                // The sheet header counts the filtered questions, for example 8 kept questions
                // show "共8题".
                tv_datika_des.setText("共" + mQuestions.size() + "题");
                layoutDatika.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_correct:
                MockExamsQuestionsActivity.openCorrect(this, question);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open answer sheet first, and leaves the screen only when the sheet is
        // hidden.
        if (layoutDatika.getVisibility() == View.VISIBLE) {
            layoutDatika.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    private void showCurrent() {
        // Only an isCollect of 1 counts as collected.
        boolean collected = mQuestions.get(mVpJiexiContent.getCurrentItem()).getIsCollect() == 1;
        // The pager index is 0-based and is shown 1-based: index 2 shows "3".
        mTvCurrentNum.setText(String.valueOf(mVpJiexiContent.getCurrentItem() + 1));
        iv_shoucang.setSelected(collected);
        mTvSoucang.setText(collected ? "已收藏" : "收藏");
    }

    @Override
    public void getErrorListFromReportSuccess(TiKuKaoShiBean bean) {
        mQuestions.clear();
        for (LstTExamSubjectsBeanX question : bean.getListContainer().getLstTExamSubjects()) {
            // In the all mode every question is kept; otherwise only those isRight rejects, so a
            // report with 10 questions and 7 right gives 3 pages.
            if (isAll() || !BaseQuestionFragmnet.isRight(question)) {
                mQuestions.add(question);
            }
        }
        // When nothing is kept, no adapter is set, and the empty mQuestions keeps the buttons
        // inert.
        if (mQuestions.isEmpty()) {
            showBlankView();
            return;
        }
        tv_special_titile.setText(bean.getListContainer().getTitle());
        mTvTotalNum.setText(String.valueOf(mQuestions.size()));
        mVpJiexiContent.setAdapter(new QuestionPagerAdapter(getSupportFragmentManager(), mQuestions, true));
        rlc_datika.setAdapter(new QuestionPagerAdapter.SheetAdapter(this, mQuestions, true, mVpJiexiContent, layoutDatika));
        // Called after the adapters are set, with at least one question, so reading the current
        // item is valid.
        showCurrent();
    }

    @Override
    public void showWrongExerciseData(TiKuKaoShiBean bean) {
        getErrorListFromReportSuccess(bean);
    }

    @Override
    public void showAddCollect() {
        // Toggles between 0 and 1: a question at 0 becomes 1 and the toast reads 收藏成功; one at 1
        // becomes 0 and the toast reads 已取消收藏.
        mCollecting.setIsCollect(1 - mCollecting.getIsCollect());
        showCurrent();
        ToastUtil.showShortToastCenter(this, mCollecting.getIsCollect() == 1 ? "收藏成功" : "已取消收藏");
    }

    @Override
    public void showCommitSuccess() {
    }

    @Override
    public void showBlankView() {
        mLoadingStatePage.showBlankLayout("暂无解析");
    }

    @Override
    public void showExitLogin(String info) {
        mLoadingStatePage.showExitLoginLayout(info);
    }

    @Override
    public void showErrorMessage(String info) {
        ToastUtil.showShortToastCenter(this, info);
    }

    @Override
    public void showProgress() {
        MockExamsQuestionsActivity.showLoading(this, mProgress);
    }

    @Override
    public void hideProgress() {
        mProgress.hide();
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is hidden first so it does not outlive the activity; the views are
        // unbound only after super.onDestroy.
        mProgress.hide();
        super.onDestroy();
        mBind.unbind();
    }
}
