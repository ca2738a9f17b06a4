/*
 * Gson-mapped marketing item with title, description, image and link strings plus creation and
 * update times. Every field is nullable and defaults to null, and only id can be reassigned.
 */
package app.bucks

import com.google.gson.annotations.SerializedName

data class BucksMarketingResult(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("desc")
        val desc: String? = null,
        @SerializedName("image")
        val image: String? = null,
        @SerializedName("link")
        val link: String? = null,
        @SerializedName("createTime")
        val createTime: Long? = null,
        @SerializedName("updateTime")
        val updateTime: Long? = null
)
