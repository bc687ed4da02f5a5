package com.alrania.postgraduate.presenter;

import com.alrania.postgraduate.contract.TGHomeFragmentContract;
import com.alrania.postgraduate.http.TGSubscriber;
import com.alrania.postgraduate.model.TGHomeFragmentModel;

import rx.functions.Actions;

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
        mModel.getAppBannerData(regionType,
                TGSubscriber.answer(mView::hideProgress, mView::showAppBannerData, Actions.empty(), Actions.empty()));
    }

    @Override
    public void getExamTime(String directoryId) {
        mModel.getExamTime(directoryId, TGSubscriber.answer(result -> {
            if (result.getData() != null && !result.getData().isEmpty()) {
                mView.showExamTime(result);
            }
        }));
    }

    @Override
    public void getFreeClass(String directoryId) {
        mModel.getFreeClass(directoryId, TGSubscriber.answer(bean -> {
            if (bean.getData() != null) {
                mView.showFreeClass(bean);
            }
        }));
    }

    @Override
    public void getNewsList(int pageSize, int pageIndex) {
        mModel.getNewsList(pageSize, pageIndex, TGSubscriber.answer(mView::showNewsList));
    }
}
