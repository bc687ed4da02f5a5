/*
 * Holds one Retrofit implementation of TGAPIService for TGConsts.API_URL, built on the first
 * getInstance call and shared afterwards.
 */
package com.alrania.postgraduate.http;

/** The shared client of the app's server. */
public class TGRequest {
    private static TGRequest instance;
    private final TGAPIService tgApi;

    private TGRequest() {
        tgApi = TGRetrofitUtils.newInstence(TGConsts.API_URL).create(TGAPIService.class);
    }

    /**
     * Synchronized so that two threads calling it first can't build two clients.
     */
    public static synchronized TGRequest getInstance() {
        if (instance == null) {
            instance = new TGRequest();
        }
        return instance;
    }

    public TGAPIService getTgApi() {
        return tgApi;
    }

    public static TGAPIService api() {
        return getInstance().tgApi;
    }
}
