/*
 * Declares the Retrofit calls to the one "api" endpoint. TGRequest creates the implementation, and
 * models hand each Observable to TGSubscriber.send. All calls except the banner POST a form with
 * three fields: the server method name in "service", a version, and the TGHttpParameters JSON in
 * "params". The return type only chooses the Gson bean the answer is parsed into, so one method
 * can serve several services. For example, getResult serves SpecialExam.SubmitCorrect and
 * TGExamModel's result requests. Nothing is sent until the returned Observable is subscribed.
 */
package com.alrania.postgraduate.http;

import com.alrania.postgraduate.been.AppBannerDataResult;
import com.alrania.postgraduate.been.ChapterCourseBean;
import com.alrania.postgraduate.been.VersionBeen;
import com.alrania.postgraduate.been.TGLogin;
import com.alrania.postgraduate.been.LanMuData;
import com.alrania.postgraduate.been.ActivitiesResult;
import com.alrania.postgraduate.been.TiKuResult;
import com.alrania.postgraduate.been.ExamTimeResult;
import com.alrania.postgraduate.been.FreeClassListBean;
import com.alrania.postgraduate.been.NewsListBean;
import com.alrania.postgraduate.been.CollectionBean;
import com.alrania.postgraduate.been.ErrorListBean;
import com.alrania.postgraduate.been.TiKuKaoShiBean;
import com.alrania.postgraduate.been.TestReportBean;
import com.alrania.postgraduate.been.MockExamBean;
import com.alrania.postgraduate.been.MyClassDetailBean;

import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/** The app's server: each call names its method ("service"), a version and its JSON parameters. */
public interface TGAPIService {

    /**
     * Unlike the other form calls, version is an int here; the form sends it as its decimal text.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<ChapterCourseBean> getCourseList(@Field("service") String service, @Field("version") int version, @Field("params") String params);

    /**
     * The answer parses into VersionBeen, whose edition, content and download URL UpgradeDialog2
     * displays and downloads.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<VersionBeen> getVersion(@Field("service") String service, @Field("version") String version, @Field("params") String params);

    /**
     * Returns the raw ResponseBody, not a bean. No Gson parsing happens, and TGSubscriber.answer,
     * which needs a BaseResult, can't be used with it.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<ResponseBody> getFeedBack(@Field("service") String service, @Field("version") String version, @Field("params") String params);

    /**
     * A GET whose service is fixed in the path, with the three values added as query parameters.
     * appId 1 and examId 5 give api?service=Advert.GetAppBanner&appId=1&examId=5&regionType=…
     * after the base URL.
     */
    @GET("api?service=Advert.GetAppBanner")
    Observable<AppBannerDataResult> getAppBannerData(@Query("appId") int appId, @Query("examId") int examId, @Query("regionType") String regionType);

    /** Users.Login */
    @FormUrlEncoded
    @POST("api")
    Observable<TGLogin> getLoginData(@Field("service") String service, @Field("version") String version, @Field("params") String params);

    /** Exam.GetLanMuList */
    @FormUrlEncoded
    @POST("api")
    Observable<LanMuData> getLanMuData(@Field("service") String service, @Field("version") String version, @Field("params") String params);

    /** Activity.GetActivity */
    @FormUrlEncoded
    @POST("api")
    Observable<ActivitiesResult> getActivities(@Field("service") String service, @Field("version") String version, @Field("params") String params);

    /** the plain answers (see TiKuResult) */
    @FormUrlEncoded
    @POST("api")
    Observable<TiKuResult> getResult(@Field("service") String service, @Field("version") String version, @Field("params") String params);

    /** Exam.GetExamTime */
    @FormUrlEncoded
    @POST("api")
    Observable<ExamTimeResult> getExamTime(@Field("service") String service, @Field("version") String version, @Field("params") String params);

    /** Class.GetFreeClass, Class.GetFreeClassList */
    @FormUrlEncoded
    @POST("api")
    Observable<FreeClassListBean> getFreeClassList(@Field("service") String service, @Field("version") String version, @Field("params") String params);

    /** News.GetNewsList */
    @FormUrlEncoded
    @POST("api")
    Observable<NewsListBean> getNewsList(@Field("service") String service, @Field("version") String version, @Field("params") String params);

    /** SpecialExam.GetCollectionList */
    @FormUrlEncoded
    @POST("api")
    Observable<CollectionBean> getCollectionList(@Field("service") String service, @Field("version") String version, @Field("params") String params);

    /** SpecialExam.GetErrorList */
    @FormUrlEncoded
    @POST("api")
    Observable<ErrorListBean> getErrorList(@Field("service") String service, @Field("version") String version, @Field("params") String params);

    /** papers and question lists (see TiKuKaoShiBean) */
    @FormUrlEncoded
    @POST("api")
    Observable<TiKuKaoShiBean> getTiKuData(@Field("service") String service, @Field("version") String version, @Field("params") String params);

    /** SpecialExam.GetSpecialReport, SpecialExam.GetReport, MockExam.GetMockReport */
    @FormUrlEncoded
    @POST("api")
    Observable<TestReportBean> getTestReport(@Field("service") String service, @Field("version") String version, @Field("params") String params);

    /** MockExam.GetMockExam */
    @FormUrlEncoded
    @POST("api")
    Observable<MockExamBean> getMockExam(@Field("service") String service, @Field("version") String version, @Field("params") String params);

    /** Class.GetPackageClassList */
    @FormUrlEncoded
    @POST("api")
    Observable<MyClassDetailBean> getMyClassDetailData(@Field("service") String service, @Field("version") String version, @Field("params") String params);
}
