/*
 * Each of the three public methods shows the progress and asks TGTestReportModel for one kind of
 * report. All of them share one callback shape, which hides the progress and passes the report's
 * info list to the view.
 */
package com.alrania.postgraduate.presenter;

import com.alrania.postgraduate.been.TestReportBean;
import com.alrania.postgraduate.contract.TGTestReportContract;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.http.TGSubscriber;
import com.alrania.postgraduate.model.TGTestReportModel;

/** Loads a report and hands its info list to the report screen. */
public class TGTestReportPresenter implements TGTestReportContract.ITestReportPresenter {
    private final TGTestReportContract.ITestReportView mView;
    private final TGTestReportContract.ITestReportModel mModel;

    public TGTestReportPresenter(TGTestReportContract.ITestReportView view) {
        mView = view;
        mModel = new TGTestReportModel();
    }

    @Override
    public void getSpecialReport(String reportId) {
        mView.showProgress();
        mModel.getSpecialReport(reportId, reportCallBack());
    }

    @Override
    public void getReport(String reportId) {
        mView.showProgress();
        mModel.getReport(reportId, reportCallBack());
    }

    @Override
    public void getMockReport(String reportId) {
        mView.showProgress();
        mModel.getMockReport(reportId, reportCallBack());
    }

    /**
     * Builds a fresh callback for each request. A successful answer whose info list is null or
     * empty counts as no report, so its errMsg goes to showInfo instead of showReport.
     */
    private TGOnHttpCallBack<TestReportBean> reportCallBack() {
        return TGSubscriber.answer(mView::hideProgress, bean -> {
            if (bean.getInfo() != null && !bean.getInfo().isEmpty()) {
                // Reached only with at least one info entry, so the report screen never receives
                // an empty list.
                mView.showReport(bean.getInfo());
            } else {
                mView.showInfo(bean.getErrMsg());
            }
        }, mView::exitLogin, mView::showInfo);
    }
}
