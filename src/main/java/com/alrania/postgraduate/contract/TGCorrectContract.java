package com.alrania.postgraduate.contract;

import com.alrania.postgraduate.been.TiKuResult;
import com.alrania.postgraduate.http.TGOnHttpCallBack;

/** Contract of the correction screen: one report of a fault in a question. */
public class TGCorrectContract {

    public interface ICorrectModel {
        void senCorrectData(String subjectID, String subjectType, String range, String content, TGOnHttpCallBack<TiKuResult> callBack);
    }

    public interface ICorrectPresenter {
        /** range is the checked fault kinds joined by commas; content may be empty. */
        void senCorrectData(String subjectID, String subjectType, String range, String content);
    }

    public interface IContrectView {
        void showProgress();

        void hideProgress();

        /** The report was received. */
        void showInfo();

        /** The report was not received. */
        void showError();
    }
}
