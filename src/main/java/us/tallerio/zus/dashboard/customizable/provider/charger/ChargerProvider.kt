/*
 * Publishes charger voltage to dashboard items. start() subscribes to the vehicle's general
 * charger voltage updates on the io scheduler and keeps raw readings above -1, dividing each by
 * ten. It writes the result into every item whose pid is charger_voltage and pushes the whole list
 * through the base subject. stop() disposes that subscription.
 */
package us.tallerio.zus.dashboard.customizable.provider.charger

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import us.tallerio.zus.app.domain.device.ChargerDevice
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean
import us.tallerio.zus.dashboard.customizable.provider.ObservableProvider
import us.tallerio.zus.rxjava.observer.CancellableObserver

class ChargerProvider(private val vehicle: Vehicle,
                      observeList: Collection<CustomDashboardItemBean>?) : ObservableProvider(observeList) {

    /**
     * Holds the current voltage subscription so that stop() can dispose it. Each start() replaces
     * it.
     */
    private var disposable: Disposable? = null

    /**
     * If the general charger is not a ChargerDevice, the safe-call chain does nothing and no
     * values are emitted.
     */
    private fun subscribeVoltage() {
        (vehicle.deviceManager.generalCharger as? ChargerDevice)?.voltageUpdates()
                ?.subscribeOn(Schedulers.io())
                ?.unsubscribeOn(Schedulers.io())
                ?.observeOn(Schedulers.io())
                ?.filter { isValidVoltage(it) }
                ?.map { toVoltage(it) }
                ?.subscribe(object : CancellableObserver<Float>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposable = d
                    }

                    override fun onNext(result: Float) {
                        observeList?.forEach {
                            if (it.pid == "charger_voltage") {
                                it.value = result
                            }
                        }

                        observeList?.let { subject.onNext(it) }
                    }
                })
    }

    private fun isValidVoltage(voltage: Int) = voltage > -1

    /**
     * Example: a raw reading of 125 becomes 12.5f.
     */
    private fun toVoltage(voltage: Int) = voltage / 10f

    override fun start() {
        subscribeVoltage()
    }

    override fun stop() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }
}
