package com.alrania.postgraduate.http;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Hands a request's answer to its callback; every failure becomes a message for onFaild.
 */
public class TGSubscriber<T> extends Subscriber<T> {
    private final TGOnHttpCallBack<T> mCallBack;

    public TGSubscriber(TGOnHttpCallBack<T> callBack) {
        mCallBack = callBack;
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
        if (mCallBack != null) {
            mCallBack.onFaild(msg);
        }
    }

    @Override
    public void onNext(T t) {
        if (mCallBack != null) {
            mCallBack.onSuccessful(t);
        }
    }
}
