package us.tallerio.zus.api.common.interceptor;

import okhttp3.internal.platform.Platform;

public final class HttpLogger {

    // Touches the default logger so that it is initialized along with this class
    static {
        HttpLoggingInterceptor.Logger logger = HttpLoggingInterceptor.Logger.DEFAULT;
    }

    public static void log2(String message) {
        logInfo(message);
    }

    /**
     * Writes at INFO level through OkHttp's platform logger, with no throwable attached.
     */
    public static void logInfo(String message) {
        Platform.get().log(message, Platform.INFO, null);
    }
}
