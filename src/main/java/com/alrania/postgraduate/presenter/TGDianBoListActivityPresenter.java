package com.alrania.postgraduate.presenter;

import com.alrania.postgraduate.been.FreeClassListBean;
import com.alrania.postgraduate.contract.TGDianBoListActivityContract;
import com.alrania.postgraduate.http.TGConsts;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.model.TGDianBoListActivityModel;

/**
 * Loads pages of the free class list.
 */
public class TGDianBoListActivityPresenter implements TGDianBoListActivityContract.IDianBoListActivityPresenter {
    private final TGDianBoListActivityContract.IDianBoListActivityView mView;
    private final TGDianBoListActivityContract.IDianBoListActivityModel mModel;

    public TGDianBoListActivityPresenter(TGDianBoListActivityContract.IDianBoListActivityView view) {
        mView = view;
        mModel = new TGDianBoListActivityModel();
    }

    @Override
    public void getDianBoKeData(String pageIndex, String directoryId) {
        mView.showProgress();
        mModel.getDianBoKeData(pageIndex, directoryId, new TGOnHttpCallBack<FreeClassListBean>() {
            @Override
            public void onSuccessful(FreeClassListBean bean) {
                mView.hideProgress();
                if (TGConsts.CODE_SUCCESS.equals(bean.getErrCode())) {
                    mView.showDianBoKeData(bean);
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
