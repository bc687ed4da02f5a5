package com.alrania.postgraduate.ui.question.error;

import com.alrania.postgraduate.been.ErrorListBean;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.http.TGRequest;
import com.alrania.postgraduate.http.TGSubscriber;
import com.alrania.postgraduate.utils.TGConfig;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Asks SpecialExam.GetErrorList for one page of the current exam's papers with wrong answers.
 */
public class MyErrorListModel implements MyErrorListContract.IMyErrorListModel {

    @Override
    public void getErrorList(String recordCount, String page, TGOnHttpCallBack<ErrorListBean> callBack) {
        TGHttpParameters parameters = new TGHttpParameters();
        parameters.add("UserID", TGConfig.getUserID());
        parameters.add("UserAuthKey", TGConfig.getUserAuthKey());
        parameters.add("ExamId", TGConfig.getDirectoryID());
        parameters.add("PageSize", recordCount);
        parameters.add("PageIndex", page);
        TGRequest.getInstance().getTgApi()
                .getErrorList("SpecialExam.GetErrorList", "1", parameters.getJson(parameters))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new TGSubscriber<>(callBack));
    }
}
