/*
 * Gson model that unwraps the payload found under a 'result' key.
 */
package us.tallerio.zus.api.common;

import com.google.gson.annotations.SerializedName;

class ResultWrapper<T> {
    @SerializedName("result")
    public T result;

    public T getResult() {
        return result;
    }
}
