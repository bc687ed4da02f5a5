package com.alrania.postgraduate.presenter;

import com.alrania.postgraduate.contract.TGMianActivityContract;
import com.alrania.postgraduate.http.TGSubscriber;
import com.alrania.postgraduate.model.TGMianActivityModel;

import rx.functions.Actions;

/**
 * The main screen's presenter. Only the subject list reports its failures; the activity, the click
 * count and the version check fail silently, as none of them is needed to use the app.
 */
public class TGMianActivityPresenter implements TGMianActivityContract.IMianActivityPresenter {
    private final TGMianActivityContract.IMianActivityView mView;
    private final TGMianActivityContract.IMianActivityModel mModel;
    /** The app's own version, sent to the version check. */
    private final String mVersion;

    public TGMianActivityPresenter(TGMianActivityContract.IMianActivityView view, String version) {
        mView = view;
        mVersion = version;
        mModel = new TGMianActivityModel();
    }

    @Override
    public void getDrawerLeftData() {
        mModel.getDrawerLeftData(TGSubscriber.answer(Actions.empty(), data -> {
            if (data.getLanMuList() != null && !data.getLanMuList().isEmpty()) {
                mView.showDrawerLeftData(data);
            } else {
                mView.showInfo(data.getErrMsg());
            }
        }, mView::showInfo, mView::showInfo));
    }

    @Override
    public void getActivities() {
        mModel.getActivities(TGSubscriber.answer(mView::showActivities));
    }

    @Override
    public void addActiveCount(int activityId, int clickType) {
        mModel.addActiveCount(activityId, clickType, TGSubscriber.answer(Actions.empty()));
    }

    @Override
    public void getVersions() {
        mModel.getVersions(mVersion, TGSubscriber.answer(mView::showVersions));
    }
}
