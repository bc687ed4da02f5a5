/*
 * Loads a report's questions through TGTiKuWrongExercisePresenter, keeps those isRight rejects,
 * and pages them in a ViewPager so they can be answered again. The pager adapter and the submit
 * handler share mQuestions: answers recorded on the pages are read back from it by
 * QuestionPagerAdapter.userAnswers and sent through updateSpecialReportWrExc. showCommitSuccess
 * toasts and closes the screen, an empty result hides the submit button, and an expired login goes
 * straight to TGConfig.exitToLogin.
 */
package com.alrania.postgraduate.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.alrania.postgraduate.utils.TGConfig;
import com.alrania.postgraduate.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/** Practising a report's wrong questions again. */
public class WrongExerciseActivity extends BaseActivity implements TGTiKuWrongExerciseContract.ITiWrongExerciseView {

    private TGTiKuWrongExercisePresenter mPresenter;
    private TGCustomProgress mProgress;
    private LoadingStatePage mLoadingStatePage;
    private ViewPager mPager;
    private TextView mSubmit;
    /**
     * The same list is given to the pager adapter, so submitting reads the answers from the
     * objects the pages work on.
     */
    private final List<LstTExamSubjectsBeanX> mQuestions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrong_exercise);
        mLoadingStatePage = MockExamsQuestionsActivity.setUpScreen(this, findViewById(R.id.fl_wrong_content), this::refreshData);
        String title = getIntent().getStringExtra("special_name");
        ((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(title) ? "错题练习" : title);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        mPager = findViewById(R.id.vp_wrong_exercise);
        mSubmit = findViewById(R.id.tv_wrong_submit);
        mSubmit.setOnClickListener(v -> {
            // Taps are ignored until at least one question has loaded.
            if (!mQuestions.isEmpty()) {
                mPresenter.updateSpecialReportWrExc(QuestionPagerAdapter.userAnswers(mQuestions));
            }
        });
        mProgress = new TGCustomProgress(this);
        mPresenter = new TGTiKuWrongExercisePresenter(this);
        refreshData();
    }

    @Override
    protected void refreshData() {
        if (mLoadingStatePage.show()) {
            mPresenter.getErrorListFromReport(getIntent().getStringExtra("reportID"));
        }
    }

    /** Keeps the wrongly answered questions, their earlier answers cleared for a new try. */
    @Override
    public void getErrorListFromReportSuccess(TiKuKaoShiBean bean) {
        mQuestions.clear();
        for (LstTExamSubjectsBeanX question : bean.getListContainer().getLstTExamSubjects()) {
            // The filter judges each answer as the report returned it; the answer is blanked only
            // after the question is found wrong.
            if (!BaseQuestionFragmnet.isRight(question)) {
                // Cleared on the question object itself before the pager is built, so the earlier
                // answer is not carried into the new attempt.
                question.setUserAnswer("");
                mQuestions.add(question);
            }
        }
        if (mQuestions.isEmpty()) {
            showBlankView();
            return;
        }
        mPager.setAdapter(new QuestionPagerAdapter(getSupportFragmentManager(), mQuestions, false));
    }

    @Override
    public void showWrongExerciseData(TiKuKaoShiBean bean) {
        getErrorListFromReportSuccess(bean);
    }

    @Override
    public void showCommitSuccess() {
        ToastUtil.showShortToastCenter(this, "提交成功");
        finish();
    }

    @Override
    public void showAddCollect() {
    }

    @Override
    public void showBlankView() {
        // With nothing to practise, the submit button is hidden along with the blank layout.
        mSubmit.setVisibility(View.GONE);
        mLoadingStatePage.showBlankLayout(getString(R.string.no_cuoti));
    }

    @Override
    public void showExitLogin(String info) {
        TGConfig.exitToLogin(this, info, 0);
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
        // The progress dialog is hidden before the activity goes so it does not outlive it.
        mProgress.hide();
        super.onDestroy();
    }
}
