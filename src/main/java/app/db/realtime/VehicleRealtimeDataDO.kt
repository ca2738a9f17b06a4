/*
 * Realm row holding one key/value reading, indexed by vehicle and time.
 */
package app.db.realtime

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class VehicleRealtimeDataDO(

        @Index
        var vehicleId: String? = "",
        @Index
        var time: Long = 0,
        var key: String = "",
        var value: String = ""
) : RealmObject() {
    @PrimaryKey
    var id: String = ""

    init {
        // A random UUID followed by the constructor's time, so rows with equal times still get
        // distinct keys.
        id = "${UUID.randomUUID()}$time"
    }

}
