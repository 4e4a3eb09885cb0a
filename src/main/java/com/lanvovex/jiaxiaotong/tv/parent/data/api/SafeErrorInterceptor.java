/*
 * Same catch, log and notify interceptor as NetworkErrorInterceptor, installed by
 * ServiceFactory.create. It differs only in that intercept declares no checked exception, so an
 * IOException from proceed never leaves it.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.api;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

final class SafeErrorInterceptor implements Interceptor {
    final ErrorListener errorListener;

    SafeErrorInterceptor(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        Request request = chain.request();

        Response response = null;

        // Network failures are reported to the listener instead of being rethrown
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            e.printStackTrace();
            if (errorListener != null) {
                errorListener.onError(e);
            }
        }

        // Null after a caught failure, because response is assigned only when proceed returns.
        return response;
    }
}
