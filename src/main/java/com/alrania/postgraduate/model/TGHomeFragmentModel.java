/*
 * Builds the home tab's four requests and hands each to TGSubscriber.send together with the
 * caller's callback, which receives the typed answer. The banner request passes its values as
 * separate arguments to its API method. The other three pack their values into a TGHttpParameters
 * JSON string, which they send with a service name and "1". No state is kept between calls.
 */
package com.alrania.postgraduate.model;

import com.alrania.postgraduate.been.AppBannerDataResult;
import com.alrania.postgraduate.been.ExamTimeResult;
import com.alrania.postgraduate.been.FreeClassListBean;
import com.alrania.postgraduate.been.NewsListBean;
import com.alrania.postgraduate.contract.TGHomeFragmentContract;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.http.TGRequest;
import com.alrania.postgraduate.http.TGSubscriber;
import com.alrania.postgraduate.utils.TGConfig;

/**
 * The home tab's requests: Advert.GetAppBanner, Exam.GetExamTime, Class.GetFreeClass and
 * News.GetNewsList.
 */
public class TGHomeFragmentModel implements TGHomeFragmentContract.IHomeFragmentModel {

    @Override
    public void getAppBannerData(String regionType, TGOnHttpCallBack<AppBannerDataResult> callBack) {
        // The app id 102 and the directory id from TGConfig are fixed here, so a caller chooses
        // only the region type.
        TGSubscriber.send(TGRequest.api().getAppBannerData(102, TGConfig.getDirectoryID(), regionType), callBack);
    }

    @Override
    public void getExamTime(String directoryId, TGOnHttpCallBack<ExamTimeResult> callBack) {
        // The directory id is sent under the key "ExamId", and getFreeClass does the same.
        TGHttpParameters parameters = new TGHttpParameters().add("ExamId", directoryId);
        TGSubscriber.send(TGRequest.api().getExamTime("Exam.GetExamTime", "1", parameters.getJson(parameters)), callBack);
    }

    @Override
    public void getFreeClass(String directoryId, TGOnHttpCallBack<FreeClassListBean> callBack) {
        TGHttpParameters parameters = new TGHttpParameters().add("ExamId", directoryId);
        TGSubscriber.send(TGRequest.api().getFreeClassList("Class.GetFreeClass", "1", parameters.getJson(parameters)), callBack);
    }

    @Override
    public void getNewsList(int pageSize, int pageIndex, TGOnHttpCallBack<NewsListBean> callBack) {
        TGHttpParameters parameters = new TGHttpParameters().add("PageSize", pageSize).add("PageIndex", pageIndex);
        TGSubscriber.send(TGRequest.api().getNewsList("News.GetNewsList", "1", parameters.getJson(parameters)), callBack);
    }
}
