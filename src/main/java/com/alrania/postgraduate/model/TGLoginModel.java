package com.alrania.postgraduate.model;

import com.alrania.postgraduate.been.TGLogin;
import com.alrania.postgraduate.contract.TGLoginContract;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.http.TGRequest;
import com.alrania.postgraduate.http.TGSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Logs in through Users.Login.
 */
public class TGLoginModel implements TGLoginContract.ILoginModel {

    @Override
    public void getLoginData(String phone, String password, String pushToken, int flag, TGOnHttpCallBack<TGLogin> callBack) {
        TGHttpParameters parameters = new TGHttpParameters();
        parameters.add("Phone", phone);
        parameters.add("Password", password);
        parameters.add("PushToken", pushToken);
        parameters.add("Flag", flag);
        TGRequest.getInstance().getTgApi()
                .getLoginData("Users.Login", "1", parameters.getJson(parameters))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new TGSubscriber<>(callBack));
    }
}
