/*
 * Drives two screens over one TGExamModel. A paper view loads papers and submits answers. A
 * mock-exam view loads the mock exam, signs up, fetches the latest report and buys a mock. Each
 * request shows the progress and hides it on the answer; failures go to exitLogin or showInfo.
 */
package com.alrania.postgraduate.presenter;

import com.alrania.postgraduate.been.BaseResult;
import com.alrania.postgraduate.been.TiKuResult;
import com.alrania.postgraduate.contract.TGExamContract;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.http.TGSubscriber;
import com.alrania.postgraduate.model.TGExamModel;

import rx.functions.Action1;

/** Presenter of the answering screen and of the mock exam's page. */
public class TGExamPresenter implements TGExamContract.ITGExamPresenter {
    private final TGExamContract.ITGExamView mView;
    private final TGExamContract.ITGExamModel mModel = new TGExamModel();
    /**
     * The constructor used sets only one of these two fields and leaves the other null. Paper
     * methods therefore need a presenter built with a paper view, and mock methods one built with
     * a mock view.
     */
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
        mModel.getPaper(service, parameters, answer(bean -> mPaperView.showPaper(bean.getListContainer())));
    }

    @Override
    public void submitAnswer(TGHttpParameters parameters) {
        mModel.getResult("SpecialExam.SubmitAnswer", parameters, answer(result -> mPaperView.showReport(result.getReportID())));
    }

    @Override
    public void getMockExam() {
        mModel.getMockExam(answer(mMockView::showMockExam));
    }

    @Override
    public void signUp(String mockId) {
        mModel.getResult("MockExam.SignUp", mock(mockId), answer(result -> mMockView.showSignUp()));
    }

    @Override
    public void getLatestReport(String mockId) {
        mModel.getResult("MockExam.GetLatestReport", mock(mockId), answer(result -> mMockView.showLatestReport(result.getReportID())));
    }

    @Override
    public void purchaseMock(String mockId) {
        // Shown here because this method calls TGSubscriber.answer directly instead of the private
        // answer, which would show the progress itself.
        mView.showProgress();
        // A refusal shows as the purchase's state, a failed request only as a message.
        TGOnHttpCallBack<TiKuResult> answer = TGSubscriber.answer(mView::hideProgress,
                result -> mMockView.showPurchase("购买成功"), mView::exitLogin, mMockView::showPurchase);
        // The wrapper forwards success to answer but handles a failed request itself, hiding the
        // progress and showing the message. A failed request therefore never reaches showPurchase.
        mModel.getResult("Pay.PurchaseMock", mock(mockId), new TGOnHttpCallBack<TiKuResult>() {
            @Override
            public void onSuccessful(TiKuResult result) {
                answer.onSuccessful(result);
            }

            @Override
            public void onFaild(String errorMsg) {
                mView.hideProgress();
                mView.showInfo(errorMsg);
            }
        });
    }

    /**
     * Mock requests send only the mock id, in a fresh set built on each call without the login
     * parameters.
     */
    private static TGHttpParameters mock(String mockId) {
        return new TGHttpParameters().add("MockID", mockId);
    }

    /** Shows the progress until the answer. */
    private <T extends BaseResult> TGOnHttpCallBack<T> answer(Action1<T> onSuccess) {
        // Runs when the callback is built, which is before the model sends the request, so the
        // progress stays up for the whole wait.
        mView.showProgress();
        return TGSubscriber.answer(mView::hideProgress, onSuccess, mView::exitLogin, mView::showInfo);
    }
}
