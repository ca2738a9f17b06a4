package app.db.mileage

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * What a trip would be worth under one purpose: type names the purpose (such as "Business") and
 * value is the amount. A trip keeps one for each purpose.
 */
open class MileagePotential : RealmObject() {
    @SerializedName("type")
    var type: String? = null
    @SerializedName("value")
    var value: Float = 0f
}
