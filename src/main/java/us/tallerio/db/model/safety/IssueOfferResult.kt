/*
 * Stores one repair shop's offer for a vehicle issue as a Realm record that Gson can also fill
 * from JSON. The id is the primary key, and vehicleId and offerSendTime are indexed for lookups.
 * The init block sets the coordinates to NaN when the object is built. equals and hashCode then
 * compare every field by value, so two separate objects with the same content match.
 */
package us.tallerio.db.model.safety

import com.google.gson.annotations.SerializedName

import app.offers.SpecialOffer

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

import java.io.Serializable

open class IssueOfferResult : RealmObject(), Serializable {

    @SerializedName("vehicleId")
    @Index
    var vehicleId: String? = null

    /**
     * Realm treats this as the unique key, so a second offer saved with the same id refers to the
     * same stored record.
     */
    @PrimaryKey
    @SerializedName("id")
    var id: String? = null

    @SerializedName("shopId")
    var shopId: String? = null

    @SerializedName("shopName")
    var shopName: String? = null

    @SerializedName("rating")
    var rating: Float = 0.toFloat()

    @SerializedName("reviewCount")
    var reviewCount: Int? = null

    @SerializedName("lat")
    var lat: Double = 0.toDouble()

    @SerializedName("lng")
    var lng: Double = 0.toDouble()

    @SerializedName("shopAddress")
    var shopAddress: String? = null

    @SerializedName("specialOffer")
    var specialOffer: RealmList<SpecialOffer>? = null

    /**
     * Indexed alongside vehicleId, so lookups by send time for a vehicle's offers use this field
     * directly.
     */
    @SerializedName("offerSendTime")
    @Index
    var offerSendTime: Long = 0

    @SerializedName("issueCode")
    var issueCode: String? = null

    @SerializedName("issueCodeCreateTime")
    var issueCodeCreateTime: Long = 0

    // Coordinates stay NaN until a location is set
    init {
        lat = Double.NaN
        lng = Double.NaN
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        // The class check above has already ruled out null and other types, so the non-null
        // assertions below cannot fail.
        val result = other as IssueOfferResult?

        if (if (vehicleId != null) vehicleId != result!!.vehicleId else result!!.vehicleId != null)
            return false
        if (if (id != null) id != result.id else result.id != null) return false
        if (if (shopId != null) shopId != result.shopId else result.shopId != null) return false
        if (if (shopName != null) shopName != result.shopName else result.shopName != null)
            return false
        if (rating != result.rating) return false
        // reviewCount is a nullable Int, so == compares values and treats two nulls as equal.
        if (reviewCount != result.reviewCount) return false
        // compareTo treats NaN as equal to NaN, so two records whose coordinates were never set
        // still compare equal.
        if (lat.compareTo(result.lat) != 0) return false
        if (lng.compareTo(result.lng) != 0) return false
        if (if (shopAddress != null) shopAddress != result.shopAddress else result.shopAddress != null)
            return false
        // The offer lists are compared by RealmList equality rather than by identity.
        if (if (specialOffer != null) specialOffer != result.specialOffer else result.specialOffer != null)
            return false
        if (offerSendTime != result.offerSendTime) return false
        if (if (issueCode != null) issueCode != result.issueCode else result.issueCode != null)
            return false
        return issueCodeCreateTime == result.issueCodeCreateTime

    }

    override fun hashCode(): Int {
        // Starts from id and folds in each field by multiplying by 31 and adding its hash. For
        // example, if id hashes to 5 and vehicleId to 2, the result after the next step is 157.
        // Null fields add 0.
        var result = if (id != null) id!!.hashCode() else 0
        result = 31 * result + if (vehicleId != null) vehicleId!!.hashCode() else 0
        result = 31 * result + if (shopId != null) shopId!!.hashCode() else 0
        result = 31 * result + if (shopName != null) shopName!!.hashCode() else 0
        // The float enters the hash as its raw bit pattern.
        result = 31 * result + rating.toBits()
        result = 31 * result + if (reviewCount != null) reviewCount!!.hashCode() else 0
        // Double.hashCode is based on the bits, so every NaN coordinate hashes the same and stays
        // consistent with the compareTo check in equals.
        result = 31 * result + lat.hashCode()
        result = 31 * result + lng.hashCode()
        result = 31 * result + if (shopAddress != null) shopAddress!!.hashCode() else 0
        result = 31 * result + if (specialOffer != null) specialOffer!!.hashCode() else 0
        result = 31 * result + offerSendTime.hashCode()
        result = 31 * result + if (issueCode != null) issueCode!!.hashCode() else 0
        result = 31 * result + issueCodeCreateTime.hashCode()
        return result
    }

}
