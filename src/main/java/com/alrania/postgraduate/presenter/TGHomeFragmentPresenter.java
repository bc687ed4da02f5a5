package com.alrania.postgraduate.presenter;

import com.alrania.postgraduate.been.AppBannerDataResult;
import com.alrania.postgraduate.been.ExamTimeResult;
import com.alrania.postgraduate.been.FreeClassListBean;
import com.alrania.postgraduate.been.NewsListBean;
import com.alrania.postgraduate.contract.TGHomeFragmentContract;
import com.alrania.postgraduate.http.TGConsts;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.model.TGHomeFragmentModel;

/**
 * The home tab's presenter. The banner request shows the progress; the countdown, free classes
 * and news load behind it. A failed part keeps what the tab already shows, as the view has no
 * message method.
 */
public class TGHomeFragmentPresenter implements TGHomeFragmentContract.IHomeFragmentPresenter {
    private final TGHomeFragmentContract.IHomeFragmentView mView;
    private final TGHomeFragmentContract.IHomeFragmentModel mModel;

    public TGHomeFragmentPresenter(TGHomeFragmentContract.IHomeFragmentView view) {
        mView = view;
        mModel = new TGHomeFragmentModel();
    }

    @Override
    public void getAppBannerData(String regionType) {
        mView.showProgress();
        mModel.getAppBannerData(regionType, new TGOnHttpCallBack<AppBannerDataResult>() {
            @Override
            public void onSuccessful(AppBannerDataResult result) {
                mView.hideProgress();
                if (TGConsts.CODE_SUCCESS.equals(result.getErrCode())) {
                    mView.showAppBannerData(result);
                }
            }

            @Override
            public void onFaild(String error) {
                mView.hideProgress();
            }
        });
    }

    @Override
    public void getExamTime(String directoryId) {
        mModel.getExamTime(directoryId, new TGOnHttpCallBack<ExamTimeResult>() {
            @Override
            public void onSuccessful(ExamTimeResult result) {
                if (TGConsts.CODE_SUCCESS.equals(result.getErrCode()) && result.getData() != null && !result.getData().isEmpty()) {
                    mView.showExamTime(result);
                }
            }

            @Override
            public void onFaild(String error) {
            }
        });
    }

    @Override
    public void getFreeClass(String directoryId) {
        mModel.getFreeClass(directoryId, new TGOnHttpCallBack<FreeClassListBean>() {
            @Override
            public void onSuccessful(FreeClassListBean bean) {
                if (TGConsts.CODE_SUCCESS.equals(bean.getErrCode()) && bean.getData() != null) {
                    mView.showFreeClass(bean);
                }
            }

            @Override
            public void onFaild(String error) {
            }
        });
    }

    @Override
    public void getNewsList(int pageSize, int pageIndex) {
        mModel.getNewsList(pageSize, pageIndex, new TGOnHttpCallBack<NewsListBean>() {
            @Override
            public void onSuccessful(NewsListBean bean) {
                if (TGConsts.CODE_SUCCESS.equals(bean.getErrCode())) {
                    mView.showNewsList(bean);
                }
            }

            @Override
            public void onFaild(String error) {
            }
        });
    }
}
