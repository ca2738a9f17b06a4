/*
 * Backs an interface with SharedPreferences: getInstance returns a dynamic proxy whose getter and
 * setter calls read from or write to one preferences file. Each call maps its method name to a
 * field of the implementation class and uses that field's SerializedName value as the key. Calls
 * that are not a matching getter or setter go to reflection.
 */
package us.tallerio.base.proxy

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.annotations.SerializedName
import com.tallerio.baseapplication.BaseApplication
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

class PreferenceProxy(private val targetClass: Class<*>, name: String, id: String? = "") : InvocationHandler {

    private val prefs: SharedPreferences = openPreferences(name, id)

    private fun serializedName(method: Method): String? {
        // Drops the get or set prefix and lowercases the first letter, so getUserName looks up the
        // field userName; getDeclaredField throws if the class declares no such field.
        val fieldName = StringBuilder(method.name.substring(3))
        if (fieldName.isNotEmpty()) {
            fieldName.setCharAt(0, fieldName[0].toLowerCase())

            val field = targetClass.getDeclaredField(fieldName.toString())
            if (field.isAnnotationPresent(SerializedName::class.java)) {
                val annotation = field.getAnnotation(SerializedName::class.java)
                return annotation?.value
            }
        }
        return null
    }

    override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
        // Only get calls without arguments count as reads; a missing or blank key falls through to
        // the reflective call at the end.
        if (method.name.startsWith("get") && (args?.isEmpty() ?: true)) {
            val serializedName = serializedName(method)
            if (serializedName != null && serializedName.isNotBlank()) {
                return when (method.returnType) {
                    String::class.java -> prefs.getString(serializedName, null)
                    // An absent key reads as the type's default: 0, false, or null for strings;
                    // any other return type gives null.
                    java.lang.Integer.TYPE, Integer::class.java -> prefs.getInt(serializedName, 0)
                    java.lang.Long.TYPE, java.lang.Long::class.java -> prefs.getLong(serializedName, 0L)
                    java.lang.Boolean.TYPE, java.lang.Boolean::class.java -> prefs.getBoolean(serializedName, false)
                    java.lang.Float.TYPE, java.lang.Float::class.java -> prefs.getFloat(serializedName, 0f)
                    // Doubles are stored as Float, matching the setter, so they come back with
                    // float precision.
                    java.lang.Double.TYPE, java.lang.Double::class.java -> prefs.getFloat(serializedName, 0f).toDouble()
                    else -> null
                }
            }
        } else if (method.name.startsWith("set") && (args?.isNotEmpty() ?: false)) {
            val serializedName = serializedName(method)
            if (serializedName != null && serializedName.isNotBlank()) {
                // Writes asynchronously through apply; a value of an unlisted type writes nothing,
                // but the call still returns Unit.
                prefs.edit().apply {
                    val value = args?.first()
                    when (value) {
                        is String -> putString(serializedName, value)
                        is Int -> putInt(serializedName, value)
                        is Long -> putLong(serializedName, value)
                        is Boolean -> putBoolean(serializedName, value)
                        is Float -> putFloat(serializedName, value)
                        is Double -> putFloat(serializedName, value.toFloat())
                    }
                }.apply()
                return Unit
            }
        }
        return method.invoke(this, *(args ?: arrayOf()))
    }

    companion object {
        private fun openPreferences(name: String, id: String? = ""): SharedPreferences {
            // The file name joins name and id with an underscore, so name user and id 42 open
            // user_42.
            return BaseApplication.context.getSharedPreferences("${name}_$id", Context.MODE_PRIVATE)
        }

        fun isEmpty(name: String, id: String? = ""): Boolean {
            return openPreferences(name, id).all.isEmpty()
        }

        @Suppress("UNCHECKED_CAST")
        fun <T, K : T> getInstance(iClass: Class<T>, implClass: Class<K>, name: String, id: String? = ""): T {
            return Proxy.newProxyInstance(
                    implClass.classLoader, arrayOf(iClass), PreferenceProxy(implClass, name, id)) as T
        }
    }
}
