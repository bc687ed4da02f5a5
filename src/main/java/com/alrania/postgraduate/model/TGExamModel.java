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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The exam requests: a paper (SpecialExam.GetPaper, MockExam.GetMockPaper), MockExam.GetMockExam
 * and the plain answers (SpecialExam.SubmitAnswer, MockExam.SignUp, MockExam.GetLatestReport,
 * Pay.PurchaseMock), each sent with the login keys.
 */
public class TGExamModel implements TGExamContract.ITGExamModel {

    @Override
    public void getPaper(String service, TGHttpParameters parameters, TGOnHttpCallBack<TiKuKaoShiBean> callBack) {
        TGRequest.getInstance().getTgApi()
                .getTiKuData(service, "1", withLogin(parameters))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new TGSubscriber<>(callBack));
    }

    @Override
    public void getMockExam(TGOnHttpCallBack<MockExamBean> callBack) {
        TGRequest.getInstance().getTgApi()
                .getMockExam("MockExam.GetMockExam", "1", withLogin(new TGHttpParameters()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new TGSubscriber<>(callBack));
    }

    @Override
    public void getResult(String service, TGHttpParameters parameters, TGOnHttpCallBack<TiKuResult> callBack) {
        TGRequest.getInstance().getTgApi()
                .getResult(service, "1", withLogin(parameters))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new TGSubscriber<>(callBack));
    }

    private String withLogin(TGHttpParameters parameters) {
        parameters.add("UserID", TGConfig.getUserID());
        parameters.add("UserAuthKey", TGConfig.getUserAuthKey());
        return parameters.getJson(parameters);
    }
}
