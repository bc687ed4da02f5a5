package com.alrania.postgraduate.contract;

import com.alrania.postgraduate.been.MockExamBean;
import com.alrania.postgraduate.been.TiKuKaoShiBean;
import com.alrania.postgraduate.been.TiKuResult;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.http.TGOnHttpCallBack;

/** Contract for answering a paper and for the mock exam's page. */
public class TGExamContract {

    /** The login keys are added to parameters. */
    public interface ITGExamModel {
        void getPaper(String service, TGHttpParameters parameters, TGOnHttpCallBack<TiKuKaoShiBean> callBack);

        void getMockExam(TGOnHttpCallBack<MockExamBean> callBack);

        void getResult(String service, TGHttpParameters parameters, TGOnHttpCallBack<TiKuResult> callBack);
    }

    public interface ITGExamPresenter {
        void getPaper(String service, TGHttpParameters parameters);

        void submitAnswer(TGHttpParameters parameters);

        void getMockExam();

        void signUp(String mockId);

        void getLatestReport(String mockId);

        void purchaseMock(String mockId);
    }

    public interface ITGExamView {
        void showProgress();

        void hideProgress();

        void showInfo(String info);

        void exitLogin(String info);
    }

    public interface ITGPaperView extends ITGExamView {
        void showPaper(TiKuKaoShiBean.ListContainerBean paper);

        void showReport(String reportID);
    }

    public interface ITGMockExamView extends ITGExamView {
        void showMockExam(MockExamBean mockExam);

        void showSignUp();

        /** reportID is empty when the learner has no mock report yet. */
        void showLatestReport(String reportID);

        /** The payment's answer: success, or the server's reason. */
        void showPurchase(String info);
    }
}
