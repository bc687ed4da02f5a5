/*
 * Contract for loading an elective list by class level, type and action. The presenter call
 * matches the model call minus its callback, which yields an ElectiveListResult; the view shows
 * that result or a plain string through showInfo.
 */
package com.alrania.postgraduate.contract;

import com.alrania.postgraduate.been.ElectiveListResult;
import com.alrania.postgraduate.http.TGOnHttpCallBack;

public class TGXuanKeFragmentContract {

    public interface IXuanKeFragmentPresenter{
        void getElectiveListData(int classLevel, int type, int action);
    }

    public interface IXuanKeFragmentModel{
        void getElectiveListData(int classLevel, int type, int action, TGOnHttpCallBack<ElectiveListResult> callBack);
    }

    public interface IXuanKeFragmentView{
        void showProgress();
        void hideProgress();
        void showElectiveListData(ElectiveListResult electiveListResult);
        void showInfo(String electiveListData);
    }
}
