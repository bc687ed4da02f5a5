/*
 * All three report kinds share one path. Each presenter method has a model method of the same name
 * that answers with a TestReportBean. Whichever kind is fetched, the view receives only the bean's
 * list of InfoBean entries through showReport.
 */
package com.alrania.postgraduate.contract;

import com.alrania.postgraduate.been.TestReportBean;
import com.alrania.postgraduate.http.TGOnHttpCallBack;

import java.util.List;

/** Contract of the report screen: the special (practice), past-paper and mock reports by report id. */
public class TGTestReportContract {

    public interface ITestReportModel {
        void getSpecialReport(String reportId, TGOnHttpCallBack<TestReportBean> callBack);

        void getReport(String reportId, TGOnHttpCallBack<TestReportBean> callBack);

        void getMockReport(String reportId, TGOnHttpCallBack<TestReportBean> callBack);
    }

    public interface ITestReportPresenter {
        void getSpecialReport(String reportId);

        void getReport(String reportId);

        void getMockReport(String reportId);
    }

    public interface ITestReportView {
        void showProgress();

        void hideProgress();

        void showInfo(String message);

        void showReport(List<TestReportBean.InfoBean> infoBeans);

        /**
         * Kept apart from showInfo so that a view can handle an ended login differently from an
         * ordinary message.
         */
        void exitLogin(String error);
    }
}
