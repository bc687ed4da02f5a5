/*
 * Sends one request for a page of papers with wrong answers, using the login parameter set and the
 * TGConfig directory id as "ExamId". Page size and index are passed through as strings.
 */
package com.alrania.postgraduate.ui.question.error;

import com.alrania.postgraduate.been.ErrorListBean;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.http.TGRequest;
import com.alrania.postgraduate.http.TGSubscriber;
import com.alrania.postgraduate.utils.TGConfig;

/** Asks SpecialExam.GetErrorList for one page of the current exam's papers with wrong answers. */
public class MyErrorListModel implements MyErrorListContract.IMyErrorListModel {

    @Override
    public void getErrorList(String recordCount, String page, TGOnHttpCallBack<ErrorListBean> callBack) {
        TGHttpParameters parameters = TGHttpParameters.login().add("ExamId", TGConfig.getDirectoryID())
                .add("PageSize", recordCount).add("PageIndex", page);
        // The typed answer goes straight to the caller's callback.
        TGSubscriber.send(TGRequest.api().getErrorList("SpecialExam.GetErrorList", "1", parameters.getJson(parameters)), callBack);
    }
}
