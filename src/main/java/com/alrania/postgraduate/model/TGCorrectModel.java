package com.alrania.postgraduate.model;

import com.alrania.postgraduate.been.TiKuResult;
import com.alrania.postgraduate.contract.TGCorrectContract;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.http.TGRequest;
import com.alrania.postgraduate.http.TGSubscriber;
import com.alrania.postgraduate.utils.TGConfig;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends a question's correction through SpecialExam.SubmitCorrect.
 */
public class TGCorrectModel implements TGCorrectContract.ICorrectModel {

    @Override
    public void senCorrectData(String subjectID, String subjectType, String range, String content, TGOnHttpCallBack<TiKuResult> callBack) {
        TGHttpParameters parameters = new TGHttpParameters();
        parameters.add("UserID", TGConfig.getUserID());
        parameters.add("UserAuthKey", TGConfig.getUserAuthKey());
        parameters.add("SubjectID", subjectID);
        parameters.add("SubjectType", subjectType);
        parameters.add("Range", range);
        parameters.add("Content", content);
        TGRequest.getInstance().getTgApi()
                .getResult("SpecialExam.SubmitCorrect", "1", parameters.getJson(parameters))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new TGSubscriber<>(callBack));
    }
}
