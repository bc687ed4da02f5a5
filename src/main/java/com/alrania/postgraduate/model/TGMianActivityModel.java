/*
 * Builds the main screen's four requests and passes each to TGSubscriber.send with the caller's
 * callback. The subject list and the activity request send only the shared app-id parameters. The
 * click count and the version check build their own parameters on each call.
 */
package com.alrania.postgraduate.model;

import com.alrania.postgraduate.been.ActivitiesResult;
import com.alrania.postgraduate.been.LanMuData;
import com.alrania.postgraduate.been.TiKuResult;
import com.alrania.postgraduate.been.VersionBeen;
import com.alrania.postgraduate.contract.TGMianActivityContract;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.http.TGRequest;
import com.alrania.postgraduate.http.TGSubscriber;
import com.alrania.postgraduate.utils.TGConfig;

/**
 * The main screen's requests: Exam.GetLanMuList, Activity.GetActivity, Activity.AddActiveCount and
 * Users.AppEdition.
 */
public class TGMianActivityModel implements TGMianActivityContract.IMianActivityModel {
    /**
     * One parameter set holding the app id, used by getDrawerLeftData and getActivities rather
     * than building a new set on each call.
     */
    private static final TGHttpParameters APP = new TGHttpParameters().add("appId", 102);

    @Override
    public void getDrawerLeftData(TGOnHttpCallBack<LanMuData> callBack) {
        TGSubscriber.send(TGRequest.api().getLanMuData("Exam.GetLanMuList", "1", APP.getJson(APP)), callBack);
    }

    @Override
    public void getActivities(TGOnHttpCallBack<ActivitiesResult> callBack) {
        TGSubscriber.send(TGRequest.api().getActivities("Activity.GetActivity", "1", APP.getJson(APP)), callBack);
    }

    @Override
    public void addActiveCount(int activityId, int clickType, TGOnHttpCallBack<TiKuResult> callBack) {
        // A guest's clicks are counted too, with an empty user id.
        TGHttpParameters parameters = new TGHttpParameters().add("ActivityId", activityId).add("ClickType", clickType)
                .add("UserID", TGConfig.getIsLogin() ? TGConfig.getUserID() : "");
        TGSubscriber.send(TGRequest.api().getResult("Activity.AddActiveCount", "1", parameters.getJson(parameters)), callBack);
    }

    @Override
    public void getVersions(String version, TGOnHttpCallBack<VersionBeen> callBack) {
        // The channel is fixed, while the timestamp is read anew on each call.
        TGHttpParameters parameters = new TGHttpParameters().add("Edition", version).add("Channel", "huawei")
                .add("TimeStamp", System.currentTimeMillis());
        // This service is called with "3", where this file's other calls pass "1".
        TGSubscriber.send(TGRequest.api().getVersion("Users.AppEdition", "3", parameters.getJson(parameters)), callBack);
    }
}
