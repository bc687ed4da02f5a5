package com.alrania.postgraduate.model;

import com.alrania.postgraduate.been.MyClassDetailBean;
import com.alrania.postgraduate.contract.TGMyClassDetailContract;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.http.TGRequest;
import com.alrania.postgraduate.http.TGSubscriber;
import com.alrania.postgraduate.utils.TGConfig;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Asks Class.GetPackageClassList for one page of a package's classes.
 */
public class TGMyClassDetailModel implements TGMyClassDetailContract.IMyClassDetailModel {
    /** Classes per page. */
    private static final int PAGE_SIZE = 10;

    @Override
    public void getMyClassDetailData(String packageId, String pageIndex, String type, TGOnHttpCallBack<MyClassDetailBean> callBack) {
        TGHttpParameters parameters = new TGHttpParameters();
        parameters.add("UserID", TGConfig.getUserID());
        parameters.add("UserAuthKey", TGConfig.getUserAuthKey());
        parameters.add("PackageID", packageId);
        parameters.add("Type", type);
        parameters.add("PageIndex", pageIndex);
        parameters.add("PageSize", PAGE_SIZE);
        TGRequest.getInstance().getTgApi()
                .getMyClassDetailData("Class.GetPackageClassList", "1", parameters.getJson(parameters))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new TGSubscriber<>(callBack));
    }
}
