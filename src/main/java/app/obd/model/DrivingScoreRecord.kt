/*
 * Realm-stored driving score for one vehicle id over a start and end time window. The companion's
 * create() gives a new record a random UUID primary key, and reset() lets an existing instance be
 * reused for a new window.
 */
package app.obd.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class DrivingScoreRecord: RealmObject() {
    companion object {

        /**
         * Shared sentinel made by the plain constructor, so its localId primary key stays null and
         * every counter is null.
         */
        val NULL:DrivingScoreRecord = DrivingScoreRecord()

        fun create(): DrivingScoreRecord{
            val holder = DrivingScoreRecord()
            holder.localId = UUID.randomUUID().toString()
            return holder
        }
    }

    @PrimaryKey
    var localId:String? = null
    var vehicleId:String? = null
    var startTime:Long = 0L
    var endTime:Long = 0L

    var efficient:Int? = null
    var idling:Int? = null
    var speeding:Int? = null
    var hardAccel:Int? = null
    var hardBreak:Int? = null
    var highRev:Int? = null

    /**
     * Issues a fresh UUID and zeroes the times, so after this call every counter reads 0 instead
     * of the null a constructed record starts with.
     */
    fun reset(){
        localId = UUID.randomUUID().toString()
        startTime = 0L
        endTime = 0L
        efficient = 0
        idling = 0
        speeding = 0
        hardAccel = 0
        hardBreak = 0
        highRev = 0
    }
}
