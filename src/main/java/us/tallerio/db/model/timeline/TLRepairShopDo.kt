/*
 * Describes one repair-shop entry on a timeline, stored by Realm and filled by Gson from the JSON
 * keys in each annotation. For list diffing, areItemsTheSame matches rows on id alone, and
 * areContentsTheSame hands off to equals, which compares every stored field. hashCode folds in the
 * same fields, so two objects that are equal also hash the same. The companion object holds three
 * string constants.
 */
package us.tallerio.db.model.timeline

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

import java.io.Serializable

import diff.Diffable

/**
 * The class stays open because Realm builds managed subclasses of its model classes. Serializable
 * lets an instance go into a Bundle or Intent as one value.
 */
open class TLRepairShopDo : RealmObject(), Serializable, Diffable {

        @SerializedName("address")
        var address: String? = null

        @SerializedName("clickUrl")
        var clickUrl: String? = null

        /**
         * Indexed so Realm queries that filter on createTime avoid a full scan.
         */
        @Index
        @SerializedName("createTime")
        var createTime: Long = 0

        @SerializedName("description")
        var description: String? = null

        @SerializedName("favoriteCount")
        var favoriteCount: Int = 0

        @SerializedName("favoriteShopStatus")
        var favoriteShopStatus: Boolean = false

        /**
         * The primary key also acts as the row identity for diffing. Two objects with the same id
         * count as the same item even when their other fields differ.
         */
        @PrimaryKey
        @SerializedName("id")
        var id: String? = null

        @SerializedName("image")
        var image: String? = null

        @SerializedName("lat")
        var lat: Double = 0.toDouble()

        @SerializedName("lng")
        var lng: Double = 0.toDouble()

        @SerializedName("name")
        var name: String? = null

        @SerializedName("phone")
        var phone: String? = null

        @SerializedName("rating")
        var rating: Float = 0F

        @SerializedName("reviewCount")
        var reviewCount: Int = 0

        @SerializedName("shopId")
        var shopId: String? = null

        @SerializedName("shopType")
        var shopType: Int = 0

        @SerializedName("specialOffer")
        var specialOffer: String? = null

        @SerializedName("specialOfferStatus")
        var specialOfferStatus: Int = 0

        /** Falls back to [specialOffer] when no dedicated string is set. */
        @SerializedName("specialOfferString")
        var specialOfferString: String? = null
            get() = field ?: specialOffer

        @SerializedName("timelineTime")
        var timelineTime: Long = 0

        @SerializedName("timelineType")
        var timelineType: String? = null

        @SerializedName("title")
        var title: String? = null

        @SerializedName("updateTime")
        var updateTime: Long = 0

        @SerializedName("userId")
        var userId: String? = null

        @SerializedName("valid")
        var valid: Int = 0

        @Index
        @SerializedName("vehicleId")
        var vehicleId: String? = null

    /**
     * Any non-TLRepairShopDo argument gives false. Two objects whose id is null both count as the
     * same item here.
     */
    override fun areItemsTheSame(new: Diffable): Boolean {
        return new is TLRepairShopDo && id == new.id
    }

    /**
     * Content equality is full field equality, so a change to any compared field, such as
     * favoriteCount, marks the row as changed.
     */
    override fun areContentsTheSame(new: Diffable): Boolean {
        return if (new is TLRepairShopDo)
            this == new
        else false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Objects of a different runtime class are never equal, even when their fields match.
        if (javaClass != other?.javaClass) return false

        val tLRepairShopDo = other as TLRepairShopDo

        // id is checked first, so entries for different shops exit after one comparison.
        if (id != tLRepairShopDo.id) return false
        if (address != tLRepairShopDo.address) return false
        if (description != tLRepairShopDo.description) return false
        if (image != tLRepairShopDo.image) return false
        if (name != tLRepairShopDo.name) return false
        if (specialOffer != tLRepairShopDo.specialOffer) return false
        // This reads through the getter, so a null specialOfferString with specialOffer "X"
        // compares equal to an explicit specialOfferString of "X".
        if (specialOfferString != tLRepairShopDo.specialOfferString) return false
        if (specialOfferStatus != tLRepairShopDo.specialOfferStatus) return false
        if (timelineType != tLRepairShopDo.timelineType) return false
        if (shopType != tLRepairShopDo.shopType) return false
        if (phone != tLRepairShopDo.phone) return false
        if (title != tLRepairShopDo.title) return false
        if (userId != tLRepairShopDo.userId) return false
        if (vehicleId != tLRepairShopDo.vehicleId) return false
        if (clickUrl != tLRepairShopDo.clickUrl) return false
        if (shopId != tLRepairShopDo.shopId) return false
        if (createTime != tLRepairShopDo.createTime) return false
        if (timelineTime != tLRepairShopDo.timelineTime) return false
        if (updateTime != tLRepairShopDo.updateTime) return false
        if (lat != tLRepairShopDo.lat) return false
        if (lng != tLRepairShopDo.lng) return false
        if (rating != tLRepairShopDo.rating) return false
        if (reviewCount != tLRepairShopDo.reviewCount) return false
        if (valid != tLRepairShopDo.valid) return false
        if (favoriteCount != tLRepairShopDo.favoriteCount) return false
        return favoriteShopStatus == tLRepairShopDo.favoriteShopStatus
    }

    /**
     * Uses the usual 31-multiplier fold over the same fields as equals, with each null
     * contributing 0. For example, when id and address are both null, result is still 0 after two
     * steps.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (specialOffer?.hashCode() ?: 0)
        result = 31 * result + (specialOfferString?.hashCode() ?: 0)
        result = 31 * result + specialOfferStatus
        result = 31 * result + (timelineType?.hashCode() ?: 0)
        result = 31 * result + shopType
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (vehicleId?.hashCode() ?: 0)
        result = 31 * result + (clickUrl?.hashCode() ?: 0)
        result = 31 * result + (shopId?.hashCode() ?: 0)
        result = 31 * result + createTime.hashCode()
        result = 31 * result + timelineTime.hashCode()
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + lat.hashCode()
        result = 31 * result + lng.hashCode()
        // The float's bit pattern is used as its hash, so rating 1.0F adds 1065353216.
        result = 31 * result + java.lang.Float.floatToIntBits(rating)
        result = 31 * result + reviewCount
        result = 31 * result + valid
        result = 31 * result + favoriteCount
        // Boolean hashes are 1231 for true and 1237 for false, so favoriteShopStatus still changes
        // the result.
        result = 31 * result + java.lang.Boolean.valueOf(favoriteShopStatus).hashCode()
        return result
    }

    /**
     * Three fixed string constants that other code can reference.
     */
    companion object {

        const val TYPE_TIP_NEAR = "POPULAR_SHOPS_NEARBY"
        const val TYPE_NEAR = "REPAIR_SHOP"
        const val TYPE_SERVICE = "MOBILE_MECHANIC"
    }
}
