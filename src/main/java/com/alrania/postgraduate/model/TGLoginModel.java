/*
 * Sends one login request per call: the four values become keys of a JSON parameter string for
 * Users.Login, and the typed answer goes to the caller's callback.
 */
package com.alrania.postgraduate.model;

import com.alrania.postgraduate.been.TGLogin;
import com.alrania.postgraduate.contract.TGLoginContract;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.http.TGRequest;
import com.alrania.postgraduate.http.TGSubscriber;

/** Logs in through Users.Login. */
public class TGLoginModel implements TGLoginContract.ILoginModel {

    @Override
    public void getLoginData(String phone, String password, String pushToken, int flag, TGOnHttpCallBack<TGLogin> callBack) {
        // The flag is sent as a number beside the push token, and phone and password go as given.
        TGHttpParameters parameters = new TGHttpParameters().add("Phone", phone).add("Password", password)
                .add("PushToken", pushToken).add("Flag", flag);
        TGSubscriber.send(TGRequest.api().getLoginData("Users.Login", "1", parameters.getJson(parameters)), callBack);
    }
}
