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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The main screen's requests: Exam.GetLanMuList, Activity.GetActivity, Activity.AddActiveCount and
 * Users.AppEdition.
 */
public class TGMianActivityModel implements TGMianActivityContract.IMianActivityModel {

    @Override
    public void getDrawerLeftData(TGOnHttpCallBack<LanMuData> callBack) {
        TGHttpParameters parameters = new TGHttpParameters();
        parameters.add("appId", 102);
        TGRequest.getInstance().getTgApi()
                .getLanMuData("Exam.GetLanMuList", "1", parameters.getJson(parameters))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new TGSubscriber<>(callBack));
    }

    @Override
    public void getActivities(TGOnHttpCallBack<ActivitiesResult> callBack) {
        TGHttpParameters parameters = new TGHttpParameters();
        parameters.add("appId", 102);
        TGRequest.getInstance().getTgApi()
                .getActivities("Activity.GetActivity", "1", parameters.getJson(parameters))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new TGSubscriber<>(callBack));
    }

    @Override
    public void addActiveCount(int activityId, int clickType, TGOnHttpCallBack<TiKuResult> callBack) {
        TGHttpParameters parameters = new TGHttpParameters();
        parameters.add("ActivityId", activityId);
        parameters.add("ClickType", clickType);
        // A guest's clicks are counted too, with an empty user id.
        parameters.add("UserID", TGConfig.getIsLogin() ? TGConfig.getUserID() : "");
        TGRequest.getInstance().getTgApi()
                .getResult("Activity.AddActiveCount", "1", parameters.getJson(parameters))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new TGSubscriber<>(callBack));
    }

    @Override
    public void getVersions(String version, TGOnHttpCallBack<VersionBeen> callBack) {
        TGHttpParameters parameters = new TGHttpParameters();
        parameters.add("Edition", version);
        parameters.add("Channel", "huawei");
        parameters.add("TimeStamp", System.currentTimeMillis());
        TGRequest.getInstance().getTgApi()
                .getVersion("Users.AppEdition", "3", parameters.getJson(parameters))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new TGSubscriber<>(callBack));
    }
}
