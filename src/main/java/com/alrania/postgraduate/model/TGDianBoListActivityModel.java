package com.alrania.postgraduate.model;

import com.alrania.postgraduate.been.FreeClassListBean;
import com.alrania.postgraduate.contract.TGDianBoListActivityContract;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.http.TGRequest;
import com.alrania.postgraduate.http.TGSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Asks Class.GetFreeClassList for one page of free classes.
 */
public class TGDianBoListActivityModel implements TGDianBoListActivityContract.IDianBoListActivityModel {
    /** Classes per page. */
    private static final int PAGE_SIZE = 10;

    @Override
    public void getDianBoKeData(String pageIndex, String directoryId, TGOnHttpCallBack<FreeClassListBean> callBack) {
        TGHttpParameters parameters = new TGHttpParameters();
        parameters.add("ExamId", directoryId);
        parameters.add("PageIndex", pageIndex);
        parameters.add("PageSize", PAGE_SIZE);
        TGRequest.getInstance().getTgApi()
                .getFreeClassList("Class.GetFreeClassList", "1", parameters.getJson(parameters))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new TGSubscriber<>(callBack));
    }
}
