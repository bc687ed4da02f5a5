/*
 * The three public methods differ only in the service they name. Each passes that name to one
 * private method, which builds the login parameters with the report id and sends them. All three
 * answers are therefore parsed as TestReportBean.
 */
package com.alrania.postgraduate.model;

import com.alrania.postgraduate.been.TestReportBean;
import com.alrania.postgraduate.contract.TGTestReportContract;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.http.TGRequest;
import com.alrania.postgraduate.http.TGSubscriber;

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

    /**
     * Overloads the public getReport by arity: this three-argument form is the shared sender, and
     * the two-argument form picks "SpecialExam.GetReport".
     */
    private void getReport(String service, String reportId, TGOnHttpCallBack<TestReportBean> callBack) {
        TGHttpParameters parameters = TGHttpParameters.login().add("ReportID", reportId);
        TGSubscriber.send(TGRequest.api().getTestReport(service, "1", parameters.getJson(parameters)), callBack);
    }
}
