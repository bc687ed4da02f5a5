package com.alrania.postgraduate.contract;

import com.alrania.postgraduate.been.ActivitiesResult;
import com.alrania.postgraduate.been.LanMuData;
import com.alrania.postgraduate.been.TiKuResult;
import com.alrania.postgraduate.been.VersionBeen;
import com.alrania.postgraduate.http.TGOnHttpCallBack;

/**
 * Contract of the main screen: the subject list, the activity dialog with its click counting, and
 * the version check.
 */
public class TGMianActivityContract {

    public interface IMianActivityModel {
        void getDrawerLeftData(TGOnHttpCallBack<LanMuData> callBack);

        void getActivities(TGOnHttpCallBack<ActivitiesResult> callBack);

        void addActiveCount(int activityId, int clickType, TGOnHttpCallBack<TiKuResult> callBack);

        void getVersions(String version, TGOnHttpCallBack<VersionBeen> callBack);
    }

    public interface IMianActivityPresenter {
        void getDrawerLeftData();

        void getActivities();

        /** clickType 1 is a tap on close, 2 a tap on the dialog's button. */
        void addActiveCount(int activityId, int clickType);

        void getVersions();
    }

    public interface IMianActivityView {
        void showDrawerLeftData(LanMuData lanMuData);

        void showInfo(String msg);

        void showVersions(VersionBeen bean);

        void showActivities(ActivitiesResult result);
    }
}
