/*
 * Immutable promotional card read from JSON: an image, text, a redirect target and an integer
 * redirect type that defaults to 1.
 */
package app.bucks

import com.google.gson.annotations.SerializedName

data class BucksPromoteCard(
    @SerializedName(value = "imgUrl") val imgUrl: String? = null,
    @SerializedName(value = "desc") val desc: String? = null,
    @SerializedName(value = "redirectUrl") val redirectUrl: String? = null,
    @SerializedName(value = "redirectType") val redirectType: Int = 1,
    @SerializedName(value = "title") val title: String? = null
) {
    /**
     * Prints under the BucksPromoteCardResult label rather than the class name.
     */
    override fun toString(): String {
        return "BucksPromoteCardResult(imgUrl=$imgUrl, desc=$desc, redirectUrl=$redirectUrl, redirectType=$redirectType, title=$title)"
    }
}
