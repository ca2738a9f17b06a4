/*
 * Drives the dash camera settings screen by sending DeviceApi requests and reporting results to
 * the view. init stores the device and watches its connection. On connect it either loads the full
 * status or, if the status is already loaded, restarts the clock. On disconnect it stops the
 * clock. queryDeviceStatus chains five requests that fill one DashcamStatus, and its time read
 * starts the view's once-per-second clock from the camera's time. The deviceStatusLoaded flag and
 * timerDisposable are shared by every flow, so each clock start first cancels the previous timer.
 */
package us.tallerio.zus.dcam.ui.setting.presenter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.config5.DeviceApi
import app.response.VersionInfo
import dashcam.DashcamStatus
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.util.DateFormatCache
import us.tallerio.zus.app.domain.device.DcamDevice
import us.tallerio.zus.dcam.ui.setting.view.IDcamSettingView
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.LanguageUtil

class DcamSettingPresenter @Inject constructor(view: IDcamSettingView) : BasePresenter<IDcamSettingView>(view), DcamSettingContract {

    /**
     * Set by init; queryDeviceStatus, setMovieAudio and setTimeWatermark return early while it is
     * null.
     */
    private var device: DcamDevice? = null

    /**
     * Display pattern for clock ticks; camera time is parsed with a different, dash-separated
     * pattern in syncDcamTime.
     */
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", LanguageUtil.customLocale)

    /**
     * Set only after a status query succeeds and cleared only by a successful factory reset, so
     * the status is loaded at most once between resets.
     */
    private var deviceStatusLoaded = false
    private var timerDisposable: Disposable? = null

