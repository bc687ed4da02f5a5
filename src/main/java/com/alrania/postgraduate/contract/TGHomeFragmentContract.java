/*
 * Each of the four home sections has a matching set of methods. There is a presenter method, a
 * model method that adds a TGOnHttpCallBack typed with that section's result, and a view method
 * that takes that result. One showProgress and hideProgress pair in the view covers all four
 * sections.
 */
package com.alrania.postgraduate.contract;

import com.alrania.postgraduate.been.AppBannerDataResult;
import com.alrania.postgraduate.been.ExamTimeResult;
import com.alrania.postgraduate.been.FreeClassListBean;
import com.alrania.postgraduate.been.NewsListBean;
import com.alrania.postgraduate.http.TGOnHttpCallBack;

/** Contract of the home tab: banner, exam countdown, free classes and news of one exam directory. */
public class TGHomeFragmentContract {

    public interface IHomeFragmentModel {
        void getAppBannerData(String regionType, TGOnHttpCallBack<AppBannerDataResult> callBack);

        void getExamTime(String directoryId, TGOnHttpCallBack<ExamTimeResult> callBack);

        void getFreeClass(String directoryId, TGOnHttpCallBack<FreeClassListBean> callBack);

        /**
         * News paging takes two ints and no directory id, unlike the other three requests, which
         * each take one filter string.
         */
        void getNewsList(int pageSize, int pageIndex, TGOnHttpCallBack<NewsListBean> callBack);
    }

    public interface IHomeFragmentPresenter {
        void getAppBannerData(String regionType);

        void getExamTime(String directoryId);

        void getFreeClass(String directoryId);

        void getNewsList(int pageSize, int pageIndex);
    }

    /**
     * This view has no message or logout method, unlike the other contracts' views, so it has only
     * the four data calls and the progress pair.
     */
    public interface IHomeFragmentView {
        void showProgress();

        void hideProgress();

        void showAppBannerData(AppBannerDataResult appBannerDataResult);

        void showExamTime(ExamTimeResult result);

        void showFreeClass(FreeClassListBean bean);

        void showNewsList(NewsListBean bean);
    }
}
