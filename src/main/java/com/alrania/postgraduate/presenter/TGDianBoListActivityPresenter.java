/*
 * Shows the progress, asks TGDianBoListActivityModel for one page of a directory, and passes the
 * answer to the view through TGSubscriber.answer.
 */
package com.alrania.postgraduate.presenter;

import com.alrania.postgraduate.contract.TGDianBoListActivityContract;
import com.alrania.postgraduate.http.TGSubscriber;
import com.alrania.postgraduate.model.TGDianBoListActivityModel;

/** Loads pages of the free class list. */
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
        // The progress is hidden on the answer. Both failure handlers pass their message to
        // showInfo, so the view cannot tell the two apart.
        mModel.getDianBoKeData(pageIndex, directoryId,
                TGSubscriber.answer(mView::hideProgress, mView::showDianBoKeData, mView::showInfo, mView::showInfo));
    }
}
