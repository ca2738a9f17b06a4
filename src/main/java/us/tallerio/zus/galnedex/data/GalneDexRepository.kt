/*
 * Declares the operations the app uses for a vehicle's last parking record and its parking alarm,
 * all returned as RxJava Single or Completable values or as plain calls. It covers syncing,
 * creating, amending and fetching the record, updating its address and photo, saving and resetting
 * the alarm, and clearing local data.
 */
package us.tallerio.zus.galnedex.data

import android.location.Location
import io.reactivex.Completable
import io.reactivex.Single
import us.tallerio.db.model.galnedex.LastParkingDO
import us.tallerio.db.model.upload.UploadFileDO
import us.tallerio.zus.galnedex.data.entity.GalneDexAlarm
import us.tallerio.zus.galnedex.data.entity.LastParking

interface GalneDexRepository {

    fun syncLastParking(lastParking: LastParkingDO?): Completable

    fun saveParkingAlarm(duration: Long, alarmTime: Long): Single<GalneDexAlarm>

    fun amendLastParking(location: Location): Single<LastParking>

    val lastParking: Single<LastParking>

    fun updateParkingAddress(): Single<LastParking>

    fun createLastParking(lastParking: LastParkingDO): Single<LastParking>

    fun updateParkingPhoto(data: UploadFileDO?): Single<LastParking>

    fun fetchLastParking(): Single<LastParking>

    fun clearLocalData()

    fun resetAlarm(): Completable?

    fun remove()

    val parkingAlarm: Single<GalneDexAlarm>

    fun executeSyncTask()

    val isLastParkingEmpty: Boolean
}