    /**
     * The connection stream is bound to destroy rather than lifecycle, so it keeps reacting to
     * reconnects until the presenter is destroyed.
     */
    override fun init(device: DcamDevice) {
        this.device = device
        device.behaviorConnectChanged()
            .compose(RxFactory.async())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun onNext(result: Boolean) {
                    if (result) {
                        mView?.connectDcamSuccess()
                        // A repeat connect only restarts the clock from the phone's time; the
                        // first connect loads the status, which starts the clock from the camera's
                        // time.
                        if (deviceStatusLoaded) {
                            startClock()
                        } else {
                            queryDeviceStatus()
                        }
                    } else {
                        mView?.connectDcamError()
                        // stop the time update
                        stopClock()
                    }
                }
            })
    }

    override fun queryDeviceStatus() {
        val device = device ?: return
        // Returning here keeps reconnects from reloading the status once it has loaded.
        if (!device.isConnected || deviceStatusLoaded) {
            return
        }
        // Every step writes into this one object; the status, space and menu steps turn errors
        // into empty values so the chain continues.
        val deviceData = DashcamStatus()
        DeviceApi.queryDeviceStatus()
            .onErrorReturnItem(HashMap())
            .doOnSuccess { deviceData.recordingSettings = it }
            .flatMap {
                // get available size
                DeviceApi.queryDiskRemainingSpace()
                    .onErrorReturnItem("")
                    .doOnSuccess { deviceData.diskRemainingBytes = it }
            }.flatMap {
                // get menu item list
                DeviceApi.queryMenuItemList()
                    .onErrorReturnItem(HashMap())
                    .doOnSuccess { deviceData.watermarkSettings = it }
            }.flatMap {
                // sync device date time
                DeviceApi.getDateTime()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess {
                        // A successful read starts the clock from the camera's time, otherwise
                        // from the phone's time; this runs on the main thread because of the
                        // observeOn above.
                        if (it.isSuccess) {
                            syncDcamTime(it.value)
                        } else {
                            startClock()
                        }
                    }.map { it.isSuccess }
            }.flatMap {
                // get total size
                DeviceApi.queryDiskTotalSpace()
                    .onErrorReturnItem("")
                    .doOnSuccess { deviceData.diskTotalBytes = it }
            }.compose(RxFactory.async())
            .compose(RxFactory.waiting())
            .compose(bindToLifecycle())
            .subscribe(object : CancellableObserver<String>() {
                // Only the time read has no error fallback, so its failure lands here, leaves
                // deviceStatusLoaded false and lets a later connect retry.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    stopClock()
                }

                // The emitted total-space string is ignored; the filled status is stored on the
                // device before the view is told, and the flag is set last.
                override fun onNext(result: String) {
                    device.dcamSettingData.dcamStatusValue = deviceData
                    mView?.queryDeviceStatusSuccess()
                    deviceStatusLoaded = true
                }
            })
    }

    override fun setDateTime() {
        // Writes the date and then the time, ignoring failures of both, then reads the time back
        // so the clock restarts from the camera's time.
        DeviceApi.setMovieDate()
            .onErrorReturnItem(true)
            .flatMap {
                DeviceApi.setMovieTime()
                    .onErrorReturnItem(true)
            }.flatMap {
                DeviceApi.getDateTime()
            }.compose(RxFactory.async())
            .compose(RxFactory.waiting())
            .compose(bindToLifecycle())
            .subscribe(object : CancellableObserver<VersionInfo>() {
                // If the read-back fails, the clock falls back to the phone's time.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    startClock()
                }

                override fun onNext(result: VersionInfo) {
                    // re-sync time update
                    if (result.isSuccess) {
                        val timeValue = result.value
                        syncDcamTime(timeValue)
                    } else {
                        startClock()
                    }
                }
            })
    }

    override fun factoryReset() {
        DeviceApi.dcamSysReset()
            .compose(RxFactory.waiting())
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun onError(e: Throwable) {
                    mView?.factoryResetFail()
                }

                // Clearing the flag before queryDeviceStatus is what lets the status load again
                // after a reset; without it the query would return at once.
                override fun onNext(result: Boolean) {
                    if (result) {
                        mView?.factoryResetSuccess()
                        deviceStatusLoaded = false
                        queryDeviceStatus()
                    } else {
                        mView?.factoryResetFail()
                    }
                }
            })
    }

    override fun setMovieAudio(isMovieAudio: Boolean) {
        val device = device ?: return
        // Sends nothing when the requested state already matches the stored audio setting.
        if (isMovieAudio == device.dcamSettingData.isAudioRecording) {
            return
        }
        DeviceApi.setMovieAudio(isMovieAudio)
            .compose(RxFactory.waiting())
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun onError(e: Throwable) {
                    mView?.setMovieAudioFail(isMovieAudio)
                }

                override fun onNext(result: Boolean) {
                    // The device's boolean reply goes to the view together with the requested
                    // state, so the view decides how to treat a false reply.
                    mView?.setMovieAudioSuccess(isMovieAudio, result)
                }
            })
    }

    /**
     * isMovieAudio holds the requested time watermark state; it is compared with
     * isShowTimeWaterMark and sent through setMovieDTOSD.
     */
    override fun setTimeWatermark(isMovieAudio: Boolean) {
        val device = device ?: return
        if (isMovieAudio == device.dcamSettingData.isShowTimeWaterMark) {
            return
        }
        DeviceApi.setMovieDTOSD(isMovieAudio)
            .compose(RxFactory.waiting())
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun onError(e: Throwable) {
                    mView?.setTimeWatermarkFail(isMovieAudio)
                }

                override fun onNext(result: Boolean) {
                    mView?.setTimeWatermarkSuccess(isMovieAudio, result)
                }
            })
    }

    private fun startClock() {
        startClockFrom(Calendar.getInstance().timeInMillis)
    }

    private fun startClockFrom(start: Long) {
        // Cancelling any running timer first means only one timer ever feeds updateDcamTime.
        stopClock()
        // The first tick comes one second after subscribing, and tick n shows start + (n + 1) s:
        // tick 0 shows start + 1 s, and tick 3 shows start + 4 s.
        Observable.interval(1, 1, TimeUnit.SECONDS)
            .map {
                // 1 second interval
                dateFormat.format(Date(start + (it + 1) * TimeUnit.SECONDS.toMillis(1)))
            }.compose(RxFactory.async())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<String>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // The disposable is stored so that stopClock and later restarts can cancel
                    // this timer.
                    this@DcamSettingPresenter.timerDisposable = d
                }

                override fun onNext(result: String) {
                    mView?.updateDcamTime(result)
                }
            })
    }

    private fun syncDcamTime(dateTime: String) {
        // If parsing fails, the clock falls back to the phone's time; a null parse result starts
        // no clock at all.
        val date: Date? = try {
            DateFormatCache.getSimpleDataFormat("yyyy-MM-dd HH:mm:ss").parse(dateTime)
        } catch (e: Throwable) {
            e.printStackTrace()
            startClock()
            return
        }
        if (date != null) {
            startClockFrom(date.time)
        }
    }

    /**
     * Cancels the timer if it is still active and always tells the view to stop showing the time,
     * even when no timer is running.
     */
    internal fun stopClock() {
        val disposable = timerDisposable
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        mView?.cancelUpdateDcamTime()
    }
}
