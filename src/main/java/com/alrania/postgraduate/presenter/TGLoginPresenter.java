package com.alrania.postgraduate.presenter;

import android.content.Context;

import com.alrania.postgraduate.contract.TGLoginContract;
import com.alrania.postgraduate.http.TGSubscriber;
import com.alrania.postgraduate.model.TGLoginModel;

/** One login attempt with the credentials and push token it was built with. */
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
        mModel.getLoginData(mPhone, mPassword, mPushToken, mFlag,
                TGSubscriber.answer(mView::hideProgress, mView::showData, mView::showInfo, mView::showInfo));
    }
}
