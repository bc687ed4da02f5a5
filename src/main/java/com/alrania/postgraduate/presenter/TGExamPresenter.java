package com.alrania.postgraduate.presenter;

import com.alrania.postgraduate.been.BaseResult;
import com.alrania.postgraduate.been.MockExamBean;
import com.alrania.postgraduate.been.TiKuKaoShiBean;
import com.alrania.postgraduate.been.TiKuResult;
import com.alrania.postgraduate.contract.TGExamContract;
import com.alrania.postgraduate.http.TGConsts;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.model.TGExamModel;

/**
 * Presenter of the answering screen (built with its paper view) and of the mock exam's page (built
 * with its mock view). Every answer hides the progress; errCode "-2" goes to exitLogin, any other
 * failure to showInfo.
 */
public class TGExamPresenter implements TGExamContract.ITGExamPresenter {
    private final TGExamContract.ITGExamView mView;
    private final TGExamContract.ITGExamModel mModel = new TGExamModel();
    private TGExamContract.ITGPaperView mPaperView;
    private TGExamContract.ITGMockExamView mMockView;

    public TGExamPresenter(TGExamContract.ITGPaperView view) {
        mView = view;
        mPaperView = view;
    }

    public TGExamPresenter(TGExamContract.ITGMockExamView view) {
        mView = view;
        mMockView = view;
    }

    @Override
    public void getPaper(String service, TGHttpParameters parameters) {
        mView.showProgress();
        mModel.getPaper(service, parameters, new Answer<TiKuKaoShiBean>() {
            @Override
            void onSuccess(TiKuKaoShiBean bean) {
                mPaperView.showPaper(bean.getListContainer());
            }
        });
    }

    @Override
    public void submitAnswer(TGHttpParameters parameters) {
        mView.showProgress();
        mModel.getResult("SpecialExam.SubmitAnswer", parameters, new Answer<TiKuResult>() {
            @Override
            void onSuccess(TiKuResult result) {
                mPaperView.showReport(result.getReportID());
            }
        });
    }

    @Override
    public void getMockExam() {
        mView.showProgress();
        mModel.getMockExam(new Answer<MockExamBean>() {
            @Override
            void onSuccess(MockExamBean bean) {
                mMockView.showMockExam(bean);
            }
        });
    }

    @Override
    public void signUp(String mockId) {
        mView.showProgress();
        mModel.getResult("MockExam.SignUp", new TGHttpParameters().add("MockID", mockId), new Answer<TiKuResult>() {
            @Override
            void onSuccess(TiKuResult result) {
                mMockView.showSignUp();
            }
        });
    }

    @Override
    public void getLatestReport(String mockId) {
        mView.showProgress();
        mModel.getResult("MockExam.GetLatestReport", new TGHttpParameters().add("MockID", mockId), new Answer<TiKuResult>() {
            @Override
            void onSuccess(TiKuResult result) {
                mMockView.showLatestReport(result.getReportID());
            }
        });
    }

    @Override
    public void purchaseMock(String mockId) {
        mView.showProgress();
        mModel.getResult("Pay.PurchaseMock", new TGHttpParameters().add("MockID", mockId), new Answer<TiKuResult>() {
            @Override
            void onSuccess(TiKuResult result) {
                mMockView.showPurchase("购买成功");
            }

            @Override
            void onError(String errMsg) {
                mMockView.showPurchase(errMsg);
            }
        });
    }

    /**
     * Hides the progress and hands a successful answer to onSuccess, a failed one to onError.
     */
    private abstract class Answer<T extends BaseResult> implements TGOnHttpCallBack<T> {

        abstract void onSuccess(T result);

        void onError(String errMsg) {
            mView.showInfo(errMsg);
        }

        @Override
        public void onSuccessful(T result) {
            mView.hideProgress();
            if (TGConsts.CODE_SUCCESS.equals(result.getErrCode())) {
                onSuccess(result);
            } else if (TGConsts.CODE_EXIT_LOGIN.equals(result.getErrCode())) {
                mView.exitLogin(result.getErrMsg());
            } else {
                onError(result.getErrMsg());
            }
        }

        @Override
        public void onFaild(String errorMsg) {
            mView.hideProgress();
            mView.showInfo(errorMsg);
        }
    }
}
