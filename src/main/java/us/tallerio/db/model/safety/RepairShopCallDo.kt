/*
 * Remembers a repair shop tied to a vehicle as a Realm record keyed by shopId. It can be built
 * from either a RepairShopDetail or a TLRepairShopDo, and both paths stamp createTime with the
 * current clock time.
 */
package us.tallerio.db.model.safety

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

import repairshop.model.RepairShopDetail

import us.tallerio.db.model.timeline.TLRepairShopDo

open class RepairShopCallDo : RealmObject, Serializable {

  @SerializedName("shopId")
  @PrimaryKey
  var shopId: String? = null

  @SerializedName("vehicleId")
  var vehicleId: String? = null

  @SerializedName("createTime")
  var createTime: Long = 0

  @SerializedName("name")
  var name: String? = null

  /**
   * Realm needs a no-argument constructor to create instances. Both other constructors run it
   * first and then copy fields.
   */
  constructor()

  constructor(shop: RepairShopDetail, vehicleId: String?) : this() {
    this.name = shop.name
    this.createTime = System.currentTimeMillis()
    this.shopId = shop.id
    this.vehicleId = vehicleId
  }

  constructor(shop: TLRepairShopDo, vehicleId: String?) : this() {
    this.name = shop.name
    this.createTime = System.currentTimeMillis()
    this.shopId = shop.id
    this.vehicleId = vehicleId
  }

}
