package com.alrania.postgraduate.model;

import com.alrania.postgraduate.been.TestReportBean;
import com.alrania.postgraduate.contract.TGTestReportContract;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.http.TGRequest;
import com.alrania.postgraduate.http.TGSubscriber;
import com.alrania.postgraduate.utils.TGConfig;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fetches a report by id from SpecialExam.GetSpecialReport, SpecialExam.GetReport or
 * MockExam.GetMockReport.
 */
public class TGTestReportModel implements TGTestReportContract.ITestReportModel {

    @Override
    public void getSpecialReport(String reportId, TGOnHttpCallBack<TestReportBean> callBack) {
        getReport("SpecialExam.GetSpecialReport", reportId, callBack);
    }

    @Override
    public void getReport(String reportId, TGOnHttpCallBack<TestReportBean> callBack) {
        getReport("SpecialExam.GetReport", reportId, callBack);
    }

    @Override
    public void getMockReport(String reportId, TGOnHttpCallBack<TestReportBean> callBack) {
        getReport("MockExam.GetMockReport", reportId, callBack);
    }

    private void getReport(String service, String reportId, TGOnHttpCallBack<TestReportBean> callBack) {
        TGHttpParameters parameters = new TGHttpParameters();
        parameters.add("UserID", TGConfig.getUserID());
        parameters.add("UserAuthKey", TGConfig.getUserAuthKey());
        parameters.add("ReportID", reportId);
        TGRequest.getInstance().getTgApi()
                .getTestReport(service, "1", parameters.getJson(parameters))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new TGSubscriber<>(callBack));
    }
}
