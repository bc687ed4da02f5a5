package com.alrania.postgraduate.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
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
import com.alrania.postgraduate.utils.startusBarUtils.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Practising a report's wrong questions again ("reportID", titled by "special_name"): they page
 * through the question fragments, and the submit button sends the new answers.
 */
public class WrongExerciseActivity extends BaseActivity implements TGTiKuWrongExerciseContract.ITiWrongExerciseView {

    private TGTiKuWrongExercisePresenter mPresenter;
    private TGCustomProgress mProgress;
    private LoadingStatePage mLoadingStatePage;
    private ViewPager mPager;
    private TextView mSubmit;
    private final List<LstTExamSubjectsBeanX> mQuestions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrong_exercise);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        StatusBarCompat.StatusBarLightMode(this);
        String title = getIntent().getStringExtra("special_name");
        ((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(title) ? "错题练习" : title);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPager = findViewById(R.id.vp_wrong_exercise);
        mSubmit = findViewById(R.id.tv_wrong_submit);
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mQuestions.isEmpty()) {
                    mPresenter.updateSpecialReportWrExc(QuestionPagerAdapter.userAnswers(mQuestions));
                }
            }
        });
        mProgress = new TGCustomProgress(this);
        mPresenter = new TGTiKuWrongExercisePresenter(this);
        mLoadingStatePage = new LoadingStatePage(this) {
            @Override
            public void refresh() {
                refreshData();
            }

            @Override
            public void toLogin() {
                readyGo(LoginActivity.class);
            }
        };
        ((FrameLayout) findViewById(R.id.fl_wrong_content)).addView(mLoadingStatePage);
        refreshData();
    }

    @Override
    protected void refreshData() {
        if (mLoadingStatePage.show()) {
            mPresenter.getErrorListFromReport(getIntent().getStringExtra("reportID"));
        }
    }

    /** Keeps the wrongly answered questions, their earlier answers cleared for a new try. */
    private void showQuestions(TiKuKaoShiBean bean) {
        mQuestions.clear();
        for (LstTExamSubjectsBeanX question : bean.getListContainer().getLstTExamSubjects()) {
            if (!BaseQuestionFragmnet.isRight(question)) {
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
    public void getErrorListFromReportSuccess(TiKuKaoShiBean tiKuKaoShiBean) {
        showQuestions(tiKuKaoShiBean);
    }

    @Override
    public void showWrongExerciseData(TiKuKaoShiBean tiKuKaoShiBean) {
        showQuestions(tiKuKaoShiBean);
    }

    @Override
    public void showCommitSuccess() {
        ToastUtil.showShortToastCenter(this, "提交成功");
        finish();
    }

    @Override
    public void showAddCollect() {
        ToastUtil.showShortToastCenter(this, "收藏成功");
    }

    @Override
    public void showBlankView() {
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
        if (!isFinishing()) {
            mProgress.show(this, "正在加载...", true, null);
        }
    }

    @Override
    public void hideProgress() {
        mProgress.hide();
    }

    @Override
    protected void onDestroy() {
        mProgress.hide();
        super.onDestroy();
    }
}
