/*
 * Loads pages of one package's classes. The package id is fixed when the presenter is built, and
 * each call passes a page index and type to TGMyClassDetailModel.
 */
package com.alrania.postgraduate.presenter;

import com.alrania.postgraduate.contract.TGMyClassDetailContract;
import com.alrania.postgraduate.http.TGSubscriber;
import com.alrania.postgraduate.model.TGMyClassDetailModel;

/** Loads pages of one class package's classes. */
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
        // The progress shown just above is hidden on the answer. The third handler leads to
        // exitLogin, and the fourth passes the message to showInfo.
        mModel.getMyClassDetailData(mPackageId, pageIndex, type,
                TGSubscriber.answer(mView::hideProgress, mView::showMyClassDetailData, mView::exitLogin, mView::showInfo));
    }
}
