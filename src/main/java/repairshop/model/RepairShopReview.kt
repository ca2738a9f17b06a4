/*
 * Holds one shop review read by Gson, with value equality over all six fields, so list diffing can
 * match reviews by id and then detect edits to their content.
 */
package repairshop.model

import com.google.gson.annotations.SerializedName

import diff.Diffable

class RepairShopReview : Diffable {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("rating")
    var rating: Float = 0f

    @SerializedName("reviewInfo")
    var reviewInfo: String? = null

    @SerializedName("authorName")
    var authorName: String? = null

    @SerializedName("relativeTime")
    var relativeTime: String? = null

    @SerializedName("sourceFrom")
    var sourceFrom: String? = null

    override fun areItemsTheSame(newItem: Diffable): Boolean {
        return newItem is RepairShopReview && id == newItem.id
    }

    override fun areContentsTheSame(newItem: Diffable): Boolean {
        // Delegates to equals, so a review with the same id but a new rating or text counts as
        // changed.
        return newItem is RepairShopReview && this == newItem
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != RepairShopReview::class.java) return false

        other as RepairShopReview

        if (id != other.id) return false
        if (rating != other.rating) return false
        if (reviewInfo != other.reviewInfo) return false
        if (authorName != other.authorName) return false
        if (relativeTime != other.relativeTime) return false
        if (sourceFrom != other.sourceFrom) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same fields as equals, so equal reviews hash alike. Null fields add 0, so a
        // review whose fields are all null or zero hashes to 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + rating.hashCode()
        result = 31 * result + (reviewInfo?.hashCode() ?: 0)
        result = 31 * result + (authorName?.hashCode() ?: 0)
        result = 31 * result + (relativeTime?.hashCode() ?: 0)
        result = 31 * result + (sourceFrom?.hashCode() ?: 0)
        return result
    }
}
