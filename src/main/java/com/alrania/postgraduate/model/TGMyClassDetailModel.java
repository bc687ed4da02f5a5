/*
 * Sends one request for a page of a package's classes and hands the typed answer to the callback.
 */
package com.alrania.postgraduate.model;

import com.alrania.postgraduate.been.MyClassDetailBean;
import com.alrania.postgraduate.contract.TGMyClassDetailContract;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.http.TGRequest;
import com.alrania.postgraduate.http.TGSubscriber;

/** Asks Class.GetPackageClassList for one page (10 classes) of a package's classes. */
public class TGMyClassDetailModel implements TGMyClassDetailContract.IMyClassDetailModel {

    @Override
    public void getMyClassDetailData(String packageId, String pageIndex, String type, TGOnHttpCallBack<MyClassDetailBean> callBack) {
        // Starts from the login parameter set, so the request carries whatever
        // TGHttpParameters.login() adds. The page size is fixed at 10, while the page index and
        // type arrive as strings.
        TGHttpParameters parameters = TGHttpParameters.login().add("PackageID", packageId).add("Type", type)
                .add("PageIndex", pageIndex).add("PageSize", 10);
        TGSubscriber.send(TGRequest.api().getMyClassDetailData("Class.GetPackageClassList", "1", parameters.getJson(parameters)), callBack);
    }
}
