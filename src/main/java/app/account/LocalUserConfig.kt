/*
 * Holds one user's settings as a Realm object keyed by user id, implementing UserConfigAccessor.
 * The companion builds an instance by copying every field from a UserConfig, and SerializedName
 * fixes the JSON key of each field.
 */
package app.account

import annotation.GsonSkip
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LocalUserConfig : RealmObject(), UserConfigAccessor {

    companion object {
        const val spName = "LocalUserConfigDO"

        /**
         * Copies all six fields from the source, so the init-block defaults for mileage and
         * parking notifications are overwritten by the source values.
         */
        fun initFromService(userConfigDO: UserConfig): LocalUserConfig {
            return LocalUserConfig().apply {
                userId = userConfigDO.userId
                mileageEnabled = userConfigDO.mileageEnabled
                disturbFreeZoneEnabled = userConfigDO.disturbFreeZoneEnabled
                parkingNotificationEnabled = userConfigDO.parkingNotificationEnabled
                galneDexDistanceUnit = userConfigDO.galneDexDistanceUnit
                miningEnabled = userConfigDO.miningEnabled
            }
        }
    }

    /**
     * As primary key, the user id lets Realm hold at most one stored row per user.
     */
    @PrimaryKey
    @GsonSkip
    @SerializedName("userId")
    override var userId: String? = null
    @SerializedName("mileage_enabled")
    override var mileageEnabled: Boolean = false
    @SerializedName("disturb_free_zone_enabled")
    override var disturbFreeZoneEnabled: Boolean = false
    @SerializedName("parking_notification_enabled")
    override var parkingNotificationEnabled: Boolean = false
    @SerializedName("car_finder_distance_unit")
    override var galneDexDistanceUnit: String? = null
    @SerializedName("mining_enabled")
    override var miningEnabled: Boolean = false

    /**
     * Runs after the property initializers, so a new instance starts with mileage and parking
     * notifications on despite the false defaults above.
     */
    init {
        mileageEnabled = true
        parkingNotificationEnabled = true
    }

    override fun toString(): String {
        return "LocalUserConfigDO(userId=$userId, mileageEnabled=$mileageEnabled, disturbFreeZoneEnabled=$disturbFreeZoneEnabled, parkingNotificationEnabled=$parkingNotificationEnabled, galneDexDistanceUnit=$galneDexDistanceUnit, miningEnabled=$miningEnabled)"
    }

}
