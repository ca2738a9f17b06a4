/*
 * Gson model of the response envelope: a 'meta' object with server time, code and message, plus a
 * 'data' payload of type T. The getters allow a missing meta and then return code -1 and message
 * 'error result'. isSuccess needs meta with code 200, so a 200 with null data still counts as
 * success.
 */
package us.tallerio.zus.api.common;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

class ApiResponse<T> {
    @SerializedName("meta")
    private ResponseMeta meta;

    @SerializedName("data")
    private T data;

    public int getCode() {
        if (meta == null) {
            return -1;
        }
        return meta.code;
    }

    @Nullable
    public T getData() {
        return data;
    }

    public String getMessage() {
        if (meta == null) {
            return "error result";
        }
        return meta.message;
    }

    @Nullable
    public ResponseMeta getMeta() {
        return meta;
    }

    public boolean isSuccess() {
        return meta != null && meta.code == ApiResponse.DEFAULT_SUCCESS_CODE;
    }

    static class ResponseMeta {

        @SerializedName("stime")
        public long serverTime;

        @SerializedName("code")
        public int code;

        @SerializedName("msg")
        public String message;
    }

    private static final int DEFAULT_SUCCESS_CODE = 200;
}
