/*
 * Same shape as NameCodeItem: Gson maps name and code, and toString returns only the name.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class NameCodePair(@SerializedName("name") val name: String,
                        @SerializedName("code") val code: String) {

    override fun toString(): String {
        return name
    }
}
