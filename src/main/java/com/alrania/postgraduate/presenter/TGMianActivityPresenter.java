package com.alrania.postgraduate.presenter;

import com.alrania.postgraduate.been.ActivitiesResult;
import com.alrania.postgraduate.been.LanMuData;
import com.alrania.postgraduate.been.TiKuResult;
import com.alrania.postgraduate.been.VersionBeen;
import com.alrania.postgraduate.contract.TGMianActivityContract;
import com.alrania.postgraduate.http.TGConsts;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.model.TGMianActivityModel;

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
        mModel.getDrawerLeftData(new TGOnHttpCallBack<LanMuData>() {
            @Override
            public void onSuccessful(LanMuData data) {
                if (TGConsts.CODE_SUCCESS.equals(data.getErrCode()) && data.getLanMuList() != null && !data.getLanMuList().isEmpty()) {
                    mView.showDrawerLeftData(data);
                } else {
                    mView.showInfo(data.getErrMsg());
                }
            }

            @Override
            public void onFaild(String error) {
                mView.showInfo(error);
            }
        });
    }

    @Override
    public void getActivities() {
        mModel.getActivities(new TGOnHttpCallBack<ActivitiesResult>() {
            @Override
            public void onSuccessful(ActivitiesResult result) {
                if (TGConsts.CODE_SUCCESS.equals(result.getErrCode())) {
                    mView.showActivities(result);
                }
            }

            @Override
            public void onFaild(String error) {
            }
        });
    }

    @Override
    public void addActiveCount(int activityId, int clickType) {
        mModel.addActiveCount(activityId, clickType, new TGOnHttpCallBack<TiKuResult>() {
            @Override
            public void onSuccessful(TiKuResult result) {
            }

            @Override
            public void onFaild(String error) {
            }
        });
    }

    @Override
    public void getVersions() {
        mModel.getVersions(mVersion, new TGOnHttpCallBack<VersionBeen>() {
            @Override
            public void onSuccessful(VersionBeen bean) {
                if (TGConsts.CODE_SUCCESS.equals(bean.geterrCode())) {
                    mView.showVersions(bean);
                }
            }

            @Override
            public void onFaild(String error) {
            }
        });
    }
}
