/*
 * Shows the progress and sends the correction through TGCorrectModel, then maps the answer onto
 * the view. The progress is hidden, success calls showInfo, and either failure path calls
 * showError.
 */
package com.alrania.postgraduate.presenter;

import com.alrania.postgraduate.contract.TGCorrectContract;
import com.alrania.postgraduate.http.TGSubscriber;
import com.alrania.postgraduate.model.TGCorrectModel;

/** Sends a question's correction and tells the screen whether it was received. */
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
        // Neither the result nor a failure message reaches the view, since showInfo and showError
        // are called without arguments.
        mModel.senCorrectData(subjectID, subjectType, range, content, TGSubscriber.answer(mView::hideProgress,
                result -> mView.showInfo(), msg -> mView.showError(), msg -> mView.showError()));
    }
}
