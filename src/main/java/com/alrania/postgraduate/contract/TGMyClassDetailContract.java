package com.alrania.postgraduate.contract;

import com.alrania.postgraduate.been.MyClassDetailBean;
import com.alrania.postgraduate.http.TGOnHttpCallBack;

/** Contract of a class package's class list: one page of the package's classes of one type. */
public class TGMyClassDetailContract {

    public interface IMyClassDetailModel {
        void getMyClassDetailData(String packageId, String pageIndex, String type, TGOnHttpCallBack<MyClassDetailBean> callBack);
    }

    public interface IMyClassDetailPresenter {
        /** type "2" is the live classes, "1" the recorded ones. */
        void getMyClassDetailData(String pageIndex, String type);
    }

    public interface IMyClassDetailView {
        void showProgress();

        void hideProgress();

        void showMyClassDetailData(MyClassDetailBean data);

        void showInfo(String msg);

        void exitLogin(String msg);
    }
}
