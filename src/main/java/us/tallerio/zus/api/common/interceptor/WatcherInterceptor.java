/*
 * OkHttp interceptor that lets the request proceed, passes the request and its response to the
 * request watcher held by ApiConfig, and returns the response unchanged.
 */
package us.tallerio.zus.api.common.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import us.tallerio.zus.api.common.ApiConfig;

public class WatcherInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();

        Response response = chain.proceed(request);

        ApiConfig config = ApiConfig.INSTANCE;
        if (config.getRequestWatcher() != null) {
            // Exceptions from the watcher are caught and printed so they don't fail the call;
            // IOExceptions from proceed still propagate.
            try {
                config.getRequestWatcher().onCall(request, response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return response;
    }
}
