package com.alrania.postgraduate.http;

/** Result of one request: the parsed bean, or the reason it failed. */
public interface TGOnHttpCallBack<T> {
    void onSuccessful(T t);

    void onFaild(String errorMsg);
}
