/*
 * Splits the free class list into three roles. The presenter takes a page number and a directory
 * id, and the model takes the same two plus a TGOnHttpCallBack<FreeClassListBean> to answer
 * through. The view offers progress, data and message calls for a presenter to use.
 */
package com.alrania.postgraduate.contract;

import com.alrania.postgraduate.been.FreeClassListBean;
import com.alrania.postgraduate.http.TGOnHttpCallBack;

/** Contract of the free class list: one page of an exam directory's free classes. */
public class TGDianBoListActivityContract {

    public interface IDianBoListActivityModel {
        /**
         * pageIndex is passed as a String, not an int, unlike the home tab's news paging.
         */
        void getDianBoKeData(String pageIndex, String directoryId, TGOnHttpCallBack<FreeClassListBean> callBack);
    }

    public interface IDianBoListActivityPresenter {
        void getDianBoKeData(String pageIndex, String directoryId);
    }

    public interface IDianBoListActivityView {
        void showProgress();

        void hideProgress();

        void showDianBoKeData(FreeClassListBean bean);

        void showInfo(String info);
    }
}
