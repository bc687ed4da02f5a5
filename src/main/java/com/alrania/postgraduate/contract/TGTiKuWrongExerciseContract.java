/*
 * Declares the model, presenter and view interfaces for a wrong-answer exercise screen. Each
 * presenter method takes the same arguments as the model method of the same name, minus the
 * callback. The model answers through TGOnHttpCallBack: TiKuKaoShiBean for question data,
 * TiKuResult for submitting answers and adding to favourites. The view covers progress, errors,
 * exit-login, an empty state and one result method per request.
 */
package com.alrania.postgraduate.contract;

import com.alrania.postgraduate.been.TiKuKaoShiBean;
import com.alrania.postgraduate.been.TiKuResult;
import com.alrania.postgraduate.been.UserAnswer;
import com.alrania.postgraduate.http.TGOnHttpCallBack;

import java.util.List;

public class TGTiKuWrongExerciseContract {

    public interface ITiKuWrongExerciseModel{
        void getWrongExerciseData(String subjectId, int type, TGOnHttpCallBack<TiKuKaoShiBean> callBack);
        void getErrorListFromReport(String reportId, TGOnHttpCallBack<TiKuKaoShiBean> callBack);
        /**
         * Takes the whole list of per-question answers in one call; the result is a TiKuResult
         * rather than question data.
         */
        void updateSpecialReportWrExc(List<UserAnswer.LstTExamSubjectsBean> userAnswerList, TGOnHttpCallBack<TiKuResult> callBack);
        void addCollect(String subjectId, TGOnHttpCallBack<TiKuResult> callBck);
    }

    public interface ITiKuWrongExercisePresenter{
        void getWrongExerciseData(String subjectId, int type);
        void getErrorListFromReport(String reportId);
        void updateSpecialReportWrExc(List<UserAnswer.LstTExamSubjectsBean> userAnswerList);
        void addCollect(String subjectId);
    }

    public interface ITiWrongExerciseView{
        void showProgress();
        void hideProgress();
        void showErrorMessage(String info);
        void showWrongExerciseData(TiKuKaoShiBean tiKuKaoShiBean);
        void getErrorListFromReportSuccess(TiKuKaoShiBean tiKuKaoShiBean);
        void showCommitSuccess();
        void showAddCollect();
        void showExitLogin(String info);
        void showBlankView();
    }
}
