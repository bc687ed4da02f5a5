package com.alrania.postgraduate.ui.question.error;

import com.alrania.postgraduate.been.ErrorListBean;
import com.alrania.postgraduate.http.TGConsts;
import com.alrania.postgraduate.http.TGOnHttpCallBack;

/**
 * Loads pages of the wrong-answer paper list.
 */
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
        mModel.getErrorList(recordCount, page, new TGOnHttpCallBack<ErrorListBean>() {
            @Override
            public void onSuccessful(ErrorListBean bean) {
                mView.hideProgress();
                if (TGConsts.CODE_SUCCESS.equals(bean.getErrCode())) {
                    mView.getErrorListSuccess(bean);
                } else if (TGConsts.CODE_EXIT_LOGIN.equals(bean.getErrCode())) {
                    mView.showExit(bean.getErrMsg());
                } else {
                    mView.showError(bean.getErrMsg());
                }
            }

            @Override
            public void onFaild(String error) {
                mView.hideProgress();
                mView.showError(error);
            }
        });
    }
}
