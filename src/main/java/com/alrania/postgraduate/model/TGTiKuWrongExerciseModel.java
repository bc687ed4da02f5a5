package com.alrania.postgraduate.model;

import com.alrania.postgraduate.been.TiKuKaoShiBean;
import com.alrania.postgraduate.been.TiKuResult;
import com.alrania.postgraduate.been.UserAnswer;
import com.alrania.postgraduate.contract.TGTiKuWrongExerciseContract;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.http.TGRequest;
import com.alrania.postgraduate.http.TGSubscriber;
import com.alrania.postgraduate.utils.TGConfig;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The wrong-exercise requests: SpecialExam.GetWrongExercise, SpecialExam.GetErrorListFromReport,
 * SpecialExam.UpdateSpecialReportWrExc and SpecialExam.AddCollect.
 */
public class TGTiKuWrongExerciseModel implements TGTiKuWrongExerciseContract.ITiKuWrongExerciseModel {

    @Override
    public void getWrongExerciseData(String subjectId, int type, TGOnHttpCallBack<TiKuKaoShiBean> callBack) {
        TGHttpParameters parameters = loginParameters();
        parameters.add("SubjectID", subjectId);
        parameters.add("Type", type);
        send(TGRequest.getInstance().getTgApi().getTiKuData("SpecialExam.GetWrongExercise", "1", parameters.getJson(parameters)), callBack);
    }

    @Override
    public void getErrorListFromReport(String reportId, TGOnHttpCallBack<TiKuKaoShiBean> callBack) {
        TGHttpParameters parameters = loginParameters();
        parameters.add("ReportID", reportId);
        send(TGRequest.getInstance().getTgApi().getTiKuData("SpecialExam.GetErrorListFromReport", "1", parameters.getJson(parameters)), callBack);
    }

    @Override
    public void updateSpecialReportWrExc(List<UserAnswer.LstTExamSubjectsBean> userAnswerList, TGOnHttpCallBack<TiKuResult> callBack) {
        TGHttpParameters parameters = loginParameters();
        parameters.add("LstTExamSubjects", userAnswerList);
        send(TGRequest.getInstance().getTgApi().getResult("SpecialExam.UpdateSpecialReportWrExc", "1", parameters.getJson(parameters)), callBack);
    }

    @Override
    public void addCollect(String subjectId, TGOnHttpCallBack<TiKuResult> callBck) {
        TGHttpParameters parameters = loginParameters();
        parameters.add("SubjectID", subjectId);
        send(TGRequest.getInstance().getTgApi().getResult("SpecialExam.AddCollect", "1", parameters.getJson(parameters)), callBck);
    }

    private static <T> void send(Observable<T> request, TGOnHttpCallBack<T> callBack) {
        request.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new TGSubscriber<>(callBack));
    }

    private TGHttpParameters loginParameters() {
        TGHttpParameters parameters = new TGHttpParameters();
        parameters.add("UserID", TGConfig.getUserID());
        parameters.add("UserAuthKey", TGConfig.getUserAuthKey());
        return parameters;
    }
}
