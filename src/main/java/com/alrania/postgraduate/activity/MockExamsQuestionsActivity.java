/*
 * Runs one exam paper. It fetches the paper through TGExamPresenter, shows one question per
 * ViewPager page with an answer-sheet grid, counts the seconds spent and submits the answers to
 * get a report. The flow runs from onCreate to refreshData, then the presenter's getPaper, then
 * showPaper, which fills the pager and grid and starts the timer. After that, submit goes through
 * the presenter to showReport, which stops the timer, opens the report and closes the screen.
 * Subclasses choose which paper is loaded and how the screen and report are labelled by overriding
 * paperService, paperParameters, screenTitle and reportTag. MockExamsActivity also uses the static
 * helpers, so both screens set up the status bar, state page, loading dialog and report screen
 * alike.
 */
package com.alrania.postgraduate.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.alrania.postgraduate.been.TiKuKaoShiBean;
import com.alrania.postgraduate.been.TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX;
import com.alrania.postgraduate.contract.TGExamContract;
import com.alrania.postgraduate.customView.CustomDialog;
import com.alrania.postgraduate.customView.LoadingStatePage;
import com.alrania.postgraduate.customView.ScratchPadView;
import com.alrania.postgraduate.customView.TGCustomProgress;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.presenter.TGExamPresenter;
import com.alrania.postgraduate.utils.ToastUtil;
import com.alrania.postgraduate.utils.startusBarUtils.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Answering the "MockID" mock paper (subclasses load others); holds the exam screens' helpers. */
public class MockExamsQuestionsActivity extends BaseActivity implements TGExamContract.ITGPaperView {

