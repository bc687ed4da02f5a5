/*
 * Builds a Retrofit for a base URL that parses answers with Gson and returns RxJava Observables.
 * Every Retrofit it builds shares the one OkHttpClient below.
 */
package com.alrania.postgraduate.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the Retrofit client for a base address: Gson answers, RxJava observables. */
public class TGRetrofitUtils {
    /**
     * Shared so that calls reuse its connection pool. A connect over 15 s or a read pause over 20
     * s fails the call, which TGSubscriber reports as a timeout.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    /**
     * Retrofit rejects a base URL that doesn't end in "/".
     */
    public static Retrofit newInstence(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
