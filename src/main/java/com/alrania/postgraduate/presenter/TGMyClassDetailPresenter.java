package com.alrania.postgraduate.presenter;

import com.alrania.postgraduate.been.MyClassDetailBean;
import com.alrania.postgraduate.contract.TGMyClassDetailContract;
import com.alrania.postgraduate.http.TGConsts;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.model.TGMyClassDetailModel;

/**
 * Loads pages of one class package's classes.
 */
public class TGMyClassDetailPresenter implements TGMyClassDetailContract.IMyClassDetailPresenter {
    private final TGMyClassDetailContract.IMyClassDetailView mView;
    private final TGMyClassDetailContract.IMyClassDetailModel mModel;
    private final String mPackageId;

    public TGMyClassDetailPresenter(TGMyClassDetailContract.IMyClassDetailView view, String packageId) {
        mView = view;
        mPackageId = packageId;
        mModel = new TGMyClassDetailModel();
    }

    @Override
    public void getMyClassDetailData(String pageIndex, String type) {
        mView.showProgress();
        mModel.getMyClassDetailData(mPackageId, pageIndex, type, new TGOnHttpCallBack<MyClassDetailBean>() {
            @Override
            public void onSuccessful(MyClassDetailBean bean) {
                mView.hideProgress();
                if (TGConsts.CODE_SUCCESS.equals(bean.getErrCode())) {
                    mView.showMyClassDetailData(bean);
                } else if (TGConsts.CODE_EXIT_LOGIN.equals(bean.getErrCode())) {
                    mView.exitLogin(bean.getErrMsg());
                } else {
                    mView.showInfo(bean.getErrMsg());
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
