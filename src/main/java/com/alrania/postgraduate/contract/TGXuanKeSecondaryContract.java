/*
 * Contract for loading an elective list under a parent id, by class level, type and action. The
 * presenter call matches the model call minus its callback, which yields an ElectiveListResult for
 * the view, whose showInfo takes a plain string.
 */
package com.alrania.postgraduate.contract;

import com.alrania.postgraduate.been.ElectiveListResult;
import com.alrania.postgraduate.http.TGOnHttpCallBack;

public class TGXuanKeSecondaryContract {

    public interface IXuanKeSecondaryPresenter{
        void getElectiveListData(int parentId,int classLevel, int type, int action);
    }

    public interface IXuanKeSecondaryModel{
        void getElectiveListData(int parentId,int classLevel, int type, int action, TGOnHttpCallBack<ElectiveListResult> callBack);
    }

    public interface IXuanKeSecondaryView{
        void showProgress();
        void hideProgress();
        void showElectiveListData(ElectiveListResult electiveListResult);
        void showInfo(String electiveListData);
    }
}
