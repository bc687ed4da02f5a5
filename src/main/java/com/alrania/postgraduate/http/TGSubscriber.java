package com.alrania.postgraduate.http;

import com.alrania.postgraduate.been.BaseResult;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/** Hands a request's answer to its callback; every failure becomes a message for onFaild. */
public class TGSubscriber<T> extends Subscriber<T> {
    private final TGOnHttpCallBack<T> mCallBack;

    public TGSubscriber(TGOnHttpCallBack<T> callBack) {
        mCallBack = callBack;
    }

    /** Sends the request off the main thread; callBack gets the answer on the main thread. */
    public static <T> void send(Observable<T> request, TGOnHttpCallBack<T> callBack) {
        request.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new TGSubscriber<>(callBack));
    }

    /**
     * A presenter's callback: runs hide, then hands an answer with errCode "0" to success, "-2" to
     * exitLogin and any other answer's message, or the failure's, to error.
     */
    public static <T extends BaseResult> TGOnHttpCallBack<T> answer(Action0 hide, Action1<T> success, Action1<String> exitLogin, Action1<String> error) {
        return new TGOnHttpCallBack<T>() {
            @Override
            public void onSuccessful(T result) {
                hide.call();
                if (TGConsts.CODE_SUCCESS.equals(result.getErrCode())) {
                    success.call(result);
                } else if (TGConsts.CODE_EXIT_LOGIN.equals(result.getErrCode())) {
                    exitLogin.call(result.getErrMsg());
                } else {
                    error.call(result.getErrMsg());
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                hide.call();
                error.call(errorMsg);
            }
        };
    }

    /** A callback that hands only an answer with errCode "0" to success; failures pass silently. */
    public static <T extends BaseResult> TGOnHttpCallBack<T> answer(Action1<T> success) {
        return answer(Actions.empty(), success, Actions.empty(), Actions.empty());
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        String msg;
        if (e instanceof HttpException) {
            msg = "服务器错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof ConnectException) {
            msg = "网络连接失败，请检查网络";
        } else if (e instanceof SocketTimeoutException) {
            msg = "网络连接超时";
        } else {
            msg = "数据加载失败";
        }
        mCallBack.onFaild(msg);
    }

    @Override
    public void onNext(T t) {
        mCallBack.onSuccessful(t);
    }
}
