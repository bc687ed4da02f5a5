package com.alrania.postgraduate.presenter;

import com.alrania.postgraduate.been.TiKuResult;
import com.alrania.postgraduate.contract.TGCorrectContract;
import com.alrania.postgraduate.http.TGConsts;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.model.TGCorrectModel;

/**
 * Sends a question's correction and tells the screen whether it was received.
 */
public class TGCorrectPresenter implements TGCorrectContract.ICorrectPresenter {
    private final TGCorrectContract.IContrectView mView;
    private final TGCorrectContract.ICorrectModel mModel;

    public TGCorrectPresenter(TGCorrectContract.IContrectView view) {
        mView = view;
        mModel = new TGCorrectModel();
    }

    @Override
    public void senCorrectData(String subjectID, String subjectType, String range, String content) {
        mView.showProgress();
        mModel.senCorrectData(subjectID, subjectType, range, content, new TGOnHttpCallBack<TiKuResult>() {
            @Override
            public void onSuccessful(TiKuResult result) {
                mView.hideProgress();
                if (TGConsts.CODE_SUCCESS.equals(result.getErrCode())) {
                    mView.showInfo();
                } else {
                    mView.showError();
                }
            }

            @Override
            public void onFaild(String error) {
                mView.hideProgress();
                mView.showError();
            }
        });
    }
}
