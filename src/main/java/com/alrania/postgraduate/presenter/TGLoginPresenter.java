package com.alrania.postgraduate.presenter;

import android.content.Context;

import com.alrania.postgraduate.been.TGLogin;
import com.alrania.postgraduate.contract.TGLoginContract;
import com.alrania.postgraduate.http.TGConsts;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.model.TGLoginModel;

/**
 * One login attempt with the credentials and push token it was built with.
 */
public class TGLoginPresenter implements TGLoginContract.ILoginPresenter {
    private final TGLoginContract.ILoginView mView;
    private final TGLoginContract.ILoginModel mModel;
    private final String mPhone;
    private final String mPassword;
    private final String mPushToken;
    private final int mFlag;

    /**
     * @param context the login screen; the answer goes back through view alone
     * @param flag    1 when pushToken is a Huawei token, 0 for a JPush registration id
     */
    public TGLoginPresenter(Context context, TGLoginContract.ILoginView view, String phone, String password, String pushToken, int flag) {
        mView = view;
        mModel = new TGLoginModel();
        mPhone = phone;
        mPassword = password;
        mPushToken = pushToken;
        mFlag = flag;
    }

    @Override
    public void getLoginData() {
        mView.showProgress();
        mModel.getLoginData(mPhone, mPassword, mPushToken, mFlag, new TGOnHttpCallBack<TGLogin>() {
            @Override
            public void onSuccessful(TGLogin login) {
                mView.hideProgress();
                if (TGConsts.CODE_SUCCESS.equals(login.getErrCode())) {
                    mView.showData(login);
                } else {
                    mView.showInfo(login.getErrMsg());
                }
            }

            @Override
            public void onFaild(String error) {
                mView.hideProgress();
                mView.showInfo(error);
            }
        });
    }
}
