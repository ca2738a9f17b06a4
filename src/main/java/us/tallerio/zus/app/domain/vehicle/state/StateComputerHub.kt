/*
 * Chooses which trip state computers run for the vehicle's selected trip creator and merges their
 * events into one stream. stateSource subscribes on the io scheduler and records the creator's
 * device category. It then asks the vehicle config whether automatic trips are enabled and merges
 * the chosen computers. Any error in the chain is replaced by a single STOP_ALL, after which the
 * stream completes.
 */
package us.tallerio.zus.app.domain.vehicle.state

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.mileage.TripCreator
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory

/**
 * Handles [TripCreator] change.
 */
class StateComputerHub(vararg mStateComputers: TripStateComputer) {

    private val stateComputers: Array<out TripStateComputer> = mStateComputers
    private var deviceCategory: DeviceCategory? = null

    private fun computeTrips(
            tripCreator: TripCreator,
            vehicle: Vehicle
    ): Observable<VehicleStateEvent> {
        return vehicle.vehicleConfigManager
                .tripAutomaticallyEnable()
                .flatMapObservable { automaticallyEnable ->
                    val computers = ArrayList<TripStateComputer>()
                    for (it in this.stateComputers) {
                        // With automatic trips enabled, every computer runs. Otherwise only those
                        // matching the creator run, plus any computer whose trip type is "Manual".
                        // For example, with automatic trips disabled and an Activity creator, both
                        // the Activity and Manual computers run.
                        if (automaticallyEnable || it.isMatchType(tripCreator) || it.getTripType() == "Manual") {
                            computers.add(it)
                        }
                    }
                    Observable.merge(computers)
                }
    }

    private fun bindDeviceAndCompute(
            vehicle: Vehicle,
            creator: TripCreator
    ): ObservableSource<VehicleStateEvent> {
        deviceCategory = creator.device?.deviceCategory
        return computeTrips(creator, vehicle)
    }

    fun stateSource(vehicle: Vehicle): Observable<VehicleStateEvent> {
        return vehicle.selectedTripCreator
                .subscribeOn(Schedulers.io())
                .flatMapObservable { bindDeviceAndCompute(vehicle, it) }
                .onErrorReturnItem(VehicleStateEvent.STOP_ALL)
    }

    /**
     * Returns the first matching computer in constructor order, or null when none matches.
     */
    fun findStateComputer(tripCreator: TripCreator): TripStateComputer? {
        for (computer in stateComputers) {
            if (computer.isMatchType(tripCreator)) {
                return computer
            }
        }
        return null
    }

}
