/*
 * Screen for the current mock exam: loads it through TGExamPresenter and shows its title, time,
 * notice, purchase state and sign-up count. Its buttons sign up, start the paper, fetch the latest
 * report, buy the exam or share its title. The presenter calls back into the ITGMockExamView
 * methods. showMockExam stores the exam and its counts, and every action except back and the
 * floating button waits until that has happened. Screen setup, the loading dialog and report
 * opening use static helpers from MockExamsQuestionsActivity.
 */
package com.alrania.postgraduate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrania.postgraduate.R;
import com.alrania.postgraduate.base.BaseActivity;
import com.alrania.postgraduate.been.MockExamBean;
import com.alrania.postgraduate.contract.TGExamContract;
import com.alrania.postgraduate.customView.LoadingStatePage;
import com.alrania.postgraduate.customView.TGCustomProgress;
import com.alrania.postgraduate.presenter.TGExamPresenter;
import com.alrania.postgraduate.utils.ToastUtil;

/** The current mock exam: sign up and sit it, open the latest report, buy or share it. */
public class MockExamsActivity extends BaseActivity implements TGExamContract.ITGMockExamView {

    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_mock_sing_up)
    TextView tv_mock_sing_up;
    @BindView(R.id.tv_mock_report)
    TextView tv_mock_report;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    @BindView(R.id.iv_float)
    ImageView iv_float;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.tv_model_test_title)
    TextView tv_model_test_title;
    @BindView(R.id.tv_joincount)
    TextView tv_joincount;
    @BindView(R.id.tv_model_test_time)
    TextView tv_model_test_time;
    @BindView(R.id.tv_shoud_know)
    TextView tv_shoud_know;
    @BindView(R.id.iv_model_test_bottom)
    ImageView iv_model_test_bottom;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_purchase_des)
    TextView tv_purchase_des;
    @BindView(R.id.tv_share)
    TextView tv_share;

    private Unbinder mBind;
    private TGExamPresenter mPresenter;
    private TGCustomProgress mProgress;
    private LoadingStatePage mLoadingStatePage;
    /**
     * Null until the first showMockExam; clicks that need the mock ID are ignored while it is
     * null.
     */
    private MockExamBean mMockExam;
    private int mJoinCount;
    /**
     * Whether the user has signed up; decides whether the main button signs up or opens the paper.
     */
    private boolean mSignedUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mock_exams);
        mBind = ButterKnife.bind(this);
        // The state page is laid over fl_content, and its retry calls refreshData again.
        mLoadingStatePage = MockExamsQuestionsActivity.setUpScreen(this, fl_content, this::refreshData);
        mTvTitle.setText("全科模考");
        mProgress = new TGCustomProgress(this);
        mPresenter = new TGExamPresenter(this);
        refreshData();
    }

    @Override
    protected void refreshData() {
        // The request goes out only when show() returns true.
        if (mLoadingStatePage.show()) {
            mPresenter.getMockExam();
        }
    }

    @OnClick({R.id.btn_back, R.id.tv_mock_sing_up, R.id.tv_mock_report, R.id.tv_purchase, R.id.iv_float, R.id.tv_share})
    public void onClick(View view) {
        // Back and the floating button work before any data arrives, so they are handled ahead of
        // the null check.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                return;
            case R.id.iv_float:
                toLeyu("10100852");
                return;
        }
        if (mMockExam == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_mock_sing_up:
                // Once the user is signed up, the same button opens the paper instead of signing
                // up again.
                if (mSignedUp) {
                    openPaper();
                } else {
                    mPresenter.signUp(mMockExam.getMockID());
                }
                break;
            case R.id.tv_mock_report:
                mPresenter.getLatestReport(mMockExam.getMockID());
                break;
            case R.id.tv_purchase:
                mPresenter.purchaseMock(mMockExam.getMockID());
                break;
            case R.id.tv_share:
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, mMockExam.getTitle());
                startActivity(Intent.createChooser(share, "分享"));
                break;
        }
    }

    private void openPaper() {
        // The mock ID travels as the "MockID" extra, which the paper screen reads both for loading
        // and for submitting.
        startActivity(new Intent(this, MockExamsQuestionsActivity.class).putExtra("MockID", mMockExam.getMockID()));
    }

    private void showJoin() {
        tv_joincount.setText("已有" + mJoinCount + "人报名");
        tv_mock_sing_up.setText(mSignedUp ? "开始考试" : "立即报名");
    }

    @Override
    public void showMockExam(MockExamBean mockExam) {
        mMockExam = mockExam;
        // getIsSignUp and getIsPurchase count only the value 1 as yes; any other value shows as
        // not signed up or 未购买.
        mJoinCount = mockExam.getJoinCount();
        mSignedUp = mockExam.getIsSignUp() == 1;
        tv_model_test_title.setText(mockExam.getTitle());
        tv_model_test_time.setText("考试时间：" + mockExam.getExamTime());
        tv_shoud_know.setText(mockExam.getNotice());
        tv_purchase_des.setText(mockExam.getIsPurchase() == 1 ? "已购买" : "未购买");
        showJoin();
    }

    @Override
    public void showSignUp() {
        mSignedUp = true;
        // The count is raised locally instead of being fetched again, so 120 signed up shows as
        // 121. Sign-up then opens the paper at once.
        mJoinCount++;
        showJoin();
        ToastUtil.showShortToastCenter(this, "报名成功");
        openPaper();
    }

    @Override
    public void showLatestReport(String reportID) {
        // No report ID means there is no report yet; a toast is shown and nothing opens.
        if (TextUtils.isEmpty(reportID)) {
            ToastUtil.showShortToastCenter(this, "暂无模考报告");
            return;
        }
        // Uses the same tag as MockExamsQuestionsActivity's own reportTag, so a report opened here
        // matches one opened after submitting.
        MockExamsQuestionsActivity.openReport(this, reportID, "MOCK_REPORT");
    }

    @Override
    public void showPurchase(String info) {
        // The returned message replaces the purchase label as well as being shown as a toast.
        tv_purchase_des.setText(info);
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
    public void showInfo(String info) {
        ToastUtil.showShortToastCenter(this, info);
    }

    @Override
    public void exitLogin(String info) {
        mLoadingStatePage.showExitLoginLayout(info);
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is closed before the activity goes away; views are unbound only after
        // super.onDestroy.
        mProgress.hide();
        super.onDestroy();
        mBind.unbind();
    }
}