    @BindView(R.id.btn_datika_back)
    ImageView mBtnBack;
    @BindView(R.id.btn_mock_desdatika_back)
    ImageView btn_mock_desdatika_back;
    @BindView(R.id.tv_mock_datika_title)
    TextView tv_mock_datika_title;
    @BindView(R.id.tv_mock_total_time)
    TextView tv_mock_total_time;
    @BindView(R.id.tv_mock_datika_des)
    TextView tv_mock_datika_des;
    @BindView(R.id.tv_mock_tijiao)
    TextView tv_mock_tijiao;
    @BindView(R.id.tv_datika_title)
    TextView mTvTitle;
    @BindView(R.id.tv_current_num)
    TextView mTvCurrentNum;
    @BindView(R.id.tv_total_num)
    TextView mTvTotalNum;
    @BindView(R.id.bottom_line)
    View mBottomLine;
    @BindView(R.id.vp_mockQuestions_content)
    ViewPager vp_mockQuestions_content;
    @BindView(R.id.layout_datika)
    RelativeLayout layoutDatika;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.rlc_mock_datika)
    RecyclerView rlc_mock_datika;
    @BindView(R.id.tv_total_time)
    TextView tv_total_time;
    @BindView(R.id.kaoshi_title)
    RelativeLayout kaoshi_title;
    @BindView(R.id.iv_datika)
    ImageView iv_datika;
    @BindView(R.id.tv_special_titile)
    TextView tv_special_titile;
    @BindView(R.id.iv_tuya)
    ImageView iv_tuya;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.iv_question_mask)
    ImageView iv_question_mask;
    @BindView(R.id.ll_mokao_top)
    RelativeLayout ll_mokao_top;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;

    private Unbinder mBind;
    private TGExamPresenter mPresenter;
    private TGCustomProgress mProgress;
    private LoadingStatePage mLoadingStatePage;
    private ScratchPadView mScratchPad;
    /**
     * Questions of the loaded paper, shared with the pager and sheet adapters. Empty means no
     * paper yet, and several actions check for that before doing anything.
     */
    private final List<LstTExamSubjectsBeanX> mQuestions = new ArrayList<>();
    /**
     * Sent back with the answers; zero until a paper is shown.
     */
    private int mPaperID;
    /** Seconds spent on the paper so far. */
    private int mUseTime;
    /**
     * Created on the main thread, so its tick runs on the UI thread and may touch views.
     */
    private final Handler mHandler = new Handler();
    /**
     * One fixed Runnable, so removeCallbacks can find and cancel the pending tick.
     */
    private final Runnable mTick = this::tick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mock_exams_questions);
        mBind = ButterKnife.bind(this);
        mLoadingStatePage = setUpScreen(this, fl_content, this::refreshData);
        mProgress = new TGCustomProgress(this);
        mPresenter = new TGExamPresenter(this);
        // screenTitle can be overridden, so a subclass's title shows here.
        mTvTitle.setText(screenTitle());
        // Shows 00:00:00 before any paper arrives.
        showTime();
        // The answer sheet is a grid of five question numbers per row.
        rlc_mock_datika.setLayoutManager(new GridLayoutManager(this, 5));
        vp_mockQuestions_content.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page positions count from 0 and the label counts from 1.
                mTvCurrentNum.setText(String.valueOf(position + 1));
                if (mScratchPad != null) {
                    // The scratch pad is wiped on every page change, so notes do not carry over to
                    // the next question.
                    mScratchPad.clear();
                }
            }
        });
        refreshData();
    }

    /** Sets the status bar and lays a state page over content, whose retry calls refresh. */
    static LoadingStatePage setUpScreen(Activity activity, FrameLayout content, Runnable refresh) {
        // White status bar with dark icons, set by StatusBarLightMode.
        StatusBarCompat.setStatusBarColor(activity, Color.WHITE);
        StatusBarCompat.StatusBarLightMode(activity);
        LoadingStatePage page = new LoadingStatePage(activity) {
            @Override
            public void refresh() {
                refresh.run();
            }

            @Override
            public void toLogin() {
                activity.startActivity(new Intent(activity, LoginActivity.class));
            }
        };
        // Added last, so it is drawn above the rest of the content.
        content.addView(page);
        return page;
    }

    static void showLoading(Activity activity, TGCustomProgress progress) {
        // No dialog is shown for a screen that is already finishing.
        if (!activity.isFinishing()) {
            progress.show(activity, "正在加载...", true, null);
        }
    }

    static void openCorrect(Activity activity, LstTExamSubjectsBeanX question) {
        activity.startActivity(new Intent(activity, CorrectActivity.class)
                .putExtra("SubjectID", question.getSbjId())
                .putExtra("SubjectType", String.valueOf(question.getSbjType())));
    }

    static void openReport(Activity activity, String reportID, String tag) {
        activity.startActivity(new Intent(activity, TestReportActivity.class).putExtra("reportID", reportID).putExtra("tag", tag));
    }

    @Override
    protected void refreshData() {
        if (mLoadingStatePage.show()) {
            // Service name and parameters come from the methods below, so the base class loads the
            // mock paper and subclasses load their own.
            mPresenter.getPaper(paperService(), paperParameters());
        }
    }

    protected String paperService() {
        return "MockExam.GetMockPaper";
    }

    /** The paper request's parameters, without the login keys. */
    protected TGHttpParameters paperParameters() {
        // A missing extra puts a null MockID here.
        return new TGHttpParameters().add("MockID", getIntent().getStringExtra("MockID"));
    }

    protected String screenTitle() {
        return "全科模考";
    }

    /** The "tag" the report screen gets. */
    protected String reportTag() {
        return "MOCK_REPORT";
    }

    @OnClick({R.id.btn_datika_back, R.id.btn_mock_desdatika_back, R.id.iv_datika, R.id.iv_tuya, R.id.iv_more, R.id.tv_mock_tijiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_datika_back:
                onBackPressed();
                break;
            case R.id.btn_mock_desdatika_back:
                layoutDatika.setVisibility(View.GONE);
                break;
            case R.id.iv_datika:
                showSheet();
                break;
            case R.id.iv_tuya:
                toggleScratchPad();
                break;
            case R.id.iv_more:
                // Opens the correction screen for the question on the current page; with no paper
                // loaded there is no question to open.
                if (!mQuestions.isEmpty()) {
                    openCorrect(this, mQuestions.get(vp_mockQuestions_content.getCurrentItem()));
                }
                break;
            case R.id.tv_mock_tijiao:
                submit();
                break;
        }
    }

    private void showSheet() {
        // A question counts as answered when its user answer is non-empty, so 3 answered of 10
        // gives 已答3题，共10题.
        int answered = 0;
        for (LstTExamSubjectsBeanX question : mQuestions) {
            if (!TextUtils.isEmpty(question.getUserAnswer())) {
                answered++;
            }
        }
        tv_mock_datika_des.setText("已答" + answered + "题，共" + mQuestions.size() + "题");
        // The adapter does not exist before showPaper; once it does, it is told to redraw so the
        // answered marks are current.
        if (rlc_mock_datika.getAdapter() != null) {
            rlc_mock_datika.getAdapter().notifyDataSetChanged();
        }
        layoutDatika.setVisibility(View.VISIBLE);
    }

    private void toggleScratchPad() {
        // The pad is created on first use and added over the content; later presses only flip its
        // visibility.
        if (mScratchPad == null) {
            mScratchPad = new ScratchPadView(this);
            fl_content.addView(mScratchPad);
        } else {
            mScratchPad.setVisibility(mScratchPad.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Sends the paper ID, the seconds used and the answers gathered by
     * QuestionPagerAdapter.userAnswers. The reply comes back through showReport.
     */
    private void submit() {
        // Nothing is sent before a paper has loaded.
        if (mQuestions.isEmpty()) {
            return;
        }
        // Gson leaves out a null MockID, as practice papers have none.
        mPresenter.submitAnswer(new TGHttpParameters()
                .add("PaperID", mPaperID)
                .add("UseTime", mUseTime)
                .add("LstTExamSubjects", QuestionPagerAdapter.userAnswers(mQuestions))
                .add("MockID", getIntent().getStringExtra("MockID")));
    }

    private void tick() {
        // Counts one second, redraws and posts itself again, so the clock keeps running until its
        // callbacks are removed.
        mUseTime++;
        showTime();
        startTimer();
    }

    private void startTimer() {
        // Removing first keeps at most one tick pending. Without it, onResume and showPaper could
        // both post, and the clock would run at double speed.
        mHandler.removeCallbacks(mTick);
        mHandler.postDelayed(mTick, 1000);
    }

    private void showTime() {
        // Hours, minutes, seconds: 3725 s gives 3725/3600 = 1, 3725/60 % 60 = 2 and 3725 % 60 = 5,
        // shown as 01:02:05. Hours are not capped at two digits.
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", mUseTime / 3600, mUseTime / 60 % 60, mUseTime % 60);
        tv_total_time.setText(time);
        tv_mock_total_time.setText(time);
    }

    @Override
    public void showPaper(TiKuKaoShiBean.ListContainerBean paper) {
        // A null paper, or one with no questions, shows the blank page and leaves the timer
        // stopped.
        if (paper == null || paper.getLstTExamSubjects() == null || paper.getLstTExamSubjects().isEmpty()) {
            mLoadingStatePage.showBlankLayout("暂无试题");
            return;
        }
        mPaperID = paper.getPaperID();
        // The list is replaced in place, so the adapters built on it see the new questions.
        mQuestions.clear();
        mQuestions.addAll(paper.getLstTExamSubjects());
        tv_special_titile.setText(paper.getTitle());
        vp_mockQuestions_content.setAdapter(new QuestionPagerAdapter(getSupportFragmentManager(), mQuestions, false));
        rlc_mock_datika.setAdapter(new QuestionPagerAdapter.SheetAdapter(this, mQuestions, false, vp_mockQuestions_content, layoutDatika));
        // The pager starts on page 0, shown as 1.
        mTvCurrentNum.setText("1");
        mTvTotalNum.setText(String.valueOf(mQuestions.size()));
        startTimer();
    }

    @Override
    public void showReport(String reportID) {
        // The timer stops before the report opens and this screen finishes.
        mHandler.removeCallbacks(mTick);
        openReport(this, reportID, reportTag());
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the answer sheet. Otherwise it quits at once if no paper is loaded,
        // and asks for confirmation before leaving unsubmitted answers.
        if (layoutDatika.getVisibility() == View.VISIBLE) {
            layoutDatika.setVisibility(View.GONE);
        } else if (mQuestions.isEmpty()) {
            finish();
        } else {
            new CustomDialog.Builder(this, 2)
                    .setBody("试卷还未提交，确定退出吗？")
                    .setOKText("退出")
                    .setOkOnClickListener((dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    })
                    .setCancleText("继续答题")
                    .creatDialog()
                    .show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The timer resumes only when a paper is loaded; onPause stops it, so time away from the
        // screen is not counted.
        if (!mQuestions.isEmpty()) {
            startTimer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeCallbacks(mTick);
    }

    @Override
    protected void onDestroy() {
        // Any pending tick is cancelled, so none runs after the views are unbound.
        mHandler.removeCallbacks(mTick);
        mProgress.hide();
        super.onDestroy();
        mBind.unbind();
    }

    @Override
    public void showProgress() {
        showLoading(this, mProgress);
    }

    @Override
    public void hideProgress() {
        mProgress.hide();
    }

    @Override
    public void showInfo(String info) {
        ToastUtil.showShortToastCenter(this, info);
    }

    @Override
    public void exitLogin(String info) {
        // The logged-out layout's button leads to LoginActivity through the toLogin set up in
        // setUpScreen.
        mLoadingStatePage.showExitLoginLayout(info);
    }
}
