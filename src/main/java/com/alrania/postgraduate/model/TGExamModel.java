/*
 * Sends the exam requests. Each method passes its parameters through withLogin, which appends the
 * session's UserID and UserAuthKey and turns the result into JSON. The request then goes through
 * TGSubscriber.send with version "1". getPaper and getResult take the service name from the
 * caller. getMockExam always asks MockExam.GetMockExam with no other parameters.
 */
package com.alrania.postgraduate.model;

import com.alrania.postgraduate.been.MockExamBean;
import com.alrania.postgraduate.been.TiKuKaoShiBean;
import com.alrania.postgraduate.been.TiKuResult;
import com.alrania.postgraduate.contract.TGExamContract;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.http.TGRequest;
import com.alrania.postgraduate.http.TGSubscriber;
import com.alrania.postgraduate.utils.TGConfig;

/** The exam requests, each sent with the login keys. */
public class TGExamModel implements TGExamContract.ITGExamModel {

    @Override
    public void getPaper(String service, TGHttpParameters parameters, TGOnHttpCallBack<TiKuKaoShiBean> callBack) {
        TGSubscriber.send(TGRequest.api().getTiKuData(service, "1", withLogin(parameters)), callBack);
    }

    @Override
    public void getMockExam(TGOnHttpCallBack<MockExamBean> callBack) {
        TGSubscriber.send(TGRequest.api().getMockExam("MockExam.GetMockExam", "1", withLogin(new TGHttpParameters())), callBack);
    }

    @Override
    public void getResult(String service, TGHttpParameters parameters, TGOnHttpCallBack<TiKuResult> callBack) {
        TGSubscriber.send(TGRequest.api().getResult(service, "1", withLogin(parameters)), callBack);
    }

    private static String withLogin(TGHttpParameters parameters) {
        // Changes the caller's object. A key already present keeps its place in the LinkedHashMap
        // but takes the new value.
        parameters.add("UserID", TGConfig.getUserID()).add("UserAuthKey", TGConfig.getUserAuthKey());
        return parameters.getJson(parameters);
    }
}
