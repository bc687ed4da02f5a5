/*
 * Declares the model, view and presenter interfaces of the error list screen. The record count and
 * page number travel as strings. The view receives the list, progress calls, an error with a
 * message, and an exit message through showExit.
 */
package com.alrania.postgraduate.ui.question.error;

import com.alrania.postgraduate.been.ErrorListBean;
import com.alrania.postgraduate.http.TGOnHttpCallBack;

public class MyErrorListContract {
    public interface IMyErrorListModel {
        void getErrorList(String recordCount, String page, TGOnHttpCallBack<ErrorListBean> callBack);
    }

    public interface IMyErrorListView {
        void getErrorListSuccess(ErrorListBean model);

        void showProgress();

        void hideProgress();

        void showError(String msg);

        void showExit(String msg);


    }

    public interface IMyErrorListPresenter {
        void getErrorList(String recordCount, String page);
    }

}
