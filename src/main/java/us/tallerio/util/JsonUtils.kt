/*
 * Wraps one shared Gson for pretty-printing values as JSON text and for parsing JSON into reified
 * types, returning null instead of throwing.
 */
package us.tallerio.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import annotation.GsonSkipStrategy
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonUtils {

    /**
     * Public because the inline fromJson reads it at call sites. The skip strategy applies only
     * when serializing, and null fields are still written.
     */
    val gson: Gson = GsonBuilder()
        .addSerializationExclusionStrategy(GsonSkipStrategy())
        .serializeNulls()
        .create()

    /**
     * Text starting with "{" or "[" is reindented by four spaces. Other or malformed text comes
     * back unchanged, and null becomes "null".
     */
    private fun formatJson(maybeJson: String?): String {
        if (maybeJson == null) {
            return "null"
        }
        var out: String
        try {
            out = if (maybeJson.startsWith("{")) {
                JSONObject(maybeJson).toString(4)
            } else if (maybeJson.startsWith("[")) {
                JSONArray(maybeJson).toString(4)
            } else {
                maybeJson
            }
        } catch (e: JSONException) {
            out = maybeJson
        }

        return out
    }

    @JvmStatic
    fun formatJsonStr(value: Any): String {
        // Strings are assumed to already hold JSON and are not quoted again by Gson.
        val json = if (value is String) {
            value
        } else {
            gson.toJson(value)
        }
        return formatJson(json)
    }

    inline fun <reified T> fromJson(json: String?): T? {
        if (json == null) {
            return null
        }
        var t: T? = null
        try {
            // Any parse failure is printed and leaves t null.
            t = gson.fromJson(json, T::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return t
    }


}
