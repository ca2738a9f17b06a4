/*
 * Pulls trips recorded offline on the current vehicle's OBD device and stores the ones that are
 * newer than the vehicle's latest saved mileage trip. combineOfflineTrip resolves the device into
 * mDevice, and loadAndCombineTrips then reads that latest trip's creation time and fetches up to
 * three pages of offline trips one after another. When the pages are done, saveMissingTrips sorts
 * the collected trips by start time and hands each qualifying one to saveTrip, which builds a
 * MileageTrip and writes it asynchronously. Device start and end times are in seconds and are
 * multiplied by 1000 before being compared with or stored as millisecond times.
 */
package us.tallerio.zus.mileage.domain

import android.location.Location
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.trip.TripOffline
import us.tallerio.zus.app.domain.device.ObdV2Device
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.mileage.data.MileageRepository
import us.tallerio.zus.mileage.data.model.MileageTrip
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver

class OfflineTripMerger(private val vehicleId: String) {
    @Inject
    lateinit var mVehicleManager: VehicleManager
    @Inject
    lateinit var mMileageDao: MileageRepository
    lateinit var mDevice: ObdV2Device

    /**
     * A full page of 15 trips is the signal that another page may exist; three pages cap one run
     * at 45 trips.
     */
    private val pageSize = 15////每次用户获取Trip数量
    /**
     * Compared with TripOffline.distance using >=, so a trip of exactly 100 is still saved.
     */
    private val minDistance = 100//////最小行车记录距离，距离小于该值的行程不保存

    init {
        ComponentProxy.getInstance().inject(this)
    }

    //得到ODB离线最近的几个Trip。
    private fun loadAndCombineTrips() {
        // Holds the later of the latest saved trip's creation time and the device's createAt, in
        // milliseconds; it is both the cutoff for paging and the cutoff for saving.
        var latestTripTime = 0L
        var needLoadMoreTrip = true
        val tripList = arrayListOf<TripOffline>()

        // The flag is read when each flatMap below runs, after the previous page's doOnSuccess has
        // updated it, so a short page turns the later page calls into Single.just(false) without
        // querying the device.
        fun fetchTripByPage(page: Int): Single<Boolean> {
            return if (needLoadMoreTrip) {
                mDevice.queryTripOffline(page)
                        .doOnSuccess {
                            //如果上一个Page获取的数据等于PageSize,则可能还有后置数据
                            needLoadMoreTrip = if (it.size == pageSize) {
                                // Pages are assumed to be ordered so the last entry is the one to
                                // test. For example, with latestTripTime 5000000 and a last
                                // startedAt of 4000, 4000000 is not greater, so paging stops; if
                                // the page list is empty the time is 0 and paging also stops.
                                val maxTimeWithThisPage = it.lastOrNull()?.startedAt ?: 0L
                                //如果本页最后一个Trip的起始时间还大于最近的一个Trip则继续加载
                                maxTimeWithThisPage * 1000 > latestTripTime
                            } else {
                                false
                            }
                            // Trips from every fetched page are kept, including old ones;
                            // filtering by time happens later in saveMissingTrips.
                            tripList.addAll(it)
                        }
                        .map { true }
            } else {
                Single.just(false)
            }
        }

        mMileageDao.getLatestTrip(vehicleId)
                .subscribeOn(Schedulers.io())
                .map { it.createdAt }
                .doOnSuccess {
                    //保存最近的Trip数据库中创建时间
                    latestTripTime = Math.max(it, mDevice.createAt)
                }
                //读取ODB离线数据
                .flatMap {
                    return@flatMap fetchTripByPage(1)
                }
                .flatMap {
                    return@flatMap fetchTripByPage(2)
                }
                .flatMap {
                    return@flatMap fetchTripByPage(3)
                }
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(t: Boolean) {
                        saveMissingTrips(tripList, latestTripTime)
                    }
                })
    }

    /**
     * Each call starts its own asynchronous write, so several trips are saved independently and
     * errors are only logged.
     */
    private fun saveTrip(tripOffline: TripOffline) {
        val trip = MileageTrip.factory.createNewTrip(vehicleId)
        trip.startLocation = Location("start")
        trip.endLocation = Location("end")
        trip.distance = tripOffline.distance.toDouble()
        trip.startTime = tripOffline.startedAt * 1000L
        trip.endTime = tripOffline.endAt * 1000L
        trip.deviceId = mDevice.id
        mMileageDao.newAndUpdateAllTrips(trip, true)
                .compose(RxFactory.async())
                .subscribe(LogErrorObserver())
    }

    private fun saveMissingTrips(tripList: MutableList<TripOffline>, latestTripTime: Long) {
        //按开始时间sorting，从早到晚
        if (tripList.size > 1) {
            // Ascending order by startedAt means older trips are written before newer ones.
            tripList.sortWith(TripStartComparator())
        }

        for (tripOffline in tripList) {
            //如果里程不小于100且开始时间大于最新的Trip的时间则保存
            //如果开始时间不大于Trip的时间则忽略
            if (tripOffline.startedAt * 1000 > latestTripTime && tripOffline.distance >= minDistance) {
                saveTrip(tripOffline)
            }
        }
    }

    /**
     * 合并离线里程
     */
    fun combineOfflineTrip() {
        // Returns without doing anything if the vehicle or its general OBD device is missing; the
        // device must be an ObdV2Device or the cast throws.
        val vehicle = mVehicleManager.getVehicle(vehicleId) ?: return
        val device = vehicle.deviceManager.generalObd ?: return
        mDevice = device as ObdV2Device
        loadAndCombineTrips()
    }

    /**
     * Trip从早到晚
     */
    internal class TripStartComparator : Comparator<TripOffline> {

        override fun compare(o1: TripOffline, o2: TripOffline): Int {
            return compareValues(o1.startedAt, o2.startedAt)
        }
    }


}
