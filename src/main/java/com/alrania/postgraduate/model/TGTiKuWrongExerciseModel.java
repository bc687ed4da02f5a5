/*
 * Builds four requests, each starting from the login parameter set and sent through
 * TGSubscriber.send. Two fetch question sets through getTiKuData, parsed as TiKuKaoShiBean: a
 * subject's wrong exercises of one type, and one report's wrong answers. The other two go through
 * getResult and answer with a TiKuResult: one saves answers given in the wrong-exercise mode, the
 * other collects a subject.
 */
package com.alrania.postgraduate.model;

import com.alrania.postgraduate.been.TiKuKaoShiBean;
import com.alrania.postgraduate.been.TiKuResult;
import com.alrania.postgraduate.been.UserAnswer;
import com.alrania.postgraduate.contract.TGTiKuWrongExerciseContract;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.http.TGRequest;
import com.alrania.postgraduate.http.TGSubscriber;

import java.util.List;

/** The wrong-exercise requests, each sent with the login keys. */
public class TGTiKuWrongExerciseModel implements TGTiKuWrongExerciseContract.ITiKuWrongExerciseModel {

    @Override
    public void getWrongExerciseData(String subjectId, int type, TGOnHttpCallBack<TiKuKaoShiBean> callBack) {
        TGHttpParameters parameters = TGHttpParameters.login().add("SubjectID", subjectId).add("Type", type);
        TGSubscriber.send(TGRequest.api().getTiKuData("SpecialExam.GetWrongExercise", "1", parameters.getJson(parameters)), callBack);
    }

    @Override
    public void getErrorListFromReport(String reportId, TGOnHttpCallBack<TiKuKaoShiBean> callBack) {
        TGHttpParameters parameters = TGHttpParameters.login().add("ReportID", reportId);
        TGSubscriber.send(TGRequest.api().getTiKuData("SpecialExam.GetErrorListFromReport", "1", parameters.getJson(parameters)), callBack);
    }

    @Override
    public void updateSpecialReportWrExc(List<UserAnswer.LstTExamSubjectsBean> userAnswerList, TGOnHttpCallBack<TiKuResult> callBack) {
        // The whole answer list goes in as a single parameter value, so its JSON form depends on
        // how getJson writes a list.
        TGHttpParameters parameters = TGHttpParameters.login().add("LstTExamSubjects", userAnswerList);
        TGSubscriber.send(TGRequest.api().getResult("SpecialExam.UpdateSpecialReportWrExc", "1", parameters.getJson(parameters)), callBack);
    }

    @Override
    public void addCollect(String subjectId, TGOnHttpCallBack<TiKuResult> callBck) {
        // Only the subject id is sent beside the login keys.
        TGHttpParameters parameters = TGHttpParameters.login().add("SubjectID", subjectId);
        TGSubscriber.send(TGRequest.api().getResult("SpecialExam.AddCollect", "1", parameters.getJson(parameters)), callBck);
    }
}
