package com.alrania.postgraduate.contract;

import com.alrania.postgraduate.been.TGLogin;
import com.alrania.postgraduate.http.TGOnHttpCallBack;

/** Contract of the login screen: one login request with the phone, password and push token. */
public class TGLoginContract {

    public interface ILoginModel {
        void getLoginData(String phone, String password, String pushToken, int flag, TGOnHttpCallBack<TGLogin> callBack);
    }

    public interface ILoginPresenter {
        void getLoginData();
    }

    public interface ILoginView {
        void showProgress();

        void hideProgress();

        void showData(TGLogin loginData);

        void showInfo(String message);
    }
}
