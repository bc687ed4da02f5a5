/*
 * Shows the progress and asks MyErrorListModel for one page of wrong-answer papers. The progress
 * is hidden on the answer, success goes to getErrorListSuccess, and the two failure paths go to
 * showExit and showError.
 */
package com.alrania.postgraduate.ui.question.error;

import com.alrania.postgraduate.http.TGSubscriber;

/** Loads pages of the wrong-answer paper list. */
public class MyErrorListPresenter implements MyErrorListContract.IMyErrorListPresenter {
    private final MyErrorListContract.IMyErrorListView mView;
    private final MyErrorListContract.IMyErrorListModel mModel;

    public MyErrorListPresenter(MyErrorListContract.IMyErrorListView view) {
        mView = view;
        mModel = new MyErrorListModel();
    }

    @Override
    public void getErrorList(String recordCount, String page) {
        mView.showProgress();
        mModel.getErrorList(recordCount, page,
                TGSubscriber.answer(mView::hideProgress, mView::getErrorListSuccess, mView::showExit, mView::showError));
    }
}
