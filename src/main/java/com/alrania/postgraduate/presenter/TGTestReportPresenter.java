package com.alrania.postgraduate.presenter;

import com.alrania.postgraduate.been.TestReportBean;
import com.alrania.postgraduate.contract.TGTestReportContract;
import com.alrania.postgraduate.http.TGConsts;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.model.TGTestReportModel;

/**
 * Loads a report and hands its info list to the report screen.
 */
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
        mModel.getSpecialReport(reportId, new ReportCallBack());
    }

    @Override
    public void getReport(String reportId) {
        mView.showProgress();
        mModel.getReport(reportId, new ReportCallBack());
    }

    @Override
    public void getMockReport(String reportId) {
        mView.showProgress();
        mModel.getMockReport(reportId, new ReportCallBack());
    }

    /**
     * The answer of any of the three report requests.
     */
    private class ReportCallBack implements TGOnHttpCallBack<TestReportBean> {
        @Override
        public void onSuccessful(TestReportBean bean) {
            mView.hideProgress();
            if (TGConsts.CODE_SUCCESS.equals(bean.getErrCode()) && bean.getInfo() != null && !bean.getInfo().isEmpty()) {
                mView.showReport(bean.getInfo());
            } else if (TGConsts.CODE_EXIT_LOGIN.equals(bean.getErrCode())) {
                mView.exitLogin(bean.getErrMsg());
            } else {
                mView.showInfo(bean.getErrMsg());
            }
        }

        @Override
        public void onFaild(String error) {
            mView.hideProgress();
            mView.showInfo(error);
        }
    }
}
