/*
 * Holds one product record that is both decoded from JSON by Gson, through the SerializedName
 * keys, and stored locally as a Realm object. Realm needs model classes open and subclassing
 * RealmObject, which is why the class is declared this way. Constructor arguments only seed the
 * mutable properties, so callers may build an instance directly or let Gson and Realm fill it
 * field by field.
 */
package us.tallerio.db.model.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor on the
 * JVM, which Realm uses when it creates managed instances.
 */
open class ProductResultDO
constructor(realmId: String? = "",
            id: String? = "",
            sku: String? = "",
            availableRegion: List<String>? = null,
            comparePrice: Double = 0.0,
            description: String? = null,
            discount: Double = 0.0,
            image: String? = "",
            introductionUrl: String? = "",
            maximumQuantity: Int = 0,
            price: Double = 0.0,
            shipping: Boolean = false,
            shippingFee: Double = 0.0,
            title: String? = "",
            productType: Int = 0,
            userId: String? = null,
            createTime: Long = 0,
            updateTime: Long = 0,
            availableRegionListJson: String? = null) : RealmObject(), Serializable {

    @SerializedName("sku")
    var sku: String? = sku

    // Ignore keeps this list out of the Realm table, so it lives only on the in-memory object and
    // is lost on a round trip through the database.
    @SerializedName("availableRegion")
    @Ignore
    var availableRegion: List<String>? = availableRegion

    @SerializedName("comparePrice")
    var comparePrice: Double = comparePrice

    @SerializedName("description")
    var description: String? = description

    @SerializedName("discount")
    var discount: Double = discount

    @SerializedName("id")
    var id: String? = id

    @SerializedName("image")
    var image: String? = image

    @SerializedName("introductionUrl")
    var introductionUrl: String? = introductionUrl

    @SerializedName("maximumQuantity")
    var maximumQuantity: Int = maximumQuantity

    @SerializedName("price")
    var price: Double = price

    @SerializedName("shipping")
    var shipping: Boolean = shipping

    @SerializedName("shippingFee")
    var shippingFee: Double = shippingFee

    @SerializedName("title")
    var title: String? = title

    @SerializedName("productType")
    var productType: Int = productType

    // Both Expose flags are false, which hides this field from Gson only when Gson is set to
    // honour Expose, and Index makes Realm queries filtered by userId faster.
    @Expose(serialize = false, deserialize = false)
    @Index
    var userId: String? = userId

    @SerializedName("createTime")
    var createTime: Long = createTime

    @SerializedName("updateTime")
    var updateTime: Long = updateTime

    // This primary key is kept apart from the server id, so each stored row needs its own distinct
    // realmId value.
    @PrimaryKey
    var realmId: String? = realmId

    // A plain string column without Ignore, so Realm persists it, unlike availableRegion.
    var availableRegionListJson: String? = availableRegionListJson
}
