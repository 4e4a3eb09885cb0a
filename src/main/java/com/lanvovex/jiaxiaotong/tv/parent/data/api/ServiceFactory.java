/*
 * Builds ParentService proxies over an OkHttp client with 60-second connect and read timeouts and
 * an interceptor that reports failures. Both factory methods follow the same steps and differ only
 * in the interceptor class and in where the base URL comes from.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.api;

import com.lanvovex.jiaxiaotong.tv.parent.data.fastjson.FastJsonConverterFactory;
import com.lanvovex.jiaxiaotong.tv.parent.data.orgjson.JsonObjectConverterFactory;
import com.lanvovex.jiaxiaotong.tv.parent.data.text.TextConverterFactory;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

/**
 * Factory to create {@link ParentService} instance.
 */
public class ServiceFactory {

    /**
     * Each call creates its own OkHttpClient and Retrofit instance; nothing is cached between
     * calls.
     */
    public static ParentService createWithBaseUrl(String baseUrl,ErrorListener errorListener) {
        OkHttpClient client = new OkHttpClient();
        client.setConnectTimeout(60, TimeUnit.SECONDS);
        client.setReadTimeout(60, TimeUnit.SECONDS);
        client.interceptors().add(new NetworkErrorInterceptor(errorListener));

        // Converter factories are consulted in the order they are added, and the first one that
        // accepts a type wins, so TextConverterFactory gets the first chance at every response
        // type.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(TextConverterFactory.create())
                .addConverterFactory(JsonObjectConverterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // The proxy turns each ParentService call into an Observable through the RxJava call
        // adapter.
        return retrofit.create(ParentService.class);
    }

    public static ParentService create(ErrorListener errorListener) {
        OkHttpClient client = new OkHttpClient();
        client.setConnectTimeout(60, TimeUnit.SECONDS);
        client.setReadTimeout(60, TimeUnit.SECONDS);
        client.interceptors().add(new SafeErrorInterceptor(errorListener));

        // The base URL comes from the kocla.api.market system property and falls back to a fixed
        // default when that property is unset.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("kocla.api.market", "http://203.0.113.10:8080/marketGateway/"))
                .client(client)
                .addConverterFactory(TextConverterFactory.create())
                .addConverterFactory(JsonObjectConverterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(ParentService.class);
    }
}
