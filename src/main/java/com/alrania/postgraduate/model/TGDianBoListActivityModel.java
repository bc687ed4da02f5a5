/*
 * Requests one page of free classes. The exam id, the page index and a page size of 10 go as JSON
 * params to Class.GetFreeClassList. The FreeClassListBean reaches callBack on the main thread.
 */
package com.alrania.postgraduate.model;

import com.alrania.postgraduate.been.FreeClassListBean;
import com.alrania.postgraduate.contract.TGDianBoListActivityContract;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.http.TGRequest;
import com.alrania.postgraduate.http.TGSubscriber;

/** Asks Class.GetFreeClassList for one page (10 classes) of free classes. */
public class TGDianBoListActivityModel implements TGDianBoListActivityContract.IDianBoListActivityModel {

    @Override
    public void getDianBoKeData(String pageIndex, String directoryId, TGOnHttpCallBack<FreeClassListBean> callBack) {
        // No login keys are added. PageSize goes as a number and the others as strings, for
        // example {"ExamId":"3","PageIndex":"2","PageSize":10}.
        TGHttpParameters parameters = new TGHttpParameters().add("ExamId", directoryId).add("PageIndex", pageIndex).add("PageSize", 10);
        TGSubscriber.send(TGRequest.api().getFreeClassList("Class.GetFreeClassList", "1", parameters.getJson(parameters)), callBack);
    }
}
