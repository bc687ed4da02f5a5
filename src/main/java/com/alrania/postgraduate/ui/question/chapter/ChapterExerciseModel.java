/*
 * Requests the chapter course list from the server and delivers the reply to the caller's
 * callback.
 */
package com.alrania.postgraduate.ui.question.chapter;

import com.alrania.postgraduate.been.ChapterCourseBean;
import com.alrania.postgraduate.http.TGAPIService;
import com.alrania.postgraduate.http.TGConsts;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.http.TGRetrofitUtils;
import com.alrania.postgraduate.http.TGSubscriber;
import com.alrania.postgraduate.utils.TGConfig;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChapterExerciseModel implements ChapterExerciseContract.IChapterExerciseModel {

    @Override
    public void getCourseList(TGOnHttpCallBack<ChapterCourseBean> callBack) {
        // The body holds a fixed PaperType, the user's ID and auth key, and the stored directory
        // ID as ExamId. Each value is a string before the body is serialized to JSON.
        TGHttpParameters requestBodyBean = new TGHttpParameters();
        requestBodyBean.add("PaperType", "4");
        requestBodyBean.add("UserID", TGConfig.getUserID());
        requestBodyBean.add("UserAuthKey", TGConfig.getUserAuthKey());
        requestBodyBean.add("ExamId", TGConfig.getDirectoryID() + "");
        String json = requestBodyBean.getJson(requestBodyBean);
        // The request runs on a new thread and its result is observed on the main thread, so the
        // callback can update views directly.
        TGRetrofitUtils.newInstence(TGConsts.API_URL).create(TGAPIService.class)
                .getCourseList("SpecialExam.GetExamByExamPaperType", 1, json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new TGSubscriber<>(callBack));
    }
}
