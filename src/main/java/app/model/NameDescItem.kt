/*
 * Gson-mapped name and desc record whose toString prints both fields inside a fixed label.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class NameDescItem(@SerializedName("name") val name: String,
                        @SerializedName("desc") val desc: String) {

    override fun toString(): String {
        return "TranslateThanksUser(name=$name, desc=$desc)"
    }
}
